package cn.renvavan.weather.utils

import kotlin.math.roundToInt

object WeatherUtil {
    /**
     * Converts a Celsius temperature string to whole degrees Fahrenheit, e.g. "20" gives 68 and
     * "-5" gives 23.
     */
    fun getF(celsius: String): Int = (celsius.toDouble() * 9 / 5 + 32).roundToInt()
}
