/*
 * Builds a vertical layout of a seven-column week-day bar over a ViewPager whose pages are
 * MonthView or WeekView instances, created by reflection from the layout's class names. Each page
 * position maps to a month counted from January 1900, or in week mode to a week counted from a
 * week-aligned origin near 1900-01-01. The selected day lives in mSelected, which every held page
 * reads while drawing, so any change of selection invalidates all pages in mPages. Taps arrive
 * from BaseView through onDayClicked into select, which moves the pager and notifies the listener;
 * swipes arrive through onPageSelected into selectDefault.
 */
package cn.renvavan.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nlf.calendar.Solar;

import java.util.Collections;
import java.util.Map;

import garsaro.cn.jishiyu.R;

/**
 * Paged calendar: a week-day bar over a pager of months (or of weeks), 1900-2099.
 *
 * <p>The cell views come from the layout: {@code app:month_view} and {@code app:week_view} name
 * a {@link MonthView} / {@link WeekView} subclass with a (Context) constructor. With month_view
 * the pager shows months; with only week_view it shows weeks; with neither, months drawn by a
 * plain built-in view.
 *
 * <p>Swiping to another page selects today when the page holds it, else its first day, and
 * reports it with isClick false; tapping a day selects it (moving to its month when it belongs to
 * a neighbouring one) and reports it with isClick true.
 */
public class CalendarView extends LinearLayout {

    static final int MIN_YEAR = 1900;
    static final int MAX_YEAR = 2099;
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final String mMonthViewClass;
    private final String mWeekViewClass;
    /**
     * True only when month_view is absent and week_view is given; it decides the paging unit, the
     * page class and the pager height of one row or six.
     */
    private final boolean mWeekMode;
    private final LinearLayout mWeekBar;
    final ViewPager mPager;
    private final PageAdapter mAdapter = new PageAdapter();
    /**
     * Live pages by position, added in instantiateItem and dropped in destroyItem; rebuilds,
     * redraws and scheme merges reach only these pages.
     */
    final SparseArray<BaseView> mPages = new SparseArray<>();

    /**
     * Row height of every page; pages use it both for measuring and for locating a tapped row.
     */
    final int mItemHeight;
    /** Column of the week start in Solar.getWeek() terms: 0 Sunday, 1 Monday. */
    int mWeekStart = 0;
    /**
     * Taken once at construction and never refreshed; makeDay compares each day against it to set
     * the current-day flag.
     */
    private final Solar mTodaySolar;
    final Calendar mToday;
    /**
     * Pages compare cells with this by date through isSelected, because it is a fresh Calendar and
     * not one of a page's own items.
     */
    Calendar mSelected;
    /**
     * Never null: setSchemeDate turns a null map into an empty one, so makeDay can look days up
     * without checks.
     */
    private Map<String, Calendar> mSchemes = Collections.emptyMap();
    private OnCalendarSelectListener mListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        mMonthViewClass = array.getString(R.styleable.CalendarView_month_view);
        mWeekViewClass = array.getString(R.styleable.CalendarView_week_view);
        array.recycle();
        mWeekMode = mMonthViewClass == null && mWeekViewClass != null;
        mItemHeight = dp(56);

        // mTodaySolar must be set before the first makeDay call, because makeDay reads it.
        mTodaySolar = Solar.fromCalendar(java.util.Calendar.getInstance());
        mToday = makeDay(mTodaySolar, true);
        mSelected = mToday;

        mWeekBar = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setTextColor(0xFF333333);
            mWeekBar.addView(name, new LinearLayout.LayoutParams(0, dp(32), 1));
        }
        // Needs the seven TextViews added just above, since it addresses them by child index.
        updateWeekBar();
        addView(mWeekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mPager = new ViewPager(context);
        mPager.setAdapter(mAdapter);
        // Positioned before the page listener is attached, so this initial jump fires no selection
        // callback.
        mPager.setCurrentItem(positionOf(mSelected), false);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // When select() moves the pager to the chosen day's page, this position already
                // matches, so the tapped or requested day is kept rather than being replaced by
                // the page default.
                if (positionOf(mSelected) != position) {
                    selectDefault(position);
                }
            }
        });
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (mWeekMode ? 1 : 6) * mItemHeight));
    }

    /** Today's year. */
    public int getCurYear() {
        return mToday.getYear();
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return mToday.getMonth();
    }

    /** Today's day of month. */
    public int getCurDay() {
        return mToday.getDay();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
    }

    /** Selects today and shows its page. */
    public void scrollToCurrent() {
        scrollToCalendar(mToday.getYear(), mToday.getMonth(), mToday.getDay());
    }

    /** Selects the day and shows its page; reports it with isClick false. */
    public void scrollToCalendar(int year, int month, int day) {
        // The day is built even when out of range, so the listener still receives a Calendar for
        // it.
        Calendar calendar = makeDay(Solar.fromYmd(year, month, day), true);
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (mListener != null) {
                mListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        select(calendar, false, false);
    }

    /**
     * Marks days: each entry, keyed by its Calendar.toString() (yyyyMMdd), gives the day its
     * scheme text, scheme colour and schemes. Replaces the marks given before.
     */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        // Keeps the caller's map as given; later changes to it show only on days built afterwards
        // or on the next call.
        mSchemes = schemes == null ? Collections.<String, Calendar>emptyMap() : schemes;
        for (int i = 0; i < mPages.size(); i++) {
            // Only pages held right now are updated here; pages created later pick up marks in
            // makeDay.
            for (Calendar day : mPages.valueAt(i).mItems) {
                day.mergeScheme(mSchemes.get(day.toString()));
            }
        }
        invalidatePages();
    }

    public void setWeekStarWithSun() {
        setWeekStart(0);
    }

    public void setWeekStarWithMon() {
        setWeekStart(1);
    }

    private void setWeekStart(int weekStart) {
        if (mWeekStart == weekStart) {
            return;
        }
        mWeekStart = weekStart;
        updateWeekBar();
        if (mWeekMode) {
            // Week pages are numbered from the week start, so every page changes.
            mAdapter.notifyDataSetChanged();
            mPager.setCurrentItem(positionOf(mSelected), false);
        } else {
            // Month positions do not depend on the week start, so the held pages only refill their
            // 42 cells in place.
            rebuildPages();
        }
    }

    private void updateWeekBar() {
        for (int i = 0; i < 7; i++) {
            ((TextView) mWeekBar.getChildAt(i)).setText(WEEK_NAMES[(i + mWeekStart) % 7]);
        }
    }

    /** A tap on a day of a page. */
    void onDayClicked(Calendar cell) {
        // Rebuilt from the cell's date, so a leading or trailing day of a neighbouring month
        // becomes a current-month day; positionOf then yields that neighbour's page.
        Calendar calendar = makeDay(Solar.fromYmd(cell.getYear(), cell.getMonth(), cell.getDay()), true);
        if (calendar.getYear() < MIN_YEAR || calendar.getYear() > MAX_YEAR) {
            if (mListener != null) {
                mListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        select(calendar, true, true);
    }

    private void select(Calendar calendar, boolean isClick, boolean smooth) {
        mSelected = calendar;
        int position = positionOf(calendar);
        if (mPager.getCurrentItem() != position) {
            mPager.setCurrentItem(position, smooth);
        }
        // The old and the new selection may sit on different pages, so every held page is redrawn.
        invalidatePages();
        if (mListener != null) {
            mListener.onCalendarSelect(calendar, isClick);
        }
    }

    /** After a swipe: today when the page holds it, else the page's first day. */
    private void selectDefault(int position) {
        Calendar calendar;
        if (positionOf(mToday) == position) {
            calendar = mToday;
        } else {
            // Month example: position 1491 gives year 1900 + 124 = 2024 and month 1491 % 12 + 1 =
            // 4, so the default day is 2024-04-01.
            Solar first = mWeekMode ? weekOrigin().next(position * 7)
                    : Solar.fromYmd(MIN_YEAR + position / 12, position % 12 + 1, 1);
            calendar = makeDay(first, true);
        }
        mSelected = calendar;
        invalidatePages();
        if (mListener != null) {
            mListener.onCalendarSelect(calendar, false);
        }
    }

    int positionOf(Calendar calendar) {
        if (mWeekMode) {
            Solar day = Solar.fromYmd(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            // Julian days are doubles, so the difference is rounded before integer division by 7.
            // With Sunday first the origin is 1899-12-31, so 1900-01-07 falls at 7/7 = week 1.
            return (int) Math.round(day.getJulianDay() - weekOrigin().getJulianDay()) / 7;
        }
        // January 1900 is position 0 and December 2099 is 199*12 + 11 = 2399.
        return (calendar.getYear() - MIN_YEAR) * 12 + calendar.getMonth() - 1;
    }

    /** The week start on or before 1900-01-01: first day of week page 0. */
    private Solar weekOrigin() {
        Solar first = Solar.fromYmd(MIN_YEAR, 1, 1);
        // 1900-01-01 has getWeek 1. For Sunday first it steps back (1-0+7)%7 = 1 day to
        // 1899-12-31; for Monday first it steps back 0 days.
        return first.next(-((first.getWeek() - mWeekStart + 7) % 7));
    }

    private int pageCount() {
        if (mWeekMode) {
            Solar last = Solar.fromYmd(MAX_YEAR, 12, 31);
            // Counts week pages up to the one holding 2099-12-31, plus one because positions start
            // at 0.
            return (int) Math.round(last.getJulianDay() - weekOrigin().getJulianDay()) / 7 + 1;
        }
        return (MAX_YEAR - MIN_YEAR + 1) * 12;
    }

    /** A day of a page, with its lunar text, flags and the marks of {@link #setSchemeDate}. */
    Calendar makeDay(Solar solar, boolean currentMonth) {
        Calendar calendar = new Calendar();
        calendar.setYear(solar.getYear());
        calendar.setMonth(solar.getMonth());
        calendar.setDay(solar.getDay());
        calendar.setCurrentMonth(currentMonth);
        // Dates are compared as yyyy-MM-dd strings, so the time of day plays no part.
        calendar.setCurrentDay(solar.toYmd().equals(mTodaySolar.toYmd()));
        // Solar.getWeek numbers days from 0 for Sunday to 6 for Saturday.
        calendar.setWeekend(solar.getWeek() == 0 || solar.getWeek() == 6);
        LunarCalendar.setupLunarCalendar(calendar);
        calendar.mergeScheme(mSchemes.get(calendar.toString()));
        return calendar;
    }

    private void rebuildPages() {
        for (int i = 0; i < mPages.size(); i++) {
            mPages.valueAt(i).buildItems();
        }
        invalidatePages();
    }

    private void invalidatePages() {
        for (int i = 0; i < mPages.size(); i++) {
            mPages.valueAt(i).invalidate();
        }
    }

    private BaseView newPage() {
        String name = mWeekMode ? mWeekViewClass : mMonthViewClass;
        if (name == null) {
            // A null name happens only outside week mode with no month_view given, so week_view is
            // also absent here.
            return new PlainMonthView(getContext());
        }
        try {
            // Loads the class through its public (Context) constructor. A month_view class must
            // extend MonthView and a week_view class WeekView, because instantiateItem casts the
            // page by that test.
            return (BaseView) Class.forName(name).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("CalendarView: cannot create " + name, e);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BaseView page = newPage();
            page.mParent = CalendarView.this;
            // The position fields and mParent must be set before buildItems, which reads both.
            if (page instanceof MonthView) {
                ((MonthView) page).mYear = MIN_YEAR + position / 12;
                ((MonthView) page).mMonth = position % 12 + 1;
            } else {
                ((WeekView) page).mFirstDay = weekOrigin().next(position * 7);
            }
            page.buildItems();
            container.addView(page);
            mPages.put(position, page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // Removes the entry only if it still maps to this page, so a page already replaced at
            // that position stays in the map.
            if (mPages.get(position) == object) {
                mPages.remove(position);
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes notifyDataSetChanged recreate every page; week mode relies on this when the
            // week start shifts all week boundaries.
            return POSITION_NONE;
        }
    }

    /** Month cells when the layout names no month_view: day number, lunar line, scheme text. */
    private static final class PlainMonthView extends MonthView {
        private final Paint mSchemeMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PlainMonthView(Context context) {
            super(context);
            mSchemeMarkPaint.setTextAlign(Paint.Align.RIGHT);
            mSchemeMarkPaint.setTextSize(mSelectedLunarTextPaint.getTextSize());
            // Turns this view's inherited selection paint into a 4 px outline instead of the
            // default fill.
            mSelectedPaint.setStyle(Paint.Style.STROKE);
            mSelectedPaint.setStrokeWidth(4);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            // Inset by 2 px on each side so the 4 px stroke stays inside the cell.
            canvas.drawRect(x + 2, y + 2, x + mItemWidth - 2, y + mItemHeight - 2, mSelectedPaint);
            // Returning true lets MonthView draw the scheme text over the outline.
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            mSchemeMarkPaint.setColor(calendar.getSchemeColor());
            // Right-aligned 4 px in from the cell's right edge, with the baseline one text height
            // plus 2 px below the cell top.
            canvas.drawText(calendar.getScheme(), x + mItemWidth - 4, y + mSchemeMarkPaint.getTextSize() + 2, mSchemeMarkPaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            float cx = x + mItemWidth / 2f;
            // Today's red takes precedence over the current-month and other-month colours.
            Paint dayPaint = calendar.isCurrentDay() ? mCurDayTextPaint
                    : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            Paint lunarPaint = calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint;
            // The day number is raised by a sixth of the cell height and the lunar line lowered by
            // a tenth from the centred baseline, so the two lines stack inside the cell.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine - mItemHeight / 6f, dayPaint);
            canvas.drawText(calendar.getLunar(), cx, y + mTextBaseLine + mItemHeight / 10f, lunarPaint);
        }
    }

    public interface OnCalendarSelectListener {
        /** A day outside 1900-2099 was asked for or tapped. */
        void onCalendarOutOfRange(Calendar calendar);

        /**
         * isClick is true only for taps; scrollToCalendar and swipes report false.
         */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
