package cn.renvavan.common.utils.calendar

import com.nlf.calendar.Solar

/**
 * Stem-branch (干支) names of a Gregorian date given as year, month and day strings (padded or
 * not). Months change at the solar terms that open them (节), as the almanac counts them.
 */
object GanZhiUtil {

    private fun lunar(year: String, month: String, day: String) =
        Solar.fromYmd(year.toInt(), month.toInt(), day.toInt()).lunar

    /**
     * e.g. "甲辰年 丙寅月 甲子日".
     */
    fun getLunar(year: String, month: String, day: String): String {
        val lunar = lunar(year, month, day)
        return "${lunar.yearInGanZhi}年 ${lunar.monthInGanZhi}月 ${lunar.dayInGanZhi}日"
    }

    /**
     * The month's two characters, e.g. "丙寅".
     */
    fun getNOGanZhiMonth(year: String, month: String, day: String): String = lunar(year, month, day).monthInGanZhi

    /**
     * The day's two characters, e.g. "甲子".
     */
    fun getNoGanZhiDay(year: String, month: String, day: String): String = lunar(year, month, day).dayInGanZhi
}
