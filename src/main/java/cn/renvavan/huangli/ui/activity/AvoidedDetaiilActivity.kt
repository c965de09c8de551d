/*
 * Lists the days in a date range that are marked 宜 (type 0) or 忌 (any other type) for the activity
 * named by title, as computed by DAlmanacInfoUtils.getZeRiJson. initData sets the range from today
 * to three months later, wires the start and end pickers and the checkbox, and then calls getData
 * for the first load; later reloads go through getRecyclerdata. Both loaders build JSON on a new
 * thread, parse it into AvoidedDetaiilBean on the main thread, and fill the description, the count
 * and the list. The current range is kept only in the tvStart and tvEnd texts as dot-separated
 * year.month.day, and the click handlers split those texts back apart.
 */
package cn.renvavan.huangli.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.hutool.core.date.DateUnit
import cn.hutool.core.date.DateUtil
import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.calendarutils.DAlmanacInfoUtils
import cn.renvavan.common.utils.DateUtil as CalendarUtil
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.StringDateUtils
import cn.renvavan.common.utils.calendar.LunarUtil
import cn.renvavan.huangli.R
import cn.renvavan.huangli.bean.AvoidedDetaiilBean
import cn.renvavan.huangli.bean.ZeRiDate
import cn.renvavan.huangli.databinding.ActivityAvoidedDetaiilLayoutBinding
import cn.renvavan.huangli.ui.dialog.DialogHuangLiAvoidedDetaiil

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.joda.time.LocalDate

/**
 * The type and title below are read from the "type" and "title" intent extras by
 * AvoidedDetaiilActivity$$ARouter$$Autowired.inject.
 */
@Route(path = "/huangli/AvoidedActivityDetaiilActivity")
class AvoidedDetaiilActivity : BaseActivity<ActivityAvoidedDetaiilLayoutBinding>() {

    /*0 宜 1 忌*/
    @Autowired
    @JvmField
    var type: Int = 0

    /**
     * Names the activity in the header, the tips line and the description, and is passed to
     * getZeRiJson; it is null when the extra is missing.
     */
    @Autowired
    @JvmField
    var title: String? = null

    /**
     * A new adapter is created on every setRecycleData call, and the end-date picker clears this
     * reference before it reloads.
     */
    var adapter: BaseQuickAdapter<ZeRiDate, BaseViewHolder>? = null

    /**
     * Holds only the subscription from getData, so that onDestroy can dispose it.
     */
    private var dataDisposable: Disposable? = null

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() } //关闭
        //初始化
        val instance = Calendar.getInstance()
        // Calendar months are 0-based, so one is added to get the 1-based month that LocalDate and
        // the rest of this class use.
        var year = instance[Calendar.YEAR]
        var month = instance[Calendar.MONTH] + 1
        var day = instance[Calendar.DAY_OF_MONTH]
        // Joda clamps the result to the end of the month, so 2024-11-30 plus three months gives
        // 2025-02-28.
        val date = LocalDate.parse("$year-$month-$day").plusMonths(3)

        // startTime also writes tvEnd with an unpadded month, and EndTime then rewrites it with a
        // padded month, so both dates first appear in the same form, e.g. 2024.03.5 and 2024.06.5.
        startTime(year, month, day)
        EndTime(date.year, date.monthOfYear, date.dayOfMonth)
        findViewById<LinearLayout>(R.id.LLstart).setOnClickListener {
            // Turns the shown start, e.g. 2024.03.5, into 2024-03-5 as the dialog's initial date;
            // the text must have exactly three dot-separated parts for this indexing to work.
            val split = findViewById<TextView>(R.id.tvStart).text.toString().split(".")
            val format = "${split[0]}-${split[1]}-${split[2]}"
            XPopup.Builder(this@AvoidedDetaiilActivity).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(DialogHuangLiAvoidedDetaiil(this@AvoidedDetaiilActivity, format.toString(), object : DialogHuangLiAvoidedDetaiil.OnDialogSelectDateListener {
                    override fun fromToday() {
                    }

                    override fun onDefine(startYear: Int, month: Int, day: Int) {
                        //改变
                        startTime(startYear, month, day)
                        // startTime has just reset tvEnd to the new start plus three months, so
                        // the end read here is that reset value and not the earlier end.
                        val split2 = findViewById<TextView>(R.id.tvEnd).text.toString().split(".")
                        val format2 = "${split2[0]}-${split2[1]}-${split2[2]}"
                        getRecyclerdata(StringDateUtils.getString2Str(startYear, month, day), format2)
                    }
                })).show()
        }
        findViewById<LinearLayout>(R.id.LLend).setOnClickListener {
            val split2 = findViewById<TextView>(R.id.tvEnd).text.toString().split(".")
            val formatEnd = "${split2[0]}-${split2[1]}-${split2[2]}"
            XPopup.Builder(this@AvoidedDetaiilActivity).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(DialogHuangLiAvoidedDetaiil(this@AvoidedDetaiilActivity, formatEnd.toString(), object : DialogHuangLiAvoidedDetaiil.OnDialogSelectDateListener {
                    override fun fromToday() {
                    }
                    override fun onDefine(endyear: Int, month: Int, day: Int) {
                        //说明向选择一段时间
                        val split3 = findViewById<TextView>(R.id.tvStart).text.toString().split(".")
                        var mYear = split3[0]
                        var mMonth = split3[1]
                        var mDay = split3[2]

                        //间隔不能超过180天
                        val num = DateUtil.between(StringDateUtils.getString2Date(mYear.toInt(), mMonth.toInt(), mDay.toInt()), StringDateUtils.getString2Date(endyear, month, day), DateUnit.DAY)
                        // This is true only when the picked end is strictly after the start; a
                        // pick on the same day goes to the num == 0 branch, and an earlier end
                        // goes to the re-select toast.
                        val before = StringDateUtils.getString2Date(mYear.toInt(), mMonth.toInt(), mDay.toInt()).before(StringDateUtils.getString2Date(endyear, month, day))
                        if (num > 180) {
                            showToast(resources.getString(R.string.text_sorry))
                        } else if (before) { //说明结束时间比开始时间大
                            EndTime(endyear, month, day)
                            val startDate = "$mYear-$mMonth-$mDay"
                            val endTime = "$endyear-$month-$day"
                            // Clears the shown rows and the adapter reference before the new range
                            // loads; a new adapter is set only if the result contains dates.
                            if (findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 && adapter != null) {
                                findViewById<RecyclerView>(R.id.recyclerView).removeAllViews()
                                adapter = null
                            }
                            getRecyclerdata(startDate, endTime)
                        } else if (num.toInt() == 0) {
                            EndTime(endyear, month, day)
                            val startDate = "$mYear-$mMonth-$mDay"
                            val endTime = "$endyear-$month-$day"
                            getRecyclerdata(startDate, endTime)
                        } else {
                            showToast(resources.getString(R.string.text_agin_select))
                        }
                    }
                })).show()
        }
        if (type == 0) {
            findViewById<TextView>(R.id.tv_title).text = "宜$title"
        } else {
            findViewById<TextView>(R.id.tv_title).text = "忌$title"
        }

        // The count itself is filled into tvDayNum once a load finishes.
        findViewById<TextView>(R.id.tvTips).text = "近期" + (if (type == 0) "宜$title" else "忌$title") + "的日子共有"
        //数据
        getData(year, month, day)
        // Toggling the checkbox reloads the shown range, because its checked state is passed to
        // getZeRiJson as select.
        findViewById<CheckBox>(R.id.cbSwitch).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val s = findViewById<TextView>(R.id.tvStart).getText().toString().split(".")
                var mYear = s[0]
                var mMonth = s[1]
                var mDay = s[2]
                val split2 = findViewById<TextView>(R.id.tvEnd).getText().toString().split(".")
                var mYear2 = split2[0]
                var mMonth2 = split2[1]
                var mDay2 = split2[2]
                getRecyclerdata("$mYear-$mMonth-$mDay", "$mYear2-$mMonth2-$mDay2")
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This pairs with onPageEnd in onPause, so the page time recorded for analytics covers
        // only the period while the screen is visible.
        MobclickAgent.onPageStart("zeRi_detail_report")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("zeRi_detail_report")
    }

    override fun onDestroy() {
        // Disposes the initial load, so its callback cannot update views after the activity is
        // destroyed.
        dataDisposable?.dispose()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_avoided_detaiil_layout
    }

    /**
     * Reloads for an explicit range given as year-month-day strings; unlike getData, it passes the
     * current date as yyyy-MM-dd for the "today" argument.
     */
    private fun getRecyclerdata(startDate: String, endDate: String) {
        showLoading()
        Observable.create(object : ObservableOnSubscribe<String> {
            @SuppressLint("CheckResult")
            override fun subscribe(emitter: ObservableEmitter<String>) {
                // "yi" asks for 宜 entries and "ji" for 忌 entries, following type.
                val key = if (type == 0) "yi" else "ji"
                val startDateTem = startDate
                val endDateTem = endDate
                val format = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
                // The checkbox state is read when the work runs, not when the reload is requested.
                val select = findViewById<CheckBox>(R.id.cbSwitch).isChecked
                emitter.onNext(DAlmanacInfoUtils.getZeRiJson(title, key, startDateTem, endDateTem, format, select).toString())
            }
        })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { s ->
                dismissLoading()
                // A blank result hides the list but leaves the earlier description and count as
                // they were.
                if (!s.isNullOrBlank()) {
                    val zeRiDetail = JsonUtils.parseByGson(s, AvoidedDetaiilBean::class.java)!!
                    // A null description is shown as 无.
                    findViewById<TextView>(R.id.tvDesc).text = "$title：${if (zeRiDetail.zeRiDateDesc == null) "无" else zeRiDetail.zeRiDateDesc}"
                    findViewById<TextView>(R.id.tvDayNum).text = "${zeRiDetail.zeRiDateCount}"
                    val zeRiDateList: List<ZeRiDate>? = zeRiDetail.zeRiDateList
                    if (zeRiDateList != null && zeRiDateList.isNotEmpty()) {
                        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                        setRecycleData(zeRiDateList)
                    } else {
                        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                    }
                } else {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                }
            }
    }

    /*获取宜或者忌的详情*/
    @SuppressLint("CheckResult")
    private fun getData(year: Int, month: Int, day: Int) {
        // Loads the first result for the range from the given day to three months later; that
        // start day is also passed as "today", and initData supplies the current date for it.
        val startDate = "$year-$month-$day"
        val date = LocalDate.parse(startDate).plusMonths(3)
        val endDate = "${date.year}-${date.monthOfYear}-${date.dayOfMonth}"
        //显示加载动画
        showLoading()
        // The computation runs on a new thread and the result is handled on the main thread; on
        // error, only the loading indicator is dismissed.
        dataDisposable = Observable.create(object : ObservableOnSubscribe<String> {
            override fun subscribe(emitter: ObservableEmitter<String>) {
                val key = if (type == 0) "yi" else "ji"
                val startDateTem = startDate
                val endDateTem = endDate
                val format = startDate
                val select = findViewById<CheckBox>(R.id.cbSwitch).isChecked
                emitter.onNext(DAlmanacInfoUtils.getZeRiJson(title, key, startDateTem, endDateTem, format, select).toString())
            }
        })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ s ->
                dismissLoading()
                val zeRiDetail = JsonUtils.parseByGson(s, AvoidedDetaiilBean::class.java)!!
                // A description that is empty or null is shown as 无.
                if (TextUtils.isEmpty(zeRiDetail.zeRiDateDesc)) {
                    findViewById<TextView>(R.id.tvDesc).text = "$title：无"
                } else {
                    findViewById<TextView>(R.id.tvDesc).text = "$title：${if (zeRiDetail.zeRiDateDesc == null) "无" else zeRiDetail.zeRiDateDesc}"
                }
                findViewById<TextView>(R.id.tvDayNum).text = "${zeRiDetail.zeRiDateCount}"
                val zeRiDateList: List<ZeRiDate>? = zeRiDetail.zeRiDateList
                // A null or empty list hides the RecyclerView, while the description and count are
                // still updated.
                if (zeRiDateList != null && zeRiDateList.isNotEmpty()) {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                    setRecycleData(zeRiDateList)
                } else {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                }
            }, { dismissLoading() })
    }

    /*列表（近期的）*/
    private fun setRecycleData(zeRiDateList: List<ZeRiDate>) {
        // The list is cast to ArrayList and used as the adapter's data, so the item click below
        // reads these same ZeRiDate objects.
        adapter = object : BaseQuickAdapter<ZeRiDate, BaseViewHolder>(R.layout.item_activity_avoided_detaiil_layout, zeRiDateList as ArrayList<ZeRiDate>) {
            override fun convert(holder: BaseViewHolder, item: ZeRiDate) {
                val tvYM = holder.getView<TextView>(R.id.tvYM)
                val tvDay = holder.getView<TextView>(R.id.tvDay)
                val tvWeek = holder.getView<TextView>(R.id.tvWeek)
                val tvLunarDate = holder.getView<TextView>(R.id.tvLunarDate)
                val tvDayNum = holder.getView<TextView>(R.id.tvDayNum)
                val tvLunar = holder.getView<TextView>(R.id.tvLunar)
                val tvZS = holder.getView<TextView>(R.id.tvZS)
                val tvSES = holder.getView<TextView>(R.id.tvSES)
                val tvXX = holder.getView<TextView>(R.id.tvXX)

                // Both branches set the colors because row holders are reused; without the else
                // branch, a weekday row shown in a holder used earlier for a weekend would stay
                // red.
                if ("周日" == item.week || "周六" == item.week) { //周六周日标红
                    tvYM.setTextColor(resources.getColor(R.color.color_F5521F))
                    tvDay.setTextColor(resources.getColor(R.color.color_F5521F))
                    tvWeek.setTextColor(resources.getColor(R.color.color_F5521F))
                } else {
                    tvYM.setTextColor(resources.getColor(R.color.color_333333))
                    tvDay.setTextColor(resources.getColor(R.color.color_333333))
                    tvWeek.setTextColor(resources.getColor(R.color.color_999999))
                }
                tvYM.text = item.solarYearMonth
                tvDay.text = item.solarDay
                tvWeek.text = item.week
                tvLunarDate.text = item.lunar
                // A value of 0 days later means the date is today, so it is shown as 今天.
                if ("0天后" == item.daysLater) {
                    tvDayNum.text = "今天"
                } else {
                    tvDayNum.text = item.daysLater
                }
                tvLunar.text = item.ganZhiInfo
                tvZS.text = "值神: " + item.zhiShen
                tvSES.text = "十二神: " + item.jianChuShiErShen
                tvXX.text = "星宿: " + item.erShiBaXingXiu
            }
        }
        adapter!!.setOnItemClickListener(object : OnItemClickListener { //点击了
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Opens the almanac page for the tapped day, with date set to solarYearMonth and
                // solarDay joined by a dot, and tipTitle set to the header text.
                val item = adapter.data[position] as ZeRiDate
                val s1 = item.solarYearMonth
                val s2 = item.solarDay
                val s = "$s1.$s2"
                ARouter.getInstance().build("/huangli/AvoideHuangLiActivity").withString("date", s)
                    .withString("tipTitle", findViewById<TextView>(R.id.tv_title).text.toString()).navigation()
            }
        })
        // Setting a new adapter replaces the list shown before.
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    fun EndTime(year: Int, month: Int, day: Int) {
        // The weekday comes from a year-month-day string and the lunar date from the numeric
        // parts.
        val weekDay = CalendarUtil.getWeekDay("$year-$month-$day")
        val lunar = LunarUtil.getLunar(year, month, day)
        // The month is zero-padded and the day is not, so (2024, 6, 5) gives 2024.06.5; the
        // pickers rely on these three dot-separated parts.
        findViewById<TextView>(R.id.tvEnd).text = "${year.toString()}.${if (month < 10) "0$month" else month.toString()}.${day}"
        // Shows the weekday with the lunar month and day, naming the first lunar month 正月 instead
        // of 一月.
        findViewById<TextView>(R.id.tvEndweek).text = "$weekDay ${if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr}${lunar.lunarDayStr}"
    }

    /*开始时间*/
    fun startTime(year: Int, month: Int, day: Int) {
        // The start is written the same way EndTime writes the end, with a padded month and the
        // lunar label.
        val weekDay = CalendarUtil.getWeekDay("$year-$month-$day")
        val lunar = LunarUtil.getLunar(year, month, day)
        findViewById<TextView>(R.id.tvStart).text = "${year.toString()}.${if (month < 10) "0$month" else month.toString()}.${day}"
        findViewById<TextView>(R.id.tvWeek).text = "$weekDay ${if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr}${lunar.lunarDayStr}"

        // Changing the start also resets the end to three months later, written without padding,
        // so a start of (2024, 3, 5) shows 2024.03.5 and an end of 2024.6.5.
        val date = LocalDate.parse("$year-$month-$day").plusMonths(3)
        val endweekDay = CalendarUtil.getWeekDay("${date.year}-${date.monthOfYear}-${date.dayOfMonth}")
        val lunarDay = LunarUtil.getLunar(date.year, date.monthOfYear, date.dayOfMonth)
        findViewById<TextView>(R.id.tvEnd).text = "${date.year}.${date.monthOfYear}.${date.dayOfMonth}"
        findViewById<TextView>(R.id.tvEndweek).text = "$endweekDay ${if ("一月" == lunarDay.lunarMonthStr) "正月" else lunarDay.lunarMonthStr}${lunarDay.lunarDayStr}"
    }

}
