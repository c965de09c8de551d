/*
 * Immutable record of an area's codes, name, and latitude and longitude kept as strings.
 */
package cn.renvavan.common.bean

data class HotCityBeanItem(
    val areaCode: String,
    val areaName: String,
    val lat: String,
    val lon: String,
    val areaWeatherCode: String
)
