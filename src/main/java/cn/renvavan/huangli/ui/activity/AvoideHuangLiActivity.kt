/*
 * Shows one day's almanac details. It reads a dot-separated year.month.day from the "date" extra,
 * or uses today when that extra is missing, and uses it for the toolbar title. It then fills the
 * layout from four helpers in turn: the lunar date and GanZhi line, the solar term, the day's yi
 * and ji lists, and the detailed almanac fields with a twelve-column ShiChen grid. Every click
 * listener captures the same parsed year, month and day, so each panel opens another routed screen
 * for that day. DAlmanacInfoUtils, LunarUtil, GanZhiUtil and LunarCalendar compute the values, and
 * the activity trims and places them.
 */
package cn.renvavan.huangli.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renvavan.calendarview.LunarCalendar
import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.calendarutils.DAlmanacInfoUtils
import cn.renvavan.common.utils.DateUtil as CalendarUtil
import cn.renvavan.common.utils.DateUtil
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.calendar.GanZhiUtil
import cn.renvavan.common.utils.calendar.LunarUtil
import cn.renvavan.common.widget.HanDingJianDaSongTextView
import cn.renvavan.huangli.R
import cn.renvavan.huangli.bean.ShiChen
import cn.renvavan.huangli.bean.ShiChenBean
import cn.renvavan.huangli.databinding.ActivityAvoideHuangliLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent

import java.text.SimpleDateFormat
import java.util.Date

/**
 * ARouter registers the activity under this path, so other screens open it with
 * build(path).navigation(), as the listeners below do for their targets.
 */
@Route(path = "/huangli/AvoideHuangLiActivity")
class AvoideHuangLiActivity : BaseActivity<ActivityAvoideHuangliLayoutBinding>() {


    /**
     * 基本信息
     */
    override fun initData(savedInstanceState: Bundle?) {
        // The extra holds a dotted value such as year.7.9, and the split below reads it that way;
        // null and blank values both take the fallback branches.
        val date = intent.getStringExtra("date")
        intent.getStringExtra("tipTitle")

        val dateTime = DateUtil.getPointYMD2YMDChinese(if (date.isNullOrBlank()) DateUtil.getNowYMDChinese() else date)
        setToolbarBackFinish()
        setToolbarTitle(dateTime)

        // The "date" extra is split into three dot-separated integers, year.month.day. A missing
        // or blank date falls back to today's date for these parsed fields as well.
        val split: List<String> =
            (if (date.isNullOrBlank()) SimpleDateFormat("yyyy.M.d").format(Date()) else date).split(".")
        // toInt accepts both padded and unpadded parts, so "07" and "7" both give 7, and the
        // fallback "yyyy.M.d" format never pads month or day.
        val year = split[0].toInt()
        val month = split[1].toInt()
        val day = split[2].toInt()


        // This panel opens TimeShouldBeAvoidedActivity with only year, month and day, the same
        // target and extras as a tap on any grid item in DayData.
        findViewById<LinearLayout>(R.id.LL7).setOnClickListener {
            ARouter.getInstance().build("/huangli/TimeShouldBeAvoidedActivity")
                .withInt("year",year)
                .withInt("month",month)
                .withInt("day",day)
                .navigation()

            // Umeng records a tap under this event id, with this activity as the context.
            MobclickAgent.onEvent(this,"almanac.shiChenYiJi")
        }



        // Each LookExplainActivity panel sends the same date and differs only in positionClick: 3
        // here, then 1, 2, 8, 4, 6, 5, 9 and 7 below, and -1 for tvLook.
        findViewById<LinearLayout>(R.id.LLWX).setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year",year)
                .withInt("month",month)
                .withInt("day",day)
                .withInt("positionClick",3)
                .navigation()

            // Every LookExplainActivity panel logs this one event id, so the analytics count
            // cannot tell which panel was tapped.
            MobclickAgent.onEvent(this,"almanac.zeRiChaXun")
        }


        findViewById<LinearLayout>(R.id.LLCSha).setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year",year)
                .withInt("month",month)
                .withInt("day",day)
                .withInt("positionClick",1)
                .navigation()

            MobclickAgent.onEvent(this,"almanac.zeRiChaXun")
        }

        findViewById<LinearLayout>(R.id.LLZS).setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year",year)
                .withInt("month",month)
                .withInt("day",day)
                .withInt("positionClick",2)
                .navigation()

            MobclickAgent.onEvent(this,"almanac.zeRiChaXun")
        }

        findViewById<LinearLayout>(R.id.LL3).setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year",year)
                .withInt("month",month)
                .withInt("day",day)
                .withInt("positionClick",8)
                .navigation()

            MobclickAgent.onEvent(this,"almanac.zeRiChaXun")
        }

        findViewById<LinearLayout>(R.id.LLJSYQ).setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year",year)
                .withInt("month",month)
                .withInt("day",day)
                .withInt("positionClick",4)
                .navigation()

            MobclickAgent.onEvent(this,"almanac.zeRiChaXun")
        }


        findViewById<LinearLayout>(R.id.LLJRTS).setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year",year)
                .withInt("month",month)
                .withInt("day",day)
                .withInt("positionClick",6)
                .navigation()

            MobclickAgent.onEvent(this,"almanac.zeRiChaXun")
        }


        findViewById<LinearLayout>(R.id.LLXSYJ).setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year",year)
                .withInt("month",month)
                .withInt("day",day)
                .withInt("positionClick",5)
                .navigation()
            MobclickAgent.onEvent(this,"almanac.zeRiChaXun")
        }


        findViewById<LinearLayout>(R.id.LL4).setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year",year)
                .withInt("month",month)
                .withInt("day",day)
                .withInt("positionClick",9)
                .navigation()
            MobclickAgent.onEvent(this,"almanac.zeRiChaXun")
        }
        findViewById<LinearLayout>(R.id.LL6).setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year",year)
                .withInt("month",month)
                .withInt("day",day)
                .withInt("positionClick",7)
                .navigation()
            MobclickAgent.onEvent(this,"almanac.zeRiChaXun")
        }


        // tvLook is the only LookExplainActivity entry that sends positionClick -1 and logs its
        // own event id.
        findViewById<TextView>(R.id.tvLook).setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity")
                .withInt("year",year)
                .withInt("month",month)
                .withInt("day",day)
                .withInt("positionClick",-1)
                .navigation()
            MobclickAgent.onEvent(this,"almanac.lookExplain")
        }

        // Each helper below gets the same ints and looks up its own data, then writes to its own
        // set of views.
        Solar2LunarAndGanZhi(year, month, day)


        solarTimer(year, month, day)


        DayYi(year, month, day)


        DayData(year, month, day)
    }




    /**
     * Holds the zero-padded month string that DayData builds; it stays null until DayData runs.
     */
    var newMonth:String? = null

    private fun DayData(
        year: Int,
        month: Int,
        day: Int
    ) {
        // The value is padded to two digits, so month 7 becomes "07" and 12 stays "12"; day gets
        // the same treatment inline below.
        newMonth = if (month < 10) {
            "0$month"
        } else {
            month.toString()
        }
        // The almanac lookup key is "year-MM-dd" with month and day padded, for example
        // year-07-09. The month and day GanZhi arguments get the plain unpadded strings.
        var info = DAlmanacInfoUtils.getAlmanacInfo(
            "" + year.toString() + "-" + newMonth + "-" + if (day < 10) "0$day" else day.toString(),
            GanZhiUtil.getNOGanZhiMonth(year.toString(), month.toString(), day.toString()),
            GanZhiUtil.getNoGanZhiDay(year.toString(), month.toString(), day.toString())
        )

        info.getString("caiShen")
        val chongSha = info.getString("chongSha")
        val erShiBaXingXiu = info.getString("erShiBaXingXiu")
        info.getString("fuShen")
        info.getString("ji")
        val jianChu = info.getString("jianChu")
        val jinRiTaiShen = info.getString("jinRiTaiShen")
        val pengZuBaiJi = info.getString("pengZuBaiJi")
        val wuXing = info.getString("wuXing")
        info.getString("xiShen")
        info.getString("yangGui")
        info.getString("yi")
        info.getString("yinGui")
        val zhiShen = info.getString("zhiShen")

        var jiShenYiQu = info.getString("jiShenYiQu")
        var XiongShenYiJi = info.getString("XiongShenYiJi")

        // Only the last five characters of chongSha are shown; a nine-character value shows
        // characters five to nine.
        findViewById<TextView>(R.id.tvCSha).text = chongSha.substring(
            chongSha.length - 5,
            chongSha.length
        )

        // Only the last three characters of erShiBaXingXiu are kept for tvESBXX.
        findViewById<TextView>(R.id.tvESBXX).text = erShiBaXingXiu.substring(
            erShiBaXingXiu.length - 3,
            erShiBaXingXiu.length
        )
        findViewById<TextView>(R.id.tvJCSES).text = jianChu

        // The last two characters go on a second line; a six-character value shows four
        // characters, a newline, then two.
        findViewById<TextView>(R.id.tvJRTS).text = jinRiTaiShen.substring(
            0,
            jinRiTaiShen.length - 2
        ) + "\n" + jinRiTaiShen.substring(jinRiTaiShen.length - 2, jinRiTaiShen.length)

        findViewById<TextView>(R.id.tvPZBJ).text = pengZuBaiJi


        findViewById<TextView>(R.id.tvWX).text = wuXing

        findViewById<TextView>(R.id.tvZS).text = zhiShen


        // A null value shows "无". A value longer than eleven characters is cut to its first
        // eleven, so fifteen characters show eleven, while eleven or fewer show unchanged.
        findViewById<TextView>(R.id.tvJSYQ).text = if (jiShenYiQu != null) {
            if (jiShenYiQu.length > 11) {
                jiShenYiQu.substring(0, 11)
            } else {
                jiShenYiQu
            }
        } else {
            "无"
        }

        // This applies the same null and eleven-character rule as jiShenYiQu.
        findViewById<TextView>(R.id.tvXSYJ).text = if (XiongShenYiJi != null) {
            if (XiongShenYiJi.length > 11) {
                XiongShenYiJi.substring(0, 11)
            } else {
                XiongShenYiJi
            }
        } else {
            "无"
        }


        // The time passed is the device clock's current HH:mm, not a time on the chosen day, so
        // the current-ShiChen flag always follows the present hour.
        val shiChenInfo1 = DAlmanacInfoUtils.getShiChenInfo(
            GanZhiUtil.getNoGanZhiDay(
                year.toString(),
                month.toString(),
                day.toString()
            ), SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis()))
        )

        // Gson maps the returned JSON text into ShiChenBean; when parsing gives null, the apply
        // block is skipped and the grid gets no adapter.
        val bean = JsonUtils.parseByGson(shiChenInfo1.toString(), ShiChenBean::class.java)

        bean?.apply {
            var list = shiChenList as ArrayList<ShiChen>
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            // With twelve spans and the default span size of one, every item takes one column, so
            // twelve items fit in a single row.
            recyclerView.layoutManager = GridLayoutManager(this@AvoideHuangLiActivity, 12)
            var adapter =
                object : BaseQuickAdapter<ShiChen, BaseViewHolder>(
                    R.layout.item_fragment_huangli_layout,
                    list
                ) {
                    override fun convert(holder: BaseViewHolder, item: ShiChen) {
                        val view = holder.getView<TextView>(R.id.tvTime)
                        // Each cell shows the ShiChen name and its jiXiong value, separated by a
                        // space.
                        view.text = item.shiChen + " " + item.jiXiong
                        // Only items flagged isNowShiChen get the color_CF3F3F highlight. Every
                        // other item is reset to color_555555, so a recycled holder never keeps
                        // the highlight.
                        if (item.isNowShiChen) {
                            //如果是当前时辰
                            view.setTextColor(context.resources.getColor(R.color.color_CF3F3F))
                        } else {
                            view.setTextColor(context.resources.getColor(R.color.color_555555))
                        }
                    }
                }

            // The tapped position is ignored: every cell opens the same
            // TimeShouldBeAvoidedActivity for the whole day.
            adapter.setOnItemClickListener { adapter, view, position ->
                //跳转到吉凶时辰
                ARouter.getInstance().build("/huangli/TimeShouldBeAvoidedActivity")
                    .withInt("year",year)
                    .withInt("month",month)
                    .withInt("day",day)
                    .navigation()
            }
            recyclerView.adapter = adapter
        }
    }

    /**
     * 当天宜忌
     */
    private fun DayYi(
        year: Int,
        month: Int,
        day: Int
    ) {
        // Unlike DayData, this key is not padded, so month 7 and day 9 go in as year-7-9.
        val yiJiTall = DAlmanacInfoUtils.getMeiRiYiJi("$year-$month-$day")

        val yi = yiJiTall.getString("yi")
        val ji = yiJiTall.getString("ji")
        // TextUtils.isEmpty is true for both null and "", so either case shows "无".
        if (!TextUtils.isEmpty(yi)) {
            findViewById<TextView>(R.id.tvYi).text = yi
        } else {
            findViewById<TextView>(R.id.tvYi).text = "无"
        }
        if (!TextUtils.isEmpty(ji)) {
            findViewById<TextView>(R.id.tvJi).text = ji
        } else {
            findViewById<TextView>(R.id.tvJi).text = "无"
        }
    }

    private fun solarTimer(
        year: Int,
        month: Int,
        day: Int
    ) {
        // A day with no solar term gives an empty or null string. GONE then removes tvTerm from
        // the layout entirely, so no blank space is left.
        val jieQi = LunarCalendar.getSolarTerm(year, month, day)
        if (!TextUtils.isEmpty(jieQi)) {
            findViewById<TextView>(R.id.tvTerm).text = jieQi
            findViewById<TextView>(R.id.tvTerm).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvTerm).visibility = View.GONE

        }
    }

    private fun Solar2LunarAndGanZhi(
        year: Int,
        month: Int,
        day: Int
    ) {
        // LunarUtil converts the solar date to the lunar month and day strings used below.
        val lunar = LunarUtil.getLunar(year, month, day)

        // The month text "一月" is shown as "正月"; every other lunar month string passes through
        // unchanged, followed directly by the lunar day.
        findViewById<HanDingJianDaSongTextView>(R.id.tvLunarDate).text = String.format(
            "%s%s",
            if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
            lunar.lunarDayStr
        )

        // week1 is the weekday text, and week is the week number that fills "第…周" in the GanZhi
        // line.
        val week1 = CalendarUtil.getWeekDay("$year-$month-$day")

        val week = CalendarUtil.getWeek("$year-$month-$day")

        // Only shengXiao is read from this index-based almanac lookup, which uses the same
        // unpadded date key as DayYi.
        val almanacInfoWithIndex = DAlmanacInfoUtils.getAlmanacInfoWithIndex("$year-$month-$day")

        val shengXiao = almanacInfoWithIndex.getString("shengXiao")

        // The line is built as the GanZhi text, then [属shengXiao], then the week number inside
        // 第…周, then the weekday, each separated by a space.
        findViewById<TextView>(R.id.tvGanZhi).text =
            "${GanZhiUtil.getLunar(
                year.toString(),
                month.toString(),
                day.toString()
            )} [属$shengXiao] 第${week}周 $week1"


    }

    /**
     * This layout resource matches the ActivityAvoideHuangliLayoutBinding type given to
     * BaseActivity, following the view-binding naming rule.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_avoide_huangli_layout
    }
}
