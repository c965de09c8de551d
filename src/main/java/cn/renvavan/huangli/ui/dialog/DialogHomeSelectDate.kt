/*
 * Shows a centered popup for choosing a date, seeded from a "year-month-day" string. A
 * GregorianLunarCalendarView picker fills `year`, `month` and `day`, and each scroll refreshes two
 * labels. One label shows either the lunar text or the plain numeric date, depending on which tab
 * is active. The other shows the week number and weekday from DateUtil. Confirm reports the held
 * date through `onDefine`, and the "today" button calls `fromToday`; both then dismiss.
 */
package cn.renvavan.huangli.ui.dialog

import android.content.Context
import android.widget.TextView

import cn.renvavan.common.utils.DateUtil as CalendarUtil
import cn.renvavan.common.utils.calendar.LunarUtil
import cn.renvavan.huangli.R
import cn.renvavan.solarchangelunar.view.GregorianLunarCalendarView

import com.lxj.xpopup.core.CenterPopupView

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * `date` must split on "-" into at least three integer parts, for example "2024-3-5"; otherwise
 * parsing in onCreate throws.
 */
class DialogHomeSelectDate(context: Context, val date: String, val onDialogSelectDateListener: OnDialogSelectDateListener) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_select_date_layout
    }

    interface OnDialogSelectDateListener {
        fun onDefine(year: Int, month: Int, day: Int)
        fun fromToday()
    }

    /**
     * Zero-padded month and day from the last picker scroll, used to build the "yyyy-MM-dd" string
     * passed to DateUtil.
     */
    var scrollDateMonth: String? = null
    var scrollDateDay: String? = null
    /**
     * Zero-padded month and day of the initial `date`.
     */
    var dateMonth: String? = null
    var dateDay: String? = null
    /**
     * False while the tvsolar tab is selected; in that mode tvSelectLunarData shows lunar text.
     * True while tvLunar is selected; then it shows the numeric date.
     */
    var isSolar = false
    /**
     * -1 until onCreate parses `date`; afterwards holds the picker's current date with a 1-based
     * month.
     */
    var year = -1
    var month = -1
    var day = -1
    override fun onCreate() {
        // The solar tab starts selected, matching the initial `isSolar = false`.
        findViewById<TextView>(R.id.tvsolar).isSelected = true
        findViewById<TextView>(R.id.tvsolar).setOnClickListener {
            findViewById<TextView>(R.id.tvsolar).isSelected = true
            findViewById<TextView>(R.id.tvLunar).isSelected = false
            isSolar = false
            findViewById<GregorianLunarCalendarView>(R.id.changeLunar).toGregorianMode()
            // Recomputes the lunar label from the currently held date, because the label changes
            // meaning when the tab switches.
            val lunar = LunarUtil.getLunar(year, month, day)
            findViewById<TextView>(R.id.tvSelectLunarData).text = String.format(
                "%s年%s%s",
                year,
                if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
                lunar.lunarDayStr
            )
        }
        findViewById<TextView>(R.id.tvLunar).setOnClickListener {
            findViewById<TextView>(R.id.tvsolar).isSelected = false
            findViewById<TextView>(R.id.tvLunar).isSelected = true
            isSolar = true
            findViewById<GregorianLunarCalendarView>(R.id.changeLunar).toLunarMode()
            // Here the month and day are not zero-padded, e.g. "2024-3-5".
            findViewById<TextView>(R.id.tvSelectLunarData).text =
                "$year-$month-$day"
        }
        findViewById<TextView>(R.id.tvCurToday).setOnClickListener {
            if (onDialogSelectDateListener != null) {
                onDialogSelectDateListener.fromToday()
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tvDefine).setOnClickListener {
            if (onDialogSelectDateListener != null) {
                // The callback is skipped only when all three values are still negative.
                if (year < 0 && month < 0 && day < 0) {
                    dismiss()
                } else {
                    onDialogSelectDateListener.onDefine(year, month, day)
                    dismiss()
                }
            }
        }
        // For example, "2024-3-5" gives year 2024, month 3, day 5, dateMonth "03" and dateDay
        // "05", so currentDate becomes "2024-03-05".
        val split = date.split("-".toRegex()).toTypedArray()
        year = split[0].toInt()
        month = split[1].toInt()
        day = split[2].toInt()
        dateMonth = if (split[1].toInt() < 10) "0" + split[1] else split[1]
        dateDay = if (split[2].toInt() < 10) "0" + split[2] else split[2]
        val currentDate = split[0] + "-" + dateMonth + "-" + dateDay
        val lunar =
            LunarUtil.getLunar(split[0].toInt(), split[1].toInt(), split[2].toInt())

        val weekDay = CalendarUtil.getWeekDay(date)
        val week = CalendarUtil.getWeek(date)
        findViewById<TextView>(R.id.tvSelectLunarData).setText(
            String.format(
                "%s年%s%s", split[0], if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr, lunar.lunarDayStr
            )
        )
        findViewById<TextView>(R.id.tvLunarData).setText(String.format("[%s周]%s", week.toString(), weekDay))
        // The padded string matches the "yyyy-MM-dd" pattern, and the parsed date seeds the
        // picker's starting position.
        val toDate = SimpleDateFormat("yyyy-MM-dd").parse(currentDate)
        val calendar = Calendar.getInstance()
        calendar.time = toDate
        findViewById<GregorianLunarCalendarView>(R.id.changeLunar).init(calendar)
        findViewById<GregorianLunarCalendarView>(R.id.changeLunar)
            .setOnDateChangedListener(object : GregorianLunarCalendarView.OnDateChangedListener {
                override fun onDateChanged(data: GregorianLunarCalendarView.CalendarData) {
                    val calendar = data.calendar
                    // Calendar.MONTH is zero-based, so January reads 0 and is stored as month 1.
                    year = calendar!![Calendar.YEAR]
                    month = calendar[Calendar.MONTH] + 1
                    day = calendar[Calendar.DAY_OF_MONTH]
                    // Pads to two digits, e.g. MONTH 2 gives "03" and day 7 gives "07", so
                    // DateUtil receives a "yyyy-MM-dd" string.
                    scrollDateMonth =
                        if (calendar[Calendar.MONTH] + 1 < 10) "0" + (calendar[Calendar.MONTH] + 1) else (calendar[Calendar.MONTH] + 1).toString()
                    scrollDateDay =
                        if (calendar[Calendar.DAY_OF_MONTH] < 10) "0" + calendar[Calendar.DAY_OF_MONTH] else calendar[Calendar.DAY_OF_MONTH].toString()
                    val currentDate = year.toString() + "-" + scrollDateMonth + "-" + scrollDateDay
                    val lunar =
                        LunarUtil.getLunar(year, calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])

                    val weekDay = CalendarUtil.getWeekDay(currentDate)
                    val week = CalendarUtil.getWeek(currentDate)
                    // Follows the active tab, so scrolling keeps the same label format that the
                    // tab click last set.
                    if (!isSolar) {
                        findViewById<TextView>(R.id.tvSelectLunarData).setText(
                            String.format(
                                "%s年%s%s",
                                year.toString(),
                                if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
                                lunar.lunarDayStr
                            )
                        )
                    } else {
                        findViewById<TextView>(R.id.tvSelectLunarData).setText("$year-$month-$day")
                    }
                    // The week label is refreshed regardless of the active tab.
                    findViewById<TextView>(R.id.tvLunarData).setText(String.format("[%s周]%s", week.toString(), weekDay))
                }
            })
    }
}
