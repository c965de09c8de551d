/*
 * Keeps a home-screen weather widget showing today and the next two days, refreshing it while a
 * network is available. onCreate makes the service foreground on API 26+ and listens for
 * connectivity changes. It uses a default-network callback on API 24+ and a connectivity broadcast
 * below that. A network arriving starts a repeating refresh loop, and losing it cancels the loop
 * through the shared intervalJob. Each refresh fetches a multi-day forecast for the stored city
 * and builds fresh RemoteViews for every ThreeDaysWidgetProvider instance; each onStartCommand
 * also triggers one refresh.
 */
package cn.renvavan.my.widget.threedays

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
import android.net.NetworkInfo
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import cn.renvavan.common.utils.DateUtil
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.common.utils.WeatherIconUtils
import cn.renvavan.my.R
import cn.renvavan.my.widget.WidgetDataUtils
import cn.renvavan.my.widget.fiveweathermidle.WeekWeather

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * LifecycleService supplies lifecycleScope, so every coroutine launched through it is cancelled
 * when the service is destroyed.
 */
class ThreeDaysWidgetService : LifecycleService() {
    val mainScope = MainScope()
    lateinit var connManager: ConnectivityManager
    var views: RemoteViews? = null

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The first start after onCreate refreshes directly on the calling thread; later starts
        // refresh on the IO dispatcher, where a handler discards any exception.
        if (isFirst) {
            isFirst = false
            updateRemoteOnce()
        } else {
            lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
            }) {
                updateRemoteOnce()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Non-null while the periodic loop exists; both network-lost paths cancel it and reset it to
     * null so the next available network can start a new loop.
     */
    private var intervalJob: Job? = null
    private fun updateRemote() {
        // Repeated onAvailable calls or connectivity broadcasts while a loop is running launch
        // nothing new.
        if (intervalJob != null) return
        intervalJob = lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->

        }) {
            // This runs until the job is cancelled on network loss, or until lifecycleScope is
            // cancelled when the service is destroyed. It waits between refreshes.
            while (isActive) {
                // Catching here keeps one failed refresh from ending the loop.
                try {
                    updateRemoteOnce()
                } catch (e: Exception) {
                }
                // 30 × 60 × 1000 = 1,800,000 ms, so refreshes are 30 minutes apart.
                delay(30 * 60 * 1000L)
            }
        }
    }

    private var isFirst = true
    override fun onCreate() {
        super.onCreate()
        // Reset on every creation so the first onStartCommand after a restart takes the
        // direct-refresh path.
        isFirst = true
        SpUtils.put("CLICK_CURRENT_TIME", DateUtil.getNowTime())
        // Below API 26 the service is not made foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val builder: Notification.Builder
            val context = applicationContext
            val WEATHER_NOTIFICATION_CHANNEL_NAME = "推送通知"
            // The channel id and the visible channel name are the same string.
            val WEATHER_NOTIFICATION_CHANNEL_ID = "推送通知"
            val notificationChannel =
                NotificationChannel(
                    WEATHER_NOTIFICATION_CHANNEL_ID,
                    WEATHER_NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW
                )
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
            builder =
                Notification.Builder(context, WEATHER_NOTIFICATION_CHANNEL_ID)
            val notification = builder.setContentTitle(this.getResources().getString(R.string.app_name))
                .setContentText("及时雨天气推送")
                .setSmallIcon(R.mipmap.icon_logo)
                .build()
            startForeground(1001 + 2000, notification)
        }
        // Must be assigned before any broadcast arrives, because netWorkStateReceiver reads
        // connManager.
        connManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The same SDK check in onDestroy decides which listener is unregistered, so the two
        // branches must stay in step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connManager.registerDefaultNetworkCallback(callback)
        } else {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(netWorkStateReceiver, intentFilter)
        }
    }


    /**
     * onAvailable can fire again when the default network changes; the guard in updateRemote keeps
     * this from stacking loops.
     */
    val callback = object : ConnectivityManager.NetworkCallback() {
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


    /**
     * The connectivity broadcast is sent on both connect and disconnect, so the receiver checks
     * the active network to choose between starting and stopping the loop.
     */
    val netWorkStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val activeNetwork: NetworkInfo? = connManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isAvailable) {
                updateRemote()
            } else {
                intervalJob?.cancel()
                intervalJob = null
            }
        }

    }

    /**
     * The city is read on every call, so a changed city takes effect at the next refresh; the
     * forecast list reaches updateWidget through the callback.
     */
    private fun updateRemoteOnce() {
        val weatherCityCode = WeatherCityDataUtils.getCityLocationData().weather_city_code
        WidgetDataUtils.getWeather7Day(this, weatherCityCode){
            updateWidget(it)
        }
    }

    /**
     * Expects at least three entries, indexed 0, 1, 2 for today, tomorrow and the day after. For
     * min 18 and max 26, the headline shows "18/26°" and the today row shows "18~26°".
     */
    private fun updateWidget(it: List<WeekWeather>) {
        views = RemoteViews(
        packageName,
        R.layout.three_days_weahter_widget_provider_layout
        )
        views!!.setTextViewText(R.id.tv2, WeatherCityDataUtils.getCityLocationData().city_name)
        views!!.setTextViewText(R.id.tvTerm, "${it[0].min}/${it[0].max}°")
        views!!.setTextViewText(R.id.tvDayText, it[0].text)
        views!!.setImageViewResource(R.id.ivWeather, WeatherIconUtils.getIconRes(it[0].icon))
        views!!.setTextViewText(R.id.tvTodayTerm, "${it[0].min}~${it[0].max}°")
        views!!.setImageViewResource(R.id.iv1, WeatherIconUtils.getIconRes(it[0].icon))
        views!!.setTextViewText(R.id.tvTomorrowTerm, "${it[1].min}~${it[1].max}°")
        views!!.setImageViewResource(R.id.iv2, WeatherIconUtils.getIconRes(it[1].icon))
        views!!.setTextViewText(R.id.tvNextTerm, "${it[2].min}~${it[2].max}°")
        views!!.setImageViewResource(R.id.iv3, WeatherIconUtils.getIconRes(it[2].icon))
        views!!.setTextViewText(R.id.tvRefresh, "${DateUtil.getNowTime()}刷新")
        // Click intents must be set before updateAppWidget so they are part of the pushed views.
        initEvent(views!!)
        val componentName =
            ComponentName(this@ThreeDaysWidgetService, ThreeDaysWidgetProvider::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(this@ThreeDaysWidgetService)
        // Updating by ComponentName replaces the views on every placed instance of the provider.
        appWidgetManager.updateAppWidget(componentName, views)
    }

    /**
     * The refresh button broadcasts a custom action to ThreeDaysWidgetProvider. Request code 0
     * with FLAG_UPDATE_CURRENT reuses the same PendingIntent on each refresh. The whole root opens
     * an activity whose class is resolved by name at runtime.
     */
    private fun initEvent(views: RemoteViews) {
        val actionIntent = Intent(this, ThreeDaysWidgetProvider::class.java)
        actionIntent.action = "appwidget.CLICK_REFRESH_ACTION"
        val flag: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getBroadcast(this, 0, actionIntent, flag)
        views.setOnClickPendingIntent(R.id.llRefresh, pendingIntent)
        // 点击整个小部件打开启动页
        val openActivity = 0
        val intent = Intent(this, Class.forName("garsaro.cn.jishiyu.SplashActivity"))
        val pendingActivityIntent =
            PendingIntent.getActivity(this, openActivity, intent, PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.rlRoot, pendingActivityIntent)
    }

    /**
     * The periodic loop needs no explicit cancel here because lifecycleScope ends with the
     * service.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connManager.unregisterNetworkCallback(callback)
        } else {
            unregisterReceiver(netWorkStateReceiver)
        }
    }
}
