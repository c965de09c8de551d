package cn.renvavan.common.utils

import android.content.Context
import android.content.res.Resources

object DisplayUtils {

    fun getDisplayWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * The framework's status_bar_height dimension, 0 where it has none.
     */
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Same as dip2px, with the system density.
     */
    fun dp2px(dpValue: Int): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * The user's font scale, 1.0 for the standard size.
     */
    fun getSystemFontSize(): Float = Resources.getSystem().configuration.fontScale
}
