/*
 * Maps the current wall-clock minute to a Chinese name, either for a part of the day or for one of
 * twelve two-hour periods. Both public methods format "now" as HH:mm and parse it back with
 * str2Date. The boundary strings are parsed the same way, so only the time of day is compared.
 * Each range is tested with belongCalendar, and every match overwrites the shared timeName field,
 * so the last matching range wins. timeName keeps the latest result from whichever method ran
 * last.
 */
package cn.renvavan.common.utils

import java.text.SimpleDateFormat
import java.util.Date

object TimeQuantumUtils {
    /**
     * 当前时间段名称
     */
    var timeName: String? = null
    /**
     * Bounds are inclusive, so a boundary minute such as 06:00 is in two ranges and the later
     * assignment below wins (06:00 is "早晨"; 01:00 stays "午夜").
     */
    fun timeQuantum(): String {
        val formatter = SimpleDateFormat("HH:mm")
        val curDate = Date(System.currentTimeMillis())
        // Formatting to HH:mm drops seconds and the date, so 08:00:45 compares as 08:00 and still
        // counts as the end of the morning range.
        val time1 = formatter.format(curDate)
        // 时间段设置
        val inPreDawn = belongCalendar(str2Date(time1), str2Date("01:00"), str2Date("06:00"))
        val inMorning = belongCalendar(str2Date(time1), str2Date("06:00"), str2Date("08:00"))
        val inForenoon = belongCalendar(str2Date(time1), str2Date("08:00"), str2Date("11:00"))
        val inNoon = belongCalendar(str2Date(time1), str2Date("11:00"), str2Date("13:00"))
        val inAfternoon = belongCalendar(str2Date(time1), str2Date("13:00"), str2Date("17:00"))
        val inEvening = belongCalendar(str2Date(time1), str2Date("17:00"), str2Date("23:00"))
        // Here the start is later than the end, so belongCalendar treats the range as wrapping
        // past midnight. Both 23:30 and 00:30 give "午夜".
        val inLateNight = belongCalendar(str2Date(time1), str2Date("23:00"), str2Date("01:00"))
        if (inPreDawn) timeName = "凌晨"
        if (inMorning) timeName = "早晨"
        if (inForenoon) timeName = "上午"
        if (inNoon) timeName = "中午"
        if (inAfternoon) timeName = "下午"
        if (inEvening) timeName = "晚上"
        if (inLateNight) timeName = "午夜"

        // Every minute falls in some range above, so this normally returns a name; the empty
        // string is only a guard for a still-null field.
        return if (!timeName.isNullOrBlank()) timeName!! else ""
    }

    /**
     * 获取干支时辰
     */
    fun getGanZhiTime(): String {
        val formatter = SimpleDateFormat("HH:mm")
        val curDate = Date(System.currentTimeMillis())
        val time1 = formatter.format(curDate)
        // 时间段设置
        val inZi = belongCalendar(str2Date(time1), str2Date("23:00"), str2Date("00:59"))
        val inChou = belongCalendar(str2Date(time1), str2Date("01:00"), str2Date("02:59"))
        val inYin = belongCalendar(str2Date(time1), str2Date("03:00"), str2Date("04:59"))
        val inMao = belongCalendar(str2Date(time1), str2Date("05:00"), str2Date("06:59"))
        val inChen = belongCalendar(str2Date(time1), str2Date("07:00"), str2Date("08:59"))
        val inSi = belongCalendar(str2Date(time1), str2Date("09:00"), str2Date("10:59"))
        val inWu = belongCalendar(str2Date(time1), str2Date("11:00"), str2Date("12:59"))
        val inWei = belongCalendar(str2Date(time1), str2Date("13:00"), str2Date("14:59"))
        val inShen = belongCalendar(str2Date(time1), str2Date("15:00"), str2Date("16:59"))
        val inYou = belongCalendar(str2Date(time1), str2Date("17:00"), str2Date("18:59"))
        val inXu = belongCalendar(str2Date(time1), str2Date("19:00"), str2Date("20:59"))
        val inHai = belongCalendar(str2Date(time1), str2Date("21:00"), str2Date("22:59"))

        if (inZi) timeName = "子时"
        if (inChou) timeName = "丑时"
        if (inYin) timeName = "寅时"
        if (inMao) timeName = "卯时"
        if (inChen) timeName = "辰时"
        if (inSi) timeName = "巳时"
        if (inWu) timeName = "午时"
        if (inWei) timeName = "未时"
        if (inShen) timeName = "申时"
        if (inYou) timeName = "酉时"
        if (inXu) timeName = "戌时"
        if (inHai) timeName = "亥时"

        return if (!timeName.isNullOrBlank()) timeName!! else ""
    }

    /**
     * A new formatter is built on every call, so no SimpleDateFormat instance is shared. Text that
     * does not parse as HH:mm throws ParseException.
     */
    fun str2Date(time: String): Date {
        val sdf = SimpleDateFormat("HH:mm")
        return sdf.parse(time)
    }

    /**
     * 判断当前日期在制定日期之间
     */
    fun belongCalendar(nowDate: Date, beginTime: Date, endTime: Date): Boolean {
        // 结束时间早于开始时间时，按跨越零点的时间段处理
        if (beginTime.after(endTime)) {
            // Wrapped range: it matches from the start or up to the end. With begin 23:00 and
            // end 01:00, both 23:30 and 00:30 match.
            return !nowDate.before(beginTime) || !nowDate.after(endTime)
        }
        // Both ends are inclusive: a time equal to beginTime or endTime matches.
        return !nowDate.before(beginTime) && !nowDate.after(endTime)
    }
}
