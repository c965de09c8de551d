package cn.renvavan.common.utils.calendar

import cn.renvavan.common.utils.calendar.entity.Lunar
import com.nlf.calendar.Solar

object LunarUtil {
    private val MONTH_NAMES = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二")

    /**
     * The lunar date of the Gregorian year, month (1-12) and day.
     */
    fun getLunar(year: Int, month: Int, day: Int): Lunar {
        val lunar = Solar.fromYmd(year, month, day).lunar
        // The library gives a leap month as a negative number.
        val monthStr = (if (lunar.month < 0) "闰" else "") + MONTH_NAMES[Math.abs(lunar.month) - 1] + "月"
        return Lunar(monthStr, lunar.dayInChinese)
    }
}
