/*
 * Handles a tap on the HeTuLuoShu section: it logs a Umeng event for that section, then opens
 * XingXiuHeLuoActivity with the whole TodayJixiongData passed as the serializable extra "data".
 */
package cn.renvavan.huangli.ui

import android.view.View
import cn.renvavan.huangli.resp.TodayJixiongData
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent

/**
 * 河图洛书
 */
class HeTuLuoShuClickListener(
    private val observer: TodayJixiongObserver,
    private val data: TodayJixiongData
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        MobclickAgent.onEvent(observer.fragment.activity, "almanac.today_heTuLuoShu")
        ARouter.getInstance().build("/huangli/XingXiuHeLuoActivity")
            .withSerializable("data", data).navigation()
    }
}
