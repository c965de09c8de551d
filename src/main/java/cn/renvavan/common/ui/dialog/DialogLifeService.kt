/*
 * Info popup showing an image, a title and content text.
 */
package cn.renvavan.common.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import cn.renvavan.common.R

import coil.load

import com.lxj.xpopup.core.CenterPopupView

class DialogLifeService(context: Context, val resId: Int, val title: String, val content: String) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_life_serivce_layout
    }

    override fun onCreate() {
        // Unlike the other popups in this package, it runs the base onCreate before filling its
        // views.
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_content).text = content
        // resId is a drawable resource ID loaded through Coil's ImageView.load extension.
        findViewById<ImageView>(R.id.ivRes).load(resId)
    }
}
