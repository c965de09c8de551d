/*
 * Immutable data holder carrying a single integer position value.
 */
package cn.renvavan.weather.resp

data class CityWeatherDetailBean(
    val position: Int,
)
