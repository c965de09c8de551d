package cn.renvavan.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of {@link CalendarView}: rows of seven day cells. Subclasses ({@link MonthView},
 * {@link WeekView}) lay the days out and call the drawing hooks; the app's views draw the cells
 * with the paints and sizes below.
 */
public abstract class BaseView extends View {

    /** Cell size in px, set before every draw. */
    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of the day number for a vertically centred line, measured from the cell top. */
    protected float mTextBaseLine;

    protected final Paint mCurMonthTextPaint = new Paint();
    protected final Paint mCurMonthLunarTextPaint = new Paint();
    protected final Paint mOtherMonthTextPaint = new Paint();
    protected final Paint mOtherMonthLunarTextPaint = new Paint();
    protected final Paint mSchemeTextPaint = new Paint();
    protected final Paint mSchemeLunarTextPaint = new Paint();
    protected final Paint mSelectTextPaint = new Paint();
    protected final Paint mSelectedLunarTextPaint = new Paint();
    protected final Paint mCurDayTextPaint = new Paint();
    protected final Paint mSelectedPaint = new Paint();

    CalendarView mParent;
    final List<Calendar> mItems = new ArrayList<>();
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public BaseView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float daySize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        float lunarSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        setupText(mCurMonthTextPaint, daySize, 0xFF333333);
        setupText(mOtherMonthTextPaint, daySize, 0xFFC2C2C2);
        setupText(mSchemeTextPaint, daySize, 0xFF333333);
        setupText(mSelectTextPaint, daySize, 0xFF333333);
        setupText(mCurDayTextPaint, daySize, 0xFFCF3F3F);
        setupText(mCurMonthLunarTextPaint, lunarSize, 0xFF777777);
        setupText(mOtherMonthLunarTextPaint, lunarSize, 0xFFC2C2C2);
        setupText(mSchemeLunarTextPaint, lunarSize, 0xFF777777);
        setupText(mSelectedLunarTextPaint, lunarSize, 0xFF777777);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.parseColor("#3A86F5"));
    }

    private static void setupText(Paint paint, float size, int color) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size);
        paint.setColor(color);
    }

    /** Called before the cells are drawn, once the cell sizes are known. */
    protected void onPreviewHook() {
    }

    /** Rebuilds {@link #mItems} for this page (week start, today, schemes). */
    abstract void buildItems();

    abstract int getLineCount();

    boolean isSelected(Calendar calendar) {
        return calendar.isSameDay(mParent.mSelected);
    }

    /** Sets the cell sizes and baseline for the current width, then runs {@link #onPreviewHook()}. */
    void prepareDraw() {
        mItemHeight = mParent.mItemHeight;
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getLineCount() * mParent.mItemHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) <= mTouchSlop && Math.abs(event.getY() - mDownY) <= mTouchSlop) {
                    performClick();
                    Calendar day = dayAt(event.getX(), event.getY());
                    if (day != null) {
                        mParent.onDayClicked(day);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Calendar dayAt(float x, float y) {
        int width = getWidth() / 7;
        if (width <= 0 || x < 0 || y < 0) {
            return null;
        }
        int column = Math.min(6, (int) (x / width));
        int row = (int) (y / mParent.mItemHeight);
        int index = row * 7 + column;
        return index < mItems.size() ? mItems.get(index) : null;
    }
}
