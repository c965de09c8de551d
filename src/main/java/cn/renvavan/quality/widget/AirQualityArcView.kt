/*
 * Draws a circular air-quality gauge made of a white disc, a full background ring, an animated arc
 * over 270 degrees, an outer translucent ring, a centred number and a level label on a coloured
 * badge. Callers store values through setBottomArcNormalColor, setCurrentPaintColor and
 * setAirLevel, then call setCurrentCount. setCurrentCount stores the number text, picks its size
 * and animates currentAngleLength upward from 0. Each animation frame calls invalidate, so onDraw
 * repaints with the stored values. The other setters do not invalidate, so their values only
 * appear on the next draw.
 */
package cn.renvavan.quality.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import cn.renvavan.common.R
import cn.renvavan.common.utils.FontTypeUtils

/**
 * 备注: 空气质量
 */
class AirQualityArcView : View {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    )

    /**
     * 当前值
     */
    var currentValue: Int = 0

    /**
     * 普通值
     */
    var normalValue: Int = 0

    /**
     * 这是那种空气级别
     */
    var levelName: String = ""

    /**
     * Text大小
     */
    private var numberTextSize = 0f

    /**
     * 画笔宽度
     */
    private val borderWidth = 38f

    /**
     * 动画长度
     */
    private val animationLength = 3000

    /**
     * 当前总数
     */
    private var stepNumber = "0"

    /**
     * 开始角度
     */
    private val startAngle = 135f

    /**
     * 角度长度
     */
    private val angleLength = 270f

    /**
     * 当前角度长度
     */
    private var currentAngleLength = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the width serves as both the x and y of the centre, so the layout assumes a square
        // view; for example, a width of 400 puts the centre at (200,200).
        val viewWidth = (width / 2).toFloat()
        // Each side is inset by 2*borderWidth (76). At a width of 400 the box spans 76..324, so
        // its radius of 124 equals the background ring radius and the arc lies on that ring.
        val rectF =
            RectF(
                0 + (2 * borderWidth),
                2 * borderWidth,
                2 * viewWidth - (2 * borderWidth),
                2 * viewWidth - (2 * borderWidth)
            )
        // Later calls paint over earlier ones, so the disc stays under the rings and the text
        // stays on top.
        drawCircle(canvas, viewWidth)
        drawArcYellow(canvas, rectF)
        drawArcRed(canvas, rectF)
        drawCircleWhite(canvas, rectF)
        drawTextNumber(canvas, viewWidth)
        drawTextStepString(canvas, viewWidth)
    }

    /**
     * 画白色圆环
     */
    private fun drawCircleWhite(canvas: Canvas, rectF: RectF) {
        val viewWidth: Float = (width / 2).toFloat()
        val paint = Paint()
        paint.isAntiAlias = true //抗锯齿
        paint.color = resources.getColor(R.color.white20) //画笔颜色
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth //画笔宽度
        // With a width of 400 this ring has radius 162 and a stroke covering 143..181. That
        // touches the outer edge of the coloured ring, which has radius 124 and covers 105..143.
        canvas.drawCircle(viewWidth, viewWidth, viewWidth - borderWidth, paint)
    }

    /**
     * 画bg
     */
    private fun drawCircle(canvas: Canvas, viewWidth: Float) {
        val paint = Paint()
        paint.isAntiAlias = true //抗锯齿
        paint.color = Color.WHITE //画笔颜色
        paint.style = Paint.Style.FILL
        // The radius of 200-95=105 reaches exactly the inner edge of the coloured ring's stroke.
        val radius = viewWidth - (2.5f * borderWidth)
        canvas.drawCircle(viewWidth, viewWidth, radius, paint)
    }

    /**
     *设置正常颜色
     */
    fun setBottomArcNormalColor(normalValue: Int) {
        this.normalValue = normalValue
    }

    /**
     * 画正常底部背景颜色
     */
    private fun drawArcYellow(canvas: Canvas, rectF: RectF) {
        val paint = Paint()
        // Uses the same AQI bands as AqiDataUtils; values outside 0..300, including negative ones,
        // get the last colour.
        when (normalValue) {
            in 0..50 -> {
                paint.color = resources.getColor(R.color.color_2069B68A) //画笔颜色
            }
            in 51..100 -> {
                paint.color = resources.getColor(R.color.color_20F6C545) //画笔颜色
            }
            in 101..150 -> {
                paint.color = resources.getColor(R.color.color_20F09E3A) //画笔颜色
            }
            in 151..200 -> {
                paint.color = resources.getColor(R.color.color_20DC6559) //画笔颜色
            }
            in 201..300 -> {
                paint.color = resources.getColor(R.color.color_20935AAB) //画笔颜色
            }
            else -> {
                paint.color = resources.getColor(R.color.color_20922C6B) //画笔颜色
            }
        }
        paint.strokeJoin = Paint.Join.ROUND //这两个方法,为了突出显示圆角,对直线不生效
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true //抗锯齿

        paint.strokeWidth = borderWidth //画笔宽度
        val viewWidth: Float = (width / 2).toFloat()
        // A full circle is drawn, so the whole track shows no matter how far the animation has
        // run.
        canvas.drawCircle(
            viewWidth, viewWidth, viewWidth - (2 * borderWidth), paint
        )
    }

    /**
     *设置当前颜色
     */
    fun setCurrentPaintColor(currentValue: Int) {
        this.currentValue = currentValue
    }

    /**
     * 画表示动画的圆环扇形
     */
    private fun drawArcRed(canvas: Canvas, rectF: RectF) {
        val paint = Paint()
        paint.strokeJoin = Paint.Join.ROUND //这两个方法,为了突出显示圆角,对直线不生效
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true //抗锯齿
        paint.strokeWidth = borderWidth //画笔宽度
        // Uses the same bands as drawArcYellow, but keyed on currentValue.
        when (currentValue) {
            in 0..50 -> {
                paint.color = resources.getColor(R.color.color_69B68A) //画笔颜色
            }
            in 51..100 -> {
                paint.color = resources.getColor(R.color.color_F6C545) //画笔颜色
            }
            in 101..150 -> {
                paint.color = resources.getColor(R.color.color_F09E3A) //画笔颜色
            }
            in 151..200 -> {
                paint.color = resources.getColor(R.color.color_DC6559) //画笔颜色
            }
            in 201..300 -> {
                paint.color = resources.getColor(R.color.color_935AAB) //画笔颜色
            }
            else -> {
                paint.color = resources.getColor(R.color.color_922C6B) //画笔颜色
            }
        }
        // The sweep starts at 135 degrees, measured clockwise from three o'clock. When it reaches
        // the clamped maximum of 270, it ends at 45 degrees and leaves a gap at the bottom.
        canvas.drawArc(rectF, startAngle, currentAngleLength, false, paint)
    }

    /**
     * 画中心区域
     */
    private fun drawTextNumber(canvas: Canvas, viewWidth: Float) {
        val paint = Paint()
        paint.textAlign = Paint.Align.CENTER //相对于x轴
        paint.isAntiAlias = true //抗锯齿
        paint.textSize = numberTextSize //字体大小;
        paint.typeface = FontTypeUtils.setPaintFontType(FontTypeUtils.FontType.SOURCE_HAN_BOLD)
        // The colour follows currentValue's band, so the number matches the arc.
        when (currentValue) {
            in 0..50 -> {
                paint.color = resources.getColor(R.color.color_69B68A) //画笔颜色
            }
            in 51..100 -> {
                paint.color = resources.getColor(R.color.color_F6C545) //画笔颜色
            }
            in 101..150 -> {
                paint.color = resources.getColor(R.color.color_F09E3A) //画笔颜色
            }
            in 151..200 -> {
                paint.color = resources.getColor(R.color.color_DC6559) //画笔颜色
            }
            in 201..300 -> {
                paint.color = resources.getColor(R.color.color_935AAB) //画笔颜色
            }
            else -> {
                paint.color = resources.getColor(R.color.color_922C6B) //画笔颜色
            }
        }
        //获取跟清晰的文字宽高
        val rect = Rect()
        // The baseline goes at height/2 plus half the text's bound height; for example, at a
        // height of 400 with bounds 60 tall the baseline is at 230, which centres the glyphs
        // vertically.
        paint.getTextBounds(stepNumber, 0, stepNumber.length, rect)
        // 画text
        canvas.drawText(
            stepNumber, viewWidth, ((height / 2) + (rect.height() / 2)).toFloat(), paint
        )
    }

    /**
     * 这是那种空气级别
     */
    fun setAirLevel(levelName: String) {
        this.levelName = levelName
    }

    /**
     * 画背景文字提示
     */
    private fun drawTextStepString(canvas: Canvas, viewWidth: Float) {
        val paint = Paint()
        paint.textSize = dipToPx(12f).toFloat() //字体大小
        paint.textAlign = Paint.Align.CENTER
        //抗锯齿
        paint.isAntiAlias = true
        paint.color = resources.getColor(R.color.color_ffffff)
        val text = levelName
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        //背景
        val rectPaint = Paint()
        // The badge colour uses the same currentValue band as the arc and the number.
        when (currentValue) {
            in 0..50 -> {
                rectPaint.color = resources.getColor(R.color.color_69B68A) //画笔颜色
            }
            in 51..100 -> {
                rectPaint.color = resources.getColor(R.color.color_F6C545) //画笔颜色
            }
            in 101..150 -> {
                rectPaint.color = resources.getColor(R.color.color_F09E3A) //画笔颜色
            }
            in 151..200 -> {
                rectPaint.color = resources.getColor(R.color.color_DC6559) //画笔颜色
            }
            in 201..300 -> {
                rectPaint.color = resources.getColor(R.color.color_935AAB) //画笔颜色
            }
            else -> {
                rectPaint.color = resources.getColor(R.color.color_922C6B) //画笔颜色
            }
        }
        //向前或者向后移动
        rectPaint.isAntiAlias = true
        rectPaint.style = Paint.Style.FILL
        // rectPaint has no text size set, so measureText uses the Paint default size, not the 12dp
        // label size. For example, with a measured width of 24 at a centre of 200, a label wider
        // than 40px gets a badge from 162 to 238, and a narrower one gets 122 to 278.
        if (rect.width() > 40) {
            canvas.drawRoundRect(
                RectF(
                    viewWidth - 2 * rectPaint.measureText(text) + 10,
                    viewWidth + 100,
                    viewWidth + 2 * rectPaint.measureText(text) - 10,
                    viewWidth + 50 + getFontHeight(numberTextSize)
                ),
                10f,
                //x、y表示设置所有圆角半径，即四个角都是圆角
                10f,
                //x、y表示设置所有圆角半径，即四个角都是圆角
                rectPaint
            )
        } else {
            canvas.drawRoundRect(
                RectF(
                    viewWidth - 2 * rectPaint.measureText(text) - 30,
                    viewWidth + 100,
                    viewWidth + 2 * rectPaint.measureText(text) + 30,
                    viewWidth + 50 + getFontHeight(numberTextSize)
                ),
                10f,
                //x、y表示设置所有圆角半径，即四个角都是圆角
                10f,
                //x、y表示设置所有圆角半径，即四个角都是圆角
                rectPaint
            )
        }
        //上下移动
        canvas.drawText(
            text, viewWidth,
            ((height / 2) + rect.height() + getFontHeight(numberTextSize)).toFloat() + 3,
            paint
        )
    }

    /**
     * 字体高度
     */
    fun getFontHeight(fontSize: Float): Int {
        val paint = Paint()
        paint.textSize = fontSize
        val rect = Rect()
        // Always measures stepNumber rather than an arbitrary string, so the height depends on the
        // digits currently shown.
        paint.getTextBounds(stepNumber, 0, stepNumber.length, rect)
        return rect.height()
    }

    /**
     * 用于分辨率适配
     */
    private fun dipToPx(dpValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Rounds half away from zero; for example, 50dp at a density of 1.33 gives 66.5+0.5=67.
        return (dpValue * scale + if (dpValue >= 0) 0.5f else -0.5f).toInt()
    }

    /**
     * 用于外界设置属性
     */
    fun setCurrentCount(totalStepNum: Int, currentCounts: Int) {
        stepNumber = "" + currentCounts.toString()
        setTextSize(currentCounts)
        // The sweep is min(current, total)/total*270. For example, a total of 500 with a current
        // of 125 gives 67.5 degrees, and a current of 600 gives 270. Each call restarts the
        // animation from 0.
        setAnimation(
            0f, (if (currentCounts > totalStepNum) totalStepNum else currentCounts)
                .toFloat() / totalStepNum * angleLength, animationLength
        )
    }

    /**
     * 获得动画
     */
    private fun setAnimation(last: Float, current: Float, length: Int) {
        val va = ValueAnimator.ofFloat(last, current)
        va.duration = length.toLong()
        va.setTarget(currentAngleLength)
        va.addUpdateListener { animation: ValueAnimator ->
            currentAngleLength = animation.animatedValue as Float
            invalidate() //需要刷新ui
        }
        va.start()
    }

    /**
     * 设置大小
     */
    fun setTextSize(num: Int) {
        // The size is chosen by character count, and a minus sign counts as a character; for
        // example, 125 gets 50dp and 12345 gets 40dp.
        val textLength = num.toString().length
        when {
            textLength <= 4 -> {
                numberTextSize = dipToPx(50f).toFloat()
            }
            textLength in 5..6 -> {
                numberTextSize = dipToPx(40f).toFloat()
            }
            textLength in 7..8 -> {
                numberTextSize = dipToPx(30f).toFloat()
            }
            textLength > 8 -> {
                numberTextSize = dipToPx(25f).toFloat()
            }
        }
    }
}
