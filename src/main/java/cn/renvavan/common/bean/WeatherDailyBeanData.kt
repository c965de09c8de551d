/*
 * Pairs a date string with a QWeather SDK daily bean; both fields stay reassignable.
 */
package cn.renvavan.common.bean

import com.qweather.sdk.bean.weather.WeatherDailyBean

data class WeatherDailyBeanData(var date:String, var bean: WeatherDailyBean)
