/*
 * Pairs a date string with a QWeather AirNowBean in one mutable value.
 */
package cn.renvavan.common.bean

import com.qweather.sdk.bean.air.AirNowBean

data class AirNowBeanData(var date: String, var bean: AirNowBean)
