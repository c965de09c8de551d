/*
 * Caches typefaces by asset path and loads them through the application context, so no activity is
 * held. The method is synchronized, so concurrent first calls create a single typeface.
 */
package cn.renvavan.common.widget

import android.content.Context
import android.graphics.Typeface

/**
 * Typefaces from assets/fonts, each loaded once.
 */
internal object AssetFonts {
    private val cache = HashMap<String, Typeface>()

    @Synchronized
    fun get(context: Context, path: String): Typeface =
        cache.getOrPut(path) { Typeface.createFromAsset(context.applicationContext.assets, path) }
}
