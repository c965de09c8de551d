/*
 * Shows a traditional almanac page for one Gregorian date and lets the user move between dates and
 * open detail screens. On start it reads year, month and day extras and passes them to four
 * renderers: Solar2LunarAndGanZhi writes the date header, lunar date and gan-zhi line; solarTimer
 * shows or hides the solar term; DayYi fills the yi and ji texts; DayData fills the other almanac
 * fields and a grid of shi chen. The header text in tvToday is shared state, because the arrow
 * buttons, the date picker and every detail tile parse it back into a date, so
 * Solar2LunarAndGanZhi must run before any of them. Each date change (picker, today button,
 * previous or next arrow) reruns all four renderers and shows ivToday only when the new date
 * differs from calendarView's current date.
 */
package cn.renvavan.huangli.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cn.renvavan.calendarview.LunarCalendar
import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.calendarutils.DAlmanacInfoUtils
import cn.renvavan.common.utils.DateUtil as CalendarUtil
import cn.renvavan.common.utils.DateUtil
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.StringDateUtils
import cn.renvavan.common.utils.calendar.GanZhiUtil
import cn.renvavan.common.utils.calendar.LunarUtil
import cn.renvavan.huangli.R
import cn.renvavan.huangli.bean.ShiChen
import cn.renvavan.huangli.bean.ShiChenBean
import cn.renvavan.huangli.databinding.ActivityHuangliLayoutBinding
import cn.renvavan.huangli.ui.dialog.DialogHuangLiSelectDate

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.activity_huangli_layout.*

import org.joda.time.LocalDate

/**
 * The binding type goes to BaseActivity, but views here are reached directly by id through the
 * kotlinx synthetic import of activity_huangli_layout.
 */
class HuangLiActivity : BaseActivity<ActivityHuangliLayoutBinding>() {


    /**
     * Scratch "year-month-day" string rebuilt from the header text on picker and arrow clicks; the
     * arrows hand it to LocalDate.parse and the picker receives it as its starting date.
     */
    var date: String? = null

    // 当前显示的日期
    var newCurYear: Int = -1
    /**
     * Month is 1-based here, matching Joda's monthOfYear and the Calendar.MONTH + 1 used
     * elsewhere; all three stay -1 if the launch intent lacks the extras, and initData passes them
     * to the renderers unchecked.
     */
    var newCurMonth: Int = -1
    var newCurDay: Int = -1

    companion object{
        /**
         * Builds an explicit intent whose curYear, curMonth and curDay keys are the ones initData
         * reads; for example startActivity(ctx, 2024, 3, 9) opens the page for 9 March 2024.
         */
        fun startActivity(context: Context,curYear:Int,curMonth:Int,curDay:Int){
            val intent = Intent(context, HuangLiActivity::class.java)
            intent.putExtra("curYear", curYear)
            intent.putExtra("curMonth", curMonth)
            intent.putExtra("curDay", curDay)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        newCurYear = intent.getIntExtra("curYear",-1)
        newCurMonth = intent.getIntExtra("curMonth",-1)
        newCurDay  = intent.getIntExtra("curDay",-1)

        // 今日的返回按钮
        if(DateUtil.getNowYMD() == DateUtil.getYMDChinese2YMD("$newCurYear"+ "年" + newCurMonth +  "月"  + newCurDay + "日"  )){
            ivToday.visibility = View.GONE
        }else{
            ivToday.visibility = View.VISIBLE
        }

        iv_back.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })

        // The picker starts from the shown date: a header like "2024年3月9日" splits on 年 into "2024"
        // and "3月9日", then on 月 into "3" and "9日", then on 日 into "9", giving "2024-3-9"; this
        // needs all three markers in the header.
        tvToday.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                val today = tvToday.text
                val yearSplit = today.split("年")
                val monthSplit = yearSplit[1].split("月")
                val daySplit = monthSplit[1].split("日")
                date = yearSplit[0] + "-" + monthSplit[0] + "-" + daySplit[0]

                val mDialog: DialogHuangLiSelectDate = DialogHuangLiSelectDate(
                    this@HuangLiActivity,
                    date!!,
                    object : DialogHuangLiSelectDate.OnDialogSelectDateListener {
                        override fun onDefine(
                            year1: Int,
                            month1: Int,
                            day1: Int
                        ) {
                            // Moves the calendar view first, then compares the chosen date with
                            // the calendar view's cur fields, the same fields fromToday reads
                            // after scrollToCurrent, to decide whether ivToday is shown.
                            calendarView.scrollToCalendar(year1,month1,day1)

                            if("${calendarView.curYear}-${calendarView.curMonth}-${calendarView.curDay}" == "$year1-$month1-$day1"){
                                ivToday.visibility = View.GONE
                            }else{
                                ivToday.visibility = View.VISIBLE
                            }

                            // Stored before rendering so the fields always hold the date that was
                            // last picked.
                            newCurYear = year1
                            newCurMonth = month1
                            newCurDay  = day1

                            // Solar2LunarAndGanZhi goes first because it rewrites tvToday, which
                            // later clicks parse; the other three renderers take their date only
                            // from these arguments.
                            Solar2LunarAndGanZhi(year1, month1, day1)
                            solarTimer(year1, month1, day1)
                            DayYi(year1, month1, day1)
                            DayData(year1, month1, day1)
                        }

                        // Jumps the calendar view to its current date and renders from the cur
                        // fields that scrollToCurrent leaves, also copying them into newCurYear,
                        // newCurMonth and newCurDay.
                        override fun fromToday() {
                            calendarView.scrollToCurrent()
                            ivToday.visibility = View.GONE

                            newCurYear = calendarView.curYear
                            newCurMonth = calendarView.curMonth
                            newCurDay  = calendarView.curDay


                            Solar2LunarAndGanZhi(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
                            solarTimer(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
                            DayYi(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
                            DayData(calendarView.curYear, calendarView.curMonth, calendarView.curDay)


                        }
                    })
                // Only shows the dialog; all date changes happen in the listener callbacks above.
                XPopup.Builder(this@HuangLiActivity).asCustom(mDialog).show()
            }

        })

        // Same jump-to-current rendering as the dialog's fromToday path, triggered from the page's
        // own today button.
        ivToday.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                calendarView.scrollToCurrent()
                Solar2LunarAndGanZhi(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
                solarTimer(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
                DayYi(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
                DayData(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
                ivToday.visibility = View.INVISIBLE
            }
        })

        // Next day: parses the header into "year-month-day" and adds one day with Joda, so month
        // and year rollover are handled, e.g. 2024-2-29 becomes 2024-3-1 and 2023-12-31 becomes
        // 2024-1-1.
        ivRight.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val today = tvToday.text
                val yearSplit = today.split("年")
                val monthSplit = yearSplit[1].split("月")
                val daySplit = monthSplit[1].split("日")
                date = yearSplit[0] + "-" + monthSplit[0] + "-" + daySplit[0]
                var toDat = LocalDate.parse(date).plusDays(1)
                Solar2LunarAndGanZhi(toDat.year, toDat.monthOfYear, toDat.dayOfMonth)
                solarTimer(toDat.year, toDat.monthOfYear, toDat.dayOfMonth)
                DayYi(toDat.year, toDat.monthOfYear, toDat.dayOfMonth)
                DayData(toDat.year, toDat.monthOfYear, toDat.dayOfMonth)

                newCurYear = toDat.year
                newCurMonth = toDat.monthOfYear
                newCurDay  = toDat.dayOfMonth

                // Hides ivToday when the stepped date equals the calendar view's current date, for
                // example stepping forward from yesterday.
                if("${calendarView.curYear}-${calendarView.curMonth}-${calendarView.curDay}" == "${toDat.year}-${toDat.monthOfYear}-${toDat.dayOfMonth}"){
                    ivToday.visibility = View.GONE
                }else{
                    ivToday.visibility = View.VISIBLE
                }
                // Both arrows log the same analytics event name.
                MobclickAgent.onEvent(this@HuangLiActivity, "almanac.selectDate")
            }

        })
        // Previous day: the mirror of ivRight using minusDays, so 2024-3-1 becomes 2024-2-29.
        ivLeft.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {

                val today = tvToday.text
                val yearSplit = today.split("年")
                val monthSplit = yearSplit[1].split("月")
                val daySplit = monthSplit[1].split("日")
                date = yearSplit[0] + "-" + monthSplit[0] + "-" + daySplit[0]
                var toDat = LocalDate.parse(date).minusDays(1)
                Solar2LunarAndGanZhi(toDat.year, toDat.monthOfYear, toDat.dayOfMonth)
                solarTimer(toDat.year, toDat.monthOfYear, toDat.dayOfMonth)
                DayYi(toDat.year, toDat.monthOfYear, toDat.dayOfMonth)
                DayData(toDat.year, toDat.monthOfYear, toDat.dayOfMonth)

                newCurYear = toDat.year
                newCurMonth = toDat.monthOfYear
                newCurDay  = toDat.dayOfMonth

                if("${calendarView.curYear}-${calendarView.curMonth}-${calendarView.curDay}" == "${toDat.year}-${toDat.monthOfYear}-${toDat.dayOfMonth}"){
                    ivToday.visibility = View.GONE
                }else{
                    ivToday.visibility = View.VISIBLE
                }
                MobclickAgent.onEvent(this@HuangLiActivity, "almanac.selectDate")
            }
        })

        // StringDateUtils turns the header into a Calendar; Calendar.MONTH is 0-based, so March
        // reads as 2 and becomes 3 after the +1, matching the 1-based month the routes receive.
        // This tile opens the same route as a shi chen grid cell.
        LL7.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val calendar: Calendar =
                    StringDateUtils.getChinaYMD2Calendar(tvToday.text.trim().toString())
                val yearP = calendar[Calendar.YEAR]
                val monthP = calendar[Calendar.MONTH] + 1
                val dayP = calendar[Calendar.DAY_OF_MONTH]
                ARouter.getInstance()
                    .build("/huangli/TimeShouldBeAvoidedActivity")
                    .withInt("year", yearP)
                    .withInt("month", monthP)
                    .withInt("day", dayP).navigation()
                MobclickAgent.onEvent(this@HuangLiActivity, "almanac.shiChenYiJi")

            }
        })

        // This tile and the ones after it open LookExplainActivity with the header date plus a
        // positionClick value; they differ only in that value (3, 1, 2, 8, 4, 6, 5, 9, 7) and all
        // log the same event.
        LLWX.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val calendar: Calendar =
                    StringDateUtils.getChinaYMD2Calendar(tvToday.text.trim().toString())
                val yearP = calendar[Calendar.YEAR]
                val monthP = calendar[Calendar.MONTH] + 1
                val dayP = calendar[Calendar.DAY_OF_MONTH]
                ARouter.getInstance()
                    .build("/huangli/LookExplainActivity")
                    .withInt("year", yearP)
                    .withInt("month", monthP)
                    .withInt("day", dayP)
                    .withInt("positionClick", 3).navigation()
                MobclickAgent.onEvent(this@HuangLiActivity, "almanac.zeRiChaXun")

            }
        })
        LLCSha.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val calendar: Calendar =
                    StringDateUtils.getChinaYMD2Calendar(tvToday.text.trim().toString())
                val yearP = calendar[Calendar.YEAR]
                val monthP = calendar[Calendar.MONTH] + 1
                val dayP = calendar[Calendar.DAY_OF_MONTH]

                ARouter.getInstance()
                    .build("/huangli/LookExplainActivity")
                    .withInt("year", yearP)
                    .withInt("month", monthP)
                    .withInt("day", dayP)
                    .withInt("positionClick", 1).navigation()
                MobclickAgent.onEvent(this@HuangLiActivity, "almanac.zeRiChaXun")

            }
        })
        LLZS.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val calendar: Calendar =
                    StringDateUtils.getChinaYMD2Calendar(tvToday.text.trim().toString())
                val yearP = calendar[Calendar.YEAR]
                val monthP = calendar[Calendar.MONTH] + 1
                val dayP = calendar[Calendar.DAY_OF_MONTH]

                ARouter.getInstance()
                    .build("/huangli/LookExplainActivity")
                    .withInt("year", yearP)
                    .withInt("month", monthP)
                    .withInt("day", dayP)
                    .withInt("positionClick", 2).navigation()
                MobclickAgent.onEvent(this@HuangLiActivity, "almanac.zeRiChaXun")


            }
        })
        LL3.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val calendar: Calendar =
                    StringDateUtils.getChinaYMD2Calendar(tvToday.text.trim().toString())
                val yearP = calendar[Calendar.YEAR]
                val monthP = calendar[Calendar.MONTH] + 1
                val dayP = calendar[Calendar.DAY_OF_MONTH]

                ARouter.getInstance()
                    .build("/huangli/LookExplainActivity")
                    .withInt("year", yearP)
                    .withInt("month", monthP)
                    .withInt("day", dayP)
                    .withInt("positionClick", 8).navigation()
                MobclickAgent.onEvent(this@HuangLiActivity, "almanac.zeRiChaXun")

            }
        })
        LLJSYQ.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val calendar: Calendar =
                    StringDateUtils.getChinaYMD2Calendar(tvToday.text.trim().toString())
                val yearP = calendar[Calendar.YEAR]
                val monthP = calendar[Calendar.MONTH] + 1
                val dayP = calendar[Calendar.DAY_OF_MONTH]


                ARouter.getInstance()
                    .build("/huangli/LookExplainActivity")
                    .withInt("year", yearP)
                    .withInt("month", monthP)
                    .withInt("day", dayP)
                    .withInt("positionClick", 4).navigation()
                MobclickAgent.onEvent(this@HuangLiActivity, "almanac.zeRiChaXun")

            }
        })
        LLJRTS.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val calendar: Calendar =
                    StringDateUtils.getChinaYMD2Calendar(tvToday.text.trim().toString())
                val yearP = calendar[Calendar.YEAR]
                val monthP = calendar[Calendar.MONTH] + 1
                val dayP = calendar[Calendar.DAY_OF_MONTH]


                ARouter.getInstance()
                    .build("/huangli/LookExplainActivity")
                    .withInt("year", yearP)
                    .withInt("month", monthP)
                    .withInt("day", dayP)
                    .withInt("positionClick", 6).navigation()
                MobclickAgent.onEvent(this@HuangLiActivity, "almanac.zeRiChaXun")

            }
        })
        LLXSYJ.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val calendar: Calendar =
                    StringDateUtils.getChinaYMD2Calendar(tvToday.text.trim().toString())
                val yearP = calendar[Calendar.YEAR]
                val monthP = calendar[Calendar.MONTH] + 1
                val dayP = calendar[Calendar.DAY_OF_MONTH]

                ARouter.getInstance()
                    .build("/huangli/LookExplainActivity")
                    .withInt("year", yearP)
                    .withInt("month", monthP)
                    .withInt("day", dayP)
                    .withInt("positionClick", 5).navigation()
                MobclickAgent.onEvent(this@HuangLiActivity, "almanac.zeRiChaXun")

            }
        })
        LL4.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val calendar: Calendar =
                    StringDateUtils.getChinaYMD2Calendar(tvToday.text.trim().toString())
                val yearP = calendar[Calendar.YEAR]
                val monthP = calendar[Calendar.MONTH] + 1
                val dayP = calendar[Calendar.DAY_OF_MONTH]

                ARouter.getInstance()
                    .build("/huangli/LookExplainActivity")
                    .withInt("year", yearP)
                    .withInt("month", monthP)
                    .withInt("day", dayP)
                    .withInt("positionClick", 9).navigation()
                MobclickAgent.onEvent(this@HuangLiActivity, "almanac.zeRiChaXun")

            }
        })
        LL6.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val calendar: Calendar =
                    StringDateUtils.getChinaYMD2Calendar(tvToday.text.trim().toString())
                val yearP = calendar[Calendar.YEAR]
                val monthP = calendar[Calendar.MONTH] + 1
                val dayP = calendar[Calendar.DAY_OF_MONTH]

                ARouter.getInstance()
                    .build("/huangli/LookExplainActivity")
                    .withInt("year", yearP)
                    .withInt("month", monthP)
                    .withInt("day", dayP)
                    .withInt("positionClick", 7).navigation()
                MobclickAgent.onEvent(this@HuangLiActivity, "almanac.zeRiChaXun")


            }
        })
        // Same route with positionClick -1 and its own analytics event.
        tvLook.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val calendar: Calendar =
                    StringDateUtils.getChinaYMD2Calendar(tvToday.text.trim().toString())
                val yearP = calendar[Calendar.YEAR]
                val monthP = calendar[Calendar.MONTH] + 1
                val dayP = calendar[Calendar.DAY_OF_MONTH]

                ARouter.getInstance()
                    .build("/huangli/LookExplainActivity")
                    .withInt("year", yearP)
                    .withInt("month", monthP)
                    .withInt("day", dayP)
                    .withInt("positionClick", -1).navigation()
                MobclickAgent.onEvent(this@HuangLiActivity, "almanac.lookExplain")


            }

        })
        // First render uses the launch extras as given, in the same order as the click paths,
        // header first.
        Solar2LunarAndGanZhi(newCurYear, newCurMonth, newCurDay)
        solarTimer(newCurYear, newCurMonth, newCurDay)
        DayYi(newCurYear, newCurMonth, newCurDay)
        DayData(newCurYear, newCurMonth, newCurDay)





    }

    /**
     * Zero-padded month text, written only by DayData; e.g. month 3 gives "03" and month 11 gives
     * "11".
     */
    var newMonth: String? = null
    /**
     * Builds a zero-padded "yyyy-MM-dd" key (2024, 3, 9 gives "2024-03-09") and passes it, with
     * the month and day gan-zhi from GanZhiUtil, to getAlmanacInfo, then copies its string fields
     * into the views.
     */
    private fun DayData(year: Int, month: Int, day: Int) {
        if (month < 10) {
            newMonth = "0$month"
        } else {
            newMonth = "$month"
        }
        val newyear = year.toString()

        val ob = DAlmanacInfoUtils.getAlmanacInfo(
            android.text.TextUtils.concat(
               newyear, "-", newMonth, "-",
                if (day < 10) "0$day" else day.toString()
            ).toString() + "",
            GanZhiUtil.getNOGanZhiMonth(year.toString(), month.toString(), day.toString()),
            GanZhiUtil.getNoGanZhiDay(year.toString(), month.toString(), day.toString())
        );

        val caiShen = ob.getString("caiShen")
        val chongSha = ob.getString("chongSha")
        val erShiBaXingXiu = ob.getString("erShiBaXingXiu")
        val fuShen = ob.getString("fuShen")
        val ji = ob.getString("ji")
        val jianChu = ob.getString("jianChu")
        val jinRiTaiShen = ob.getString("jinRiTaiShen")
        val pengZuBaiJi = ob.getString("pengZuBaiJi")
        val wuXing = ob.getString("wuXing")
        val xiShen = ob.getString("xiShen")
        val yangGui = ob.getString("yangGui")
        val yi = ob.getString("yi")
        val yinGui = ob.getString("yinGui")
        val zhiShen = ob.getString("zhiShen")
        val jiShenYiQu = ob.getString("jiShenYiQu")
        val XiongShenYiJi = ob.getString("XiongShenYiJi")

        // Only the last 5 characters of chongSha and the last 3 of erShiBaXingXiu are shown, so
        // those values must be at least that long.
        tvCSha.text = chongSha.substring(chongSha.length - 5, chongSha.length)
        tvESBXX.text = erShiBaXingXiu.substring(erShiBaXingXiu.length - 3, erShiBaXingXiu.length)
        tvJCSES.text = jianChu

        // Puts all but the last two characters on the first line and the last two on a second
        // line; e.g. "ABCDEF" becomes "ABCD" and "EF". Needs at least two characters.
        val s = jinRiTaiShen.length
        val s1 = jinRiTaiShen.substring(0, s - 2)
        val s2 = jinRiTaiShen.substring(jinRiTaiShen.length - 2, jinRiTaiShen.length)
        val jinRiTaiShenStr = "$s1\n$s2"
        tvJRTS.text = jinRiTaiShenStr
        tvPZBJ.text = pengZuBaiJi
        tvWX.text = wuXing
        tvZS.text = zhiShen
        // A missing value shows "无"; longer text is cut to its first 11 characters, so a
        // 15-character value keeps characters 0 to 10.
        tvJSYQ.text = if(jiShenYiQu !=null){
            if(jiShenYiQu.length>11){
                jiShenYiQu.substring(0, 11)
            }else {
                jiShenYiQu
            }

        }else{
            "无"
        }
        tvXSYJ.text = if(XiongShenYiJi !=null){
            if(XiongShenYiJi.length>11){
                XiongShenYiJi.substring(0, 11)
            }else {
                XiongShenYiJi
            }

        }else{
            "无"
        }

        // Wall-clock time in HH:mm goes to getShiChenInfo along with the day gan-zhi, even when
        // the shown date is not today; the returned entries carry the isNowShiChen flag used for
        // colouring.
        val time = SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis()))


        val shiChenInfo: JSON =
            DAlmanacInfoUtils.getShiChenInfo(
                GanZhiUtil.getNoGanZhiDay(
                    year.toString(),
                    month.toString(),
                    day.toString()
                ), time
            )
        // Parsed with Gson into ShiChenBean; when that yields null, the grid block is skipped and
        // the recycler keeps whatever it showed before.
        val shiChenBean =
            JsonUtils.parseByGson(
                shiChenInfo.toString(),
                ShiChenBean::class.java
            )
        if (shiChenBean != null) {
            // Cast to ArrayList so the list can be handed to BaseQuickAdapter as a MutableList.
            val beans: MutableList<ShiChen> =
                shiChenBean.shiChenList as ArrayList<ShiChen>
            // Twelve columns, so up to twelve shi chen entries share one row.
            recyclerView.layoutManager = GridLayoutManager(this, 12)
            val adapter =
                object : BaseQuickAdapter<ShiChen, BaseViewHolder>(
                    R.layout.item_fragment_huangli_layout,
                    beans
                ) {
                    // Each cell shows the shi chen name, a space and its ji-xiong text, coloured
                    // color_CF3F3F for the entry flagged isNowShiChen and color_555555 for the
                    // rest.
                    override fun convert(
                        helper: BaseViewHolder,
                        beansItem: ShiChen
                    ) {
                        val tvTime = helper.getView<TextView>(R.id.tvTime)
                        tvTime.text =
                            beansItem.shiChen
                                .toString() + " " + beansItem.jiXiong
                        tvTime.setTextColor(
                            context.resources.getColor(
                                if (beansItem.isNowShiChen) R.color.color_CF3F3F else R.color.color_555555
                            )
                        )
                    }
                }
            // Every cell, whatever its position, opens the time route for the date this DayData
            // call rendered.
            adapter.setOnItemClickListener(
                object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        ARouter.getInstance()
                            .build("/huangli/TimeShouldBeAvoidedActivity")
                            .withInt("year", year)
                            .withInt("month", month)
                            .withInt("day", day).navigation()
                    }
                })
            // Each DayData call builds and sets a new adapter, replacing the one from the previous
            // date.
            recyclerView.adapter = adapter

        }

    }

    /**
     * Uses an unpadded "year-month-day" key (2024, 3, 9 gives "2024-3-9"), unlike DayData's padded
     * key; TextUtils.isEmpty treats both null and empty as missing, shown as "无".
     */
    private fun DayYi(year: Int, month: Int, day: Int) {

        val ob =
            DAlmanacInfoUtils.getMeiRiYiJi(year.toString() + "-" + month + "-" + day)
        val yi = ob.getString("yi")
        val ji = ob.getString("ji")

        if (!TextUtils.isEmpty(yi)) {
            tvYi.text = yi
        } else {
            tvYi.text = "无"
        }
        if (!TextUtils.isEmpty(ji)) {
            tvJi.text = ji
        } else {
            tvJi.text = "无"
        }
    }


    /**
     * Writes tvToday, the header that the arrows, picker and tiles later parse back into a date,
     * so every date change must call this before those parsers run.
     */
    @SuppressLint("SetTextI18n")
    private fun Solar2LunarAndGanZhi(year: Int, month: Int, day: Int) {
        tvToday.text = StringDateUtils.str2ChinaFromatData("${year}年${month}月${day}日")

        val lunar = LunarUtil.getLunar(year, month, day)
        var curMonth: String = lunar.lunarMonthStr
        // The first lunar month is shown by its customary name 正月 rather than 一月.
        if ("一月" == lunar.lunarMonthStr) {
            curMonth = "正月"
        }
        // Lunar month and day are joined with no separator.
        tvLunarDate.text =
            String.format("%s%s", curMonth,  lunar.lunarDayStr)

        // Week number and weekday come from DateUtil under its CalendarUtil alias, using the
        // unpadded "year-month-day" string.
        val weekDay =  CalendarUtil.getWeekDay("$year-$month-$day")
        val week =  CalendarUtil.getWeek("$year-$month-$day")
        val mDayAlmanacInfos = DAlmanacInfoUtils.getAlmanacInfoWithIndex("$year-$month-$day")
        var shengXiao: String =
            mDayAlmanacInfos.getString("shengXiao")
        // Year, month and day gan-zhi come from lunar-java's Lunar, while the zodiac sign comes
        // from the almanac info; the line reads "{yearG}年 {monthG}月 {dayG}日 [属{shengXiao}]
        // 第{week}周 {weekDay}".
        val lunar1 =
            com.nlf.calendar.Lunar.fromDate(
                StringDateUtils.getString2Date(
                    year,
                    month,
                    day
                )
            )
        val monthG = lunar1.monthInGanZhi
        val yearG = lunar1.yearInGanZhi
        val dayG = lunar1.dayInGanZhi
        tvGanZhi.text = "${yearG}年 ${monthG}月 ${dayG}日 [属$shengXiao] 第${week}周 $weekDay"
    }

    /**
     * The term label is shown only when getSolarTerm returns non-empty text for that date;
     * otherwise it is removed from layout with GONE.
     */
    private fun solarTimer(year1: Int, month1: Int, day1: Int) {
        val solarTerm = LunarCalendar.getSolarTerm(year1, month1, day1)
        if (!TextUtils.isEmpty(solarTerm)) {
            tvTerm.text = solarTerm
            tvTerm.visibility = View.VISIBLE
        } else {
            tvTerm.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_huangli_layout
    }
}
