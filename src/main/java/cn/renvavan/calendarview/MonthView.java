package cn.renvavan.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import com.nlf.calendar.Solar;

/**
 * One month of {@link CalendarView}: six rows of seven days, starting with the column of the
 * week start, with the days of the neighbouring months filling the first and last row.
 * Subclasses draw the cells through the hooks; x, y is the top-left corner of the cell.
 */
public abstract class MonthView extends BaseView {

    int mYear;
    int mMonth;

    public MonthView(Context context) {
        super(context);
    }

    @Override
    void buildItems() {
        mItems.clear();
        Solar first = Solar.fromYmd(mYear, mMonth, 1);
        Solar day = first.next(-((first.getWeek() - mParent.mWeekStart + 7) % 7));
        for (int i = 0; i < 42; i++) {
            boolean inMonth = day.getYear() == mYear && day.getMonth() == mMonth;
            mItems.add(mParent.makeDay(day, inMonth));
            day = day.next(1);
        }
    }

    @Override
    int getLineCount() {
        return 6;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        prepareDraw();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            // A selected cell draws its scheme only when onDrawSelected asks for it (returns true).
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /** Draws the selection of a cell; returning true lets the scheme be drawn over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
