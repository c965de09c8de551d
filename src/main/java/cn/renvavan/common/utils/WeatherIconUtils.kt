/*
 * Two helpers for weather display: one resizes a bitmap-backed drawable to exact pixel dimensions,
 * the other maps a numeric weather condition code, given as a string, to a mipmap icon resource.
 */
package cn.renvavan.common.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import cn.renvavan.common.R

object WeatherIconUtils {

    @JvmStatic
    fun getScaledIcon(drawable: Drawable, w: Float, h: Float): Bitmap {
        var drawable = drawable
        // A drawable that is not a BitmapDrawable fails this cast with ClassCastException.
        drawable = drawable as BitmapDrawable
        val matrix = Matrix()
        val bitmap = drawable.bitmap
        // The x and y scales are computed separately, so the aspect ratio is not kept. For
        // example, a 100x50 bitmap with w = 48 and h = 48 gets scales 0.48 and 0.96 and becomes
        // 48x48.
        val scale_w = w / bitmap.width
        val scale_h = h / bitmap.height
        matrix.postScale(scale_w, scale_h)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun getIconRes(weatherCode: String): Int {
        // A non-numeric string throws NumberFormatException. Codes not listed fall through to the
        // daytime clear icon, and codes in the 150s pick the night variants of the matching 100s
        // icons.
        return when (weatherCode.toInt()) {
            100 -> R.mipmap.icon_qing_d
            150 -> R.mipmap.icon_qing_n
            101, 102, 103 -> R.mipmap.icon_duoyun_d
            151, 152, 153 -> R.mipmap.icon_duoyun_n
            104, 154 -> R.mipmap.icon_yin
            300, 301 -> R.mipmap.icon_zhenyu_d
            350, 351 -> R.mipmap.icon_zhenyu_n
            302, 303 -> R.mipmap.icon_leizhenyu
            304 -> R.mipmap.icon_leizhenyu_bingbao
            305, 309, 314 -> R.mipmap.icon_xiaoyu
            306, 315 -> R.mipmap.icon_zhongyu
            307, 308 -> R.mipmap.icon_dayu
            310, 317 -> R.mipmap.icon_baoyu
            311, 318 -> R.mipmap.icon_dabaoyu
            312 -> R.mipmap.icon_tedabaoyu
            313 -> R.mipmap.icon_dongyu
            400, 408, 457 -> R.mipmap.icon_xiaoxue
            401, 409 -> R.mipmap.icon_zhongxue
            402, 410 -> R.mipmap.icon_daxue
            403 -> R.mipmap.icon_baoxue
            404, 405 -> R.mipmap.icon_zhenxue_d
            406, 407 -> R.mipmap.icon_zhenxue_d
            500, 501, 509, 510, 514, 515 -> R.mipmap.icon_wu
            502, 511, 512, 513 -> R.mipmap.icon_mai
            503 -> R.mipmap.icon_yangsha
            504 -> R.mipmap.icon_fuchen
            507 -> R.mipmap.icon_shachenbao
            508 -> R.mipmap.icon_qiangshachenbao
            else -> R.mipmap.icon_qing_d
        }
    }


}
