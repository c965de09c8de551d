/*
 * Holds one shiChen entry: eleven read-only string fields and the Boolean isNowShiChen, compared
 * by value.
 */
package cn.renvavan.huangli.bean

data class ShiChen(val caiShen: String, val chongSha: String, val fuShen: String, val isNowShiChen: Boolean, val ji: String, val jiXiong: String, val shiChen: String, val shiChenHour: String, val xiShen: String, val yangGui: String, val yi: String, val yinGui: String)
