/*
 * Implements a home-screen weather widget that shows the current temperature and conditions,
 * today's forecast range, air quality and city name. Any refresh goes through updateAppWidget,
 * which sets a SharedPreferences flag, posts a bus event, starts a foreground service and then
 * builds a fresh RemoteViews. buildRemoteViews starts three fetches. The immediate render and each
 * fetch callback then redraw from cached JSON strings in SpUtils, so the cache is the only channel
 * between fetch and display. Deleting an instance clears the flag, and the service is stopped once
 * no instances remain.
 */
package cn.renvavan.my.widget.nowsmall

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.common.utils.WeatherIconUtils
import cn.renvavan.my.R
import cn.renvavan.my.widget.WidgetDataUtils
import cn.renvavan.my.widget.fiveweathermidle.WeekWeather
import com.qweather.sdk.bean.air.AirNowBean
import com.qweather.sdk.bean.weather.WeatherNowBean

class NowWeatherSmallWidgetProvider : AppWidgetProvider() {

    /**
     * Dispatches on the action string instead of calling super. The custom create action and every
     * unlisted action both redraw all placed instances.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null)
            return
        when (intent.action) {

            "appwidget.CREATE_SAMLL_CURRENT_WIDGET_ACTION" -> {
                var appWidgetManager =
                    AppWidgetManager.getInstance(context)
                // Looks up every id bound to this provider's component, so all instances are
                // refreshed and not only ids carried by the intent.
                var ids = appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        context,
                        NowWeatherSmallWidgetProvider::class.java
                    )
                )
                for (i in ids.indices) {
                    updateAppWidget(context, appWidgetManager, ids[i])
                }
            }

            // The flag is cleared on any deletion, but the service stops only when no ids remain:
            // removing one of two instances leaves it running.
            AppWidgetManager.ACTION_APPWIDGET_DELETED -> {
                SpUtils.remove("ADD_NOW_WEATHER_SMALL_FLAG")
                val remainingIds = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, NowWeatherSmallWidgetProvider::class.java))
                if (remainingIds.isEmpty()) {
                    context.stopService(Intent(context, NowWeatherSmallWidgetService::class.java))
                }
            }
            else -> {
                // Any other broadcast, including the system's periodic update, does the same full
                // refresh as the create action.
                var appWidgetManager =
                    AppWidgetManager.getInstance(context)
                var ids = appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        context,
                        NowWeatherSmallWidgetProvider::class.java
                    )
                )
                for (i in ids.indices) {
                    updateAppWidget(context, appWidgetManager, ids[i])
                }
            }
        }
    }


    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        if (context == null || appWidgetManager == null)
            return
        // appWidgetIds is asserted non-null, unlike the other two parameters, which return early
        // when null.
        for (appWidgetId in appWidgetIds!!) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        //当添加了桌面小部件以后，改变我的是否添加桌面小部件的状态
        //通知外部可以清空
        LiveDataBus.get().with("EVENT_WIDGET_CREATE_SUCCESS_SMALL")
            .postValue("")
        // Sets the same key that deletion removes, so it stays present while any refresh has run
        // since the last deletion.
        SpUtils.put("ADD_NOW_WEATHER_SMALL_FLAG", "3")
        // Its service keeps the widget refreshed while the network is up.
        ContextCompat.startForegroundService(context, Intent(context, NowWeatherSmallWidgetService::class.java))

        // 获取RemoteViews
        val views = RemoteViews(
            context.packageName,
            R.layout.now_small_weather_widget_provider_layout
        )
        // One RemoteViews object is shared by the immediate render and all three fetch callbacks.
        // Each render changes it again and pushes it to the same widget id.
        buildRemoteViews(context, views, appWidgetManager, appWidgetId)
    }

    /**
     * Refreshes this widget instance: starts three async fetches, then fills the views right away
     * from the strings stored in SpUtils. Each fetch fills them again once it has stored its
     * answer there.
     */
    private fun buildRemoteViews(
        context: Context,
        views: RemoteViews,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        //获取7天
        WidgetDataUtils.getWeather7Day(
            context, WeatherCityDataUtils.cityLocationData.weather_city_code
        ) {
            renderRemoteViews(context, views, appWidgetManager, appWidgetId)
        }
        //获取空气质量
        WidgetDataUtils.getAirNowData(
            context, WeatherCityDataUtils.cityLocationData.weather_city_code
        ) {
            renderRemoteViews(context, views, appWidgetManager, appWidgetId)
        }
        //获取实时天气
        WidgetDataUtils.getWeatherNow(
            context, WeatherCityDataUtils.cityLocationData.weather_city_code
        ) {
            renderRemoteViews(context, views, appWidgetManager, appWidgetId)
        }
        // Runs before any fetch returns, so it shows whatever the last session cached. With an
        // empty cache, only the city name and click target are set.
        renderRemoteViews(context, views, appWidgetManager, appWidgetId)
    }

    /**
     * A cache key that is blank or missing skips its section, leaving earlier values in the shared
     * views untouched. Only the location text and click intent are set on every call.
     */
    private fun renderRemoteViews(
        context: Context,
        views: RemoteViews,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        //数据回显
        var airNowBeanStr = SpUtils.getString("GET_AIR_NOW")
        var weatherNowBeanStr = SpUtils.getString("GET_WEATHER_NOW")
        var weatherSevenDay = SpUtils.getString("WEATHER_SEVEN_DAY")
        if (!weatherSevenDay.isNullOrBlank()) {
            // Only the first entry is read and treated as today; the parsed list must hold at
            // least one entry.
            var weatherList = JsonUtils.parseToArrayList(weatherSevenDay, WeekWeather::class.java)
            var sevenTerm = weatherList!![0]
            // Same day and night text, e.g. A and A, gives "今天:A". Different text, e.g. A then B,
            // gives "今天:A转B".
            if (TextUtils.equals(sevenTerm.text, sevenTerm.textNight)) {
                views.setTextViewText(R.id.tvFirstDayText, "今天:${sevenTerm.text}")
            } else {
                views.setTextViewText(R.id.tvFirstDayText, "今天:" + sevenTerm.text + "转" + sevenTerm.textNight)
            }
            // For min 12 and max 20 the label reads "12~20°".
            views.setTextViewText(R.id.tvFirstDayTerm, "${sevenTerm.min}~${sevenTerm.max}°")
        }

        if (!airNowBeanStr.isNullOrBlank()) {
            //回显空气质量
            val airNowBean = JsonUtils.parseByGson(airNowBeanStr, AirNowBean::class.java)
            views.setTextViewText(R.id.tvAieQuality, airNowBean!!.now.category)
            // The aqi string is converted with toInt and picks one of six colours by band. For
            // example, 75 falls in 51..100 and gets color_F6C545, while 301 or a negative value
            // falls to the last branch, color_922C6B.
            var aqiInt = airNowBean.now.aqi.toInt()
            if (aqiInt in 0..50) {
                views.setTextColor(
                    R.id.tvAieQuality, context.resources.getColor(R.color.color_69B68A)
                )
            } else if (aqiInt in 51..100) {
                views.setTextColor(
                    R.id.tvAieQuality, context.resources.getColor(R.color.color_F6C545)
                )
            } else if (aqiInt in 101..150) {
                views.setTextColor(
                    R.id.tvAieQuality, context.resources.getColor(R.color.color_F09E3A)
                )
            } else if (aqiInt in 151..200) {
                views.setTextColor(
                    R.id.tvAieQuality, context.resources.getColor(R.color.color_DC6559)
                )
            } else if (aqiInt in 201..300) {
                views.setTextColor(
                    R.id.tvAieQuality, context.resources.getColor(R.color.color_935AAB)
                )
            } else {
                views.setTextColor(
                    R.id.tvAieQuality, context.resources.getColor(R.color.color_922C6B)
                )
            }
        }

        if (!weatherNowBeanStr.isNullOrBlank()) {
            //回显实时天气
            val weatherNowBean =
                JsonUtils.parseByGson(weatherNowBeanStr, WeatherNowBean::class.java)
            views.setTextViewText(R.id.tvTerm, "${weatherNowBean!!.now.temp}°")
            views.setTextViewText(R.id.tvDayText, weatherNowBean.now.text)
            // The weather icon code from the cached response is mapped to a drawable by
            // WeatherIconUtils.
            views.setImageViewResource(
                R.id.ivWeather, WeatherIconUtils.getIconRes(weatherNowBean.now.icon)
            )
        }

        views.setTextViewText(
            R.id.tvLocation, WeatherCityDataUtils.cityLocationData.city_name
        )

        //把app拉起来
        val className = Class.forName("garsaro.cn.jishiyu.SplashActivity")
        // Request code 0 with the same target gives every instance an equal PendingIntent.
        var pendingIntent: PendingIntent = PendingIntent.getActivity(
            context, 0,
            Intent(context, className),
            PendingIntent.FLAG_IMMUTABLE
        )
        // Taps anywhere on the root layout open the resolved activity.
        views.setOnClickPendingIntent(R.id.rlRoot, pendingIntent)
        // 更新AppWidget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // Only clears the flag; stopping the service is handled in the deletion branch of
        // onReceive.
        SpUtils.remove("ADD_NOW_WEATHER_SMALL_FLAG")
    }

}
