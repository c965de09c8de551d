/*
 * Drives a home-screen widget that shows a forecast grid. A custom create broadcast, the standard
 * update and any other unhandled broadcast all lead to updateAppWidget for each placed instance.
 * updateAppWidget posts a create-success event, records a created flag and the widget id, and then
 * has buildRemoteViews bind the grid to FiveDaysWeatherMidleWidgetService along with a shared
 * click template. Taps come back to this provider as JUMP_ACTIVITY broadcasts that open the splash
 * route. Deletion clears the created flag.
 */
package cn.renvavan.my.widget.fiveweathermidle

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.my.R
import cn.renvavan.my.widget.WidgetDataUtils
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Implementation of 五天天气预报组件
 */
class FiveDaysWeatherMidleWidgetProvider : AppWidgetProvider() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive first hands the standard widget actions to onUpdate and onDeleted, so
        // those callbacks run before any of the checks below.
        super.onReceive(context, intent)
        if (context == null || intent == null) {
            return
        }
        // This custom action refreshes every placed instance of this provider. The return keeps it
        // from falling through to the catch-all refresh at the end.
        if ("appwidget.CREATE_FIVE_DAYS_WIDGET_ACTION" == intent.action) {
            // to update widget
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appIds = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    FiveDaysWeatherMidleWidgetProvider::class.java
                )
            )
            for (appWidgetId in appIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
            return
        }

        // This action arrives when any grid row is tapped: the template set in buildRemoteViews is
        // merged with that row's empty fill-in intent.
        if ("JUMP_ACTIVITY" == intent.action) {
            //打开Activity
            ARouter.getInstance().build("/app/main/SplashActivity").navigation()
            return
        }
        // onDeleted, which super.onReceive has already called for this action, also removes the
        // flag.
        if (AppWidgetManager.ACTION_APPWIDGET_DELETED == intent.action) {
            SpUtils.remove("ADD_FIVE_DAYS__FLAG")
            return
        }
        // Any other action, including the standard update, refreshes all instances. For the update
        // action, onUpdate has already run through super.onReceive, so each instance is built
        // twice.
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appIds = appWidgetManager.getAppWidgetIds(
            ComponentName(
                context,
                FiveDaysWeatherMidleWidgetProvider::class.java
            )
        )
        for (appWidgetId in appIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }


    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        if (context == null || appWidgetManager == null) {
            return
        }
        appWidgetIds!!.forEach { appWidgetId ->
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        SpUtils.remove("ADD_FIVE_DAYS__FLAG")
    }

    /**
     * Runs once per widget id. With several instances, the event and flag are posted each time,
     * and the stored id ends up as the last id processed.
     */
    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        //通知创建小部件成功
        LiveDataBus.get().with("EVENT_WIDGET_CREATE_SUCCESS_FIVE")
            .postValue("")

        //设置已创建小部件
        SpUtils.put("ADD_FIVE_DAYS__FLAG", "1")

        val views = RemoteViews(context.packageName, R.layout.weather_midle_widget_provider_layout)
        //保存widget id
        SpUtils.put("WEATHER_MIDLE_APPWIDGETID", appWidgetId)

        buildRemoteViews(context, views, appWidgetManager, appWidgetId)
    }


    private fun buildRemoteViews(
        context: Context,
        views: RemoteViews,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // Fetches the forecast for the current city's code. The callback marks the grid's data as
        // changed, so the host queries the factory again, and the factory re-reads the cached
        // forecast.
        WidgetDataUtils.getWeather7Day(
            context,
            WeatherCityDataUtils.getCityLocationData().weather_city_code
        ) {
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gv)
        }

        //RemoteViews Service需要intent去启动
        val intent = Intent(context, FiveDaysWeatherMidleWidgetService::class.java)
        //设置适配器
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Putting the intent's own URI form into its data makes intents for different widget ids
        // compare unequal, since extras alone do not count in that comparison. Each instance is
        // then bound to its own factory.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.gv, intent)
        // empty_view is shown while the factory reports a count of zero, that is, while no
        // forecast is cached.
        views.setEmptyView(R.id.gv, R.id.empty_view)
        val clickIntent =
            Intent(context, FiveDaysWeatherMidleWidgetProvider::class.java)
        clickIntent.action = "JUMP_ACTIVITY"
        // Request code 0 plus FLAG_UPDATE_CURRENT means all instances share one click
        // PendingIntent. A collection's template must be mutable to take the items' fill-in intents.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        val pendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent, flags)
        views.setPendingIntentTemplate(R.id.gv, pendingIntent)
        // Pushes the layout and bindings. The row contents arrive separately through the service.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

}
