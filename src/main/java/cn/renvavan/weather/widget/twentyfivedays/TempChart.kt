package cn.renvavan.weather.widget.twentyfivedays

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import cn.renvavan.weather.resp.Daily

/**
 * One column of the 15-day trend: the day's high and low as points on two lines. Each line runs
 * from half way to the previous day's point, through this day's point, to half way to the next
 * day's, so neighbouring columns join into one continuous line.
 */
class TempChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var minTemp = 0
    private var maxTemp = 0
    private var prev: Daily? = null
    private var cur: Daily? = null
    private var next: Daily? = null

    private val highPaint = linePaint("#F09E3A")
    private val lowPaint = linePaint("#3A86F5")
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    /**
     * min and max are the lowest low and the highest high of the whole forecast, so every column
     * uses the same scale.
     */
    fun setData(min: Int, max: Int, prev: Daily?, cur: Daily, next: Daily?) {
        minTemp = min
        maxTemp = max
        this.prev = prev
        this.cur = cur
        this.next = next
        invalidate()
    }

    private fun pointY(temp: Int): Float {
        val margin = dp(20f)
        val range = if (maxTemp == minTemp) 1 else maxTemp - minTemp
        return margin + (height - 2 * margin) * (maxTemp - temp) / range
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val day = cur ?: return
        drawLine(canvas, prev?.tempMax, day.tempMax, next?.tempMax, highPaint, true)
        drawLine(canvas, prev?.tempMin, day.tempMin, next?.tempMin, lowPaint, false)
    }

    private fun drawLine(canvas: Canvas, before: String?, temp: String, after: String?, paint: Paint, labelAbove: Boolean) {
        val x = width / 2f
        val y = pointY(temp.toInt())
        before?.let { canvas.drawLine(0f, (pointY(it.toInt()) + y) / 2, x, y, paint) }
        after?.let { canvas.drawLine(x, y, width.toFloat(), (pointY(it.toInt()) + y) / 2, paint) }
        canvas.drawCircle(x, y, dp(3f), paint)
        canvas.drawText("$temp°", x, if (labelAbove) y - dp(8f) else y + dp(18f), textPaint)
    }

    private fun linePaint(color: String) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.parseColor(color)
        strokeWidth = dp(2f)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
