package cn.renvavan.common.widget.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The range seek bar that OnRangeSeekBarChangeListener reports about.
 */
class RangeSeekBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
