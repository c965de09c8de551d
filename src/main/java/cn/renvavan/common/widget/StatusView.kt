package cn.renvavan.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Stands in for the status bar at the top of a toolbar; the screens size it to the status bar's
 * height.
 */
class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
