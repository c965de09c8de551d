package cn.renvavan.common.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * The application context and the activity in front, for code that has neither at hand. init()
 * runs once, from the Application, before any screen opens.
 */
object AppHelper {
    lateinit var mContext: Context

    /**
     * The activity most recently created or resumed.
     */
    lateinit var mActivity: Activity

    fun init(application: Application) {
        mContext = application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                mActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                mActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * The stored login token, "" when there is none.
     */
    fun getJwt(): String = SpUtils.getString("KEY_JWT", "") ?: ""

    @get:JvmName("jwt")
    val jwt: String
        get() = getJwt()

    fun getUserId(): String? = SpUtils.getString("KEY_USER_ID")

    /**
     * The area code of the located city (row id 1 of HotCityTable), "" before the first location.
     */
    fun getLocationAdCode(): String = WeatherCityDataUtils.getCityLocationData()?.city_code ?: ""
}
