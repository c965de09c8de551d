/*
 * Keeps a home-screen weather widget filled with the city name, the lunar date, the current
 * conditions, today's temperature range and air quality, and refreshes it while the device has a
 * network connection. onCreate makes the service a foreground service on API 26+ and listens for
 * connectivity changes, using callback on API 24+ and netWorkStateReceiver below that. Gaining a
 * network starts a thirty-minute loop through updateRemote, and losing it cancels intervalJob.
 * Every onStartCommand runs one extra refresh. updateRemoteOnce fills a single RemoteViews, and
 * each of its three data callbacks writes its own fields into that shared object and pushes the
 * whole widget again.
 */
package cn.renvavan.my.widget.nowmidle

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

import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.common.utils.WeatherIconUtils
import cn.renvavan.common.utils.calendar.LunarUtil
import cn.renvavan.my.R
import cn.renvavan.my.widget.WidgetDataUtils

import java.util.Calendar

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class NowWeatherMidleWidgetService : LifecycleService() {

    /**
     * Holds the periodic refresh loop. The network handlers cancel it and set it to null, and
     * updateRemote checks it so that repeated availability events never run two loops at once.
     */
    private var intervalJob: Job? = null
    /**
     * Assigned in onCreate before any listener is registered; onReceive and onDestroy read it and
     * so depend on onCreate having run first.
     */
    lateinit var connManager: ConnectivityManager

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    private fun updateRemote() {
        if (intervalJob?.isActive == true) {
            return
        }
        // Errors from an update are swallowed so a failed fetch does not crash the service. The
        // loop calls updateRemoteOnce, waiting between calls, until the job is cancelled.
        intervalJob = lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            while (isActive) {
                try {
                    updateRemoteOnce()
                } catch (e: Exception) {
                }
                // 30 * 60 * 1000 = 1,800,000 ms, so the widget refreshes every thirty minutes.
                // delay is also where a cancel from onLost or the receiver ends the loop.
                delay(30 * 60 * 1000L)
            }
        }
    }

    /**
     * Only the first onStartCommand after creation refreshes directly on the calling thread; later
     * calls hand the work to an IO coroutine.
     */
    private var isFirst = true
    override fun onCreate() {
        super.onCreate()
        isFirst = true
        // From API 26 the service posts a low-importance notification on its own channel and
        // enters the foreground with notification id 1001.
        if (Build.VERSION.SDK_INT >= 26) {
            //设置service为前台服务
            //将服务设置为前台服务要求必须要有一个通知栏消息
            val NOTIFICATION_CHANNEL_ID = "推送通知"
            val nc = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "推送通知",
                NotificationManager.IMPORTANCE_LOW
            )
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(nc)
            val notificationBuilder = Notification.Builder(
                applicationContext
                , NOTIFICATION_CHANNEL_ID
            )
            val notification = notificationBuilder.setContentTitle("")
                .setContentText("").setSmallIcon(R.mipmap.icon_logo).build()
            startForeground(1001, notification)
        }

        connManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // onDestroy repeats this same API 24 split, so it always unregisters whichever listener
        // was registered here.
        if (Build.VERSION.SDK_INT >= 24) {
            connManager.registerDefaultNetworkCallback(callback)
        } else {
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            registerReceiver(netWorkStateReceiver, intentFilter)
        }
    }

    val netWorkStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // 获取当前网络信息
            val netWorkInfo = connManager.activeNetworkInfo
            // An available network starts the loop; otherwise any running loop is stopped and
            // cleared, so the next connection can start a new one.
            if (netWorkInfo != null && netWorkInfo.isAvailable) {
                // 网络已连接，更新操作
                updateRemote()
            } else {
                intervalJob?.cancel()
                intervalJob = null
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (isFirst) {
            isFirst = false
            updateRemoteOnce()
        } else {
            lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
                updateRemoteOnce()
            }
        }
        // The return value comes from LifecycleService, so the restart behaviour is whatever the
        // superclass chooses.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Builds a fresh RemoteViews and sets the city and lunar date straight away. It then asks
     * WidgetDataUtils for three data sets, and each callback adds its own fields and pushes the
     * widget again. Finally it attaches the click actions to the same RemoteViews.
     */
    private fun updateRemoteOnce() {
        val weather_city_code = WeatherCityDataUtils.cityLocationData.weather_city_code

        val cn = ComponentName(this, NowWeatherMidleWidgetProvider::class.java)
        val remoteViews: RemoteViews =
            RemoteViews(packageName, R.layout.now_midle_weather_widget_provice_layout)

        val instance = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so March gives 2 and is passed to LunarUtil as 3.
        val lunar = LunarUtil.getLunar(
            instance.get(Calendar.YEAR),
            instance.get(Calendar.MONTH) + 1,
            instance.get(Calendar.DATE)
        )

        remoteViews.setTextViewText(
            R.id.tvLocation,
            WeatherCityDataUtils.cityLocationData.city_name
        )
        // A lunar month string of "一月" is shown as "正月". The month string is followed directly by
        // the lunar day string.
        remoteViews.setTextViewText(
            R.id.tv2, "${
                if (lunar.lunarMonthStr.equals("一月")) {
                    "正月"
                } else {
                    lunar.lunarMonthStr
                }
            }${lunar.lunarDayStr}"
        )

        WidgetDataUtils.getWeather7Day(this, weather_city_code) {
            remoteViews.setTextViewText(
                R.id.tvFirstDayTerm, "${it.get(0).min}/${it.get(0).max}°"
            )
            val appWidgetManager = AppWidgetManager.getInstance(this)  //更新视图
            appWidgetManager.updateAppWidget(cn, remoteViews)
        }

        WidgetDataUtils.getWeatherNow(this, weather_city_code) {

            remoteViews.setTextViewText(
                R.id.tvTerm,
                it.now.temp + "° ${it.now.text}"
            )
            remoteViews.setImageViewResource(
                R.id.ivWeather,
                WeatherIconUtils.getIconRes(it.now.icon)
            )
            remoteViews.setTextViewText(
                R.id.tvWindScale,
                it.now.windDir + "${it.now.windScale.takeUnless { it.isNullOrBlank() } ?: "1"}级"
            )
            val appWidgetManager = AppWidgetManager.getInstance(this)  //更新视图
            appWidgetManager.updateAppWidget(cn, remoteViews)
        }
        WidgetDataUtils.getAirNowData(this, weather_city_code) {

            remoteViews.setTextViewText(
                R.id.tvAirQuality,
                "${it.now.category}[${it.now.aqi}]"
            )

            val appWidgetManager = AppWidgetManager.getInstance(this)  //更新视图
            appWidgetManager.updateAppWidget(cn, remoteViews)

        }

        // 绑定刷新 Action
        val intent3 = Intent(this, NowWeatherMidleWidgetProvider::class.java)
        // Tapping llRefresh sends a broadcast with this action to NowWeatherMidleWidgetProvider,
        // using request code 0 and an immutable PendingIntent.
        intent3.action = "appwidget.CLICK_MIDLE_REFRESH_ACTION"
        val pendingIntentA =
            PendingIntent.getBroadcast(this, 0, intent3, PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.llRefresh, pendingIntentA)

        // The launch activity is looked up by name at runtime, and Class.forName throws
        // ClassNotFoundException if no class has that name. Inside the loop, that exception is
        // caught by the surrounding try.
        val pi = Class.forName("garsaro.cn.jishiyu.SplashActivity")
        val p2PendingIntent =
            PendingIntent.getActivity(this, 0, Intent(this, pi), PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(
            R.id.rlRoot, p2PendingIntent
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= 24) {
            connManager.unregisterNetworkCallback(callback)
        } else {
            unregisterReceiver(netWorkStateReceiver)
        }
    }

    /**
     * On API 24+ this listener does what netWorkStateReceiver does: onAvailable starts the loop
     * through updateRemote, and onLost cancels and clears intervalJob.
     */
    val callback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            updateRemote()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            intervalJob?.cancel()
            intervalJob = null
        }
    }


}
