/*
 * Renders a three-day weather forecast into every home-screen instance of this widget, and starts
 * a foreground service that it stops only when no instance is left. Each broadcast other than a
 * deletion redraws all instances through updateAppWidget. That method resets a flag in SpUtils,
 * posts a creation event and starts the service before it builds the views. The views are drawn
 * from the forecast cached under "WEATHER_SEVEN_DAY": once straight away, and again when
 * WidgetDataUtils calls back after its fetch.
 */
package cn.renvavan.my.widget.threedays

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
import cn.renvavan.my.R
import cn.renvavan.my.widget.WidgetDataUtils
import cn.renvavan.my.widget.fiveweathermidle.WeekWeather

class ThreeDaysWidgetProvider : AppWidgetProvider() {
    /**
     * Handles every broadcast itself and never passes it to the base class, so the branches below
     * decide what each action does.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action) {
            "android.appwidget.action.APPWIDGET_DELETED" -> {
                SpUtils.remove("ADD_THREE_DAYS__FLAG")
                // The service is shared by all instances, so it is stopped only when this provider
                // has no widget ids left.
                val remainingIds = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, ThreeDaysWidgetProvider::class.java))
                if (remainingIds.isEmpty()) {
                    context.stopService(Intent(context, ThreeDaysWidgetService::class.java))
                }
                return
            }
            else -> {
                // Any other action redraws every instance, not just the ids carried by the intent.
                // This includes the refresh tap's "appwidget.CLICK_REFRESH_ACTION" and the
                // system's update broadcast.
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val componentName = ComponentName(context, ThreeDaysWidgetProvider::class.java)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                for (appWidgetId in appWidgetIds) {
                    updateAppWidget(context, appWidgetManager, appWidgetId)
                }
            }
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        if (context == null || appWidgetManager == null) return
        // appWidgetIds must not be null here; the !! throws if it is.
        for (appWidgetId in appWidgetIds!!) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // This runs once per instance, so redrawing three widgets posts the event three times,
        // writes the flag three times and starts the service three times.
        LiveDataBus.get().with("EVENT_WIDGET_CREATE_SUCCESS_THREE")
            .postValue("")
        SpUtils.put("ADD_THREE_DAYS__FLAG", "0")
        // Its service keeps the widget refreshed while the network is up.
        ContextCompat.startForegroundService(context, Intent(context, ThreeDaysWidgetService::class.java))

        // A new RemoteViews is made for each instance, and both renders in buildRemoteViews write
        // into this same object.
        val otherRemoteView = RemoteViews(context.packageName, R.layout.three_days_weahter_widget_provider_layout)
        buildRemoteViews(context, otherRemoteView, appWidgetManager, appWidgetId)
    }

    private fun buildRemoteViews(
        context: Context,
        rv: RemoteViews,
        appWidgetManager: AppWidgetManager,
        widgetId: Int
    ) {
        // The views are built from the cached "WEATHER_SEVEN_DAY" JSON: now, and again when the
        // fetch has cached its answer.
        WidgetDataUtils.getWeather7Day(
            context,
            WeatherCityDataUtils.cityLocationData.weather_city_code
        ) {
            renderRemoteViews(context, rv, appWidgetManager, widgetId)
        }
        renderRemoteViews(context, rv, appWidgetManager, widgetId)
    }

    private fun renderRemoteViews(
        context: Context,
        rv: RemoteViews,
        appWidgetManager: AppWidgetManager,
        widgetId: Int
    ) {
        //刷新按鈕
        val intentRefresh: PendingIntent
        // Request code 0 with FLAG_UPDATE_CURRENT gives every instance the same PendingIntent. Its
        // broadcast lands in the else branch of onReceive and redraws all instances.
        val closeRefreshIntent = Intent(context, ThreeDaysWidgetProvider::class.java)
        closeRefreshIntent.action = "appwidget.CLICK_REFRESH_ACTION"
        intentRefresh = PendingIntent.getBroadcast(
            context,
            0,
            closeRefreshIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        rv.setOnClickPendingIntent(R.id.llRefresh, intentRefresh)
        //点击widget打开 SplashActivity
        val intent = Intent(context, Class.forName("garsaro.cn.jishiyu.SplashActivity"))
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        rv.setOnClickPendingIntent(R.id.rlRoot, pendingIntent)
        val json = SpUtils.getString("WEATHER_SEVEN_DAY")
        // With no cached forecast yet, only the click handlers are applied; the fetch's callback
        // draws the days.
        if (json.isNullOrBlank()) {
            appWidgetManager.updateAppWidget(widgetId, rv)
            return
        }
        // The cached list must hold at least three days, since indexes 0 to 2 are read below. Day
        // 0 fills both the header and the first row.
        val weeks = JsonUtils.parseToArrayList(json, WeekWeather::class.java)!!
        rv.setTextViewText(R.id.tv2, WeatherCityDataUtils.cityLocationData.city_name)
        // For a day with min 12 and max 20, the header reads "12/20°" and the rows below read
        // "12~20°".
        rv.setTextViewText(R.id.tvTerm, "${weeks[0].min}/${weeks[0].max}°")
        rv.setTextViewText(R.id.tvDayText, weeks[0].text)
        rv.setImageViewResource(
            R.id.ivWeather, WeatherIconUtils.getIconRes(
                weeks[0].icon
            )
        )
        rv.setTextViewText(R.id.tvTodayTerm, "${weeks[0].min}~${weeks[0].max}°")
        rv.setImageViewResource(R.id.iv1, WeatherIconUtils.getIconRes(weeks[0].icon))
        rv.setTextViewText(R.id.tvTomorrowTerm, "${weeks[1].min}~${weeks[1].max}°")
        rv.setImageViewResource(R.id.iv2, WeatherIconUtils.getIconRes(weeks[1].icon))

        rv.setTextViewText(R.id.tvNextTerm, "${weeks[2].min}~${weeks[2].max}°")
        rv.setImageViewResource(R.id.iv3, WeatherIconUtils.getIconRes(weeks[2].icon))

        // Shows the time of this render followed by the refresh label, so a repaint from the fetch
        // callback updates it.
        rv.setTextViewText(R.id.tvRefresh, "${DateUtil.getNowTime()}刷新")
        appWidgetManager.updateAppWidget(widgetId, rv)
    }
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // Clears the same flag as the deletion branch of onReceive, but unlike that branch it
        // leaves the service running.
        SpUtils.remove("ADD_THREE_DAYS__FLAG")
    }

}
