package cn.renvavan.weather.utils

object ContentUtil {
    /**
     * Temperature unit of the app settings: "hua" shows Fahrenheit, anything else (the default
     * "she") Celsius.
     */
    var APP_SETTING_UNIT = "she"
}
