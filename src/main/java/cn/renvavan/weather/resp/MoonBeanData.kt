/*
 * Pairs a date string with a QWeather MoonBean; data class equality compares both values.
 */
package cn.renvavan.weather.resp

import com.qweather.sdk.bean.sunmoon.MoonBean

data class MoonBeanData(var date: String,var bean: MoonBean)
