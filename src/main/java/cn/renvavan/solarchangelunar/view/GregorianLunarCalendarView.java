package cn.renvavan.solarchangelunar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year / month / day wheels for one date, shown either as a Gregorian date or as a lunar date
 * (lunar months 正月 … 腊月 with the leap month, days 初一 … 三十). Switching the mode keeps the
 * date; turning a wheel reports the chosen date, always as a Gregorian {@link Calendar}.
 */
public class GregorianLunarCalendarView extends LinearLayout {

    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    private final NumberPicker mYearPicker;
    private final NumberPicker mMonthPicker;
    private final NumberPicker mDayPicker;
    private boolean mGregorian = true;
    private Solar mDate = Solar.fromCalendar(Calendar.getInstance());
    /** Lunar mode: the months of the shown lunar year, in order (a leap month has a negative number). */
    private final List<LunarMonth> mLunarMonths = new ArrayList<>();
    private OnDateChangedListener mListener;

    public GregorianLunarCalendarView(Context context) {
        this(context, null);
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mYearPicker = addPicker(context);
        mMonthPicker = addPicker(context);
        mDayPicker = addPicker(context);
        showDate();
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheelChanged());
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Shows the given date in Gregorian mode. */
    public void init(Calendar calendar) {
        mDate = Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        mGregorian = true;
        showDate();
    }

    public void toGregorianMode() {
        mGregorian = true;
        showDate();
    }

    public void toLunarMode() {
        mGregorian = false;
        showDate();
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        mListener = listener;
    }

    /** Sets the wheels' ranges, names and values for {@link #mDate} in the current mode. */
    private void showDate() {
        if (mGregorian) {
            setWheel(mYearPicker, MIN_YEAR, MAX_YEAR, null, mDate.getYear());
            setWheel(mMonthPicker, 1, 12, null, mDate.getMonth());
            setWheel(mDayPicker, 1, daysInMonth(mDate.getYear(), mDate.getMonth()), null, mDate.getDay());
            return;
        }
        Lunar lunar = mDate.getLunar();
        loadLunarMonths(lunar.getYear());
        String[] monthNames = new String[mLunarMonths.size()];
        int monthIndex = 0;
        for (int i = 0; i < monthNames.length; i++) {
            LunarMonth month = mLunarMonths.get(i);
            monthNames[i] = Lunar.fromYmd(month.getYear(), month.getMonth(), 1).getMonthInChinese() + "月";
            if (month.getMonth() == lunar.getMonth()) {
                monthIndex = i;
            }
        }
        int dayCount = mLunarMonths.get(monthIndex).getDayCount();
        String[] dayNames = new String[dayCount];
        for (int d = 1; d <= dayCount; d++) {
            dayNames[d - 1] = Lunar.fromYmd(lunar.getYear(), lunar.getMonth(), d).getDayInChinese();
        }
        setWheel(mYearPicker, MIN_YEAR, MAX_YEAR, null, lunar.getYear());
        setWheel(mMonthPicker, 0, monthNames.length - 1, monthNames, monthIndex);
        setWheel(mDayPicker, 1, dayCount, dayNames, lunar.getDay());
    }

    private void loadLunarMonths(int lunarYear) {
        mLunarMonths.clear();
        for (LunarMonth month : LunarYear.fromYear(lunarYear).getMonths()) {
            if (month.getYear() == lunarYear) {
                mLunarMonths.add(month);
            }
        }
    }

    private static void setWheel(NumberPicker picker, int min, int max, String[] names, int value) {
        // The names must be cleared before the range shrinks below their count.
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(names);
        picker.setValue(value);
    }

    /** A wheel turned: the wheels' date (day clamped to the month's length) becomes the date. */
    private void onWheelChanged() {
        int year = mYearPicker.getValue();
        if (mGregorian) {
            int month = mMonthPicker.getValue();
            int day = Math.min(mDayPicker.getValue(), daysInMonth(year, month));
            mDate = Solar.fromYmd(year, month, day);
        } else {
            // Keep the month when the year changes; a leap month the new year lacks becomes the
            // ordinary month of the same number.
            int shownMonth = mLunarMonths.get(mMonthPicker.getValue()).getMonth();
            if (year != mDate.getLunar().getYear()) {
                loadLunarMonths(year);
            }
            LunarMonth month = null;
            for (LunarMonth m : mLunarMonths) {
                if (m.getMonth() == shownMonth) {
                    month = m;
                }
            }
            if (month == null) {
                for (LunarMonth m : mLunarMonths) {
                    if (m.getMonth() == Math.abs(shownMonth)) {
                        month = m;
                    }
                }
            }
            int day = Math.min(mDayPicker.getValue(), month.getDayCount());
            mDate = Lunar.fromYmd(year, month.getMonth(), day).getSolar();
        }
        showDate();
        if (mListener != null) {
            mListener.onDateChanged(new CalendarData(mDate.getCalendar()));
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public interface OnDateChangedListener {
        void onDateChanged(CalendarData calendarData);
    }

    /** The chosen date. */
    public static class CalendarData {
        private final Calendar calendar;

        CalendarData(Calendar calendar) {
            this.calendar = calendar;
        }

        /** The chosen date as a Gregorian calendar at midnight. */
        public Calendar getCalendar() {
            return calendar;
        }
    }
}
