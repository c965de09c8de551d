/*
 * Pairs a date string with a QWeather WarningBean; both can be reassigned later.
 */
package cn.renvavan.weather.resp

import com.qweather.sdk.bean.WarningBean

data class WarningBeanData(var date :String,
                           var bean :WarningBean)
