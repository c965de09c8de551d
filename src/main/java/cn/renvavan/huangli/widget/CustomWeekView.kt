/*
 * Draws each day cell of a one-row week calendar onto a Canvas. Each cell can get a
 * rounded-rectangle outline or fill for the selected day and today, a small colored circle with a
 * short label in its top-right corner for a scheme, and a centered day number above its lunar
 * text. onDrawText calls onDrawScheme when hasScheme is true, and onDrawSelected draws the
 * selection background. The Paint objects are shared and change between cells, so each path sets
 * the style and color it needs right before drawing instead of trusting values left by an earlier
 * cell.
 */
package cn.renvavan.huangli.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils

import cn.renvavan.calendarview.Calendar
import cn.renvavan.calendarview.WeekView
import cn.renvavan.common.utils.DisplayUtils

import kotlin.math.min

class CustomWeekView(context: Context) : WeekView(context) {

    /**
     * Set in onPreviewHook to 5/11 of the cell's shorter side. The division is integer and happens
     * before the multiply, so a shorter side of 100 gives 100/11 = 9, then 9 * 5 = 45.
     */
    private var mRadius: Int = 0

    /**
     * 自定义的日期 标记的文本画笔
     */
    private val mTextPaint = Paint()

    /**
     * 自定义的界别节日的文本画笔
     */
    private val mSolarTermTextPaint = Paint()

    private val mPointPaint = Paint()
    /**
     * Fills the whole rounded rectangle in onDrawSelected when the selected day is today.
     */
    private val mCurrentDayPaint = Paint()
    /**
     * Fills the scheme circle. Its color is set again on every onDrawScheme call, so no color
     * carries over from the previous cell.
     */
    private val mSchemeBasicPaint = Paint()

    /**
     * 自定义标记日期的Padding
     */
    private var mPadding: Int = 0
    /**
     * Vertical offset of the scheme label's baseline from the top of the cell, worked out once in
     * init.
     */
    private var mSchemeBaseLine: Float = 0f

    /**
     * 自定义的日期庄开的小圆点半径
     */
    private var mPointRadius: Float = 0f

    /**
     * Radius of the scheme circle in pixels, 5dp converted for the screen density.
     */
    private var mCircleRadius = 0f

    /**
     * Sizes are given in dp and turned into pixels through DisplayUtils.dip2px, so the pixel
     * values differ between screen densities.
     */
    init {

        mTextPaint.apply {
            textSize = DisplayUtils.dip2px(context, 8F).toFloat()
            color = Color.WHITE
            isAntiAlias = true
            strokeWidth = DisplayUtils.dip2px(context, 2F).toFloat()
            isFakeBoldText = true
        }

        mSchemeBasicPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        }

        mCurrentDayPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#CF3F3F")
        }

        mPointPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            color = Color.parseColor("#F3CECE")
        }
        mCircleRadius = DisplayUtils.dip2px(context, 5F).toFloat()
        mPadding = DisplayUtils.dip2px(context, 1F)
        mPointRadius = DisplayUtils.dip2px(context, 2F).toFloat()

        // The metrics come from mSchemeBasicPaint at its default text size, not from mTextPaint's
        // 8dp size, which is the paint that draws the label.
        val metrics = mSchemeBasicPaint.fontMetrics
        // Puts the baseline one radius down, then adds half the font's full height minus its
        // descent. With radius 10, descent 3, top -15 and bottom 4, the result is 10 - 3 + 19 / 2
        // = 16.5.
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2
        // Moves the label a further 1dp down on top of the metric-based position.
        mSchemeBaseLine += DisplayUtils.dip2px(context, 1f)

    }

    /**
     * Runs as a WeekView hook and refreshes sizes that depend on mItemWidth and mItemHeight.
     */
    override fun onPreviewHook() {
        mSolarTermTextPaint.textSize = DisplayUtils.dip2px(context, 10F).toFloat()
        mRadius = min(mItemWidth, mItemHeight) / 11 * 5
    }

    override fun onDrawScheme(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int
    ) {
        // calendar must not be null, because the !! throws. The circle starts with the day's own
        // scheme color.
        mSchemeBasicPaint.color = calendar!!.schemeColor
        // Days in the current month keep the scheme color. Days outside it get a pale fixed color:
        // a green tint when the scheme text is 休, and a pink tint for any other text.
        if (calendar.isCurrentMonth) {
            // Center x is the cell's right edge minus the padding, half the radius and 13px. With
            // x = 0, width 100, padding 3 and radius 15, that gives 100 - 3 - 7.5 - 13 = 76.5.
            // Center y is the padding plus the radius plus 5px below the top.
            canvas!!.drawCircle(
                x + mItemWidth - mPadding.toFloat() - mCircleRadius / 2 - 13f,
                mPadding + getY() + mCircleRadius + 5f,
                mCircleRadius, mSchemeBasicPaint
            )
        } else {
            if (TextUtils.equals("休", calendar.scheme)) {
                mSchemeBasicPaint.color = Color.parseColor("#C3DFCE")
            } else {
                mSchemeBasicPaint.color = Color.parseColor("#F1C6C6")
            }
            canvas!!.drawCircle(
                x + mItemWidth - mPadding.toFloat() - mCircleRadius / 2 - 13f,
                mPadding + getY() + mCircleRadius + 5f,
                mCircleRadius, mSchemeBasicPaint
            )
        }
        // The label is drawn after the circle so it lies on top of it. Half its measured width is
        // subtracted so it is centered on the circle's x position.
        val text = calendar.scheme
        canvas.drawText(
            text,
            x + mItemWidth - mPadding.toFloat() - mCircleRadius / 2 - getTextWidth(calendar.scheme) / 2 - 13f,
            mPadding + getY() + mSchemeBaseLine + 5f, mTextPaint
        )
    }

    /**
     * 计算文字宽度
     * @param scheme String
     * @return Float
     */
    private fun getTextWidth(scheme: String): Float {
        // Measures with mTextPaint, the same paint that draws the label, so the centering matches
        // the drawn width.
        return mTextPaint.measureText(scheme)
    }

    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        hasScheme: Boolean
    ): Boolean {
        // The rectangle covers the whole cell, inset by mPadding on every side. Its top and bottom
        // are offset by getY().
        val rectF = RectF(
            (x + mPadding).toFloat(),
            getY() + mPadding,
            (x + mItemWidth - mPadding).toFloat(),
            getY() + mItemHeight - mPadding
        )
        // A selected day that is not today gets a 5px red outline. The style, width and color are
        // set here because onDrawText also reuses mSelectedPaint, as a pale pink fill.
        if (!calendar!!.isCurrentDay) {
            mSelectedPaint.style = Paint.Style.STROKE
            mSelectedPaint.strokeWidth = 5F
            mSelectedPaint.color = Color.parseColor("#CF3F3F")
            canvas!!.drawRoundRect(
                rectF,
                15F,
                15F,
                mSelectedPaint
            )
        } else {
            // When the selected day is today, the cell is filled solid red. onDrawText then draws
            // white text on top of this fill.
            mCurrentDayPaint.style = Paint.Style.FILL
            canvas!!.drawRoundRect(
                rectF,
                15F,
                15F,
                mCurrentDayPaint
            )
        }

        return true
    }

    override fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // top moves the day number up by a sixth of the cell height, and the lunar text is placed
        // a tenth of the height lower. For a height of 120, that means -20 and +12 relative to
        // mTextBaseLine.
        val cx = /*itemWidth over 2*/ x + mItemWidth / 2
        val top: Int = /*-itemHeight over 6*/-mItemHeight / 6
        val half: Int = /*itemHeight over 2*/mItemHeight / 2
        // When today is not selected, a pale pink rounded fill is drawn behind it. This happens
        // before the scheme and the text are drawn, so they appear on top.
        if (calendar!!.isCurrentDay && !isSelected) {
            mSelectedPaint.style = Paint.Style.FILL
            mSelectedPaint.color = Color.parseColor("#F0C5C5")
            canvas!!.drawRoundRect(
                RectF(
                    (x + mPadding).toFloat(),
                    (mPadding + getY()),
                    (x + mItemWidth - mPadding).toFloat(),
                    (mItemHeight + getY() - mPadding)
                ),
                15F,
                15F,
                mSelectedPaint
            )
        }
        if (hasScheme) {
            onDrawScheme(canvas, calendar, x)
        }
        // Sets the colors for the shared month and scheme paints for this cell. A weekend in the
        // current month uses red numbers. The other branch uses dark or grey numbers, and its
        // scheme colors depend on hasScheme.
        if (calendar.isWeekend && calendar.isCurrentMonth) {
            mCurMonthTextPaint.color = Color.parseColor("#CF3F3F")
            mCurMonthLunarTextPaint.color = Color.parseColor("#777777")
            if (calendar.isCurrentDay) {
                mSchemeTextPaint.color = Color.parseColor("#ffffff")
                mSchemeLunarTextPaint.color = Color.parseColor("#ffffff")
            } else {
                mSchemeTextPaint.color = Color.parseColor("#CF3F3F")
                mSchemeLunarTextPaint.color = Color.parseColor("#777777")
            }
            mOtherMonthTextPaint.color = Color.parseColor("#D93535")
            mOtherMonthLunarTextPaint.color = Color.parseColor("#777777")
        } else {
            mCurMonthTextPaint.color = Color.parseColor("#333333")
            mCurMonthLunarTextPaint.color = Color.parseColor("#777777")
            if (hasScheme) {
                mSchemeTextPaint.color = Color.parseColor("#333333")
                mSchemeLunarTextPaint.color = Color.parseColor("#C2C2C2")
            } else {
                mSchemeTextPaint.color = Color.parseColor("#777777")
                mSchemeLunarTextPaint.color = Color.parseColor("#999999")
            }
            mOtherMonthLunarTextPaint.color = Color.parseColor("#C2C2C2")
            mOtherMonthTextPaint.color = Color.parseColor("#C2C2C2")
        }
        if (isSelected) {
            // Today is selected: white text goes on the solid red fill from onDrawSelected.
            if (calendar.isCurrentDay) {
                //select text
                mSelectTextPaint.color = Color.WHITE
                //select lunar text
                mSelectedLunarTextPaint.color = Color.WHITE
                canvas!!.drawText(
                    calendar.day.toString(), cx.toFloat(), mTextBaseLine + top,
                    mSelectTextPaint
                )
                canvas.drawText(
                    calendar.lunar,
                    cx.toFloat(),
                    mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint
                )
            } else {
                //select text
                if (calendar.isCurrentMonth) {
                    if (calendar.isWeekend) {
                        mSelectTextPaint.color =
                            Color.parseColor("#CF3F3F")
                    } else {
                        mSelectTextPaint.color =
                            Color.parseColor("#333333")
                    }
                } else {
                    if (calendar.isWeekend) {
                        mSelectTextPaint.color =
                            Color.parseColor("#F4C3C3")
                    } else {
                        mSelectTextPaint.color =
                            Color.parseColor("#333333")
                    }
                }
                //select lunar text
                if (calendar.isCurrentMonth) {
                    if (!calendar.solarTerm.isNullOrEmpty()) {
                        mSelectedLunarTextPaint.color =
                            Color.parseColor("#CF3F3F")
                    } else if (calendar.gregorianFestival.isNullOrEmpty() && calendar.traditionFestival.isNullOrEmpty()) {
                        mSelectedLunarTextPaint.color =
                            Color.parseColor("#777777")
                    } else {
                        mSelectedLunarTextPaint.color =
                            Color.parseColor("#36945B")
                    }
                } else {
                    // Outside the current month, a weekend festival uses light grey instead of
                    // green. Solar terms stay red.
                    if (calendar.isWeekend) {
                        if (!calendar.solarTerm.isNullOrEmpty()) {
                            mSelectedLunarTextPaint.color =
                                Color.parseColor("#CF3F3F")
                        } else if (calendar.gregorianFestival.isNullOrEmpty() && calendar.traditionFestival.isNullOrEmpty()) {
                            mSelectedLunarTextPaint.color =
                                Color.parseColor("#777777")
                        } else {
                            mSelectedLunarTextPaint.color =
                                Color.parseColor("#C2C2C2")
                        }
                    } else {
                        if (!calendar.solarTerm.isNullOrEmpty()) {
                            mSelectedLunarTextPaint.color =
                                Color.parseColor("#CF3F3F")
                        } else if (calendar.gregorianFestival.isNullOrEmpty() && calendar.traditionFestival.isNullOrEmpty()) {
                            mSelectedLunarTextPaint.color =
                                Color.parseColor("#777777")
                        } else {
                            mSelectedLunarTextPaint.color =
                                Color.parseColor("#36945B")
                        }
                    }
                }
                canvas!!.drawText(
                    calendar.day.toString(), cx.toFloat(), mTextBaseLine + top,
                    mSelectTextPaint
                )
                canvas.drawText(
                    calendar.lunar,
                    cx.toFloat(),
                    mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint
                )
            }

        } else {
            // The paint for the number is chosen in priority order: today first, then a
            // current-month day, then the other-month paint.
            canvas!!.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                mTextBaseLine + top,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
            )
            // Unselected days also draw their lunar text with mSelectedLunarTextPaint, using the
            // same solar-term, then festival priority as the selected branch.
            if (calendar.isCurrentMonth) {
                if (!calendar.solarTerm.isNullOrEmpty()) {
                    mSelectedLunarTextPaint.color =
                        Color.parseColor("#CF3F3F")
                } else if (calendar.gregorianFestival.isNullOrEmpty() && calendar.traditionFestival.isNullOrEmpty()) {
                    mSelectedLunarTextPaint.color =
                        Color.parseColor("#777777")
                } else {
                    mSelectedLunarTextPaint.color =
                        Color.parseColor("#36945B")
                }
            } else {
                // Weekend days outside the current month use paler variants: light red for a solar
                // term, grey with no festival, and pale green for a festival.
                if (calendar.isWeekend) {
                    if (!calendar.solarTerm.isNullOrEmpty()) {
                        mSelectedLunarTextPaint.color =
                            Color.parseColor("#F4C3C3")
                    } else if (calendar.gregorianFestival.isNullOrEmpty() && calendar.traditionFestival.isNullOrEmpty()) {
                        mSelectedLunarTextPaint.color =
                            Color.parseColor("#C2C2C2")
                    } else {
                        mSelectedLunarTextPaint.color =
                            Color.parseColor("#C3DFCE")
                    }
                } else {
                    if (!calendar.solarTerm.isNullOrEmpty()) {
                        mSelectedLunarTextPaint.color =
                            Color.parseColor("#CF3F3F")
                    } else if (calendar.gregorianFestival.isNullOrEmpty() && calendar.traditionFestival.isNullOrEmpty()) {
                        mSelectedLunarTextPaint.color =
                            Color.parseColor("#C2C2C2")
                    } else {
                        mSelectedLunarTextPaint.color =
                            Color.parseColor("#36945B")
                    }
                }
            }
            // For today, white replaces whatever lunar color was picked above.
            if (calendar.isCurrentDay) {
                mSelectedLunarTextPaint.color = Color.WHITE
            }
            canvas.drawText(
                calendar.lunar,
                cx.toFloat(),
                mTextBaseLine + y + mItemHeight / 10,
                mSelectedLunarTextPaint
            )
        }
    }

}
