/*
 * Declares a file-private string constant named for a city-name parameter.
 */
package cn.renvavan.weather.ui.fragmenr

private const val PARAM_CITY_NAME = "param_city_name"
