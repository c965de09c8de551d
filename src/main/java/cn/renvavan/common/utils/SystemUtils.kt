/*
 * Small lookups about the running app and device, plus app shutdown. getChannel and the channel
 * property read from AppHelper.mContext, while the other lookups use the context passed in.
 * Package details always come from PackageManager for the app's own package. exitApp hands
 * activity closing to ActivityManager before it ends the process.
 */
package cn.renvavan.common.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Process
import android.view.inputmethod.InputMethodManager
import cn.renvavan.common.base.ActivityManager

object SystemUtils {

    /**
     * Hides the soft keyboard if a view of the activity holds the focus.
     */
    fun colsePhoneKeyboard(activity: Activity) {
        // With no focused view there is no window token to hide the keyboard from, so the method
        // returns and does nothing.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The store channel, from the manifest meta-data UMENG_CHANNEL ("vivo", "oppo", "huawei",
     * "xiaomi", "yyb").
     */
    fun getChannel(): String? {
        val context = AppHelper.mContext
        // The GET_META_DATA flag makes info.metaData filled in. metaData is null when the manifest
        // has no meta-data, and the result is then null.
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("UMENG_CHANNEL")
    }

    /**
     * Renames the property's JVM getter to channel(), because a getter named getChannel() would
     * clash with the function of the same name.
     */
    @get:JvmName("channel")
    val channel: String?
        get() = getChannel()

    fun getVersionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    fun getVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    fun getPackageName(context: Context): String? = context.packageName

    fun isGpsServiceEnable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Closes every tracked activity, then ends the process.
     */
    fun exitApp() {
        ActivityManager.instance.removeAllActivity()
        Process.killProcess(Process.myPid())
    }
}
