/*
 * Each getter looks the name up in one map and returns a single field of the matched Sign, falling
 * back when the map has no entry. The map is built once, when the object is first used.
 */
package cn.renvavan.common.utils

import cn.renvavan.common.R

/**
 * The twelve signs by their Chinese name ("白羊座" …): date range, picture and pinyin. An unknown
 * name gives "" or 0.
 */
object ConstellatinoUtils {

    private class Sign(val date: String, val res: Int, val pinYin: String)

    /**
     * Keys must match the exact Chinese names callers pass. 摩羯座's range crosses the new year but
     * stays a plain string, since no getter parses dates.
     */
    private val signs = mapOf(
        "白羊座" to Sign("03.21-04.19", R.mipmap.icon_baiyang, "baiyang"),
        "金牛座" to Sign("04.20-05.20", R.mipmap.icon_jinniu, "jinniu"),
        "双子座" to Sign("05.21-06.21", R.mipmap.icon_shuangzi, "shuangzi"),
        "巨蟹座" to Sign("06.22-07.22", R.mipmap.icon_juxie, "juxie"),
        "狮子座" to Sign("07.23-08.22", R.mipmap.icon_shizi, "shizi"),
        "处女座" to Sign("08.23-09.22", R.mipmap.icon_chunv, "chunv"),
        "天秤座" to Sign("09.23-10.23", R.mipmap.icon_tiancheng, "tiancheng"),
        "天蝎座" to Sign("10.24-11.22", R.mipmap.icon_tianxie, "tianxie"),
        "射手座" to Sign("11.23-12.21", R.mipmap.icon_sheshou, "sheshou"),
        "摩羯座" to Sign("12.22-01.19", R.mipmap.icon_mojie, "mojie"),
        "水瓶座" to Sign("01.20-02.18", R.mipmap.icon_shuiping, "shuiping"),
        "双鱼座" to Sign("02.19-03.20", R.mipmap.icon_shuangyu, "shuangyu")
    )

    fun getConstellatinoDate(name: String): String = signs[name]?.date ?: ""

    fun getConstellatinoRes(name: String): Int = signs[name]?.res ?: 0

    fun getConstellatinoPinYin(name: String): String = signs[name]?.pinYin ?: ""
}
