/*
 * Converts dates and clock times between text layouts: dash-separated numeric dates, dates with
 * 年/月/日 markers, month-day and hour-minute strings, and Chinese month and day names. Most methods
 * parse the input with one SimpleDateFormat and print the resulting Date with a second pattern, so
 * the output is only as strict as the parser. Those formatters are lenient by default and use the
 * default time zone and locale. Out-of-range fields roll over instead of failing, while text that
 * does not match the pattern throws ParseException. The last four methods do no parsing; they
 * split the text and look each part up in fixed name tables. The object holds no state, and every
 * call builds its own formatters.
 */
package cn.renvavan.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object StringDateUtils {

    /**
     * 时间转中文型式：xx年xx月
     */
    @Throws(ParseException::class)
    fun getString2ChineseYM(
        year: Int,
        month: Int
    ): String {
        // Builds text such as 2024-3 and parses it back; the parser accepts one- or two-digit
        // months, so (2024, 3) prints 2024年03月. Lenient parsing lets month 13 roll into the next
        // year, so (2024, 13) gives 2025年01月, and month 0 gives December of the year before.
        val sDf =
            SimpleDateFormat("yyyy-MM")
        val sDfWant =
            SimpleDateFormat("yyyy年MM月")
        val syntheticDate =
            "$year-$month"
        val date_want =
            sDf.parse(syntheticDate)
        val chineseDdate_s =
            sDfWant.format(date_want)
        return chineseDdate_s
    }

    /**
     * 月日转化为MMdd型式
     */
    @Throws(ParseException::class)
    fun getString2YM(
        month: Int,
        day: Int
    ): String {
        // The pattern has no year, so the parsed Date falls in 1970, which is not a leap year: (2,
        // 29) rolls over to March 1 and returns 0301, and (3, 5) returns 0305.
        val sDf =
            SimpleDateFormat("MM-dd")
        val sDfWant =
            SimpleDateFormat("MMdd")
        val syntheticDate =
            "$month-$day"
        val date_want =
            sDf.parse(syntheticDate)
        val chineseDdate_s =
            sDfWant.format(date_want)
        return chineseDdate_s
    }

    /**
     * 将中文型式：xx年xx月xx日转化为Calendar
     */
    fun getChinaYMD2Calendar(date: String): Calendar {
        // Parses text such as 2024年03月05日 into a Calendar at local midnight of that day. No
        // @Throws is declared, yet text that does not match still ends the call with
        // ParseException from parse.
        val sDf = SimpleDateFormat("yyyy年MM月dd日")
        val date_want = sDf.parse(date)
        // getInstance starts from the current moment in the default zone; assigning time replaces
        // that moment entirely with the parsed instant.
        val calendar = Calendar.getInstance()
        calendar.time = date_want
        return calendar
    }

    /**
     * 将中文型式：xx年xx月xx日转化为Date
     */
    @Throws(ParseException::class)
    fun getChinaYMD2Date(date: String): Date {
        // Same parse as getChinaYMD2Calendar, returning the Date itself; lenient parsing turns
        // 2024年02月30日 into March 1, 2024.
        val sDf = SimpleDateFormat("yyyy年MM月dd日")
        val date_want = sDf.parse(date)
        return date_want
    }

    /**
     * 将yyyy-MM-dd型式转化为Date
     */
    @Throws(ParseException::class)
    fun getYMD2Date(date: String): Date {
        // Parses to local midnight; 2024-2-30 is accepted and becomes March 1, 2024, while text
        // missing a field throws ParseException.
        val sDf = SimpleDateFormat("yyyy-MM-dd")
        val date_want = sDf.parse(date)
        return date_want
    }

    /**
     * 获得当前的日期
     */
    fun getCurrentDate2Date(): Date {
        // Wraps the current epoch milliseconds, the same instant a no-argument Date would hold.
        return Date(System.currentTimeMillis())
    }


    /**
     * 将yyyy-MM-dd型式转化为Calendar
     */
    @Throws(ParseException::class)
    fun getYmd2Calendar(date: String): Calendar {
        // Calendar counterpart of getYMD2Date: same parse, then the Calendar's time is set to that
        // local midnight.
        val sDf = SimpleDateFormat("yyyy-MM-dd")
        val date_want = sDf.parse(date)
        val calendar = Calendar.getInstance()
        calendar.time = date_want
        return calendar
    }


    /**
     * 将yyyy-MM-dd型式转化为MM.dd型式
     */
    @Throws(ParseException::class)
    fun getYmd2MD(date: String): String {
        // Keeps only month and day, zero-padded and dot-separated, so 2024-3-5 gives 03.05. The
        // year still affects rollover: 2023-02-29 gives 03.01, while 2024-02-29 stays 02.29.
        val sDf = SimpleDateFormat("yyyy-MM-dd")
        val sDfWant = SimpleDateFormat("MM.dd")
        val date_want = sDf.parse(date)
        val chineseDdate_s = sDfWant.format(date_want)
        return chineseDdate_s
    }

    /**
     * 年月日转化为Date：yyyy-MM-dd，不足两位补0
     */
    fun getString2Date(
        year: Int,
        month: Int,
        day: Int
    ): Date {
        val month_s: String
        val day_s: String
        // Zero-pads single-digit parts so the built text has the yyyy-MM-dd shape. Month 0 also
        // takes this branch and becomes 00, which lenient parsing rolls back to December of the
        // prior year.
        if (month < 10) {
            month_s = "0$month"
        } else
            month_s = month.toString()
        if (day < 10) {
            day_s = "0$day"
        } else
            day_s = day.toString()
        // Example: (2024, 3, 5) builds 2024-03-05 and parses to local midnight of March 5, 2024; a
        // day such as 32 rolls into the next month.
        val chineseDate = "$year-$month_s-$day_s"
        val date_want =
            SimpleDateFormat("yyyy-MM-dd")
        return date_want.parse(chineseDate)
    }

    /**
     * 年月日转化为yyyy-MM-dd型式的字符串，补0
     */
    fun getString2Str(
        year: Int,
        month: Int,
        day: Int
    ): String {
        // Unlike getString2Date, the parts are joined without padding. The round trip through a
        // Date supplies the zeros and normalises overflow, so (2024, 3, 5) gives 2024-03-05 and
        // (2024, 2, 30) gives 2024-03-01.
        val chineseDate = "$year-$month-$day"
        val sDf =
            SimpleDateFormat("yyyy-MM-dd")
        val date = sDf.parse(chineseDate)
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * 将yyyy-MM-dd型式的String重新格式化为yyyy-MM-dd型式
     */
    fun str2FromatData(date: String): String {
        // Both patterns are identical, so the only effect is normalisation: 2024-3-5 becomes
        // 2024-03-05, 2024-02-30 becomes 2024-03-01, and unparseable text throws ParseException.
        val sDf =
            SimpleDateFormat("yyyy-MM-dd")
        val sDfWant =
            SimpleDateFormat("yyyy-MM-dd")
        val date_want =
            sDf.parse(date)
        return sDfWant.format(date_want)
    }

    /**
     * 将中文型式的String重新格式化为xx年xx月xx日型式
     */
    fun str2ChinaFromatData(date: String): String {
        // Same normalising round trip for the 年月日 layout: 2024年3月5日 becomes 2024年03月05日.
        val sDf =
            SimpleDateFormat("yyyy年MM月dd日")
        val sDfWant =
            SimpleDateFormat("yyyy年MM月dd日")
        val date_want =
            sDf.parse(date)
        return sDfWant.format(date_want)
    }

    /**
     * 将中文型式的String转化为yyyy-MM-dd型式
     */
    @Throws(ParseException::class)
    fun str2YMDData(date: String): String {
        // Changes only the separators, turning 2024年03月05日 into 2024-03-05, with the same lenient
        // rollover.
        val sDf =
            SimpleDateFormat("yyyy年MM月dd日")
        val sDfWant =
            SimpleDateFormat("yyyy-MM-dd")
        val date_want =
            sDf.parse(date)
        return sDfWant.format(date_want)
    }

    /**
     * 将月日型式的中文型式转化为MM-dd型式
     */
    @Throws(ParseException::class)
    fun str2MDData(date: String): String {
        // No year is parsed, so the date lands in 1970: 02月29日 rolls over to 03-01, and 3月5日
        // becomes 03-05.
        val sDf =
            SimpleDateFormat("MM月dd日")
        val sDfWant =
            SimpleDateFormat("MM-dd")
        val date_want =
            sDf.parse(date)
        return sDfWant.format(date_want)
    }

    /**
     * 将MM-dd型式重新格式化为MM-dd型式
     */
    @Throws(ParseException::class)
    fun str2FromatMDData(date: String): String {
        // Normalises a month-day pair within 1970, so 2-29 becomes 03-01 and 3-5 becomes 03-05.
        val sDf =
            SimpleDateFormat("MM-dd")
        val sDfWant =
            SimpleDateFormat("MM-dd")
        val date_want =
            sDf.parse(date)
        return sDfWant.format(date_want)
    }


    /**
     * 将月日型式的中文型式重新格式化为xx月xx日型式
     */
    @Throws(ParseException::class)
    fun str2ChinaFromatMDData(date: String): String {
        // Same 1970 round trip for the Chinese month-day layout: 3月5日 becomes 03月05日.
        val sDf =
            SimpleDateFormat("MM月dd日")
        val sDfWant =
            SimpleDateFormat("MM月dd日")
        val date_want =
            sDf.parse(date)
        return sDfWant.format(date_want)
    }


    /**
     * Drops the seconds, so 9:05:30 becomes 09:05. Both formatters use the default zone, so the
     * hour survives the round trip, and lenient parsing wraps 25:00:00 to 01:00.
     */
    @Throws(ParseException::class)
    fun hms2HM(time: String): String {
        val sDf =
            SimpleDateFormat("HH:mm:ss")
        val sDfWant =
            SimpleDateFormat("HH:mm")
        val date_want =
            sDf.parse(time)
        return sDfWant.format(date_want)
    }


    /**
     * Pads hour and minute to two digits and wraps overflow, so 7:5 becomes 07:05 and 24:30
     * becomes 00:30.
     */
    @Throws(ParseException::class)
    fun hm2HM(time: String): String {
        val sdf =
            SimpleDateFormat("HH:mm")
        val sDfWant =
            SimpleDateFormat("HH:mm")
        val date_want =
            sdf.parse(time)
        return sDfWant.format(date_want)
    }

    /**
     * Input must carry the literal 时, a colon and 分 in that order, as in 08时:30分, which returns
     * 08:30. Text such as 08时30分, without the colon, throws ParseException.
     */
    @Throws(ParseException::class)
    fun hmChina2HM(time: String): String {
        var dateStr = time
        val simpleDateFormat =
            SimpleDateFormat("HH时:mm分")
        val sDfWant =
            SimpleDateFormat("HH:mm")
        val date = simpleDateFormat.parse(dateStr)
        return sDfWant.format(date)
    }


    /**
     * Appends zero seconds, so 9:05 becomes 09:05:00.
     */
    @Throws(ParseException::class)
    fun hm2Hms(time: String): String {
        val sDf =
            SimpleDateFormat("HH:mm")
        val sDfWant =
            SimpleDateFormat("HH:mm:ss")
        val date_want =
            sDf.parse(time)
        return sDfWant.format(date_want)
    }

    /**
     * 中国农历转公历
     */
    fun lunar2Solar(lunarSolar: String): String {
        // Splits on 年 to separate the year from the month and day names; text without 年 makes
        // list[1] throw IndexOutOfBoundsException. Names are turned into numbers by table lookup
        // alone, with no calendar arithmetic.
        val list = lunarSolar.split("年")
        val list2 = list[1].split("月")
        var month: String? = null
        var day: String? = null
        // Both 正 and 一 map to 01. A name outside this table leaves month null, and the
        // concatenation at the end then writes the text null.
        when (list2[0]) {
            "正" -> month = "01"
            "一" -> month = "01"
            "二" -> month = "02"
            "三" -> month = "03"
            "四" -> month = "04"
            "五" -> month = "05"
            "六" -> month = "06"
            "七" -> month = "07"
            "八" -> month = "08"
            "九" -> month = "09"
            "十" -> month = "10"
            "冬" -> month = "11"
            "腊" -> month = "12"
        }
        // list2[1] is everything after the first 月, so any trailing character, such as 日, keeps
        // every entry from matching. 廿十 and 二十 both give 20.
        when (list2[1]) {
            "初一" -> day = "01"
            "初二" -> day = "02"
            "初三" -> day = "03"
            "初四" -> day = "04"
            "初五" -> day = "05"
            "初六" -> day = "06"
            "初七" -> day = "07"
            "初八" -> day = "08"
            "初九" -> day = "09"
            "初十" -> day = "10"
            "十一" -> day = "11"
            "十二" -> day = "12"
            "十三" -> day = "13"
            "十四" -> day = "14"
            "十五" -> day = "15"
            "十六" -> day = "16"
            "十七" -> day = "17"
            "十八" -> day = "18"
            "十九" -> day = "19"
            "廿十", "二十" -> day = "20"
            "三十" -> day = "30"
            "廿一" -> day = "21"
            "廿二" -> day = "22"
            "廿三" -> day = "23"
            "廿四" -> day = "24"
            "廿五" -> day = "25"
            "廿六" -> day = "26"
            "廿七" -> day = "27"
            "廿八" -> day = "28"
            "廿九" -> day = "29"
        }
        // Example: 2024年腊月廿三 splits into 2024 and 腊月廿三, then into 腊 and 廿三, and returns
        // 2024-12-23.
        return list[0] + "-" + month + "-" + day
    }

    /**
     * 中国农历转公历
     */
    fun noYearlunar2Solar(lunarSolar: String): String {
        // Uses the same tables as lunar2Solar for text without a year: splitting on 月 yields the
        // month name and the day name, and text without 月 makes list2[1] throw
        // IndexOutOfBoundsException.
        val list2 = lunarSolar.split("月")
        var month: String? = null
        var day: String? = null
        when (list2[0]) {
            "正" -> month = "01"
            "一" -> month = "01"
            "二" -> month = "02"
            "三" -> month = "03"
            "四" -> month = "04"
            "五" -> month = "05"
            "六" -> month = "06"
            "七" -> month = "07"
            "八" -> month = "08"
            "九" -> month = "09"
            "十" -> month = "10"
            "冬" -> month = "11"
            "腊" -> month = "12"
        }
        when (list2[1]) {
            "初一" -> day = "01"
            "初二" -> day = "02"
            "初三" -> day = "03"
            "初四" -> day = "04"
            "初五" -> day = "05"
            "初六" -> day = "06"
            "初七" -> day = "07"
            "初八" -> day = "08"
            "初九" -> day = "09"
            "初十" -> day = "10"
            "十一" -> day = "11"
            "十二" -> day = "12"
            "十三" -> day = "13"
            "十四" -> day = "14"
            "十五" -> day = "15"
            "十六" -> day = "16"
            "十七" -> day = "17"
            "十八" -> day = "18"
            "十九" -> day = "19"
            "廿十", "二十" -> day = "20"
            "三十" -> day = "30"
            "廿一" -> day = "21"
            "廿二" -> day = "22"
            "廿三" -> day = "23"
            "廿四" -> day = "24"
            "廿五" -> day = "25"
            "廿六" -> day = "26"
            "廿七" -> day = "27"
            "廿八" -> day = "28"
            "廿九" -> day = "29"
        }
        // Example: 正月初五 gives 01-05; unmatched names appear as null in the result.
        return month + "-" + day
    }

    /**
     * 中国公历转农历
     */
    fun solar2Lunar(solarLunar: String): ArrayList<String> {
        // Builds a three-element list of year, month name with 月, and day name, using the reverse
        // of lunar2Solar's tables: 2024-12-23 gives [2024, 腊月, 廿三].
        val resultDate = ArrayList<String>()
        val list = solarLunar.split("-")
        resultDate.add(list[0])
        var month: String? = null
        // Keys are two-digit strings, so 2024-1-5 matches nothing. month stays null, and toString
        // then adds the text null instead of throwing.
        when (list[1]) {
            "01" -> month = "正月"
            "02" -> month = "二月"
            "03" -> month = "三月"
            "04" -> month = "四月"
            "05" -> month = "五月"
            "06" -> month = "六月"
            "07" -> month = "七月"
            "08" -> month = "八月"
            "09" -> month = "九月"
            "10" -> month = "十月"
            "11" -> month = "冬月"
            "12" -> month = "腊月"
        }
        resultDate.add(month.toString())


        var day: String? = null
        // Days 01 to 10 take the 初 prefix, and 20 maps to 二十, never 廿十.
        when (list[2]) {
            "01" -> day = "初一"
            "02" -> day = "初二"
            "03" -> day = "初三"
            "04" -> day = "初四"
            "05" -> day = "初五"
            "06" -> day = "初六"
            "07" -> day = "初七"
            "08" -> day = "初八"
            "09" -> day = "初九"
            "10" -> day = "初十"
            "11" -> day = "十一"
            "12" -> day = "十二"
            "13" -> day = "十三"
            "14" -> day = "十四"
            "15" -> day = "十五"
            "16" -> day = "十六"
            "17" -> day = "十七"
            "18" -> day = "十八"
            "19" -> day = "十九"
            "20" -> day = "二十"
            "30" -> day = "三十"
            "21" -> day = "廿一"
            "22" -> day = "廿二"
            "23" -> day = "廿三"
            "24" -> day = "廿四"
            "25" -> day = "廿五"
            "26" -> day = "廿六"
            "27" -> day = "廿七"
            "28" -> day = "廿八"
            "29" -> day = "廿九"
        }
        resultDate.add(day.toString())
        return resultDate
    }

    /**
     * 中国公历转农历
     */
    fun noYearSolar2Lunar(solarLunar: String): ArrayList<String> {
        val resultDate = ArrayList<String>()
        // The first dash part is never read, yet list[1] and list[2] are, so input still needs
        // three parts. 2024-01-05 gives [正月, 初五], while 01-05 throws IndexOutOfBoundsException
        // when list[2] is read.
        val list = solarLunar.split("-")
        var month: String? = null
        when (list[1]) {
            "01" -> month = "正月"
            "02" -> month = "二月"
            "03" -> month = "三月"
            "04" -> month = "四月"
            "05" -> month = "五月"
            "06" -> month = "六月"
            "07" -> month = "七月"
            "08" -> month = "八月"
            "09" -> month = "九月"
            "10" -> month = "十月"
            "11" -> month = "冬月"
            "12" -> month = "腊月"
        }
        // The result holds two elements only, the month name and then the day name; unmatched keys
        // add the text null.
        resultDate.add(month.toString())
        var day: String? = null
        when (list[2]) {
            "01" -> day = "初一"
            "02" -> day = "初二"
            "03" -> day = "初三"
            "04" -> day = "初四"
            "05" -> day = "初五"
            "06" -> day = "初六"
            "07" -> day = "初七"
            "08" -> day = "初八"
            "09" -> day = "初九"
            "10" -> day = "初十"
            "11" -> day = "十一"
            "12" -> day = "十二"
            "13" -> day = "十三"
            "14" -> day = "十四"
            "15" -> day = "十五"
            "16" -> day = "十六"
            "17" -> day = "十七"
            "18" -> day = "十八"
            "19" -> day = "十九"
            "20" -> day = "二十"
            "30" -> day = "三十"
            "21" -> day = "廿一"
            "22" -> day = "廿二"
            "23" -> day = "廿三"
            "24" -> day = "廿四"
            "25" -> day = "廿五"
            "26" -> day = "廿六"
            "27" -> day = "廿七"
            "28" -> day = "廿八"
            "29" -> day = "廿九"
        }
        resultDate.add(day.toString())
        return resultDate
    }
}
