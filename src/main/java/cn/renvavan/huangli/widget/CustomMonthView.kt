/*
 * Draws each day cell of a month calendar grid: a rounded background for today and the selected
 * day, the day number, a lunar or festival line, and a corner badge or weather icon for days that
 * carry a scheme. onDrawText sets colors on the text paints inherited from MonthView for every
 * cell. When hasScheme is true, it calls onDrawScheme itself before drawing any text, so the
 * number and lunar line are painted over the badge. onDrawSelected draws only the selection frame.
 * A schemeColor equal to Color.BLACK acts as a switch: such days get a weather icon chosen from
 * the scheme string, and no lunar line is drawn.
 */
package cn.renvavan.huangli.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils

import cn.renvavan.calendarview.Calendar
import cn.renvavan.calendarview.MonthView
import cn.renvavan.common.utils.DisplayUtils
import cn.renvavan.common.utils.WeatherIconUtils

import kotlin.math.min

/**
 * The paints are created once and reused for every cell, so any paint whose color depends on the
 * day is reassigned in the draw methods before it is used.
 */
class CustomMonthView(context: Context) : MonthView(context) {
    private val mTextPaint = Paint()
    private val mSolarTermTextPaint = Paint()
    private val mSolarHolidayTextPaint = Paint()
    private val mLunarHolidayTextPaint = Paint()
    private val mPointPaint = Paint()
    private val mCurrentDayPaint = Paint()
    private val mCurrentDayWhitePaint = Paint()
    private val mSchemeBasicPaint = Paint()
    /**
     * Declared lateinit but assigned in init, so it is set before any draw method can run.
     */
    private lateinit var bitmapPaint: Paint

    /**
     * Distance from the top of a badge circle's bounding area to the badge text baseline; computed
     * once in init.
     */
    private var mSchemeBaseLine: Float = 0.toFloat()
    /**
     * Only valid once mItemWidth and mItemHeight hold the cell size, since onPreviewHook derives
     * it from them.
     */
    private var mRadius: Int = 0
    /**
     * Edge length in pixels passed to WeatherIconUtils.getScaledIcon for both width and height.
     */
    private var bitmapSize = 0
    private var mCircleRadius = 0f
    /**
     * Inset in pixels applied to every side of the selection and today rectangles; onDrawScheme
     * also uses it to place the badge and the icon.
     */
    private var mPadding = 0
    private var mPointRadius = 0f

    init {
        mCurrentDayWhitePaint.textSize = DisplayUtils.dip2px(context, 14f).toFloat()
        // -0x1 is 0xFFFFFFFF as an Int, which is opaque white.
        mCurrentDayWhitePaint.color = -0x1
        mCurrentDayWhitePaint.isAntiAlias = true
        mCurrentDayWhitePaint.textAlign = Paint.Align.CENTER
        mCurrentDayWhitePaint.isFakeBoldText = true
        // mTextPaint draws the badge text in onDrawScheme. It keeps the default left alignment,
        // which is why onDrawScheme subtracts half the measured width to center the text.
        mTextPaint.textSize = DisplayUtils.dip2px(context, 8f).toFloat()
        mTextPaint.color = -0x1
        mTextPaint.isAntiAlias = true
        mTextPaint.isFakeBoldText = true
        mSolarTermTextPaint.color = Color.parseColor("#36945B")
        mSolarTermTextPaint.isAntiAlias = true
        mSolarTermTextPaint.style = Paint.Style.FILL
        mSolarTermTextPaint.textAlign = Paint.Align.CENTER
        mSolarHolidayTextPaint.color = Color.parseColor("#3A86F5")
        mSolarHolidayTextPaint.isAntiAlias = true
        mSolarHolidayTextPaint.textAlign = Paint.Align.CENTER
        mLunarHolidayTextPaint.color = Color.parseColor("#3A86F5")
        mLunarHolidayTextPaint.isAntiAlias = true
        mLunarHolidayTextPaint.textAlign = Paint.Align.CENTER
        mSchemeBasicPaint.isAntiAlias = true
        mSchemeBasicPaint.style = Paint.Style.FILL
        mSchemeBasicPaint.textAlign = Paint.Align.CENTER
        mSchemeBasicPaint.isFakeBoldText = true
        mCurrentDayPaint.isAntiAlias = true
        mCurrentDayPaint.style = Paint.Style.FILL
        mCurrentDayPaint.color = Color.parseColor("#3A86F5") //当天选中背景色
        mPointPaint.isAntiAlias = true
        mPointPaint.style = Paint.Style.FILL
        mPointPaint.textAlign = Paint.Align.CENTER
        mPointPaint.color = Color.parseColor("#F3CECE")
        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bitmapPaint.isFilterBitmap = true
        bitmapPaint.isDither = true

        bitmapSize = DisplayUtils.dp2px(20).toInt()
        mCircleRadius = DisplayUtils.dip2px(getContext(), 5f).toFloat()
        mPadding = DisplayUtils.dip2px(getContext(), 1f).toInt()
        mPointRadius = DisplayUtils.dip2px(context, 2f).toFloat()
        // These metrics come from mSchemeBasicPaint at its default text size, since no size is set
        // on that paint.
        val metrics = mSchemeBasicPaint.fontMetrics
        // Starts one radius below the badge top (the circle center), adds half the font's full
        // top-to-bottom height, subtracts the descent, then adds 1dp. Example: with radius 15, top
        // -11, bottom 3, descent 2.5 and the 1dp term as 3px, the result is 15 - 2.5 + 7 + 3 =
        // 22.5.
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + DisplayUtils.dip2px(
            getContext(), 1f
        )
    }

    override fun onPreviewHook() {
        mSolarTermTextPaint.textSize = DisplayUtils.dip2px(context, 10f).toFloat()
        // Integer division runs before the multiply, so the result is a multiple of 5 rounded
        // down. For example, a 100x120 cell gives 100 / 11 = 9, then 9 * 5 = 45.
        mRadius = min(mItemWidth, mItemHeight) / 11 * 5
        mSolarHolidayTextPaint.textSize = DisplayUtils.dip2px(context, 10f).toFloat()
        mLunarHolidayTextPaint.textSize = DisplayUtils.dip2px(context, 10f).toFloat()
    }


    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // cx is the horizontal center of the cell. cy lifts the day number by a sixth of the cell
        // height (20px for a 120px cell), keeping it above the lunar line, which sits at y +
        // mTextBaseLine + mItemHeight / 10.
        val cx = x + mItemWidth / 2
        val cy = y - mItemHeight / 6

        val right = x + mItemWidth - mPadding.toFloat()
        val bottom = y + mItemHeight - mPadding.toFloat()
        // Today gets a filled rounded background here only when it is not selected; when it is
        // selected, onDrawSelected fills it instead. Style and color are set before drawing
        // because mSelectedPaint is shared with onDrawSelected, which leaves it in STROKE mode.
        if (calendar.isCurrentDay && !isSelected) {
            mSelectedPaint.style = Paint.Style.FILL
            val r = RectF(x + mPadding.toFloat(), y + mPadding.toFloat(), right, bottom)
            mSelectedPaint.color = Color.parseColor("#4D3A86F5")
            canvas.drawRoundRect(r, 15f, 15f, mSelectedPaint)
        }
        // The badge is drawn before any text, so the day number and lunar line land on top of it.
        if (hasScheme) {
            onDrawScheme(canvas, calendar, x, y)
        }

        // isInRange is true for days outside the current month, so the first branch below covers
        // only weekends inside the month.
        val isInRange = !calendar.isCurrentMonth
        if (calendar.isWeekend && !isInRange) {//当前月的周末
            mCurMonthTextPaint.color = Color.parseColor("#3A86F5")
            mCurMonthLunarTextPaint.color = Color.parseColor("#777777")
            if (calendar.isCurrentDay) {
                mSchemeTextPaint.color = Color.parseColor("#ffffff")
                mSchemeLunarTextPaint.color = Color.parseColor("#ffffff")
            } else {
                mSchemeTextPaint.color = Color.parseColor("#3A86F5")
                mSchemeLunarTextPaint.color = Color.parseColor("#777777")
            }
            mOtherMonthTextPaint.color = Color.parseColor("#D93535")
            mOtherMonthLunarTextPaint.color = Color.parseColor("#777777")
        } else {
            // Like the weekend branch, this branch assigns all six base-class paints, so colors
            // left from the previous cell are overwritten.
            mCurMonthTextPaint.color = Color.parseColor("#333333")
            mCurMonthLunarTextPaint.color = Color.parseColor("#777777")
            // The scheme paints still receive colors when hasScheme is false, so their state is
            // defined for every cell.
            if (hasScheme) {
                mSchemeTextPaint.color = Color.parseColor("#333333")
                if (calendar.isWeekend) {
                    mSchemeLunarTextPaint.color = Color.parseColor("#C2C2C2")
                } else {
                    mSchemeLunarTextPaint.color = Color.parseColor("#777777")
                }
            } else {
                mSchemeTextPaint.color = Color.parseColor("#777777")
                mSchemeLunarTextPaint.color = Color.parseColor("#333333")
            }
            mOtherMonthLunarTextPaint.color = Color.parseColor("#C2C2C2")

            if (calendar.isWeekend) {
                mOtherMonthTextPaint.color = Color.parseColor("#4D3A86F5") //非当前月且是周末时字体颜色
            } else {
                mOtherMonthTextPaint.color = Color.parseColor("#C2C2C2")
            }
        }


        // Three cases follow: selected today, selected other day, and unselected. Each case picks
        // a color for the day number and for mSelectedLunarTextPaint, which draws the lunar line
        // in all three.
        if (isSelected) {
            if (calendar.isCurrentDay) {
                // White text over the filled background that onDrawSelected draws for today.
                mSelectTextPaint.color = -0x1
                canvas.drawText(
                    calendar.day.toString(),
                    cx.toFloat(),
                    cy + mTextBaseLine,
                    mSelectTextPaint
                )
                // Days whose schemeColor is Color.BLACK get a weather icon from onDrawScheme
                // instead of a lunar line.
                if (calendar.schemeColor != Color.BLACK) {
                    mSelectedLunarTextPaint.color = -0x1
                    canvas.drawText(
                        calendar.lunar,
                        cx.toFloat(),
                        y + mTextBaseLine + mItemHeight / 10,
                        mSelectedLunarTextPaint
                    )
                }
            } else {
                // Outside the current month, a selected weekend day uses #F4C3C3 instead of
                // #3A86F5; weekdays use #333333 in both cases.
                if (calendar.isCurrentMonth) {
                    if (calendar.isWeekend) {
                        mSelectTextPaint.color = Color.parseColor("#3A86F5")
                    } else {
                        mSelectTextPaint.color = Color.parseColor("#333333")
                    }
                } else {
                    if (calendar.isWeekend) {
                        mSelectTextPaint.color = Color.parseColor("#F4C3C3")
                    } else {
                        mSelectTextPaint.color = Color.parseColor("#333333")
                    }
                }

                // Lunar line color priority: a solar term wins, then either festival, else the
                // plain color. Example: a day with both a solar term and a festival uses #36945B.
                // For selected days outside the month, the weekend and weekday branches assign the
                // same colors as the in-month branch.
                if (calendar.isCurrentMonth) {
                    if (TextUtils.isEmpty(calendar.solarTerm)) {
                        if (TextUtils.isEmpty(calendar.gregorianFestival) && TextUtils.isEmpty(calendar.traditionFestival)) {
                            mSelectedLunarTextPaint.color = Color.parseColor("#777777")
                        } else {
                            mSelectedLunarTextPaint.color = Color.parseColor("#3A86F5")
                        }
                    } else {
                        mSelectedLunarTextPaint.color = Color.parseColor("#36945B")
                    }
                } else {
                    if (calendar.isWeekend) {
                        if (TextUtils.isEmpty(calendar.solarTerm)) {
                            if (TextUtils.isEmpty(calendar.gregorianFestival) && TextUtils.isEmpty(calendar.traditionFestival)) {
                                mSelectedLunarTextPaint.color = Color.parseColor("#777777")
                            } else {
                                mSelectedLunarTextPaint.color = Color.parseColor("#3A86F5")
                            }
                        } else {
                            mSelectedLunarTextPaint.color = Color.parseColor("#36945B")
                        }
                    } else {
                        if (TextUtils.isEmpty(calendar.solarTerm)) {
                            if (TextUtils.isEmpty(calendar.gregorianFestival) && TextUtils.isEmpty(calendar.traditionFestival)) {
                                mSelectedLunarTextPaint.color = Color.parseColor("#777777")
                            } else {
                                mSelectedLunarTextPaint.color = Color.parseColor("#3A86F5")
                            }
                        } else {
                            mSelectedLunarTextPaint.color = Color.parseColor("#36945B")
                        }
                    }
                }
                canvas.drawText(
                    calendar.day.toString(),
                    cx.toFloat(),
                    cy + mTextBaseLine,
                    mSelectTextPaint
                )
                if (calendar.schemeColor != Color.BLACK) {
                    canvas.drawText(
                        calendar.lunar,
                        cx.toFloat(),
                        y + mTextBaseLine + mItemHeight / 10,
                        mSelectedLunarTextPaint
                    )
                }
            }
        } else {
            // Today takes precedence over month membership, so today shown in another month still
            // uses mCurDayTextPaint.
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                cy + mTextBaseLine,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
            )
            // Same priority as in the selected case, but days outside the current month use a
            // separate set of colors: #C2C2C2, #4D3A86F5 and #C3DFCE.
            if (calendar.isCurrentMonth) {
                if (TextUtils.isEmpty(calendar.solarTerm)) {
                    if (TextUtils.isEmpty(calendar.gregorianFestival) && TextUtils.isEmpty(calendar.traditionFestival)) {
                        mSelectedLunarTextPaint.color = Color.parseColor("#777777")
                    } else {
                        mSelectedLunarTextPaint.color = Color.parseColor("#3A86F5")
                    }
                } else {
                    mSelectedLunarTextPaint.color = Color.parseColor("#36945B")
                }
            } else {
                if (calendar.isWeekend) {
                    if (TextUtils.isEmpty(calendar.solarTerm)) {
                        if (TextUtils.isEmpty(calendar.gregorianFestival) && TextUtils.isEmpty(calendar.traditionFestival)) {
                            mSelectedLunarTextPaint.color = Color.parseColor("#C2C2C2")
                        } else {
                            mSelectedLunarTextPaint.color = Color.parseColor("#4D3A86F5")
                        }
                    } else {
                        mSelectedLunarTextPaint.color = Color.parseColor("#C3DFCE")
                    }
                } else {
                    if (TextUtils.isEmpty(calendar.solarTerm)) {
                        if (TextUtils.isEmpty(calendar.gregorianFestival) && TextUtils.isEmpty(calendar.traditionFestival)) {
                            mSelectedLunarTextPaint.color = Color.parseColor("#C2C2C2")
                        } else {
                            mSelectedLunarTextPaint.color = Color.parseColor("#4D3A86F5")
                        }
                    } else {
                        mSelectedLunarTextPaint.color = Color.parseColor("#C3DFCE")
                    }
                }
            }
            // Runs after the priority chain, so today's lunar line is white whatever its term or
            // festival.
            if (calendar.isCurrentDay) {
                mSelectedLunarTextPaint.color = -0x1
            }
            if (calendar.schemeColor != Color.BLACK) {
                canvas.drawText(
                    calendar.lunar,
                    cx.toFloat(),
                    y + mTextBaseLine + mItemHeight / 10,
                    mSelectedLunarTextPaint
                )
            }
        }
    }

    /**
     * Draws only the frame, inset by mPadding on every side with corner radius 15; the text comes
     * from onDrawText.
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        val left = x + mPadding.toFloat()
        val top = y + mPadding.toFloat()
        val right = x + mItemWidth - mPadding.toFloat()
        val bottom = y + mItemHeight - mPadding.toFloat()
        val rectF = RectF(left, top, right, bottom)
        // Other selected days get a 5px #3A86F5 outline. Today gets a rectangle filled with
        // mCurrentDayPaint, which is why onDrawText draws today's selected text in white.
        if (!calendar.isCurrentDay) {
            mSelectedPaint.style = Paint.Style.STROKE
            mSelectedPaint.strokeWidth = 5f
            mSelectedPaint.color = Color.parseColor("#3A86F5")
            canvas.drawRoundRect(rectF, 15f, 15f, mSelectedPaint)
        } else {
            mCurrentDayPaint.style = Paint.Style.FILL
            canvas.drawRoundRect(rectF, 15f, 15f, mCurrentDayPaint)
        }
        return true
    }

    /**
     * Draws one of two forms: a weather bitmap when schemeColor is Color.BLACK, otherwise a small
     * circle with the scheme text in the cell's top-right corner.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        // Set first so the in-month circle uses the day's own schemeColor; for out-of-month days
        // it is overwritten below.
        mSchemeBasicPaint.color = calendar.schemeColor
        if (calendar.schemeColor == Color.BLACK) {
            // The scheme string is the key that WeatherIconUtils maps to a drawable resource.
            val icon = context.resources.getDrawable(WeatherIconUtils.getIconRes(calendar.scheme.toString()))
            icon?.let {
                // The left edge is the cell center minus dp2px(10), half of the dp2px(20) used for
                // bitmapSize, so a bitmap of that width is centered. The top edge sits dp2px(20)
                // above a point 3 * mPadding over the cell bottom.
                WeatherIconUtils.getScaledIcon(it, bitmapSize.toFloat(), bitmapSize.toFloat())?.let { bitmap ->
                    canvas.let {
                        // save and restore bracket the draw so the canvas state is unchanged
                        // afterwards.
                        it.save()
                        it.drawBitmap(
                            bitmap,
                            (x + mItemWidth / 2).toFloat() - DisplayUtils.dp2px(10),
                            (y + mItemHeight - mPadding * 3).toFloat() - DisplayUtils.dp2px(20),
                            bitmapPaint
                        )
                        it.restore()
                    }
                }
            }
        } else {
            val isInRange = !calendar.isCurrentMonth
            // Example placement with mItemWidth 100, mPadding 3 and mCircleRadius 15: the center x
            // is x + 100 - 3 - 7.5 - 13 = x + 76.5, and the center y is y + 3 + 15 + 5 = y + 23.
            if (!isInRange){
                canvas.drawCircle(
                    x + mItemWidth - mPadding - mCircleRadius / 2 - 13f,
                    y + mPadding + mCircleRadius + 5f,
                    mCircleRadius,
                    mSchemeBasicPaint
                )
            }else {
                // Out-of-month days ignore schemeColor; their circle color depends only on whether
                // the scheme text equals "休".
                if (TextUtils.equals("休", calendar.scheme)) {
                    mSchemeBasicPaint.color = Color.parseColor("#C3DFCE")
                } else {
                    //非休用淡红
                    mSchemeBasicPaint.color = Color.parseColor("#F1C6C6")
                }
                canvas.drawCircle(
                    x + mItemWidth - mPadding - mCircleRadius / 2 - 13f,
                    y + mPadding + mCircleRadius + 5f,
                    mCircleRadius,
                    mSchemeBasicPaint
                )
            }
            // The x is the circle's center x minus half the measured text width, because
            // mTextPaint is left-aligned. The y uses mSchemeBaseLine with the same +5 shift as the
            // circle.
            canvas.drawText(
                calendar.scheme,
                x + mItemWidth - mPadding - mCircleRadius / 2 - getTextWidth(calendar.scheme) / 2 - 13f,
                y + mPadding + mSchemeBaseLine + 5f,
                mTextPaint
            )
        }
    }

    /**
     * Measures with mTextPaint, the same paint that draws the badge text, so the centering offset
     * matches the drawn width.
     */
    private fun getTextWidth(scheme: String): Float {
        return mTextPaint.measureText(scheme)
    }
}
