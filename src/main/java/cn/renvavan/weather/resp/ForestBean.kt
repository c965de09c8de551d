/*
 * Holds a response code together with a list of Daily entries.
 */
package cn.renvavan.weather.resp

data class ForestBean(
    val code: String,
    val daily: List<Daily>
)
