/*
 * Shows an almanac page for one solar date and lets the user step through dates, share the current
 * one, copy it, or open detail screens for it. Each time the date changes, the same four methods
 * run with that year, month and day: Solar2LunarAndGanZhi fills the header, solarTimer the solar
 * term, DayYi the do and avoid lists, and DayData the almanac fields and the time-slot grid. The
 * tvToday text is the shared state: the step, share and detail handlers read the shown date back
 * from it. The ad gate (ad switch, network and the SP_VISIBILITY_DAY count) decides whether the
 * extra sections are shown and whether the view model loads their data, which arrives through the
 * observers attached in registerObserve.
 */
package cn.renvavan.huangli.ui

import android.graphics.Rect
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renvavan.calendarview.CalendarView
import cn.renvavan.calendarview.LunarCalendar
import cn.renvavan.common.ad.AdShowUtil
import cn.renvavan.common.base.BaseFragment
import cn.renvavan.common.calendarutils.DAlmanacInfoUtils
import cn.renvavan.common.event.YearMonthDayEvent
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.utils.DateUtil as CalendarUtil
import cn.renvavan.common.utils.DateUtil
import cn.renvavan.common.utils.DeviceUtils
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.StringDateUtils
import cn.renvavan.common.utils.WxChatQQUTils
import cn.renvavan.common.utils.calendar.GanZhiUtil
import cn.renvavan.common.utils.calendar.LunarUtil
import cn.renvavan.common.utils.calendar.entity.Lunar
import cn.renvavan.common.widget.HanDingJianDaSongTextView
import cn.renvavan.huangli.R
import cn.renvavan.huangli.bean.ShiChen
import cn.renvavan.huangli.bean.ShiChenBean
import cn.renvavan.huangli.databinding.FragmentHuangliLayoutBinding
import cn.renvavan.huangli.viewmodel.HuangLiViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.joda.time.LocalDate
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for the almanac layout; initData does all setup and must run after the view exists,
 * because every step uses requireView().
 */
class HuangLiFragment : BaseFragment<FragmentHuangliLayoutBinding>() {

    /**
     * Scoped by the Koin viewModel delegate; its LiveData fields feed the observers registered in
     * registerObserve.
     */
    private val mViewModel: HuangLiViewModel by viewModel()

    /**
     * Year, month and day of the last date shown. They stay -1 until initData copies the calendar
     * view's current date, and then follow the step buttons and bus events.
     */
    var newCurYear = -1
    var newCurMonth = -1
    var newCurDay = -1

    /**
     * Holds the "year-month-day" string built from tvToday by the previous and next day handlers
     * before LocalDate parses it.
     */
    var date: String? = null
    /**
     * Zero-padded month text written by DayData; for example m = 3 gives "03" and m = 11 gives
     * "11".
     */
    var newMonth: String? = null

    /**
     * Reloads the information-flow ad when the page becomes visible again, but only after 90 *
     * 1000 = 90000 ms have passed since the stored ad time. The view != null check matters because
     * this hint can arrive before the view is created.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && view != null) {
            val lastTime = SpUtils.getLong("SP_HUANGLI_FIRST_AD_TIME")
            // A stored time of 0 means no ad time is recorded, for example after onDestroy removed
            // the key, so nothing reloads. Example: with a stored time t and a current time of t +
            // 100000, the gap of 100000 is more than 90000, so the ad reloads.
            if (lastTime != 0L && (System.currentTimeMillis() - lastTime) > 90 * 1000) {
                requireView().findViewById<FrameLayout>(R.id.fl_group).visibility = View.VISIBLE
                AdShowUtil.get().onHuangLiInformationFlow(
                    requireView().findViewById(R.id.fl_group),
                    requireActivity()
                )
                // Asks for a new layout so the scroll view measures the newly filled ad container.
                requireView().findViewById<NestedScrollView>(R.id.nestedScrollview).requestLayout()
            }
        }
    }

    /**
     * Sets up the page in a fixed order: the ad-gated sections, the scroll-triggered ad loading,
     * all click handlers, the first render of the calendar's current date, the bus listener, and
     * finally the LiveData observers.
     */
    override fun initData() {

        // The gate is computed once here. The scroll listener below keeps using this adSwitch
        // value but checks the network again on each scroll.
        val adSwitch = AdShowUtil.get().adSwitch()
        val userVisibilityTime = SpUtils.getInt("SP_VISIBILITY_DAY")

        // All three conditions must hold to show the four extra sections and ask the view model
        // for the tool and grid data. Otherwise the sections are GONE and those requests are never
        // made.
        if (adSwitch && DeviceUtils.checkConnectionNet(requireContext()) && userVisibilityTime >= 1) {
            requireView().findViewById<LinearLayout>(R.id.llBottom).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llXingXiuHeluo).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivBanner).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llJiugong).visibility = View.VISIBLE
            mViewModel.smallTools()
            mViewModel.jiuGongInfo()
        } else {
            requireView().findViewById<LinearLayout>(R.id.llBottom).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llXingXiuHeluo).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivBanner).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llJiugong).visibility = View.GONE
        }
        // Sets the tracked date from the calendar view's current date before anything else changes
        // it.
        newCurYear = requireView().findViewById<CalendarView>(R.id.calendarView).curYear
        newCurMonth = requireView().findViewById<CalendarView>(R.id.calendarView).curMonth
        newCurDay = requireView().findViewById<CalendarView>(R.id.calendarView).curDay

        // On each scroll, it loads an ad into fl_group when the banner is at least partly on
        // screen.
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollview)
            .setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    p0: NestedScrollView?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                    p4: Int
                ) {
                    val rect = Rect()
                    requireView().findViewById<NestedScrollView>(R.id.nestedScrollview)
                        .getHitRect(rect)
                    // getLocalVisibleRect returns true only when some part of ivBanner is visible,
                    // so the ad loads only once the user scrolls the banner into view.
                    if (adSwitch && DeviceUtils.checkConnectionNet(requireContext())
                        && requireView().findViewById<ImageView>(R.id.ivBanner)
                            .getLocalVisibleRect(rect)
                    ) {
                        // The first time, with an empty container, the ad loads at once. Later it
                        // reloads only after the same 90-second rule used in setUserVisibleHint.
                        if (requireView().findViewById<FrameLayout>(R.id.fl_group).childCount == 0) {
                            AdShowUtil.get().onHuangLiInformationFlow(
                                requireView().findViewById(R.id.fl_group),
                                requireActivity()
                            )
                            requireView().findViewById<NestedScrollView>(R.id.nestedScrollview)
                                .requestLayout()
                        } else {
                            val lastTime = SpUtils.getLong("SP_HUANGLI_FIRST_AD_TIME")
                            if (lastTime != 0L && (System.currentTimeMillis() - lastTime) > 90 * 1000) {
                                AdShowUtil.get().onHuangLiInformationFlow(
                                    requireView().findViewById(R.id.fl_group),
                                    requireActivity()
                                )
                                requireView().findViewById<NestedScrollView>(R.id.nestedScrollview)
                                    .requestLayout()
                            }
                        }
                    }
                }
            })

        //今日
        requireView().findViewById<ImageView>(R.id.ivToday).setOnClickListener {
            // Scrolls the calendar back to its current date and renders that date through the same
            // four methods used for every other date change.
            requireView().findViewById<CalendarView>(R.id.calendarView).scrollToCurrent()
            Solar2LunarAndGanZhi(
                requireView().findViewById<CalendarView>(R.id.calendarView).curYear,
                requireView().findViewById<CalendarView>(R.id.calendarView).curMonth,
                requireView().findViewById<CalendarView>(R.id.calendarView).curDay
            )
            solarTimer(
                requireView().findViewById<CalendarView>(R.id.calendarView).curYear,
                requireView().findViewById<CalendarView>(R.id.calendarView).curMonth,
                requireView().findViewById<CalendarView>(R.id.calendarView).curDay
            )
            DayYi(
                requireView().findViewById<CalendarView>(R.id.calendarView).curYear,
                requireView().findViewById<CalendarView>(R.id.calendarView).curMonth,
                requireView().findViewById<CalendarView>(R.id.calendarView).curDay
            )
            DayData(
                requireView().findViewById<CalendarView>(R.id.calendarView).curYear,
                requireView().findViewById<CalendarView>(R.id.calendarView).curMonth,
                requireView().findViewById<CalendarView>(R.id.calendarView).curDay
            )
            // The "today" button hides itself, since the page now shows the current date.
            requireView().findViewById<ImageView>(R.id.ivToday).visibility = View.INVISIBLE
        }
        //分享
        requireView().findViewById<ImageView>(R.id.ivShareRight).setOnClickListener {
            // Sends an analytics event before sharing.
            MobclickAgent.onEvent(activity,"almanac.share")
            // Reads the shown date back from tvToday. Calendar.MONTH counts from zero, so 1 is
            // added before formatting.
            val shareDate = StringDateUtils.getChinaYMD2Calendar(
                requireView().findViewById<TextView>(
                    R.id.tvToday
                ).text.trim().toString()
            )
            val mShareDate = StringDateUtils.getString2Str(
                shareDate[Calendar.YEAR], shareDate[Calendar.MONTH] + 1,
                shareDate[Calendar.DAY_OF_MONTH]
            )
            // The share text is the solar date, a space, the lunar date, a newline and then the
            // ganzhi line, all taken from the on-screen views.
            WxChatQQUTils.get().share2WxMiniPrograms(
                requireActivity(),
                mShareDate,
                requireView().findViewById<TextView>(R.id.tvToday).text.toString() + " " +
                        requireView().findViewById<HanDingJianDaSongTextView>(R.id.tvLunarDate).text.toString() + "\n" +
                        requireView().findViewById<TextView>(R.id.tvGanZhi).text.toString(), "huangli"
            )
        }
        // Tapping the date text copies it to the clipboard.
        requireView().findViewById<TextView>(R.id.tvToday).setOnClickListener { v ->
            cn.renvavan.common.ClipboardUtils.copyText(
                v.context, cn.renvavan.common.StringUtil.getTextViewStr(
                    v as TextView
                )
            )
        }
        //下一天
        requireView().findViewById<ImageView>(R.id.ivRight).setOnClickListener {
            // Splits the shown date on 年, 月 and 日. For example, text "Y年3月7日" yields the parts
            // "Y", "3" and "7", which are joined into "Y-3-7". The text must contain all three
            // markers in that order, or the indexed split results are missing.
            val bools = requireView().findViewById<TextView>(R.id.tvToday).text.toString()
            val split1 = bools.split("年")
            val split2 = split1[1].split("月")
            val split3 = split2[1].split("日")
            date = split1[0] + "-" + split2[0] + "-" + split3[0]
            // Joda LocalDate adds one day, carrying over month and year ends; for example the 31st
            // of a month becomes the 1st of the next month.
            val localDate = LocalDate.parse(date).plusDays(1)
            Solar2LunarAndGanZhi(
                localDate.year,
                localDate.monthOfYear,
                localDate.dayOfMonth
            )
            solarTimer(localDate.year, localDate.monthOfYear, localDate.dayOfMonth)
            DayYi(localDate.year, localDate.monthOfYear, localDate.dayOfMonth)
            DayData(localDate.year, localDate.monthOfYear, localDate.dayOfMonth)
            // Stores the new date as the tracked date after the views have been refreshed.
            newCurYear = localDate.year
            newCurMonth = localDate.monthOfYear
            newCurDay = localDate.dayOfMonth
            // Builds the calendar view's current date in the same unpadded "y-m-d" form, so a
            // plain string compare decides whether the today button is needed.
            val currStr = requireView().findViewById<CalendarView>(R.id.calendarView).curYear
                .toString() + "-" + requireView().findViewById<CalendarView>(R.id.calendarView).curMonth + "-" +
                    requireView().findViewById<CalendarView>(R.id.calendarView).curDay
            // If the new date equals the calendar's current date, the button is GONE; for any
            // other date it is VISIBLE.
            if (currStr == localDate.year.toString() + "-" + localDate.monthOfYear.toString() + "-" + localDate.dayOfMonth) {
                requireView().findViewById<ImageView>(R.id.ivToday).visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.ivToday).visibility = View.VISIBLE
            }
            MobclickAgent.onEvent(activity,"almanac.selectDate")


        }
        //上一天
        requireView().findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            // Mirrors the next-day handler, but steps back one day with minusDays(1); for example
            // the 1st of a month becomes the last day of the month before.
            val bools = requireView().findViewById<TextView>(R.id.tvToday).text.toString()
            val split1 = bools.split("年")
            val split2 = split1[1].split("月")
            val split3 = split2[1].split("日")
            date = split1[0] + "-" + split2[0] + "-" + split3[0]
            val localDate = LocalDate.parse(date).minusDays(1)
            Solar2LunarAndGanZhi(
                localDate.year,
                localDate.monthOfYear,
                localDate.dayOfMonth
            )

            solarTimer(localDate.year, localDate.monthOfYear, localDate.dayOfMonth)
            DayYi(localDate.year, localDate.monthOfYear, localDate.dayOfMonth)
            DayData(localDate.year, localDate.monthOfYear, localDate.dayOfMonth)
            newCurYear = localDate.year
            newCurMonth = localDate.monthOfYear
            newCurDay = localDate.dayOfMonth
            val currStr = requireView().findViewById<CalendarView>(R.id.calendarView).curYear
                .toString() + "-" + requireView().findViewById<CalendarView>(R.id.calendarView).curMonth + "-" +
                    requireView().findViewById<CalendarView>(R.id.calendarView).curDay
            if (currStr == localDate.year.toString() + "-" + localDate.monthOfYear.toString() + "-" + localDate.dayOfMonth) {
                requireView().findViewById<ImageView>(R.id.ivToday).visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.ivToday).visibility = View.VISIBLE
            }
            MobclickAgent.onEvent(activity,"almanac.selectDate")
        }
        //时辰宜忌
        requireView().findViewById<LinearLayout>(R.id.LL7).setOnClickListener {
            // Every detail handler below reads the same date from tvToday, turns the zero-based
            // Calendar.MONTH into 1 to 12, and routes to a screen with year, month and day extras.
            val calendar = StringDateUtils.getChinaYMD2Calendar(
                requireView().findViewById<TextView>(
                    R.id.tvToday
                ).text.trim().toString()
            )
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            // Opens the time-slot screen for the shown date.
            ARouter.getInstance().build("/huangli/TimeShouldBeAvoidedActivity")
                .withInt("year", year)
                .withInt("month", month)
                .withInt("day", day)
                .navigation()
            MobclickAgent.onEvent(activity,"almanac.shiChenYiJi")
        }
        //五行
        requireView().findViewById<LinearLayout>(R.id.LLWX).setOnClickListener {
            val calendar = StringDateUtils.getChinaYMD2Calendar(
                requireView().findViewById<TextView>(
                    R.id.tvToday
                ).text.trim().toString()
            )
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            // The LookExplainActivity handlers differ only in the positionClick value they pass: 3
            // here, then 1, 2, 8, 4, 6, 5, 9 and 7 for the sections below, and -1 for the details
            // link.
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year", year)
                .withInt("month", month)
                .withInt("day", day)
                .withInt("positionClick", 3).navigation()
            MobclickAgent.onEvent(activity,"almanac.zeRiChaXun")

        }
        //冲煞
        requireView().findViewById<LinearLayout>(R.id.LLCSha).setOnClickListener {
            val calendar = StringDateUtils.getChinaYMD2Calendar(
                requireView().findViewById<TextView>(
                    R.id.tvToday
                ).text.trim().toString()
            )
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year", year)
                .withInt("month", month)
                .withInt("day", day)
                .withInt("positionClick", 1).navigation()
            MobclickAgent.onEvent(activity,"almanac.zeRiChaXun")
        }
        //值神
        requireView().findViewById<LinearLayout>(R.id.LLZS).setOnClickListener {
            val calendar = StringDateUtils.getChinaYMD2Calendar(
                requireView().findViewById<TextView>(
                    R.id.tvToday
                ).text.trim().toString()
            )
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year", year)
                .withInt("month", month)
                .withInt("day", day)
                .withInt("positionClick", 2).navigation()
            MobclickAgent.onEvent(activity,"almanac.zeRiChaXun")
        }
        requireView().findViewById<LinearLayout>(R.id.LL3).setOnClickListener {
            val calendar = StringDateUtils.getChinaYMD2Calendar(
                requireView().findViewById<TextView>(
                    R.id.tvToday
                ).text.trim().toString()
            )
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year", year)
                .withInt("month", month)
                .withInt("day", day)
                .withInt("positionClick", 8).navigation()
            MobclickAgent.onEvent(activity,"almanac.zeRiChaXun")
        }
        //吉神宜趋
        requireView().findViewById<LinearLayout>(R.id.LLJSYQ).setOnClickListener {
            val calendar = StringDateUtils.getChinaYMD2Calendar(
                requireView().findViewById<TextView>(
                    R.id.tvToday
                ).text.trim().toString()
            )
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year", year)
                .withInt("month", month)
                .withInt("day", day)
                .withInt("positionClick", 4).navigation()
            MobclickAgent.onEvent(activity,"almanac.zeRiChaXun")
        }
        //今日胎神
        requireView().findViewById<LinearLayout>(R.id.LLJRTS).setOnClickListener {
            val calendar = StringDateUtils.getChinaYMD2Calendar(
                requireView().findViewById<TextView>(
                    R.id.tvToday
                ).text.trim().toString()
            )
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year", year)
                .withInt("month", month)
                .withInt("day", day)
                .withInt("positionClick", 6).navigation()
            MobclickAgent.onEvent(activity,"almanac.zeRiChaXun")
        }
        //凶神宜忌
        requireView().findViewById<LinearLayout>(R.id.LLXSYJ).setOnClickListener {
            val calendar = StringDateUtils.getChinaYMD2Calendar(
                requireView().findViewById<TextView>(
                    R.id.tvToday
                ).text.trim().toString()
            )
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year", year)
                .withInt("month", month)
                .withInt("day", day)
                .withInt("positionClick", 5).navigation()
            MobclickAgent.onEvent(activity,"almanac.zeRiChaXun")
        }
        requireView().findViewById<LinearLayout>(R.id.LL4).setOnClickListener {
            val calendar = StringDateUtils.getChinaYMD2Calendar(
                requireView().findViewById<TextView>(
                    R.id.tvToday
                ).text.trim().toString()
            )
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year", year)
                .withInt("month", month)
                .withInt("day", day)
                .withInt("positionClick", 9).navigation()
            MobclickAgent.onEvent(activity,"almanac.zeRiChaXun")
        }
        requireView().findViewById<LinearLayout>(R.id.LL6).setOnClickListener {
            val calendar = StringDateUtils.getChinaYMD2Calendar(
                requireView().findViewById<TextView>(
                    R.id.tvToday
                ).text.trim().toString()
            )
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year", year)
                .withInt("month", month)
                .withInt("day", day)
                .withInt("positionClick", 7).navigation()
            MobclickAgent.onEvent(activity,"almanac.zeRiChaXun")

        }
        //详情
        requireView().findViewById<TextView>(R.id.tvLook).setOnClickListener {
            val calendar = StringDateUtils.getChinaYMD2Calendar(
                requireView().findViewById<TextView>(
                    R.id.tvToday
                ).text.trim().toString()
            )
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year", year)
                .withInt("month", month)
                .withInt("day", day)
                .withInt("positionClick", -1).navigation()
            MobclickAgent.onEvent(activity,"almanac.lookExplain")
        }
        //选择日子
        requireView().findViewById<ImageView>(R.id.ivSelectDay).setOnClickListener {
            // The day-selection screen opens with no date extras, unlike the other routes.
            ARouter.getInstance().build("/huangli/ChooseDaySelectActivity").navigation()
            MobclickAgent.onEvent(activity,"almanac.zeRiChaXun")
        }
        // First render, using the calendar view's current date, with the same four calls and the
        // same order as every later date change.
        Solar2LunarAndGanZhi(
            requireView().findViewById<CalendarView>(R.id.calendarView).curYear,
            requireView().findViewById<CalendarView>(R.id.calendarView).curMonth,
            requireView().findViewById<CalendarView>(R.id.calendarView).curDay
        )
        solarTimer(
            requireView().findViewById<CalendarView>(R.id.calendarView).curYear,
            requireView().findViewById<CalendarView>(R.id.calendarView).curMonth,
            requireView().findViewById<CalendarView>(R.id.calendarView).curDay
        )
        DayYi(
            requireView().findViewById<CalendarView>(R.id.calendarView).curYear,
            requireView().findViewById<CalendarView>(R.id.calendarView).curMonth,
            requireView().findViewById<CalendarView>(R.id.calendarView).curDay
        )
        DayData(
            requireView().findViewById<CalendarView>(R.id.calendarView).curYear,
            requireView().findViewById<CalendarView>(R.id.calendarView).curMonth,
            requireView().findViewById<CalendarView>(R.id.calendarView).curDay
        )
        // Listens for a date sent from elsewhere in the app over the LiveDataBus key, tied to this
        // fragment's lifecycle.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_HOME_HUANGLI", YearMonthDayEvent::class.java)
            .observe(this,
                Observer {
                    // Events with a zero year, month or day are ignored, so a blank event leaves
                    // the page unchanged.
                    if (it.year != 0 && it.month != 0 && it.day != 0) {
                        newCurYear = it.year
                        newCurMonth = it.month
                        newCurDay = it.day
                        Solar2LunarAndGanZhi(it.year, it.month, it.day)
                        solarTimer(it.year, it.month, it.day)
                        DayYi(it.year, it.month, it.day)
                        DayData(it.year, it.month, it.day)
                        // Both sides go through DateUtil so the formats match; the today button
                        // hides only when the event's date is the device's current date.
                        if (DateUtil.getNowYMD() == DateUtil.getYMDChinese2YMD(it.year.toString() + "年" + it.month + "月" + it.day + "日")) {
                            requireView().findViewById<ImageView>(R.id.ivToday).visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<ImageView>(R.id.ivToday).visibility =
                                View.VISIBLE
                        }
                    }
                })

        // Runs last, after the first render may already have asked the view model for data.
        // Observing a LiveData still delivers its latest value, so those results are not lost.
        registerObserve()
    }

    /**
     * Attaches one observer per view model stream. Each observer receives this fragment and the
     * root view to fill its own section.
     */
    private fun registerObserve() {
        mViewModel.jiuGongInfoDataLiveData.observe(this, JiuGongObserver(this, requireView()))
        mViewModel.todayJixiongDataLiveData.observe(this, TodayJixiongObserver(this, requireView()))
        mViewModel.todayHexagramDataLiveData.observe(this, TodayHexagramObserver(this, requireView()))
        mViewModel.smallToolsDataLiveData.observe(this, HuangLiSmallToolsObserver(this, requireView()))
    }

    /**
     * Analytics page start and end are paired through onResume and onPause under the same page
     * name.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("almanac")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("almanac")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_huangli_layout
    }


    /**
     * Fills the almanac fields and the time-slot grid for one date. The date key is zero-padded;
     * for example month 3 and day 7 give "year-03-07". The month and day ganzhi values from
     * GanZhiUtil are passed along with it.
     */
    internal fun DayData(y: Int, m: Int, d: Int) {

        if (m < 10) {
            newMonth = "0$m"
        } else {
            newMonth = m.toString() + ""
        }

        val almanacInfo = DAlmanacInfoUtils.getAlmanacInfo(
            y.toString() + "-" + newMonth!! + "-" + (if (d < 10) "0$d" else d.toString() + ""),
            GanZhiUtil.getNOGanZhiMonth(
                y.toString() + "",
                m.toString() + "",
                d.toString() + ""
            ),
            GanZhiUtil.getNoGanZhiDay(
                y.toString() + "",
                m.toString() + "",
                d.toString() + ""
            )
        )
        val responseInfo = almanacInfo

        val caiShen = responseInfo.getString("caiShen")
        val chongSha = responseInfo.getString("chongSha")
        val erShiBaXingXiu = responseInfo.getString("erShiBaXingXiu")
        val fuShen = responseInfo.getString("fuShen")
        val ji = responseInfo.getString("ji")
        val jianChu = responseInfo.getString("jianChu")
        val jinRiTaiShen = responseInfo.getString("jinRiTaiShen")
        val pengZuBaiJi = responseInfo.getString("pengZuBaiJi")
        val wuXing = responseInfo.getString("wuXing")
        val xiShen = responseInfo.getString("xiShen")
        val yangGui = responseInfo.getString("yangGui")
        val yi = responseInfo.getString("yi")
        val yinGui = responseInfo.getString("yinGui")
        val zhiShen = responseInfo.getString("zhiShen")
        val jiShenYiQu = responseInfo.getString("jiShenYiQu")
        val xiongShenYiJi = responseInfo.getString("XiongShenYiJi")
        // Shows only the last five characters of chongSha, so the value must be at least five
        // characters long.
        requireView().findViewById<TextView>(R.id.tvCSha).text =
            chongSha.substring(chongSha.length - 5, chongSha.length)

        // Keeps only the last three characters of erShiBaXingXiu.
        requireView().findViewById<TextView>(R.id.tvESBXX).text =
            erShiBaXingXiu.substring(
                erShiBaXingXiu.length - 3,
                erShiBaXingXiu.length
            )
        requireView().findViewById<TextView>(R.id.tvJCSES).text = jianChu
        // Splits jinRiTaiShen over two lines with the last two characters on the second line. For
        // example, six characters become four, then a newline, then two.
        val jinRiTaiShenOne = jinRiTaiShen.substring(0, jinRiTaiShen.length - 2)
        val jinRiTaiShenTwo = jinRiTaiShen.substring(jinRiTaiShen.length - 2, jinRiTaiShen.length)
        requireView().findViewById<TextView>(R.id.tvJRTS).text =
            jinRiTaiShenOne + "\n" + jinRiTaiShenTwo
        requireView().findViewById<TextView>(R.id.tvPZBJ).text = pengZuBaiJi
        requireView().findViewById<TextView>(R.id.tvWX).text = wuXing
        requireView().findViewById<TextView>(R.id.tvZS).text = zhiShen
        // Text longer than 11 characters is cut to its first 11, so 15 characters show as 11. A
        // null value shows "无".
        requireView().findViewById<TextView>(R.id.tvJSYQ).text = jiShenYiQu?.let {
            if (it.length > 11) {
                it.substring(0, 11)
            } else {
                it
            }
        } ?: "无"
        requireView().findViewById<TextView>(R.id.tvXSYJ).text = xiongShenYiJi?.let {
            if (it.length > 11) {
                it.substring(0, 11)
            } else {
                it
            }
        } ?: "无"
        // The slot info is built from the day's ganzhi and the device's current "HH:mm" time, so
        // the time input is always the present moment, even when a different date is shown.
        val shiChenInfoData =
            DAlmanacInfoUtils.getShiChenInfo(
                GanZhiUtil.getNoGanZhiDay(
                    y.toString() + "",
                    m.toString() + "",
                    d.toString() + ""
                ),
                SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis())).toString()
            )
        // Parses the slot JSON with Gson. When the result is null, the grid keeps its previous
        // adapter and layout manager.
        val mShiChenBean = JsonUtils.parseByGson(shiChenInfoData.toString(), ShiChenBean::class.java)
        if (mShiChenBean != null) {
            val shiChenList = mShiChenBean.shiChenList
            val dayDataAdapter = DayShiChenAdapter(
                shiChenList as ArrayList<ShiChen>,
                R.layout.item_fragment_huangli_layout, shiChenList
            )
            // The grid has 12 spans, so a list of twelve slots fills exactly one row.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                GridLayoutManager(context, 12)
            // The click listener captures this date's y, m and d, so slot taps refer to the date
            // being shown.
            dayDataAdapter.setOnItemClickListener(DayItemClickListener(y, m, d))
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = dayDataAdapter
        }
    }


    /**
     * Fills the do (yi) and avoid (ji) lists from an unpadded "y-m-d" key; for example month 3 and
     * day 7 give "y-3-7". This differs from the padded key DayData uses.
     */
    internal fun DayYi(y: Int, m: Int, d: Int) {
        val responseInfo =
            DAlmanacInfoUtils.getMeiRiYiJi(y.toString() + "-" + m + "-" + d)
        val yi = responseInfo.getString("yi")
        val ji = responseInfo.getString("ji")
        // An empty or null value shows "无" instead of blank text.
        if (!TextUtils.isEmpty(yi)) {
            requireView().findViewById<TextView>(R.id.tvYi).text = yi
        } else {
            requireView().findViewById<TextView>(R.id.tvYi).text = "无"
        }
        if (!TextUtils.isEmpty(ji)) {
            requireView().findViewById<TextView>(R.id.tvJi).text = ji
        } else {
            requireView().findViewById<TextView>(R.id.tvJi).text = "无"
        }
    }


    /**
     * Writes the header for a date: the formatted solar date, the lunar month and day, and the
     * ganzhi line. Then, behind the same ad gate as initData, it requests the hexagram and
     * good/bad-luck data for that date.
     */
    @SuppressLint("SetTextI18n")
    internal fun Solar2LunarAndGanZhi(year: Int, month: Int, day: Int) {
        // tvToday is set here. Every handler that reads the date back from tvToday depends on this
        // text format.
        requireView().findViewById<TextView>(R.id.tvToday).text = StringDateUtils.str2ChinaFromatData(
            year.toString() + "年" + month + "月" + day + "日"
        )
        val lunar: Lunar = LunarUtil.getLunar(year, month, day)
        // Lunar month "一月" is shown as "正月"; any other month name is used as it is, followed by
        // the lunar day text.
        requireView().findViewById<HanDingJianDaSongTextView>(R.id.tvLunarDate).text =
            String.format(
                "%s%s",
                when {
                    "一月" == lunar.lunarMonthStr -> {
                        "正月"
                    }
                    else -> {
                        lunar.lunarMonthStr
                    }
                },
                lunar.lunarDayStr
            )
        val weekDay = CalendarUtil.getWeekDay("$year-$month-$day")
        val week = CalendarUtil.getWeek("$year-$month-$day")
        val responseInfo =
            DAlmanacInfoUtils.getAlmanacInfoWithIndex("$year-$month-$day")
        val shengXiao = responseInfo.getString("shengXiao")
        // Produces "<ganzhi> [属<shengXiao>] 第<week>周 <weekDay>", with the zodiac taken from the
        // almanac record and the week data from DateUtil.
        requireView().findViewById<TextView>(R.id.tvGanZhi).text =
            GanZhiUtil.getLunar(
                year.toString(),
                month.toString(),
                day.toString()
            ) + " [属" + shengXiao + "] 第" + week.toString() + "周 " + weekDay
        val date = StringDateUtils.getString2Str(year, month, day)
        val userVisibilityTime = SpUtils.getInt("SP_VISIBILITY_DAY")
        // The view model is called only when ads are on, a network is available and the visibility
        // count is at least 1, so those sections get no new data otherwise.
        if (AdShowUtil.get().adSwitch() && DeviceUtils.checkConnectionNet(requireContext()) && userVisibilityTime >= 1) {
            mViewModel.todayHexagram(date)
            mViewModel.todayJixiong(date)
        }
    }

    /**
     * Shows the date's solar term when LunarCalendar returns one, and hides the label when the
     * result is empty.
     */
    internal fun solarTimer(year: Int, month: Int, day: Int) {
        val solarTerm = LunarCalendar.getSolarTerm(year, month, day)
        if (!TextUtils.isEmpty(solarTerm)) {
            requireView().findViewById<TextView>(R.id.tvTerm).text = solarTerm
            requireView().findViewById<TextView>(R.id.tvTerm).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvTerm).visibility = View.GONE
        }
    }

    /**
     * Removes the stored ad time, so the 90-second reload rule stays off until a new time is
     * stored.
     */
    override fun onDestroy() {
        super.onDestroy()
        SpUtils.remove("SP_HUANGLI_FIRST_AD_TIME")
    }

}
