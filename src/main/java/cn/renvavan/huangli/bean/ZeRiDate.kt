/*
 * Immutable value holding one date's nine calendar fields as strings, with equals, hashCode and
 * copy generated from all of them.
 */
package cn.renvavan.huangli.bean

data class ZeRiDate(
    val daysLater: String,
    val erShiBaXingXiu: String,
    val ganZhiInfo: String,
    val jianChuShiErShen: String,
    val lunar: String,
    val solarDay: String,
    val solarYearMonth: String,
    val week: String,
    val zhiShen: String
)
