/*
 * On a tap, logs the almanac.today_hexagram event and opens the HexzgramActivity route, passing
 * the TodayHexagramData captured at construction as the serializable extra "data".
 */
package cn.renvavan.huangli.ui

import android.view.View

import cn.renvavan.huangli.resp.TodayHexagramData

import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent

class TodayHexagramClickListener(
    private val observer: TodayHexagramObserver,
    private val data: TodayHexagramData
) : View.OnClickListener {
    override fun onClick(view: View) {
        MobclickAgent.onEvent(observer.fragment.activity, "almanac.today_hexagram")
        ARouter.getInstance().build("/huangli/HexzgramActivity")
            .withSerializable("data", data).navigation()
    }
}
