/*
 * Pairs a date string with a QWeather SDK daily air bean.
 */
package cn.renvavan.weather.resp

import com.qweather.sdk.bean.air.AirDailyBean

data class AirDailyBeanData(
    var date:String,
    var bean: AirDailyBean
)
