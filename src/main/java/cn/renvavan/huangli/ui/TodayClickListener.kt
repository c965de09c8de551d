/*
 * Opens a date-picker dialog seeded with the date shown in tvToday and, on confirmation, moves the
 * fragment's calendar and refreshes its data for the chosen day. Both dialog callbacks follow the
 * same order: scroll CalendarView, set ivToday's visibility, store the day in newCurYear,
 * newCurMonth and newCurDay, then call Solar2LunarAndGanZhi, solarTimer, DayYi and DayData with
 * it. The fragment's date field is overwritten on each click before the dialog is built.
 */
package cn.renvavan.huangli.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.renvavan.calendarview.CalendarView
import cn.renvavan.huangli.R
import cn.renvavan.huangli.ui.dialog.DialogHuangLiSelectDate
import com.lxj.xpopup.XPopup

class TodayClickListener(
    private val fragment: HuangLiFragment,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // tvToday must hold text shaped like Y年M月D日 with all three markers, or the index 1 lookups
        // below throw.
        val currentDate =
            fragment.requireView().findViewById<TextView>(R.id.tvToday).text
        val date1 = currentDate.split("年")
        val date2 = date1[1].split("月")
        val date3 = date2[1].split("日")
        // Traced: Y年M月D日 splits on 年 into Y and M月D日, then on 月 into M and D日, then on 日 into D,
        // giving Y-M-D with the digits exactly as displayed.
        fragment.date = "${date1[0]}-${date2[0]}-${date3[0]}"
        // XPopup shows the dialog built with the fragment's context, and the stored date string is
        // its starting selection.
        XPopup.Builder(fragment.context).asCustom(
            fragment.context?.let {
                DialogHuangLiSelectDate(
                    it,
                    fragment.date!!,
                    object : DialogHuangLiSelectDate.OnDialogSelectDateListener {
                        // The date chosen in the dialog; year, month and day go to every refresh
                        // call exactly as given.
                        override fun onDefine(year: Int, month: Int, day: Int) {
                            fragment.requireView().findViewById<CalendarView>(R.id.calendarView)
                                .scrollToCalendar(
                                    year, month, day
                                )

                            // Both sides are built from Ints without padding, so picking the
                            // calendar's current day compares equal and hides ivToday, and any
                            // other day shows it.
                            if (fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curYear.toString() + "-" + fragment.requireView()
                                    .findViewById<CalendarView>(R.id.calendarView).curMonth + "-" + fragment.requireView()
                                    .findViewById<CalendarView>(R.id.calendarView).curDay
                                == "${year}-${month}-${day}"
                            ) {
                                fragment.requireView()
                                    .findViewById<ImageView>(R.id.ivToday).visibility =
                                    View.GONE
                            } else {
                                fragment.requireView()
                                    .findViewById<ImageView>(R.id.ivToday).visibility =
                                    View.VISIBLE
                            }
                            // The chosen day is stored on the fragment before the refresh calls
                            // run.
                            fragment.newCurYear = year
                            fragment.newCurMonth = month
                            fragment.newCurDay = day
                            fragment.Solar2LunarAndGanZhi(year, month, day)
                            fragment.solarTimer(year, month, day)
                            fragment.DayYi(year, month, day)
                            fragment.DayData(year, month, day)

                        }

                        // Returns to the calendar's current day; ivToday is hidden without a check
                        // because the target is always that day.
                        override fun fromToday() {
                            fragment.requireView().findViewById<CalendarView>(R.id.calendarView)
                                .scrollToCurrent()
                            fragment.requireView()
                                .findViewById<ImageView>(R.id.ivToday).visibility =
                                View.GONE
                            // curYear, curMonth and curDay are read again from the CalendarView
                            // for each field and each argument, so all four refresh calls get the
                            // current date it reports.
                            fragment.newCurYear =
                                fragment.requireView().findViewById<CalendarView>(R.id.calendarView)
                                    .curYear
                            fragment.newCurMonth =
                                fragment.requireView().findViewById<CalendarView>(R.id.calendarView)
                                    .curMonth
                            fragment.newCurDay =
                                fragment.requireView().findViewById<CalendarView>(R.id.calendarView)
                                    .curDay
                            fragment.Solar2LunarAndGanZhi(
                                fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curYear,
                                fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curMonth,
                                fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curDay
                            )
                            fragment.solarTimer(
                                fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curYear,
                                fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curMonth,
                                fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curDay
                            )
                            fragment.DayYi(
                                fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curYear,
                                fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curMonth,
                                fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curDay
                            )
                            fragment.DayData(
                                fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curYear,
                                fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curMonth,
                                fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curDay
                            )
                        }

                    }
                )
            }
        ).show()
    }

}
