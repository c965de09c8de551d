package cn.renvavan.common.widget.voicewaveview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.sin

/**
 * Vertical bars, centred in the view, that swell and shrink while speech plays. Each bar added
 * with addBody has its own height (px) and swings with a phase shifted along the row.
 */
class VoiceWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val bodies = ArrayList<Int>()
    private var lineWidth = 5f
    private var lineSpace = 5f
    private var duration = 300L
    private var phase = 0f
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
    }

    fun setLineWidth(width: Float) {
        lineWidth = width
    }

    fun setLineSpace(space: Float) {
        lineSpace = space
    }

    /**
     * Time in ms of one swing of a bar.
     */
    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun addBody(height: Int) {
        bodies.add(height)
    }

    fun start() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, (2 * Math.PI).toFloat()).apply {
            duration = this@VoiceWaveView.duration
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                phase = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        phase = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.strokeWidth = lineWidth
        val total = bodies.size * lineWidth + (bodies.size - 1).coerceAtLeast(0) * lineSpace
        var x = (width - total) / 2 + lineWidth / 2
        val centerY = height / 2f
        bodies.forEachIndexed { i, body ->
            // Between half and the full height of the bar.
            val h = if (animator == null) body / 2f else body * (0.75f + 0.25f * sin(phase + i).toFloat())
            canvas.drawLine(x, centerY - h / 2, x, centerY + h / 2, paint)
            x += lineWidth + lineSpace
        }
    }
}
