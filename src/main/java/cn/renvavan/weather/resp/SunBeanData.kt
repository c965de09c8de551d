/*
 * Pairs a date string with a QWeather SunBean; both properties stay mutable after construction.
 */
package cn.renvavan.weather.resp

import com.qweather.sdk.bean.sunmoon.SunBean

data class SunBeanData(var date: String,var bean: SunBean)
