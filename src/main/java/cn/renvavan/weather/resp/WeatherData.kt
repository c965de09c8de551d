/*
 * Bundles a weather code and day time with android.graphics geometry, a Rect and a Point, plus an
 * Int level.
 */
package cn.renvavan.weather.resp

import android.graphics.Point
import android.graphics.Rect

data class WeatherData(
    val weatherCode: String,
    val dayTime: String,
    val windyBoxRect: Rect,
    val tempPoint:Point,
    val windLeve:Int
)
