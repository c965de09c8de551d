/*
 * Maps numeric weather codes and air-quality values, passed as strings, to Android mipmap or
 * drawable resources for icons and backgrounds. Most methods parse the string with toInt, so empty
 * or non-numeric text throws NumberFormatException; only parseCode turns an empty string into 0.
 * Some methods load a Drawable through a Context, while others return resource ids for the caller
 * to load. The day or night variant comes from a postFix argument, from a fixed night table, or
 * from the clock via isDay. The Dark methods instead build a resource name with parseCode and
 * resolve it by name through getRes, which falls back to a given default id.
 */
package cn.renvavan.weather.utils

import android.content.Context
import android.graphics.drawable.Drawable
import cn.renvavan.common.utils.DateUtil
import cn.renvavan.common.utils.LogUtils
import cn.renvavan.weather.R

object IconUtils {
    @JvmStatic
    fun getDayIcon(context: Context, weatherCode: String): Drawable? {
        return getIcon(context,weatherCode,"d")
    }

    @JvmStatic
    fun getNightIcon(context: Context, weatherCode: String): Drawable? {
        return getIcon(context,weatherCode,"n")
    }

    /**
     * Each code maps to a fixed icon through the if-chain. Only codes 404, 405 and 457 look at
     * postFix, so getDayIcon and getNightIcon return the same drawable for every other code, for
     * example icon_qing_d for 100 in both.
     */
    fun getIcon(context: Context, weatherCode: String, postFix: String): Drawable? {
        // A non-numeric code throws here, before any resource is touched, rather than falling
        // through to the default icon.
        val code = weatherCode.toInt()
        return if (code == 100) {
            context.resources.getDrawable(R.mipmap.icon_qing_d)
        } else if (code == 150) {
            context.resources.getDrawable(R.mipmap.icon_qing_n)
        } else if (code == 101 || code == 102 || code == 103) {
            context.resources.getDrawable(R.mipmap.icon_duoyun_d)
        } else if (code == 151 || code == 152 || code == 153) {
            context.resources.getDrawable(R.mipmap.icon_duoyun_n)
        } else if (code == 104 || code == 154) {
            context.resources.getDrawable(R.mipmap.icon_yin)
        } else if (code == 300 || code == 301) {
            context.resources.getDrawable(R.mipmap.icon_zhenyu_d)
        } else if (code == 350 || code == 351) {
            context.resources.getDrawable(R.mipmap.icon_zhenyu_n)
        } else if (code == 302 || code == 303) {
            context.resources.getDrawable(R.mipmap.icon_leizhenyu)
        } else if (code == 304) {
            context.resources.getDrawable(R.mipmap.icon_leizhenyu_bingbao)
        } else if (code == 305 || code == 309 || code == 314) {
            context.resources.getDrawable(R.mipmap.icon_xiaoyu)
        } else if (code == 306 || code == 315) {
            context.resources.getDrawable(R.mipmap.icon_zhongyu)
        } else if (code == 307 || code == 308) {
            context.resources.getDrawable(R.mipmap.icon_dayu)
        } else if (code == 310 || code == 317) {
            context.resources.getDrawable(R.mipmap.icon_baoyu)
        } else if (code == 311 || code == 318) {
            context.resources.getDrawable(R.mipmap.icon_dabaoyu)
        } else if (code == 312) {
            context.resources.getDrawable(R.mipmap.icon_tedabaoyu)
        } else if (code == 313) {
            context.resources.getDrawable(R.mipmap.icon_dongyu)
        } else if (code == 400 || code == 408) {
            context.resources.getDrawable(R.mipmap.icon_xiaoxue)
        } else if (code == 401 || code == 409) {
            context.resources.getDrawable(R.mipmap.icon_zhongxue)
        } else if (code == 402 || code == 410) {
            context.resources.getDrawable(R.mipmap.icon_daxue)
        } else if (code == 403) {
            context.resources.getDrawable(R.mipmap.icon_baoxue)
        } else if (code == 404 || code == 405 || code == 457) {
            // The choice follows postFix: "d" gives the day icon, "n" the night one.
            if (postFix == "d") {
                context.resources.getDrawable(R.mipmap.icon_zhenxue_d)
            } else {
                context.resources.getDrawable(R.mipmap.icon_zhenxue_n)
            }
        } else if (code == 406 || code == 407) {
            context.resources.getDrawable(R.mipmap.icon_zhenxue_d)
        } else if (code == 500 || code == 501 || code == 509 || code == 510 || code == 514 || code == 515) {
            context.resources.getDrawable(R.mipmap.icon_wu)
        } else if (code == 502 || code == 511 || code == 512 || code == 513) {
            context.resources.getDrawable(R.mipmap.icon_mai)
        } else if (code == 503) {
            context.resources.getDrawable(R.mipmap.icon_yangsha)
        } else if (code == 504) {
            context.resources.getDrawable(R.mipmap.icon_fuchen)
        } else if (code == 507) {
            context.resources.getDrawable(R.mipmap.icon_shachenbao)
        } else if (code == 508) {
            context.resources.getDrawable(R.mipmap.icon_qiangshachenbao)
        } else {
            // Any code not listed above, including negatives and unknown values such as 999, gets
            // icon_qing_d.
            context.resources.getDrawable(R.mipmap.icon_qing_d)
        }

    }


    //天气背景
    fun getBgStr(weatherCode: String): Int {
        val code = weatherCode.toInt()
        // Background selection works on whole code ranges rather than single codes, so the result
        // is coarser than the icon tables. For example, 399 gets the rain background and 456 the
        // snow background, while 503 through 508 fall through to icon_bg_qing.
        return if (code == 100 || code == 150) {
            R.mipmap.icon_bg_qing
        } else if (code in 101..103 || code in 151..153) {
            R.mipmap.icon_bg_cloud
        } else if (code == 104 || code == 154) {
            R.mipmap.icon_bg_cloudy
        } else if (code in 300..318 || code == 350 || code == 351 || code == 399) {
            R.mipmap.icon_bg_rain
        } else if (code in 400..410 || code == 456 || code == 457 || code == 499) {
            R.mipmap.icon_bg_snow
        } else if (code in 500..502 || code in 509..515) {
            R.mipmap.icon_bg_haze
        } else {
            R.mipmap.icon_bg_qing
        }
    }

    //天气小图标
    fun getNightIconRes(weatherCode: String): Int {
        // This is a fixed night table that never looks at the clock. For example, 100 gives
        // icon_qing_n here, while getIconRes gives icon_qing_d for the same code. Codes missing
        // from the table, such as 457, fall to icon_qing_n.
        return when (weatherCode.toInt()) {
            100 -> R.mipmap.icon_qing_n
            101, 102, 103 -> R.mipmap.icon_duoyun_n
            104 -> R.mipmap.icon_yin
            150 -> R.mipmap.icon_qing_n
            151, 152, 153 -> R.mipmap.icon_duoyun_n
            154 -> R.mipmap.icon_yin
            300, 301 -> R.mipmap.icon_zhenyu_n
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
            400, 408 -> R.mipmap.icon_xiaoxue
            401, 409 -> R.mipmap.icon_zhongxue
            402, 410 -> R.mipmap.icon_daxue
            403 -> R.mipmap.icon_baoxue
            404, 405 -> R.mipmap.icon_zhenxue_n
            406, 407 -> R.mipmap.icon_zhenxue_d
            500, 501 -> R.mipmap.icon_wu
            503 -> R.mipmap.icon_yangsha
            507 -> R.mipmap.icon_shachenbao
            508 -> R.mipmap.icon_qiangshachenbao
            509, 510, 514, 515 -> R.mipmap.icon_wu
            511, 512, 513 -> R.mipmap.icon_mai
            504 -> R.mipmap.icon_fuchen
            502 -> R.mipmap.icon_mai
            else -> R.mipmap.icon_qing_n
        }
    }


    //天气小图标
    fun getIconRes(weatherCode: String): Int? {
        // Negative codes are clamped to 0. Since 0 matches no branch, they end with icon_qing_d,
        // the same as any other unknown code.
        val code = if (weatherCode.toInt() < 0) 0 else weatherCode.toInt()
        return if (code == 100) {
            R.mipmap.icon_qing_d
        } else if (code == 150) {
            R.mipmap.icon_qing_n
        } else if (code == 101 || code == 102 || code == 103) {
            R.mipmap.icon_duoyun_d
        } else if (code == 151 || code == 152 || code == 153) {
            R.mipmap.icon_duoyun_n
        } else if (code == 104 || code == 154) {
            R.mipmap.icon_yin
        } else if (code == 300 || code == 301) {
            R.mipmap.icon_zhenyu_d
        } else if (code == 350 || code == 351) {
            R.mipmap.icon_zhenyu_n
        } else if (code == 302 || code == 303) {
            R.mipmap.icon_leizhenyu
        } else if (code == 304) {
            R.mipmap.icon_leizhenyu_bingbao
        } else if (code == 305 || code == 309 || code == 314) {
            R.mipmap.icon_xiaoyu
        } else if (code == 306 || code == 315) {
            R.mipmap.icon_zhongyu
        } else if (code == 307 || code == 308) {
            R.mipmap.icon_dayu
        } else if (code == 310 || code == 317) {
            R.mipmap.icon_baoyu
        } else if (code == 311 || code == 318) {
            R.mipmap.icon_dabaoyu
        } else if (code == 312) {
            R.mipmap.icon_tedabaoyu
        } else if (code == 313) {
            R.mipmap.icon_dongyu
        } else if (code == 400 || code == 408 || code == 457) {
            R.mipmap.icon_xiaoxue
        } else if (code == 401 || code == 409) {
            R.mipmap.icon_zhongxue
        } else if (code == 402 || code == 410) {
            R.mipmap.icon_daxue
        } else if (code == 403) {
            R.mipmap.icon_baoxue
        } else if (code == 404 || code == 405) {
            // This is the one branch that depends on the current hour, so the same code can return
            // different ids across a day boundary.
            if (isDay()) {
                R.mipmap.icon_zhenxue_d
            } else {
                R.mipmap.icon_zhenxue_n
            }
        } else if (code == 406 || code == 407) {
            R.mipmap.icon_zhenxue_d
        } else if (code == 500 || code == 501 || code == 509 || code == 510 || code == 514 || code == 515) {
            R.mipmap.icon_wu
        } else if (code == 502 || code == 511 || code == 512 || code == 513) {
            R.mipmap.icon_mai
        } else if (code == 503) {
            R.mipmap.icon_yangsha
        } else if (code == 504) {
            R.mipmap.icon_fuchen
        } else if (code == 507) {
            R.mipmap.icon_shachenbao
        } else if (code == 508) {
            R.mipmap.icon_qiangshachenbao
        } else {
            R.mipmap.icon_qing_d
        }
    }

    //空气质量类型小图标
    fun getAirQualityIcon(weatherCode: String): Int? {
        val code = weatherCode.toInt()
        // The ranges are checked in order, and each band is closed at both ends. For example, 100
        // gives icon_kqzl_liang and 101 gives icon_kqzl_qd. Negative values and anything above 300
        // both fall to icon_kqzl_yz.
        return when {
            code in 0..50 -> {
                R.mipmap.icon_kqzl_you
            }
            code in 51..100 -> {
                R.mipmap.icon_kqzl_liang
            }
            code in 101..150 -> {
                R.mipmap.icon_kqzl_qd
            }
            code in 151..200 -> {
                R.mipmap.icon_kqzl_midle_
            }
            code in 201..300 -> {
                R.mipmap.icon_kqzl_zd
            }
            else -> {
                R.mipmap.icon_kqzl_yz
            }
        }

    }

    //空气质量类型小图标背景
    fun getAirQualityBgIcon(weatherCode: String): Int? {
        val code = weatherCode.toInt()
        // This uses the same bands as getAirQualityIcon, so for a given value the shape background
        // and the icon always come from the same band.
        return when {
            code in 0..50 -> {
                R.drawable.shape_5fc67b_radius_5
            }
            code in 51..100 -> {
                R.drawable.shape_f3ed00_radius_5
            }
            code in 101..150 -> {
                R.drawable.shape_ff7800_radius_5
            }
            code in 151..200 -> {
                R.drawable.shape_ff0009_radius_5
            }
            code in 201..300 -> {
                R.drawable.shape_8c1883_radius_5
            }
            else -> {
                R.drawable.shape_87000e_radius_5
            }
        }

    }


    // Night codes (x50..x98) are mapped back to their day code with an "n" suffix
    private fun parseCode(weather: String, postFix: String): String {
        // An empty string becomes code 0, which produces "0" plus postFix. Any other non-numeric
        // text still throws.
        val code = if (weather.length == 0) 0 else weather.toInt()
        return when {
            // The bounds are exclusive at the top, so 150..198 count as night codes while 199
            // keeps its own number. For example, "151" gives "101n" and "199" gives "199d".
            code in 150 until 199 -> {
                "${code - 50}n"
            }
            code in 350 until 399 -> {
                "${code - 50}n"
            }
            code in 450 until 499 -> {
                "${code - 50}n"
            }
            else -> {
                "${code}$postFix"
            }
        }
    }

    //天气小图标
    @JvmStatic
    fun getDayIconDark(context: Context, weather: String): Int {
        // parseCode gives the name suffix, for example "icon_101n" for weather "151". The lookup
        // uses the drawable type, and the mipmap default is returned when no drawable of that name
        // exists.
        return getDrawableRes(context, "icon_${parseCode(weather, "d")}", R.mipmap.icon_qing_d)
    }

    @JvmStatic
    fun getNightIconDark(context: Context, weather: String): Int {
        return getDrawableRes(context, "icon_${parseCode(weather, "n")}", R.mipmap.icon_qing_n)
    }

    /**
     * Fixes the resource type to "drawable" so that callers only supply a name and a fallback id.
     */
    fun getDrawableRes(context: Context, weather: String, def: Int): Int {
        return getRes(context, "drawable", weather, def)
    }

    fun getRes(context: Context, type: String?, weather: String, def: Int): Int {
        var iconResId: Int = def
        try {
            // getIdentifier resolves a resource by name at runtime in the app's own package. It
            // returns 0 rather than throwing when no resource matches, which is why the result is
            // checked below.
            val resId = context.resources.getIdentifier(
                weather,
                type,
                context.packageName
            )
            // A zero id leaves def in place, so callers always get a usable id.
            if (resId != 0) {
                iconResId = resId
            }
        } catch (e: Exception) {
            // A lookup failure is only logged; the method still returns def, so callers never see
            // the exception.
            LogUtils.e("获取资源失败：$weather")
        }
        return iconResId
    }

    @JvmStatic
    fun isDay(): Boolean {
        val nowHour = DateUtil.getNowHour()
        // The window is inclusive at both ends. An hour of 7 through 18 counts as day, so 18:59 is
        // day and 19:00 is night, assuming getNowHour returns the hour of the day.
        return nowHour in 7..18
    }

}
