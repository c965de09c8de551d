package cn.renvavan.calendarview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import garsaro.cn.jishiyu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Month view named by the layout's month_view attribute; records the hook calls of a draw. */
class RecordingMonthView(context: Context) : MonthView(context) {
    val calls = ArrayList<String>()
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        calls.add("selected $calendar")
        return true
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        calls.add("scheme $calendar ${calendar.scheme}")
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        calls.add("text $calendar")
    }
}

@RunWith(RobolectricTestRunner::class)
class CalendarViewTest {

    private val selected = ArrayList<Pair<Calendar, Boolean>>()

    private fun calendarView(): CalendarView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.month_view, RecordingMonthView::class.java.name).build()
        val view = CalendarView(activity, attrs)
        activity.setContentView(view, ViewGroup.LayoutParams(700, ViewGroup.LayoutParams.WRAP_CONTENT))
        view.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {}
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                selected.add(calendar to isClick)
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    private fun shownPage(view: CalendarView): RecordingMonthView {
        shadowOf(Looper.getMainLooper()).idle()
        return view.mPages.get(view.mPager.currentItem) as RecordingMonthView
    }

    private fun tap(page: MonthView, x: Float, y: Float) {
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun scrollingAndTappingSelectDaysAndReportThem() {
        val view = calendarView()
        val today = java.util.Calendar.getInstance()
        view.scrollToCalendar(2024, 2, 10)
        val (day, isClick) = selected.last()
        assertEquals("20240210", day.toString())
        assertFalse(isClick)
        assertEquals("春节", day.traditionFestival)
        assertEquals("春节", day.lunar)
        val page = shownPage(view)
        assertEquals(2024 to 2, page.mYear to page.mMonth)
        // curYear/curMonth/curDay stay today's date, whatever is shown.
        assertEquals(today.get(java.util.Calendar.YEAR), view.curYear)
        assertEquals(today.get(java.util.Calendar.MONTH) + 1, view.curMonth)
        assertEquals(today.get(java.util.Calendar.DAY_OF_MONTH), view.curDay)

        // The first cell of February 2024 (a Thursday the 1st) is Sunday 28 January: tapping it
        // selects it and turns to January.
        tap(page, 10f, 10f)
        assertEquals("20240128" to true, selected.last().first.toString() to selected.last().second)
        assertEquals(2024 to 1, shownPage(view).let { it.mYear to it.mMonth })

        view.scrollToCurrent()
        assertEquals(today.get(java.util.Calendar.DAY_OF_MONTH), selected.last().first.day)
        assertTrue(selected.last().first.isCurrentDay)
    }

    @Test
    fun weekStartMovesTheFirstColumn() {
        val view = calendarView()
        view.scrollToCalendar(2024, 2, 10)
        val weekBar = view.getChildAt(0) as LinearLayout
        assertEquals("日", (weekBar.getChildAt(0) as TextView).text)
        assertEquals("20240128", shownPage(view).mItems[0].toString())
        view.setWeekStarWithMon()
        assertEquals("一", (weekBar.getChildAt(0) as TextView).text)
        assertEquals("日", (weekBar.getChildAt(6) as TextView).text)
        tap(shownPage(view), 10f, 10f)
        assertEquals("20240129", selected.last().first.toString())
        // Now on January 2024 (Monday the 1st): Sunday first puts 31 December in the first cell.
        assertEquals("20240101", shownPage(view).mItems[0].toString())
        view.setWeekStarWithSun()
        assertEquals("20231231", shownPage(view).mItems[0].toString())
    }

    @Test
    fun cellsCarryLunarTextAndSchemesToTheHooks() {
        val view = calendarView()
        view.scrollToCalendar(2023, 3, 22)
        // 2023-03-22 opens the leap second lunar month; 2023-03-21 is 春分.
        val march = shownPage(view).mItems
        assertEquals("闰二月", march.first { it.toString() == "20230322" }.lunar)
        assertEquals("春分", march.first { it.toString() == "20230321" }.solarTerm)
        assertEquals("立春", LunarCalendar.getSolarTerm(2024, 2, 4))
        assertEquals("", LunarCalendar.getSolarTerm(2024, 2, 5))

        val rest = Calendar().apply { year = 2023; month = 3; day = 22; scheme = "休"; schemeColor = Color.GREEN }
        view.setSchemeDate(mapOf(rest.toString() to rest))
        val page = shownPage(view)
        page.calls.clear()
        page.draw(Canvas(Bitmap.createBitmap(700, 700, Bitmap.Config.ARGB_8888)))
        // The selected, marked day: selection first, then its scheme, then its text.
        val calls = page.calls.filter { it.contains("20230322") }
        assertEquals(listOf("selected 20230322", "scheme 20230322 休", "text 20230322"), calls)
        assertEquals(42, page.calls.count { it.startsWith("text") })
        assertEquals(1, page.calls.count { it.startsWith("scheme") })
    }
}
