/*
 * Converts date and time strings from one text pattern to another, reads the current clock in
 * several formats, and measures gaps between dates and times. Each method builds its own
 * SimpleDateFormat and Calendar in the default time zone and locale, so no state is shared and
 * calls can come in any order. The converters parse with one pattern and format with another. A
 * parse failure usually reaches the caller, but getWeekDay and getWeek catch ParseException and
 * fall back instead. yearCompare relies on dayComparePrecise to get its year and month gaps.
 */
package cn.renvavan.common.utils

import cn.renvavan.common.bean.DayCompare
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * 时间格式
 */
object DateUtil {

    /**
     * 获取指定日期的星期
     * @param time yyyy-MM-dd
     */
    fun getWeekDay(time: String?): String? {
        var week = ""
        val format = SimpleDateFormat("yyyy-MM-dd")
        val c = Calendar.getInstance()
        try {
            // If parsing fails, the exception is only printed and the calendar keeps the current
            // instant, so today's weekday is returned.
            c.time = format.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, and exactly one branch matches, so 4
        // yields 周三.
        val dayForWeek = c.get(Calendar.DAY_OF_WEEK)
        if (dayForWeek == 1) {
            week += "周日"
        }
        if (dayForWeek == 2) {
            week += "周一"
        }
        if (dayForWeek == 3) {
            week += "周二"
        }
        if (dayForWeek == 4) {
            week += "周三"
        }
        if (dayForWeek == 5) {
            week += "周四"
        }
        if (dayForWeek == 6) {
            week += "周五"
        }
        if (dayForWeek == 7) {
            week += "周六"
        }
        return week

    }

    /**
     * 获取指定时间是本年第几周
     *
     */
    fun getWeek(date: String?): Int {
        // Stays -1 when the text does not parse.
        var week = -1
        val format = SimpleDateFormat("yyyy-MM-dd")
        var parsedDate: Date?
        try {
            parsedDate = format.parse(date)
            val c = Calendar.getInstance()
            c.time = parsedDate
            // WEEK_OF_YEAR follows the default locale's first day of the week and its minimal days
            // in the first week, so one date can get different numbers under different locales.
            week = c.get(Calendar.WEEK_OF_YEAR)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return week
    }


    /**
     * Each read formats the clock again, and nothing is cached.
     */
    val nowYMChinese: String
        get() {
            val format = SimpleDateFormat("yyyy年MM月")
            val date = System.currentTimeMillis()
            return format.format(date)
        }

    val nowMonthDay: String
        get() {
            val format = SimpleDateFormat("MM/dd")
            val date = System.currentTimeMillis()
            return format.format(date)
        }

    val nowDay: String
        get() {
            val format = SimpleDateFormat("dd")
            val date = System.currentTimeMillis()
            return format.format(date)
        }

    @Throws(ParseException::class)
    fun getChineseYMD2PointMD(date: String?): String {
        val format = SimpleDateFormat("MM.dd")
        val format2 = SimpleDateFormat("yyyy年MM月dd日")
        // Only the month and day survive, so text ending in 03月07日 becomes 03.07.
        return format.format(format2.parse(date))
    }

    @Throws(ParseException::class)
    fun getChineseYMD2PointYMD(date: String?): String {
        val format = SimpleDateFormat("yyyy.MM.dd")
        val format2 = SimpleDateFormat("yyyy年MM月dd日")
        return format.format(format2.parse(date))
    }

    @Throws(ParseException::class)
    fun getYMDChineseHms2YMDChineseHm(date: String?): String {
        val format = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        val format2 = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")
        // Seconds are dropped by truncation, not rounding.
        return format.format(format2.parse(date))
    }

    @Throws(ParseException::class)
    fun getYmdParseYMD(date: String?): String {
        val format2 = SimpleDateFormat("yyyy-MM-dd")
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format2.format(format.parse(date))
    }

    fun getYMDChinese2YMD(date: String?): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val format2 = SimpleDateFormat("yyyy年MM月dd日")
        // With no @Throws here, Java callers are not warned, although parse can still throw
        // ParseException.
        return format.format(format2.parse(date))
    }

    @Throws(ParseException::class)
    fun getYMD2YMDChinese(date: String?): String {
        val format = SimpleDateFormat("yyyy年MM月dd日")
        val format2 = SimpleDateFormat("yyyy-MM-dd")
        return format.format(format2.parse(date))
    }

    fun getPointYMD2YMDChinese(date: String?): String {
        val format = SimpleDateFormat("yyyy年MM月dd日")
        val format2 = SimpleDateFormat("yyyy.MM.dd")
        return format.format(format2.parse(date))
    }

    @Throws(ParseException::class)
    fun getPointYMD2YMD(date: String?): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val format2 = SimpleDateFormat("yyyy.MM.dd")
        return format.format(format2.parse(date))
    }

    fun shijiancha(time1: String, time2: String): Double {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = sdf.parse(time1)
        val date2 = sdf.parse(time2)
        val cha = date2.time - date.time
        // The millisecond gap is divided by milliseconds per hour, so the result is in hours:
        // 10:00:00 to 11:30:00 gives 1.5, and a time2 earlier than time1 gives a negative value.
        val day = cha.toDouble() / (1000 * 60 * 60).toDouble()
        return day
    }

    /**
     * @description 获取指定日期向前向后推移天数后的日期
     */
    fun dateAfterAndBefore(date: Date, days: Int): String {
        var time: String
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            //设置起时间
            calendar.time = date
            //推移指定天数
            calendar.add(Calendar.DATE, days)
            calendar.time

            time = sdf.format(calendar.time)
        } catch (e: ParseException) {
            time = ""
        }

        return time
    }

    @Throws(ParseException::class)
    fun betweenTime(start: String, end: String): String {

        // Both values parse onto the same epoch day, so the subtraction measures only the
        // difference in clock time.
        val parseStart = SimpleDateFormat("HH:mm").parse(start)
        val parseEnd = SimpleDateFormat("HH:mm").parse(end)
        val endLong = parseEnd.time
        val startLong = parseStart.time
        val time = endLong - startLong
        // For 08:15 to 10:45 the gap is 9000000 ms, which gives hour 2 and min 30, that is
        // "2时30分". Swapping the two inputs gives -2 and -30.
        val hour = time / (60 * 60 * 1000)
        val min = time % (60 * 60 * 1000) / (60 * 1000)
        return "$hour" + "时" + "$min" + "分"

    }


    @JvmStatic
    fun getNowHour(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    @JvmStatic
    val nowMinutes: Int
        get() = Calendar.getInstance().get(Calendar.MINUTE)

    /**
     * 获取现在的时间
     *
     *
     * HH:mm
     */
    fun getNowTime(): String {
        // Uses the 24-hour clock, so two in the afternoon prints as 14:00.
        return SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis()))
    }

    fun getNowHMS(): String {
        return SimpleDateFormat("HH:mm:ss").format(Date(System.currentTimeMillis()))
    }

    fun getNowYearMonthDay(): String {
        val format = SimpleDateFormat("yyyyMMdd")
        val date = System.currentTimeMillis()
        return format.format(date)
    }


    /**
     * yyyy-MM-dd'T'HH:mm+ zone HH:mm
     */
    fun dealDateFormat(oldtimeString: String): String {
        // Takes the part after the first '+'. Input with no '+' throws IndexOutOfBoundsException.
        // For an input ending in T09:30+08:00 the result is 09:30.
        val timeThree = oldtimeString.split("+")[1]
        // The offset's digits and colon are literal text in the pattern, so they are only matched,
        // never applied. The time is read in the default zone.
        val myFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm+$timeThree")
        val formatter = SimpleDateFormat("HH:mm")
        val date = myFormatter.parse(oldtimeString)
        return formatter.format(date)
    }

    fun dealDateFormatHour(oldtimeString: String): String {
        var timeString = "00"
        // The guard returns "00" when there is no '+', rather than throwing as dealDateFormat
        // does.
        if (oldtimeString.contains("+")) {
            val timeThree = oldtimeString.split("+")[1]
            val myFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm+$timeThree")
            val formatter = SimpleDateFormat("HH")
            val date = myFormatter.parse(oldtimeString)
            timeString = formatter.format(date)
        }

        return timeString
    }

    @Throws(ParseException::class)
    fun dealDateFormatMDTime(oldtimeString: String): String {
        val timeThree = oldtimeString.split("+")[1]
        val myFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm+$timeThree")
        val formatter = SimpleDateFormat("MM月dd日 HH:mm")
        val date = myFormatter.parse(oldtimeString)
        return formatter.format(date)
    }

    fun getNowYMD(): String = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())

    fun getNowDateTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())

    fun getNowYMDChinese(): String = SimpleDateFormat("yyyy年MM月dd日").format(System.currentTimeMillis())


    @Throws(ParseException::class)
    fun getString2Date(year: Int, month: Int, day: Int): Date {
        // Pads single digits, so month 3 and day 7 become 03 and 07. The month is 1-based here
        // because the text goes through the MM pattern.
        val month2 = if (month < 10) "0$month" else month.toString()
        val date = year.toString() + "-" + month2 + "-" + (if (day < 10) "0$day" else day.toString())
        return SimpleDateFormat("yyyy-MM-dd").parse(date)
    }

    @Throws(ParseException::class)
    fun getString2Date(date: String?): Date {
        return SimpleDateFormat("yyyy-MM-dd").parse(date)
    }

    fun dayComparePrecise(fromDate: Date?, toDate: Date?): DayCompare? {
        val fromCalendar = Calendar.getInstance()
        fromCalendar.time = fromDate
        val toCalendar = Calendar.getInstance()
        toCalendar.time = toDate
        val fromYear = fromCalendar.get(Calendar.YEAR)
        val fromMonth = fromCalendar.get(Calendar.MONTH)
        val fromDay = fromCalendar.get(Calendar.DAY_OF_MONTH)
        val toYear = toCalendar.get(Calendar.YEAR)
        val toMonth = toCalendar.get(Calendar.MONTH)
        val toDay = toCalendar.get(Calendar.DAY_OF_MONTH)
        // Each field is subtracted separately, so the parts can be negative. Going from month 11,
        // day 20 to month 1, day 5 of the next year gives 1, -10 and -15.
        return DayCompare(toYear - fromYear, toMonth - fromMonth, toDay - fromDay)
    }

    fun dayCompare(fromDate: Date?, toDate: Date?): DayCompare? {
        val fromCalendar = Calendar.getInstance()
        fromCalendar.time = fromDate

        val toCalendar = Calendar.getInstance()
        toCalendar.time = toDate

        val fromYear = fromCalendar.get(Calendar.YEAR)
        val fromMonth = fromCalendar.get(Calendar.MONTH)
        val toYear = toCalendar.get(Calendar.YEAR)
        val toMonth = toCalendar.get(Calendar.MONTH)
        val year = toYear - fromYear
        // Counts calendar-month boundaries and ignores the days. The last day of one month to the
        // first day of the next counts as 1.
        val month = toYear * 12 + toMonth - (fromYear * 12 + fromMonth)
        // Whole 24-hour periods, truncated toward zero.
        val day = ((toCalendar.timeInMillis - fromCalendar.timeInMillis) / (1000 * 60 * 60 * 24)).toInt()
        return DayCompare(year, month, day)
    }

    /**
     * 年份差
     */
    fun yearCompare(fromDate: Date?, toDate: Date?): String? {
        val compare = dayComparePrecise(fromDate, toDate)
        // The example from dayComparePrecise, year 1 and month -10, gives 1 - 10/12 ≈ 0.17, which
        // formats to "0.2". The day gap is ignored.
        val month = compare!!.month.toDouble()
        val year = compare.year.toDouble()

        return DecimalFormat("######0.0").format(year + month / 12)
    }
}
