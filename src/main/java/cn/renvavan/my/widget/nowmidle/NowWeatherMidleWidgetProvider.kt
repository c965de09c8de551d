/*
 * Drives a mid-size home-screen widget showing current weather, air quality, today's temperature
 * range and the lunar date. Every broadcast except deletion redraws all of this provider's
 * instances. Each redraw posts a creation event, stores a flag in SpUtils and starts a foreground
 * service. It then starts three fetches whose callbacks render again, and renders at once from
 * whatever JSON SpUtils already holds. Deletion clears the flag, and the service is stopped once
 * no instance remains.
 */
package cn.renvavan.my.widget.nowmidle

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.utils.DateUtil
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.common.utils.WeatherIconUtils
import cn.renvavan.common.utils.calendar.LunarUtil
import cn.renvavan.my.R
import cn.renvavan.my.widget.WidgetDataUtils
import cn.renvavan.my.widget.fiveweathermidle.WeekWeather
import com.qweather.sdk.bean.air.AirNowBean
import com.qweather.sdk.bean.weather.WeatherNowBean
import java.util.Calendar

class NowWeatherMidleWidgetProvider : AppWidgetProvider() {
    /**
     * super.onReceive is never called, so AppWidgetProvider does not dispatch to onUpdate or
     * onDeleted from here; system update broadcasts fall into the else branch and redraw each
     * instance directly.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action) {
            AppWidgetManager.ACTION_APPWIDGET_DELETED -> {
                // The flag is removed on any deletion, even when other instances remain; the next
                // redraw of a remaining instance writes "2" back in updateAppWidget.
                SpUtils.remove("ADD_NOW_WEATHER_MIDLE_FLAG")
                val remainingIds = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, NowWeatherMidleWidgetProvider::class.java))
                // The service is stopped only when the manager reports no ids left for this
                // provider, since remaining instances still depend on it.
                if (remainingIds.isEmpty()) {
                    context.stopService(Intent(context, NowWeatherMidleWidgetService::class.java))
                }
            }
            "appwidget.CLICK_MIDLE_REFRESH_ACTION" -> {
                val mgr = AppWidgetManager.getInstance(context)
                val thisWidget = ComponentName(context, NowWeatherMidleWidgetProvider::class.java)
                val appWidgetIds = mgr.getAppWidgetIds(thisWidget)
                for (appWidgetId in appWidgetIds) {
                    updateAppWidget(context, mgr, appWidgetId)
                }
            }
            "appwidget.CREATE_MIDLE_CURRENT_WIDGET_ACTION" -> {
                val mgr = AppWidgetManager.getInstance(context)
                val thisWidget = ComponentName(context, NowWeatherMidleWidgetProvider::class.java)
                val appWidgetIds = mgr.getAppWidgetIds(thisWidget)
                for (appWidgetId in appWidgetIds) {
                    updateAppWidget(context, mgr, appWidgetId)
                }
            }
            else -> {
                val mgr = AppWidgetManager.getInstance(context)
                val thisWidget = ComponentName(context, NowWeatherMidleWidgetProvider::class.java)
                val appWidgetIds = mgr.getAppWidgetIds(thisWidget)
                for (appWidgetId in appWidgetIds) {
                    updateAppWidget(context, mgr, appWidgetId)
                }
            }
        }

    }


    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        // There may be multiple widgets active, so update all of them
        if (context == null || appWidgetManager == null) return
        // A null context or manager returns early, but a null id array throws here.
        for (appWidgetId in appWidgetIds!!) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // An empty string is posted on this channel so that observers learn an instance was drawn;
        // the flag written next is the one deletion removes.
        LiveDataBus.get().with("EVENT_WIDGET_CREATE_SUCCESS_MIDLE").postValue("")
        SpUtils.put("ADD_NOW_WEATHER_MIDLE_FLAG", "2")
        // Its service keeps the widget refreshed while the network is up.
        ContextCompat.startForegroundService(context, Intent(context, NowWeatherMidleWidgetService::class.java))
        // One RemoteViews object is shared by the immediate render and all three fetch callbacks,
        // so each pass overwrites it. A field whose cached JSON is blank keeps what an earlier
        // pass set, or else the layout default.
        val rv = RemoteViews(context.packageName, R.layout.now_midle_weather_widget_provice_layout)
        buildRemoteViews(context, rv, appWidgetManager, appWidgetId)
    }

    @SuppressLint("UnspecifiedImmutableFlag", "SetTextI18n")
    private fun buildRemoteViews(
        context: Context, rv: RemoteViews, appWidgetManager: AppWidgetManager, appWidgetId: Int
    ) {
            // Each fetch redraws the views from the cache once it has cached its answer. The render
            // below does not wait for them and uses whatever JSON is already cached in SpUtils.
            WidgetDataUtils.getWeather7Day(context, WeatherCityDataUtils.cityLocationData.weather_city_code) {
                renderRemoteViews(context, rv, appWidgetManager, appWidgetId)
            }
            WidgetDataUtils.getAirNowData(context, WeatherCityDataUtils.cityLocationData.weather_city_code) {
                renderRemoteViews(context, rv, appWidgetManager, appWidgetId)
            }
            WidgetDataUtils.getWeatherNow(context, WeatherCityDataUtils.cityLocationData.weather_city_code) {
                renderRemoteViews(context, rv, appWidgetManager, appWidgetId)
            }
            // This render does not wait for the fetches. On a first run with an empty cache it
            // sets only the location, lunar date, refresh time and click targets.
            renderRemoteViews(context, rv, appWidgetManager, appWidgetId)
    }

    @SuppressLint("UnspecifiedImmutableFlag", "SetTextI18n")
    private fun renderRemoteViews(
        context: Context, rv: RemoteViews, appWidgetManager: AppWidgetManager, appWidgetId: Int
    ) {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so March arrives as 2 and is passed as 3.
        val calendarView = LunarUtil.getLunar(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH]
        )

        rv.setTextViewText(R.id.tvLocation, WeatherCityDataUtils.cityLocationData.city_name)
        // The first lunar month is shown as 正月 instead of 一月, with the day appended, so 一月 and 初五
        // give 正月初五.
        val lunar =
            (if ("一月" == calendarView.lunarMonthStr) "正月" else calendarView.lunarMonthStr) + calendarView.lunarDayStr
        rv.setTextViewText(R.id.tv2, "$lunar")

        val json1 = SpUtils.getString("GET_AIR_NOW")
        val json2 = SpUtils.getString("GET_WEATHER_NOW")
        val json3 = SpUtils.getString("WEATHER_SEVEN_DAY")

        if (!json3.isNullOrBlank()) {
            // The first element of the cached seven-day list is treated as today; a min of 12 and
            // a max of 20 show as 12/20°.
            val jsonArray = JsonUtils.parseToArrayList(json3, WeekWeather::class.java)!!
            rv.setTextViewText(R.id.tvFirstDayTerm, "${jsonArray[0].min}/${jsonArray[0].max}°")
        }

        if (!json1.isNullOrBlank()) {
            val element1 = JsonUtils.parseByGson(json1, AirNowBean::class.java)!!
            // Shows the category followed by the index in brackets, so an index of 56 renders as
            // category[56].
            rv.setTextViewText(R.id.tvAirQuality, "${element1.now.category}[${element1.now.aqi}]")
        }

        if (!json2.isNullOrBlank()) {
            val element2 =  JsonUtils.parseByGson(json2, WeatherNowBean::class.java)!!
            rv.setTextViewText(R.id.tvTerm, "${element2.now.temp}° ${element2.now.text}")

            rv.setImageViewResource(R.id.ivWeather, WeatherIconUtils.getIconRes(element2.now.icon))
            // A blank wind scale falls back to "1", so a direction with no scale still renders as
            // direction plus 1级.
            rv.setTextViewText(R.id.tvWindScale,
                "${element2.now.windDir}${if (element2.now.windScale.isNullOrBlank()) "1" else element2.now.windScale}级")
        }

        // Set on every pass, so the time shows the last render, which may come from cached data
        // rather than a finished fetch.
        rv.setTextViewText(R.id.tvRefresh, DateUtil.getNowTime() + "刷新")

        val intent: Intent = Intent(context, NowWeatherMidleWidgetProvider::class.java)
        intent.action = "appwidget.CLICK_MIDLE_REFRESH_ACTION"
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one broadcast PendingIntent across
        // renders. It targets this provider explicitly, so taps arrive in onReceive.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        rv.setOnClickPendingIntent(R.id.llRefresh, pendingIntent)


        //跳转到主页
        val clickIntent = Intent(context, Class.forName("garsaro.cn.jishiyu.SplashActivity"))
        // The activity is resolved by name at run time; Class.forName throws if it cannot be
        // loaded, which would end this render before updateAppWidget.
        val clickPendingIntent: PendingIntent =
            PendingIntent.getActivity(context, 0, clickIntent, PendingIntent.FLAG_IMMUTABLE)
        rv.setOnClickPendingIntent(R.id.rlRoot, clickPendingIntent)

        // The whole RemoteViews replaces the previous views of this single id.
        appWidgetManager.updateAppWidget(appWidgetId, rv)
    }



    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)

        // Removes the same flag as the delete branch of onReceive.
        SpUtils.remove("ADD_NOW_WEATHER_MIDLE_FLAG")
    }
}
