/*
 * Keeps the small current-weather home-screen widget refreshed from a service. onCreate shows a
 * low-importance foreground notification on API 26+ and starts watching connectivity, through a
 * default network callback on API 24+ or a CONNECTIVITY_ACTION receiver on older versions. When a
 * network becomes available, updateRemote starts one coroutine that refreshes the widget every 30
 * minutes; losing the network cancels that coroutine and clears intervalJob so a later
 * availability can start a fresh one. Each start command also triggers a single refresh.
 */
package cn.renvavan.my.widget.nowsmall

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import cn.renvavan.common.utils.WeatherCityDataUtils.cityLocationData
import cn.renvavan.common.utils.WeatherIconUtils
import cn.renvavan.my.R
import cn.renvavan.my.widget.WidgetDataUtils.getAirNowData
import cn.renvavan.my.widget.WidgetDataUtils.getWeather7Day
import cn.renvavan.my.widget.WidgetDataUtils.getWeatherNow

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * <pre>
 *     desc   : 当前天气小组件自动更新
 * </pre>
 */
class NowWeatherSmallWidgetService : LifecycleService() {
    /**
     * Assigned in onCreate; the pre-24 receiver reads it, so that receiver depends on onCreate
     * having run first.
     */
    lateinit var connManager: ConnectivityManager
    /**
     * Non-null means a refresh loop is running. updateRemote and the loss handlers rely on this to
     * keep at most one loop alive.
     */
    private var intervalJob: Job? = null
    /**
     * Reset to true in onCreate and cleared by the first onStartCommand, so only that first
     * command refreshes on the calling thread.
     */
    private var isFirst = true

    /**
     * Binding is not offered. LifecycleService still gets the bind event before null is returned.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    private fun updateRemote() {
        // Repeated availability events arrive here while a loop already runs; returning keeps them
        // from starting duplicate loops.
        if (intervalJob != null) {
            return
        }
        // The empty handler absorbs uncaught coroutine failures so they do not crash the process.
        intervalJob = lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->

        }) {
            // The loop stops only when intervalJob is cancelled on network loss or when
            // lifecycleScope is cancelled as the service is destroyed. It waits between refreshes.
            while (isActive) {
                try {
                    // The first refresh runs immediately, before any wait. The surrounding catch
                    // lets one failed refresh pass without ending the loop.
                    updateRemoteOnce()
                } catch (e: Exception) {
                }
                // 30 * 60 * 1000L is 1,800,000 ms, which is 30 minutes.
                delay(30 * 60 * 1000L)
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
        isFirst = true
        if (Build.VERSION.SDK_INT >= 26) {
            //适配8.0及以上 显示notification
            val context = applicationContext
            // The channel id and name share one string, and the Builder below must use the same
            // id. IMPORTANCE_LOW keeps the notification silent.
            val channel = NotificationChannel("推送通知", "推送通知", NotificationManager.IMPORTANCE_LOW)
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            val notification = Notification.Builder(context, "推送通知")
                    .setContentTitle(resources.getString(R.string.app_name))
                    .setContentText(context.packageName)
                    .setSmallIcon(R.mipmap.icon_logo)
                    .build()
            // On API 26+ the service runs in the foreground under notification id 1002.
            startForeground(1002, notification)
        }

        connManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= 24) {
            connManager.registerDefaultNetworkCallback(callback)
        } else {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(netWorkStateReceiver, intentFilter)
        }
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Later starts run the refresh on Dispatchers.IO inside lifecycleScope, so that work is
        // cancelled when the service is destroyed.
        if (isFirst) {
            isFirst = false
            updateRemoteOnce()
        } else {
            lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
                updateRemoteOnce()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * One RemoteViews instance is shared by all three callbacks. Each updateAppWidget call pushes
     * every field set so far, so the widget fills in as the results arrive.
     */
    private fun updateRemoteOnce() {
        val weatherCityCode = cityLocationData.weather_city_code
        val thisWidget = ComponentName(this, NowWeatherSmallWidgetProvider::class.java)
        val remoteViews = RemoteViews(packageName, R.layout.now_small_weather_widget_provider_layout)

        remoteViews.setTextViewText(R.id.tvLocation, cityLocationData.city_name)
        getWeather7Day(this, weatherCityCode) {
            // Only the first forecast entry is shown, as today. For example, min 12 and max 20
            // display as "12~20°".
            remoteViews.setTextViewText(R.id.tvFirstDayText, "今天:${it[0].text}")
            remoteViews.setTextViewText(R.id.tvFirstDayTerm, "${it[0].min}~${it[0].max}°")
            val appWidgetManager = AppWidgetManager.getInstance(this)
            appWidgetManager.updateAppWidget(thisWidget, remoteViews)
        }
        getWeatherNow(this, weatherCityCode) {
            remoteViews.setTextViewText(R.id.tvTerm, "${it.now.temp}°")
            remoteViews.setTextViewText(R.id.tvDayText, it.now.text)
            remoteViews.setImageViewResource(R.id.ivWeather, WeatherIconUtils.getIconRes(it.now.icon))
            val appWidgetManager = AppWidgetManager.getInstance(this)
            appWidgetManager.updateAppWidget(thisWidget, remoteViews)
        }
        getAirNowData(this, weatherCityCode) {
            remoteViews.setTextViewText(R.id.tvAieQuality, it.now.category)
            // The AQI picks a text colour by band. For example, 75 falls in 51..100 and uses
            // color_F6C545. Values above 300, or below 0, fall to the last colour.
            when (it.now.aqi.toInt()) {
                in 0..50 -> {
                    remoteViews.setTextColor(R.id.tvAieQuality, this.resources.getColor(R.color.color_69B68A))
                }
                in 51..100 -> {
                    remoteViews.setTextColor(R.id.tvAieQuality, this.resources.getColor(R.color.color_F6C545))
                }
                in 101..150 -> {
                    remoteViews.setTextColor(R.id.tvAieQuality, this.resources.getColor(R.color.color_F09E3A))
                }
                in 151..200 -> {
                    remoteViews.setTextColor(R.id.tvAieQuality, this.resources.getColor(R.color.color_DC6559))
                }
                in 201..300 -> {
                    remoteViews.setTextColor(R.id.tvAieQuality, this.resources.getColor(R.color.color_935AAB))
                }
                else -> {
                    remoteViews.setTextColor(R.id.tvAieQuality, this.resources.getColor(R.color.color_922C6B))
                }
            }
            val appWidgetManager = AppWidgetManager.getInstance(this)
            appWidgetManager.updateAppWidget(thisWidget, remoteViews)
        }
        // The activity class is looked up by name at runtime. If no such class exists,
        // Class.forName throws ClassNotFoundException.
        val clazz = Class.forName("garsaro.cn.jishiyu.SplashActivity")
        val pendingIntent: PendingIntent = Intent(this, clazz).let { intent ->
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        }
        // Tapping the widget root opens that activity, using request code 0 and an immutable
        // PendingIntent.
        remoteViews.setOnClickPendingIntent(R.id.rlRoot, pendingIntent)
    }

    /**
     * This receiver is used only below API 24. A missing or unavailable active network counts as a
     * loss and stops the refresh loop.
     */
    val netWorkStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val activeNetworkInfo = connManager.activeNetworkInfo
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable) {
                //停止刷新
                intervalJob?.cancel()
                intervalJob = null
            } else {
                updateRemote()
            }
        }
    }
    val callback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            updateRemote()
        }

        // Clearing intervalJob after cancelling it lets the next onAvailable pass the guard in
        // updateRemote.
        override fun onLost(network: Network) {
            super.onLost(network)
            intervalJob?.cancel()
            intervalJob = null
        }
    }

    /**
     * The same API check as in onCreate decides which listener to unregister. The refresh loop
     * itself ends when lifecycleScope is cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= 24) {
            connManager.unregisterNetworkCallback(callback)
        } else {
            unregisterReceiver(netWorkStateReceiver)
        }
    }
}
