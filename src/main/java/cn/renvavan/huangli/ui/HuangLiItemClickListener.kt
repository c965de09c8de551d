/*
 * Handles a tap on a tool cell in the grid. It reads the tapped DataBean from the adapter's data
 * at position i and logs its gadgetEventTracking value as a MobclickAgent event. It then routes by
 * gadgetJumpWay and gadgetCode: an "outside" jump way opens a web page through the observer's
 * fragment, and any other jump way navigates to an in-app screen by ARouter path. The observer is
 * kept only so its fragment can serve as the analytics context and provide the web-view helpers.
 */
package cn.renvavan.huangli.ui

import android.view.View

import cn.renvavan.huangli.resp.DataBean

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.umeng.analytics.MobclickAgent

import java.util.Calendar

class HuangLiItemClickListener(private val observer: HuangLiSmallToolsObserver) :
    OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Each field comes from casting the adapter item to DataBean, which holds because
        // HuangLiSmallToolsObserver fills the adapter with DataBean lists.
        val gadgetJumpLink: String = (adapter.data[i] as DataBean).gadgetJumpLink
        val gadgetTitle: String = (adapter.data[i] as DataBean).gadgetTitle
        val gadgetJumpWay: String = (adapter.data[i] as DataBean).gadgetJumpWay
        val gadgetCode: String = (adapter.data[i] as DataBean).gadgetCode
        val gadgetAdType: String = (adapter.data[i] as DataBean).gadgetAdType
        MobclickAgent.onEvent(
            observer.fragment.activity,
            (adapter.data[i] as DataBean).gadgetEventTracking
        )
        if ("outside" == gadgetJumpWay) {
            // The listed codes open the page without a title bar, and every other outside code
            // gets the titled web view; both helpers take link, title and ad type in that order.
            when (gadgetCode) {
                "hotTool_shengXiaoPeiDui", "hotTool_zhouGongJieMeng", "hotTool_xingZuoYunShi", "hotTool_xingZuoPeiDui", "life_jieRiJieQi", "hot_daAnZhiShu", "fortune_xingZuoPeiDui" -> observer.fragment.toNoTitleWebViewActivity(
                    gadgetJumpLink,
                    gadgetTitle,
                    gadgetAdType
                )
                else -> observer.fragment.toWebViewActivity(
                    gadgetJumpLink,
                    gadgetTitle,
                    gadgetAdType
                )
            }
        } else {
            // Codes that match no branch fall through the when, so the tap does nothing beyond the
            // analytics event.
            when (gadgetCode) {
                "almanac_jiRiChaXun", "check_zeRiChaXun" -> ARouter.getInstance()
                    .build("/huangli/ChooseDaySelectActivity")
                    .navigation()
                "almanac_jinRiJiShi" -> {
                    val calendar = Calendar.getInstance()
                    val year = calendar[Calendar.YEAR]
                    // Calendar.MONTH counts from zero, so one is added: a tap in March reads 2 and
                    // sends month 3.
                    val month = calendar[Calendar.MONTH] + 1
                    val day = calendar[Calendar.DAY_OF_MONTH]
                    ARouter.getInstance()
                        .build("/huangli/TimeShouldBeAvoidedActivity")
                        .withInt("year", year)
                        .withInt("month", month)
                        .withInt("day", day)
                        .navigation()
                }
                "check_jiShenYiQu" -> {
                    val calendar0 = Calendar.getInstance()
                    val year0 = calendar0[Calendar.YEAR]
                    val month0 = calendar0[Calendar.MONTH] + 1
                    val day0 = calendar0[Calendar.DAY_OF_MONTH]
                    // Passes the same current-date extras as the jinRiJiShi branch, plus a fixed
                    // positionClick value.
                    ARouter.getInstance().build("/huangli/LookExplainActivity")
                        .withInt("year", year0)
                        .withInt("month", month0)
                        .withInt("day", day0)
                        .withInt("positionClick", 4)
                        .navigation()
                }
                "hot_riQiHuanSuan" -> ARouter.getInstance()
                    .build("/huangli/DateChangeActivity")
                    .navigation()
            }
        }
    }
}
