/*
 * Drives the ivBanner image from today's hexagram data. Non-null data makes the banner visible,
 * loads hexagramBanner into it and sets a TodayHexagramClickListener holding that data. Null data
 * hides the banner.
 */
package cn.renvavan.huangli.ui

import android.view.View
import android.widget.ImageView

import cn.renvavan.common.network.net.IStateObserver
import cn.renvavan.huangli.R
import cn.renvavan.huangli.resp.TodayHexagramData

import coil.load

class TodayHexagramObserver(val fragment: HuangLiFragment, view: View) :
    IStateObserver<TodayHexagramData>(view) {
    override fun onDataChange(data: TodayHexagramData?) {
        if (data != null) {
            val view = fragment.requireView().findViewById<ImageView>(R.id.ivBanner)
            view.visibility = View.VISIBLE
            val ivBanner = fragment.requireView().findViewById<ImageView>(R.id.ivBanner)
            val url = data.hexagramBanner
            ivBanner.load(url)
            // A new listener is built on each data change and replaces the previous one on the
            // view, so a tap always carries the latest data.
            val clickListener = TodayHexagramClickListener(this, data)
            fragment.requireView().findViewById<ImageView>(R.id.ivBanner)
                .setOnClickListener(clickListener)
        } else {
            val view = fragment.requireView().findViewById<ImageView>(R.id.ivBanner)
            view.visibility = View.GONE
        }
    }

    override fun onReload(v: View?) {
    }
}
