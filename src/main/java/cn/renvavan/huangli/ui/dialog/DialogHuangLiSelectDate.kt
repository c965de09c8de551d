/*
 * A centered popup for picking a date, which can be shown as a Gregorian or a lunar date. onCreate
 * parses the "year-month-day" string passed in and writes it into the year, month and day fields.
 * It sets up the picker wheel from that date and fills the two labels. Every scroll of the wheel
 * rewrites those fields and the labels. The tab buttons switch the wheel mode, and the confirm
 * button reports the current fields through OnDialogSelectDateListener.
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
import java.util.Date

class DialogHuangLiSelectDate(
    context: Context,
    val date: String,
    val onDialogSelectDateListener: OnDialogSelectDateListener // 日期选择回调
) : CenterPopupView(context) {

    /**
     * Despite the name, true means the wheel is in lunar mode. The tvSelectLunarData label always
     * shows the other calendar: lunar text while the wheel is Gregorian, numeric Gregorian text
     * while it is lunar.
     */
    var isSolar: Boolean = false // true：农历模式  false：阳历模式
    var dateMonth : String ?= null
    var dateDay: String?= null
    var scrollDateMonth : String ?= null
    var scrollDateDay : String ?= null
    /**
     * All three stay at -1 until onCreate parses date. After that they hold the last picked
     * Gregorian date, with month counted from 1.
     */
    var year = -1
    var month = -1
    var day = -1

    override fun onCreate() {
        findViewById<TextView>(R.id.tvsolar).isSelected = true
        findViewById<TextView>(R.id.tvsolar).setOnClickListener {
            findViewById<TextView>(R.id.tvsolar).isSelected = true
            findViewById<TextView>(R.id.tvLunar).isSelected = false
            isSolar = false
            findViewById<GregorianLunarCalendarView>(R.id.changeLunar).toGregorianMode()
            // Uses the shared fields, so the label matches whatever the wheel last reported, or
            // the initial date if it was never scrolled. The first lunar month is shown as 正月
            // rather than 一月.
            val lunar = LunarUtil.getLunar(year, month, day)
            val yearStr = year
            val lunarMonthStr = lunar.lunarMonthStr
            val lunarMonth = if ("一月".equals(lunarMonthStr)) {
                "正月"
            } else {
                lunar.lunarMonthStr
            }
            findViewById<TextView>(R.id.tvSelectLunarData).text =
                String.format("%s年%s%s", yearStr, lunarMonth, lunar.lunarDayStr)
        }

        findViewById<TextView>(R.id.tvLunar).setOnClickListener {
            findViewById<TextView>(R.id.tvsolar).isSelected = false
            findViewById<TextView>(R.id.tvLunar).isSelected = true
            isSolar = true
            findViewById<GregorianLunarCalendarView>(R.id.changeLunar).toLunarMode()
            // The numbers are not padded, so 5 March 2024 shows as 2024-3-5.
            findViewById<TextView>(R.id.tvSelectLunarData).text = "${year}-${month}-${day}"
        }

        findViewById<TextView>(R.id.tvCurToday).setOnClickListener {
            if (onDialogSelectDateListener != null) {
                onDialogSelectDateListener.fromToday()
                dismiss()
            }
        }

        findViewById<TextView>(R.id.tvDefine).setOnClickListener {
            if (onDialogSelectDateListener != null) {
                // The dialog closes without a callback only when all three fields are still
                // negative.
                if (year < 0 && month < 0 && day < 0) {
                    dismiss()
                } else {
                    onDialogSelectDateListener.onDefine(year, month, day)
                    dismiss()
                }
            }
        }

        // date must have at least three dash-separated integer parts. Fewer parts throw
        // IndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        val split = date.split("-")
        year = split[0].toInt()
        month =   split[1].toInt()
        day = split[2].toInt()
        // A one-digit month gets a leading zero, so "2024-3-5" becomes "2024-03-05" in nowDate.
        // This matches the yyyy-MM-dd pattern parsed below.
        dateMonth = if (split[1].length < 2) {
            if (split[1].toInt() < 10) {
                "0" + split[1]
            } else {
                split[1]
            }
        } else {
            split[1]
        }
        dateDay = if (split[2].length < 2) {
            if (split[2].toInt() < 10) {
                "0" + split[2]
            } else {
                split[2]
            }
        } else {
            split[2]
        }
        val nowDate = "${split[0]}-${dateMonth}-${dateDay}"
        val todayLunar = LunarUtil.getLunar(split[0].toInt(), split[1].toInt(), split[2].toInt())
        val weekDay = CalendarUtil.getWeekDay(date)
        val week = CalendarUtil.getWeek(date)
        findViewById<TextView>(R.id.tvSelectLunarData).text = String.format(
            "%s年%s%s",
            split[0],
            if ("一月".equals(todayLunar.lunarMonthStr)) "正月" else todayLunar.lunarMonthStr,
            todayLunar.lunarDayStr
        )
        findViewById<TextView>(R.id.tvLunarData).text = String.format("[%s周]%s", week.toString(), weekDay.toString())
        // Parsed with the default locale and time zone. The resulting Calendar gives the wheel its
        // starting position.
        val parse: Date = SimpleDateFormat("yyyy-MM-dd").parse(nowDate)
        val calendar = Calendar.getInstance().apply {
            time = parse
        }
        findViewById<GregorianLunarCalendarView>(R.id.changeLunar).init(calendar)
        // This runs on every wheel change and overwrites the shared fields. That is why the tab
        // clicks and the confirm button see the latest pick.
        findViewById<GregorianLunarCalendarView>(R.id.changeLunar)
            .setOnDateChangedListener { date ->
                val calendar = date.calendar
                year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH starts at zero, so March (2) becomes 3 here and "03" in
                // scrollDateMonth.
                month = calendar.get(Calendar.MONTH) + 1
                day = calendar.get(Calendar.DAY_OF_MONTH)
                scrollDateMonth = if (calendar.get(Calendar.MONTH) + 1 < 10) {
                    "0" + (calendar.get(Calendar.MONTH) + 1)
                } else {
                    (calendar.get(Calendar.MONTH) + 1).toString()
                }
                scrollDateDay = if (calendar.get(Calendar.DATE) < 10) {
                    "0" + (calendar.get(Calendar.DATE))
                } else {
                    calendar.get(Calendar.DATE) .toString()
                }
                val nowDate = "${year}-${scrollDateMonth}-${scrollDateDay}" // 当前选择的日期
                val lunar = LunarUtil.getLunar(year, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE))
                val weekDay = CalendarUtil.getWeekDay(nowDate)
                val week = CalendarUtil.getWeek(nowDate)
                // The label shows lunar text only in Gregorian mode. In lunar mode it shows the
                // unpadded Gregorian numbers instead.
                if (!isSolar) {
                    findViewById<TextView>(R.id.tvSelectLunarData).text = String.format(
                        "%s年%s%s", year.toString(), if ("一月".equals(lunar.lunarMonthStr)) "正月" else lunar.lunarMonthStr, lunar.lunarDayStr
                    )
                } else {
                    "${year}-${month}-${day}".apply { findViewById<TextView>(R.id.tvSelectLunarData).text = this }
                }
                findViewById<TextView>(R.id.tvLunarData).text =
                    String.format("[%s周]%s", week.toString(), weekDay.toString())
            }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_huangli_select_date_layout
    }

    interface OnDialogSelectDateListener {
        fun fromToday() // 今天
        /**
         * month starts at 1, as in the year, month and day fields.
         */
        fun onDefine(year: Int, month: Int, day: Int) // 确定所选日期
    }
}
