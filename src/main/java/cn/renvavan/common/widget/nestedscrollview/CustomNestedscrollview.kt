/*
 * Decides when this NestedScrollView takes touch gestures from its children: a down event stores
 * the start point, and each later move event is measured against it. While the scroll flag is set,
 * a mostly vertical drag is intercepted outright.
 */
package cn.renvavan.common.widget.nestedscrollview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class CustomNestedscrollview : NestedScrollView {
    var dx = 0f
    var dy = 0f

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                dx = ev.x
                dy = ev.y
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                val ux = ev.x
                val uy = ev.y
                // The horizontal test runs first. Starting at (0,0), a move to (150,30) leaves the
                // decision to the superclass even with scroll set, while a move to (50,30) falls
                // through to the vertical test.
                if (abs(ux - dx) > 100) {
                    super.onInterceptTouchEvent(ev)
                } else if (abs(uy - dy) > 20) {
                    // Vertical drag: intercept only when scrolling is enabled
                    if (!scroll) {
                        super.onInterceptTouchEvent(ev)
                    } else {
                        scroll
                    }
                } else {
                    super.onInterceptTouchEvent(ev)
                }
            }
            else -> {
                super.onInterceptTouchEvent(ev)
            }
        }
    }

    var scroll: Boolean = false

    /**
     * The property already generates setScroll, so this function needs a different JVM name to
     * avoid a signature clash.
     */
    @JvmName("setScroll1")
    fun setScroll(isScroll: Boolean) {
        scroll = isScroll
    }
}
