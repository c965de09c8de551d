/*
 * Each instance takes its typeface from the AssetFonts cache, so the font file is read once
 * however many of these views are inflated.
 */
package cn.renvavan.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView in the HanDingJianDaSong face (assets/fonts/HanDingJianDaSong-2.ttf).
 */
class HanDingJianDaSongTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        typeface = AssetFonts.get(context, "fonts/HanDingJianDaSong-2.ttf")
    }
}
