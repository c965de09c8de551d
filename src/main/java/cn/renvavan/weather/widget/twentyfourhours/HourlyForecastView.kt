package cn.renvavan.weather.widget.twentyfourhours

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import cn.renvavan.weather.resp.Hourly

/**
 * 24小时温度折线图: one column per hour, the temperature placed between the lowest (bottom) and
 * the highest (top) of the set, with the temperature above each point and the hour below. The
 * view is as wide as its columns, so it sits in a horizontal scroller.
 */
class HourlyForecastView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val hours = ArrayList<Hourly>()
    private var highestTemp = 0
    private var lowestTemp = 0

    private val columnWidth = dp(52f)
    private val chartTop = dp(30f)
    private val chartHeight = dp(60f)
    private val labelHeight = dp(30f)

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#3A86F5")
        style = Paint.Style.STROKE
        strokeWidth = dp(2f)
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#3A86F5") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    fun setHighestTemp(temp: Int) {
        highestTemp = temp
    }

    fun setLowestTemp(temp: Int) {
        lowestTemp = temp
    }

    fun initData(data: ArrayList<Hourly>) {
        hours.clear()
        hours.addAll(data)
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (columnWidth * hours.size).toInt() + paddingLeft + paddingRight
        val height = (chartTop + chartHeight + labelHeight).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    /**
     * The highest temperature lies on the chart's top line and the lowest on its bottom line, e.g.
     * with 10..20 a temperature of 15 lies half way.
     */
    private fun pointY(temp: Int): Float {
        val range = if (highestTemp == lowestTemp) 1 else highestTemp - lowestTemp
        return paddingTop + chartTop + chartHeight * (highestTemp - temp) / range
    }

    private fun pointX(index: Int): Float = paddingLeft + columnWidth * index + columnWidth / 2

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (hours.isEmpty()) return
        val path = Path()
        hours.forEachIndexed { i, hour ->
            val y = pointY(hour.temp.toInt())
            if (i == 0) path.moveTo(pointX(i), y) else path.lineTo(pointX(i), y)
        }
        canvas.drawPath(path, linePaint)
        val labelY = paddingTop + chartTop + chartHeight + labelHeight - dp(6f)
        hours.forEachIndexed { i, hour ->
            val x = pointX(i)
            val y = pointY(hour.temp.toInt())
            canvas.drawCircle(x, y, dp(3f), dotPaint)
            canvas.drawText("${hour.temp}°", x, y - dp(8f), textPaint)
            // fxTime looks like 2021-02-16T15:00+08:00; the label is "15:00".
            canvas.drawText(hour.fxTime.substringAfter('T').take(5), x, labelY, textPaint)
        }
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
