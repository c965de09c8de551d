/*
 * Supplies the rows of the forecast widget grid from a cached forecast JSON string, which is
 * parsed into WeekWeather items on every getCount and getViewAt call. The lifecycle hooks are
 * empty, so a data-changed notification only leads the host to query the count and rows again, and
 * those calls re-read the cache. Row ids are the positions, and all rows use one layout type.
 */
package cn.renvavan.my.widget.fiveweathermidle

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.common.utils.WeatherIconUtils
import cn.renvavan.my.R

class FiveDaysWeatherRemoteViewsFactory(
    private val context: Context,
    val intent: Intent
) : RemoteViewsService.RemoteViewsFactory {
    override fun onCreate() {
    }

    override fun onDataSetChanged() {
    }

    override fun onDestroy() {
    }

    /**
     * Five rows at most, and none until a forecast is cached (the empty view shows then).
     */
    override fun getCount(): Int {
        // For example, 7 cached days give 5 rows, and an absent cache that parses to null gives 0.
        return JsonUtils.parseToArrayList(SpUtils.getString("WEATHER_SEVEN_DAY"), WeekWeather::class.java)
            ?.size?.coerceAtMost(5) ?: 0
    }

    override fun getViewAt(position: Int): RemoteViews {
        // 读取缓存的七天天气数据
        val datas =
            JsonUtils.parseToArrayList(
                SpUtils.getString("WEATHER_SEVEN_DAY"),
                WeekWeather::class.java
            )
        val rv = RemoteViews(context.packageName, R.layout.item_weather_setting_layout)
        val cityName = WeatherCityDataUtils.getCityLocationData().city_name
        // When a city name is set, row 0 shows it in place of that day's weekday.
        if (!cityName.isNullOrBlank() && position == 0) {
            rv.setTextViewText(R.id.tvWeek, cityName)
        } else {
            // Requires a cached list. A non-zero count from getCount implies one, as long as the
            // cache has not changed in between.
            rv.setTextViewText(R.id.tvWeek, datas!![position].week)
        }
        if (position >= 5) {
            rv.setViewVisibility(R.id.itemLL, View.GONE)
        } else {
            rv.setViewVisibility(R.id.itemLL, View.VISIBLE)
        }
        rv.setImageViewResource(
            R.id.ivWeather,
            WeatherIconUtils.getIconRes(datas!![position].icon)
        )
        // For example, min "3" and max "12" give "3/12°".
        rv.setTextViewText(R.id.tvTemperature, "${datas[position].min}/${datas[position].max}°")

        //设置item的点击事件
        val fillInIntent = Intent()
        // The empty fill-in intent merges with the provider's JUMP_ACTIVITY template, so a tap on
        // any row sends the same broadcast.
        rv.setOnClickFillInIntent(R.id.itemLL,fillInIntent)
        return rv
    }

    override fun getLoadingView(): RemoteViews {
        // The host shows this layout in place of a row until getViewAt returns it.
        return RemoteViews(context.packageName, R.layout.weather_widget_loading)
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
