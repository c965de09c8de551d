package cn.renvavan.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Sets one compound drawable of a TextView at its own size and keeps the other three. A resId of 0
 * clears that side.
 */
object TextViewDrawableUtils {

    fun drawableLeft(context: Context, resId: Int, textView: TextView) {
        val d = textView.compoundDrawables
        textView.setCompoundDrawables(load(context, resId), d[1], d[2], d[3])
    }

    fun drawableRight(context: Context, resId: Int, textView: TextView) {
        val d = textView.compoundDrawables
        textView.setCompoundDrawables(d[0], d[1], load(context, resId), d[3])
    }

    private fun load(context: Context, resId: Int): Drawable? {
        if (resId == 0) return null
        return ContextCompat.getDrawable(context, resId)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }
}
