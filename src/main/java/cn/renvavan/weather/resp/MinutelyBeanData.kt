/*
 * Pairs a date string with a QWeather SDK minutely bean.
 */
package cn.renvavan.weather.resp

import com.qweather.sdk.bean.MinutelyBean

data class MinutelyBeanData(
    var date:String,
    var bean: MinutelyBean
)
