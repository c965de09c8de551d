/*
 * QWeather callback that fills one city row with today's temperature and icon. It then caches the
 * full forecast and today's date so later binds can skip the request.
 */
package cn.renvavan.weather.ui.activity

import android.widget.ImageView
import android.widget.TextView
import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.utils.DateUtil
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.weather.utils.IconUtils
import com.google.gson.Gson
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.view.QWeather

class WeatherDailyCallback(private val adapter: CityListAdapter,private val tvTemp: TextView,private val ivIcon: ImageView,private val item: HotCityTable) :
    QWeather.OnResultWeatherDailyListener {
    override fun onSuccess(weatherDaily: WeatherDailyBean?) {
        if (weatherDaily != null) {
            val today = weatherDaily.daily[0]
            tvTemp.text = "${today.tempMax}/${today.tempMin}℃"
            val iconDay = today.iconDay
            ivIcon.setImageResource((IconUtils.getIconRes(iconDay)!!))
            SpUtils.put("Weather3D_" + item.weather_city_code, Gson().toJson(weatherDaily))
            // Storing today's date makes the cached forecast count as fresh for rows bound after
            // the screen next reads it.
            SpUtils.put(adapter.activity.CITY_MANAGER_WEATHER_REQEUST_DATE, DateUtil.getNowYMD())
        }
    }

    /**
     * Errors are ignored, so the row keeps its layout's default text and icon.
     */
    override fun onError(throwable: Throwable?) {
    }

}
