/*
 * Maps each FontType constant to a Typeface loaded from a font file bundled in assets, read
 * through the application context held by AppHelper.
 */
package cn.renvavan.common.utils

import android.graphics.Typeface

object FontTypeUtils {
    enum class FontType{
        SOURCE_HAN_BOLD,
        HAN_DING_JIAN_DA_SONG
    }
    /**
     * Each call creates a new Typeface from the asset, and nothing is cached here.
     */
    fun setPaintFontType(type: FontType): Typeface {
        return when (type) {
            FontType.SOURCE_HAN_BOLD -> {
              Typeface.createFromAsset(AppHelper.mContext.assets, "fonts/weather_font.ttf")
            }
            FontType.HAN_DING_JIAN_DA_SONG -> {
                Typeface.createFromAsset(AppHelper.mContext.assets, "fonts/HanDingJianDaSong-2.ttf")
            }
        }
    }
}
