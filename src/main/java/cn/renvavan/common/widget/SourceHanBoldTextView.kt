/*
 * The typeface is set in init, which runs after the superclass has applied the XML attributes.
 * This face therefore replaces any typeface or fontFamily given in the layout.
 */
package cn.renvavan.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView in the bold weather face (assets/fonts/weather_font.ttf).
 */
class SourceHanBoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        typeface = AssetFonts.get(context, "fonts/weather_font.ttf")
    }
}
