/*
 * Pairs a string code with a list of Hourly entries, both held as read-only properties.
 */
package cn.renvavan.weather.resp

data class WeatherHourly(
    val code: String,
    val hourly: List<Hourly>
)
