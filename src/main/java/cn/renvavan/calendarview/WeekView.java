package cn.renvavan.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import com.nlf.calendar.Solar;

/**
 * One week of {@link CalendarView}: a single row of seven days from the week start. Subclasses
 * draw the cells through the hooks; x is the left edge of the cell.
 */
public abstract class WeekView extends BaseView {

    /** First day of the shown week. */
    Solar mFirstDay;

    public WeekView(Context context) {
        super(context);
    }

    @Override
    void buildItems() {
        mItems.clear();
        Solar day = mFirstDay;
        for (int i = 0; i < 7; i++) {
            mItems.add(mParent.makeDay(day, true));
            day = day.next(1);
        }
    }

    @Override
    int getLineCount() {
        return 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        prepareDraw();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = i * mItemWidth;
            boolean isSelected = isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, calendar, x);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    /** Draws the selection of a cell; returning true lets the scheme be drawn over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
