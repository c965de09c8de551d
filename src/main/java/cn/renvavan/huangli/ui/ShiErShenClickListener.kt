/*
 * Handles a tap on the ShiErShen section: it logs its own Umeng event, then opens the same
 * XingXiuHeLuoActivity with the whole TodayJixiongData as the serializable extra "data", so only
 * the event name marks which section was tapped.
 */
package cn.renvavan.huangli.ui

import android.view.View
import cn.renvavan.huangli.resp.TodayJixiongData
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent

/**
 * 十二神
 */
class ShiErShenClickListener(
    private val observer: TodayJixiongObserver,
    private val data: TodayJixiongData
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        MobclickAgent.onEvent(observer.fragment.activity, "almanac.today_shiErShen")
        ARouter.getInstance().build("/huangli/XingXiuHeLuoActivity")
            .withSerializable("data", data).navigation()
    }
}
