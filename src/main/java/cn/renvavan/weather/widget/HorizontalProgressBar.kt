/*
 * A ProgressBar that draws its own thin rounded bar: a grey full-width track, and over it a fill
 * whose length is the progress fraction, coloured from a fixed temperature-to-colour table.
 * setHightLowTer picks the colours for the fill. onMeasure sets textHeight and mTotalWidth, and
 * onDraw reads both, so drawing depends on a prior measure pass. One chosen colour gives a solid
 * fill, two or more give a left-to-right gradient, and none leaves the fill in the track's grey.
 */
package cn.renvavan.weather.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ProgressBar

import cn.renvavan.weather.resp.TemColorBean

class HorizontalProgressBar @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {
    /**
     * 4dp in pixels, fixed at construction; used as stroke width, so each rounded cap extends
     * progressHeight / 2 past a line's end.
     */
    private val progressHeight: Int = dpTopx(4)
    private val mPaint: Paint
    private val colorArr = ArrayList<Int>()

    /**
     * Stays 0 when the height spec is EXACTLY, so the bar then sits at the top padding.
     */
    var textHeight = 0
    private var mTotalWidth = 0

    private val temColorBeans = ArrayList<TemColorBean>()

    init {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Entries run hottest first, five degrees apart; this order becomes the gradient's
        // left-to-right colour order.
        temColorBeans.add(TemColorBean(40, Color.parseColor("#7A0010")))
        temColorBeans.add(TemColorBean(35, Color.parseColor("#C10000")))
        temColorBeans.add(TemColorBean(30, Color.parseColor("#EF4600")))
        temColorBeans.add(TemColorBean(25, Color.parseColor("#F99500")))
        temColorBeans.add(TemColorBean(20, Color.parseColor("#FFD946")))
        temColorBeans.add(TemColorBean(15, Color.parseColor("#7BECA7")))
        temColorBeans.add(TemColorBean(10, Color.parseColor("#94BCEC")))
        temColorBeans.add(TemColorBean(5, Color.parseColor("#227CE2")))
        temColorBeans.add(TemColorBean(0, Color.parseColor("#1936B0")))
        temColorBeans.add(TemColorBean(-5, Color.parseColor("#05197D")))
        temColorBeans.add(TemColorBean(-10, Color.parseColor("#D500EF")))
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthVal = MeasureSpec.getSize(widthMeasureSpec)
        var heightVal = MeasureSpec.getSize(heightMeasureSpec)
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
//        将高度设置为文字高度加上进度条高度
            textHeight = (mPaint.descent() - mPaint.ascent()).toInt()
            heightVal = paddingTop + paddingBottom + textHeight + progressHeight
        }
        setMeasuredDimension(widthVal, heightVal)
        // Drawable width inside the horizontal padding, read by onDraw for both lines.
        mTotalWidth = measuredWidth - paddingLeft - paddingRight
    }

    /**
     * Takes each color whose threshold lies between low - 4 and high, hottest first, in place of
     * the previous day's (a recycled row). Example: high 22, low 12 gives thresholds 20, 15 and 10.
     */
    fun setHightLowTer(hight: Int, low: Int) {
        colorArr.clear()
        for (temColorBean in temColorBeans) {
            if (hight >= temColorBean.tem && (low - 4) <= temColorBean.tem) {
                colorArr.add(temColorBean.color)
            }
        }
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        // Vertical centre of the bar below the text area, e.g. textHeight 0 and progressHeight 8
        // give y = 4.
        val y = (textHeight + progressHeight / 2).toFloat()
//绘制底部progress进度条
        mPaint.setColor(Color.parseColor("#CCCCCC"))
        mPaint.setStrokeCap(Paint.Cap.ROUND)
        mPaint.setStrokeWidth(progressHeight.toFloat())
        canvas.drawLine(
            (progressHeight / 2).toFloat(),
            y,
            (mTotalWidth - progressHeight / 2).toFloat(),
            y,
            mPaint
        )
//绘制渐变progress
        val max = (progress * 1.0f / getMax() * mTotalWidth).toInt()
        if (max > 0) {
            mPaint.setStrokeCap(Paint.Cap.ROUND)
            // LinearGradient needs at least two colours, so one colour is set directly instead.
            if (colorArr.size<2){
                if (colorArr.isNotEmpty()){
                    mPaint.setColor(colorArr[0])
                }
            }else{
                val linearGradient = LinearGradient(
                    0f, y, width.toFloat(), y, colorArr.toIntArray(), null, Shader.TileMode.REPEAT
                )
                mPaint.shader = linearGradient
            }
//绘制渐变进度时候的条件..不能小于progressHeight,否则绘制出来的是个小圆，在这里就自定义了；
            if (max - progressHeight / 2 > progressHeight / 2) {
                canvas.drawLine(
                    (progressHeight / 2).toFloat(),
                    y,
                    (max - progressHeight / 2).toFloat(),
                    y,
                    mPaint
                )
            } else {
                // A zero-length line with round caps still paints a dot one stroke wide.
                canvas.drawLine((progressHeight / 2).toFloat(), y, (progressHeight / 2).toFloat(), y, mPaint)
            }
            // Cleared so the next onDraw's grey track is not painted with the gradient.
            mPaint.setShader(null)
        }
        canvas.restore()
    }

    /**
     * E.g. 4dp at density 2.0 gives 8 px; toInt truncates any fraction.
     */
    private fun dpTopx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
        ).toInt()
    }
}
