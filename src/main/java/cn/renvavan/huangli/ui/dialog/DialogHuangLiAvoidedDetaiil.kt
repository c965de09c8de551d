/*
 * Shows a centered popup where the user picks a date on a wheel calendar that switches between
 * Gregorian and lunar modes. It labels the selection with either lunar text or a Gregorian date,
 * plus a week number and weekday. onCreate first wires the buttons, then parses the incoming date
 * string into the shared year, month and day fields, fills both labels and starts the wheel. The
 * wheel's change listener overwrites those fields, so the mode buttons and the confirm button act
 * on the latest scrolled date. The listener interface receives either a request for today or the
 * chosen Gregorian date.
 */
package cn.renvavan.huangli.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import cn.renvavan.common.utils.DateUtil as CalendarUtil
import cn.renvavan.common.utils.calendar.LunarUtil
import cn.renvavan.common.utils.calendar.entity.Lunar
import cn.renvavan.huangli.R
import cn.renvavan.solarchangelunar.view.GregorianLunarCalendarView
import com.lxj.xpopup.core.CenterPopupView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DialogHuangLiAvoidedDetaiil (
    context: Context,
    val date: String,
    val onDialogSelectDateListener: OnDialogSelectDateListener
) : CenterPopupView(context) {
    //点击不同type（当前日期，选择日期），需要更新tvSelectLunarData
    //1.当前日期为农历时，按当前日期，入参传递公历进去，转成相对应农历
    //2.当前日期为公历时，传递公历进去，不需要转
    //3.手指左右滚动，显示选中日期

    var  isSolar = false
    /**
     * Gregorian year, 1-based month and day, shared by every handler; they stay -1 until onCreate
     * parses the date.
     */
    var year = -1
    var month = -1
    var day = -1
    /**
     * Two-digit month and day strings rebuilt on each wheel change.
     */
    var scrollDateMonth:String? = null
    var scrollDateDay:String? = null
    /**
     * Two-digit month and day taken from the incoming date.
     */
    var dateMonth:String? = null
    var dateDay:String? = null

    override fun onCreate() {
        findViewById<TextView>(R.id.tvsolar).isSelected = true
        // Registered before the fields are parsed, but clicks only arrive after onCreate returns,
        // so the handlers read parsed or scrolled values.
        findViewById<TextView>(R.id.tvsolar).setOnClickListener{
            //获取当前公历的日期
            findViewById<TextView>(R.id.tvsolar).isSelected = true
            findViewById<TextView>(R.id.tvLunar).isSelected = false
            isSolar = false
            findViewById<GregorianLunarCalendarView>(R.id.changeLunar).toGregorianMode()
            // The fields always hold a Gregorian date, so it is converted to lunar here.
            val lunarResult: Lunar = LunarUtil.getLunar(
                year, month,day)
            // A lunar month of "一月" is shown as "正月". For example, year 2024 with lunar 一月 初一
            // gives "2024年正月初一", where the prefix is the Gregorian year.
            findViewById<TextView>(R.id.tvSelectLunarData).text = String.format("%s年%s%s",year,if("一月".equals(lunarResult.lunarMonthStr)) "正月" else lunarResult.lunarMonthStr,lunarResult.lunarDayStr)
        }
        findViewById<TextView>(R.id.tvLunar).setOnClickListener{
            findViewById<TextView>(R.id.tvsolar).isSelected = false
            findViewById<TextView>(R.id.tvLunar).isSelected = true
            isSolar = true
            findViewById<GregorianLunarCalendarView>(R.id.changeLunar).toLunarMode()
            // Shows the unpadded Gregorian date, for example "2024-3-5".
            findViewById<TextView>(R.id.tvSelectLunarData).text = "$year-$month-$day"
        }
        findViewById<TextView>(R.id.tvCurToday).setOnClickListener{
            if(onDialogSelectDateListener != null){
                onDialogSelectDateListener.fromToday()
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tvDefine).setOnClickListener{
            if(onDialogSelectDateListener != null){
                // Dismisses without calling onDefine only when all three fields are still
                // negative.
                if(year < 0 && month < 0 && day < 0){
                    dismiss()
                    return@setOnClickListener
                }
                onDialogSelectDateListener.onDefine(year,month,day)
                dismiss()
            }
        }
        //传date 至此dialog,获取具体时间，以及农历时间"tvLunarData","tvSelectLunarData"
        val s = date.split("-")
        year = Integer.parseInt(s[0])
        month = Integer.parseInt(s[1])
        day = Integer.parseInt(s[2])
        // Pads a single digit so that "2024-3-5" becomes "2024-03-05", matching the yyyy-MM-dd
        // pattern parsed below.
        if(s[1].length < 2){
             dateMonth =  if(Integer.parseInt(s[1])  < 10)  "0${s[1]}" else s[1]
        }else{
             dateMonth = s[1]
        }
        if(s[2].length < 2){
             dateDay =  if(Integer.parseInt(s[2])  < 10)  "0${s[2]}" else s[2]
        }else{
             dateDay = s[2]
        }
        val dateTimer = "${s[0]}-${dateMonth}-${dateDay}"
        val lunarResult: Lunar = LunarUtil.getLunar(
            Integer.parseInt(s[0]),
            Integer.parseInt(s[1]),
            Integer.parseInt(s[2]))
        //获取具体是星期几
        val week = CalendarUtil.getWeekDay(date)
        //获取具体是第几周
        val wk = CalendarUtil.getWeek(date)
        //把拿到的公历转农历，显示在tvSelectLunarData
        findViewById<TextView>(R.id.tvSelectLunarData).text = String.format("%s年%s%s",s[0],if("一月".equals(lunarResult.lunarMonthStr)) "正月" else lunarResult.lunarMonthStr,lunarResult.lunarDayStr)
        // Week label, for example "[10周]" followed by the weekday text.
        findViewById<TextView>(R.id.tvLunarData).text = String.format("[%s周]%s",wk.toString(),week.toString())
        //日历的滚动
        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        //传递进来的日期
        val date2: Date = sdf1.parse(dateTimer)
        //给日历设置日期
        val calendar: Calendar = Calendar.getInstance()
        // The wheel is initialised at the incoming date, so it opens on that day.
        calendar.setTime(date2)
        findViewById<GregorianLunarCalendarView>(R.id.changeLunar).apply {
            init(calendar)
        }
        findViewById<GregorianLunarCalendarView>(R.id.changeLunar)
            .setOnDateChangedListener(object : GregorianLunarCalendarView.OnDateChangedListener {
            override fun onDateChanged(calendarData: GregorianLunarCalendarView.CalendarData) {
                val calendar = calendarData.getCalendar()
                //获取选中的公历
                year = calendar.get(Calendar.YEAR)
                month = calendar.get(Calendar.MONTH) + 1
                day = calendar.get(Calendar.DAY_OF_MONTH)
                //月、日补零，拼出公历日期
                scrollDateMonth = if((calendar.get(Calendar.MONTH) + 1) < 10) ("0${(calendar.get(Calendar.MONTH) + 1)}") else "${calendar.get(Calendar.MONTH) + 1}"
                scrollDateDay = if(calendar.get(Calendar.DAY_OF_MONTH) < 10) ("0${calendar.get(Calendar.DAY_OF_MONTH)}") else "${calendar.get(Calendar.DAY_OF_MONTH)}"
                // This padded string shadows the constructor's date and feeds only the weekday and
                // week lookups.
                val date = "$year-$scrollDateMonth-$scrollDateDay"
                val lunarResult = LunarUtil.getLunar(
                    year,
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH))
                //获取具体周星期
                val week = CalendarUtil.getWeekDay(date)
                //获取具体是今年第几周
                val wk = CalendarUtil.getWeek(date)
                //公历与农历显示
                if(!isSolar){
                    // When isSolar is false the label shows lunar text; otherwise it shows the
                    // unpadded Gregorian date.
                    findViewById<TextView>(R.id.tvSelectLunarData).text = String.format("%s年%s%s",year.toString(),if("一月".equals(lunarResult.lunarMonthStr)) "正月" else lunarResult.lunarMonthStr,lunarResult.lunarDayStr)
                }else{
                    findViewById<TextView>(R.id.tvSelectLunarData).text =  "$year-$month-$day"
                }
                //农历/公历周显示
                findViewById<TextView>(R.id.tvLunarData).text = String.format("[%s周]%s",wk.toString(),week.toString())
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_huangli_avoided_detaiil_layout
    }

    interface OnDialogSelectDateListener{
        /**
         * Called from the today button just before the popup closes.
         */
        fun fromToday()
        /**
         * Receives the Gregorian date with a 1-based month.
         */
        fun onDefine(year:Int,month:Int,day:Int)
    }

}
