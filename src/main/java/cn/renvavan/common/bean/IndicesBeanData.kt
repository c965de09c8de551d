/*
 * Pairs a date string with a QWeather SDK IndicesBean; both fields stay reassignable.
 */
package cn.renvavan.common.bean

import com.qweather.sdk.bean.IndicesBean

data class IndicesBeanData(
    var date: String,
    var bean: IndicesBean
)
