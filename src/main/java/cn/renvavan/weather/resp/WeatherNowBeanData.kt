/*
 * Pairs a date string with a current-weather result from the QWeather SDK.
 */
package cn.renvavan.weather.resp

import com.qweather.sdk.bean.weather.WeatherNowBean

data class WeatherNowBeanData(
    var date: String,
    var bean: WeatherNowBean
)
