/*
 * Tags a QWeather SDK WeatherHourlyBean with a date string; both properties are var, so either can
 * be reassigned after construction.
 */
package cn.renvavan.weather.resp

import com.qweather.sdk.bean.weather.WeatherHourlyBean

data class WeatherHourlyBeanData(
    var date:String,
    var bean:WeatherHourlyBean
)
