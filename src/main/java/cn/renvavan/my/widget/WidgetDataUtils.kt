/*
 * Fetches current weather, current air quality and a seven-day forecast from the QWeather SDK for
 * the widgets. Each successful answer is cached as JSON in SpUtils under a fixed key and then
 * handed to the caller's callback. All three fetches are asynchronous, and a callback runs only
 * when the SDK reports Code.OK. Errors and non-OK replies are dropped without any callback, so a
 * caller never learns that a request failed. getDateWeekName turns each forecast date into the day
 * label stored with it.
 */
package cn.renvavan.my.widget

import android.content.Context

import cn.renvavan.common.utils.SpUtils
import cn.renvavan.my.widget.fiveweathermidle.WeekWeather

import com.google.gson.Gson
import com.qweather.sdk.bean.air.AirNowBean
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.base.Lang
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.qweather.sdk.view.QWeather

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object WidgetDataUtils {

    fun getWeatherNow(context: Context, locationId: String?, onWeatherNowSuccessListener: ((WeatherNowBean) -> Unit)) {

        QWeather.getWeatherNow(context, locationId, object : QWeather.OnResultWeatherNowListener {
            override fun onSuccess(weatherNowBean: WeatherNowBean?) {
                if (Code.OK == weatherNowBean!!.code) {
                    // The cache is written before the listener runs, under a fixed key that readers
                    // must use as well, so a listener that redraws from the cache sees this answer.
                    SpUtils.put("GET_WEATHER_NOW", Gson().toJson(weatherNowBean))
                    onWeatherNowSuccessListener.invoke(weatherNowBean)
                }
            }

            override fun onError(throwable: Throwable?) {
            }
        })
    }

    fun getAirNowData(context: Context, locationId: String?, onAirNowSuccessListener: ((AirNowBean) -> Unit)) {
        // Only the air request asks for a language, simplified Chinese through Lang.ZH_HANS; the
        // two weather requests pass none.
        QWeather.getAirNow(context, locationId, Lang.ZH_HANS, object : QWeather.OnResultAirNowListener {
            override fun onSuccess(airNowBean: AirNowBean?) {
                // A null or non-OK reply leaves both the cached GET_AIR_NOW value and the callback
                // untouched, so readers keep the last good answer.
                if (airNowBean != null && Code.OK == airNowBean.code) {
                    SpUtils.put("GET_AIR_NOW",Gson().toJson(airNowBean))
                    onAirNowSuccessListener.invoke(airNowBean)
                }
            }
            override fun onError(throwable: Throwable?) {
            }

        })
    }

    fun getWeather7Day(context: Context,locationId: String?,onSuccessListener:((List<WeekWeather>))->Unit) {
        QWeather.getWeather7D(context, locationId, object : QWeather.OnResultWeatherDailyListener {
            override fun onSuccess(weatherDailyBean: WeatherDailyBean?) {
                if (weatherDailyBean != null && Code.OK == weatherDailyBean.code) {
                    // Daily entries are copied in the order the SDK returns them, so the list's
                    // order and length follow the reply.
                    val weekWeatherList = mutableListOf<WeekWeather>()
                    val tempList = weatherDailyBean.daily
                    for (temp in tempList) {
                        val fxDate = temp.fxDate
                        val date = getDateWeekName(context, fxDate)
                        val textDay = temp.textDay
                        val textNight = temp.textNight
                        val iconDay = temp.iconDay
                        val tempMax = temp.tempMax
                        val tempMin = temp.tempMin
                        val windDirDay = temp.windDirDay
                        val windScaleDay = temp.windScaleDay

                        // WeekWeather takes its arguments by position, and the raw fxDate sits
                        // third while the weekday label sits seventh. Swapping two arguments of
                        // the same type would compile and still store the wrong fields.
                        weekWeatherList.add(
                            WeekWeather(
                                textDay,
                                textNight,
                                temp.fxDate,
                                iconDay,
                                tempMax,
                                tempMin,
                                date,
                                windDirDay,
                                windScaleDay
                            )
                        )
                    }
                    // The whole list is cached as one JSON array under WEATHER_SEVEN_DAY, and this
                    // happens before the callback, as in the other two fetches.
                    SpUtils.put("WEATHER_SEVEN_DAY",Gson().toJson(weekWeatherList))
                    onSuccessListener.invoke(weekWeatherList)
                }
            }

            override fun onError(throwable: Throwable?) {
            }

        })
    }


    /**
     * Expects a date in yyyy-MM-dd form. A string with fewer than three dash-separated parts, or
     * with non-numeric parts, throws on indexing or toInt.
     */
    fun getDateWeekName(context: Context, date: String): String {
        // 日期格式：2022-04-12
        val splits = date.split("-")
        val today = Calendar.getInstance()
        val todayWeekDay = today[Calendar.DAY_OF_WEEK]

        val calendar = Calendar.getInstance()
        // clear() wipes the current time fields, so only the given year, month and day are set.
        // Calendar months are zero-based, hence the -1: "2022-04-12" sets (2022, 3, 12), which is
        // a Tuesday.
        calendar.clear()
        calendar[splits[0].toInt(), splits[1].toInt() - 1] = splits[2].toInt()
        val tempWeekDay = calendar[Calendar.DAY_OF_WEEK]
        // Only the day of week is compared with today's, not the full date.
        return if (todayWeekDay == tempWeekDay) {
            "今天"
        } else {
            val locale = Locale.getDefault()
            // Pattern "E" gives the short weekday name in the device's default locale, for example
            // "Tue" under an English locale.
            SimpleDateFormat("E", locale).format(Date(calendar.timeInMillis))
        }
    }
}
