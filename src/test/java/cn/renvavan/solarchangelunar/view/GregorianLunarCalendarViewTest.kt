/*
 * Checks the date picker that switches between Gregorian and lunar wheels. In lunar mode the month
 * wheel must list the leap month right after its regular month. In both modes, turning a wheel
 * must report the Gregorian date to the listener. turn sets a picker's value and then calls its
 * listener by hand, because setting the value on NumberPicker does not fire it.
 */
package cn.renvavan.solarchangelunar.view

import android.app.Activity
import android.widget.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class GregorianLunarCalendarViewTest {

    private fun turn(picker: NumberPicker, value: Int) {
        val old = picker.value
        picker.value = value
        shadowOf(picker).onValueChangeListener.onValueChange(picker, old, value)
    }

    /**
     * Calendar months start at 0, so one is added, with no zero-padding, as in 2023-4-19.
     */
    private fun ymd(c: Calendar) = "${c[Calendar.YEAR]}-${c[Calendar.MONTH] + 1}-${c[Calendar.DAY_OF_MONTH]}"

    @Test
    fun lunarWheelsIncludeTheLeapMonthAndReportGregorianDates() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = GregorianLunarCalendarView(activity)
        val reported = ArrayList<String>()
        view.setOnDateChangedListener { reported.add(ymd(it.calendar)) }
        view.init(Calendar.getInstance().apply { clear(); set(2023, Calendar.MARCH, 21) })
        val (year, month, day) = (0..2).map { view.getChildAt(it) as NumberPicker }

        // 2023-03-21 is lunar 二月三十; the leap 二月 (29 days) follows it.
        view.toLunarMode()
        val months = month.displayedValues.toList()
        assertEquals("二月", months[month.value])
        assertEquals("闰二月", months[month.value + 1])
        assertEquals("三十", day.displayedValues[day.value - 1])
        // Moving to the leap month brings the day from 三十 to 廿九, its last day, which is Gregorian
        // 2023-04-19.
        turn(month, month.value + 1)
        assertEquals("2023-4-19", reported.last())
        assertEquals("廿九", day.displayedValues[day.value - 1])

        // Back in Gregorian mode the same date shows; day 31 in February becomes the 29th (2024).
        view.toGregorianMode()
        assertEquals(listOf(2023, 4, 19), listOf(year.value, month.value, day.value))
        turn(day, 30)
        turn(year, 2024)
        // The day is set before the month, so the month change has to bring day 30 down to 29.
        turn(month, 2)
        assertEquals("2024-2-29", reported.last())
    }
}
