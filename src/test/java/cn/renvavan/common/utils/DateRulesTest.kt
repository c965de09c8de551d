/*
 * Checks the date helpers that other screens call against fixed calendar facts. It covers weekday
 * names, date shifts, gaps between clock times and dates, solar and lunar text conversion, and
 * whether a clock time lies in a range that may wrap past midnight. Each test calls static helpers
 * with literal inputs, so the tests share no state.
 */
package cn.renvavan.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The date rules that the calendar, almanac and weather screens rest on. */
@RunWith(RobolectricTestRunner::class)
class DateRulesTest {

    @Test
    fun weekdayAndShiftedDates() {
        assertEquals("周日", DateUtil.getWeekDay("2024-02-11"))
        assertEquals("周四", DateUtil.getWeekDay("2024-02-29"))
        // across a leap day and a year end
        assertEquals("2024-03-01", DateUtil.dateAfterAndBefore(DateUtil.getString2Date("2024-02-28"), 2))
        // A negative count moves backwards, here from the first day of 2024 into the year before.
        assertEquals("2023-12-31", DateUtil.dateAfterAndBefore(DateUtil.getString2Date("2024-01-01"), -1))
    }

    @Test
    fun gapsBetweenTimesAndDates() {
        assertEquals("1时45分", DateUtil.betweenTime("08:30", "10:15"))
        // shijiancha gives the gap in hours as a Double: 10:00 to 11:30 is 90 minutes, or 1.5
        // hours, compared with zero tolerance.
        assertEquals(1.5, DateUtil.shijiancha("2024-05-01 10:00:00", "2024-05-01 11:30:00"), 0.0)
        val compare = DateUtil.dayCompare(DateUtil.getString2Date("2023-11-20"), DateUtil.getString2Date("2024-02-20"))!!
        // From 2023-11-20 to 2024-02-20 each field is checked on its own: year 1, month 3, and 92
        // days (10 left in November, then 31, 31 and 20).
        assertEquals(1, compare.year)
        assertEquals(3, compare.month)
        assertEquals(92, compare.day)
    }

    @Test
    fun solarAndLunarTextConvertBothWays() {
        assertEquals(arrayListOf("2024", "正月", "初五"), StringDateUtils.solar2Lunar("2024-01-05"))
        assertEquals("2024-12-30", StringDateUtils.lunar2Solar("2024年腊月三十"))
    }

    @Test
    fun timeRangesWrapPastMidnight() {
        val t = TimeQuantumUtils
        // The start 23:00 lies after the end 01:00, so the range wraps: 00:30 and 23:30 fall
        // inside and 12:00 does not.
        assertTrue(t.belongCalendar(t.str2Date("00:30"), t.str2Date("23:00"), t.str2Date("01:00")))
        assertTrue(t.belongCalendar(t.str2Date("23:30"), t.str2Date("23:00"), t.str2Date("01:00")))
        assertFalse(t.belongCalendar(t.str2Date("12:00"), t.str2Date("23:00"), t.str2Date("01:00")))
        assertTrue(t.belongCalendar(t.str2Date("09:15"), t.str2Date("08:00"), t.str2Date("11:00")))
        // 11:15 lies past the 11:00 end of a range that does not wrap, so it is outside.
        assertFalse(t.belongCalendar(t.str2Date("11:15"), t.str2Date("08:00"), t.str2Date("11:00")))
    }
}
