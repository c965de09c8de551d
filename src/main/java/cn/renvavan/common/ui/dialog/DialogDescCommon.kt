/*
 * Read-only popup that shows a title and content. It takes no listener and sets no click handlers,
 * so closing it is left to the base popup class or to the caller.
 */
package cn.renvavan.common.ui.dialog

import android.content.Context
import android.widget.TextView

import cn.renvavan.common.R

import com.lxj.xpopup.core.CenterPopupView

class DialogDescCommon(context: Context, val title: String, val content: String) :
        CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_desc_common_layout
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_content).text = content
    }
}
