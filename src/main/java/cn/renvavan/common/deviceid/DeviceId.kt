package cn.renvavan.common.deviceid

import android.content.Context
import android.provider.Settings

object DeviceId {

    /**
     * The device's ANDROID_ID, "" where there is none.
     */
    fun getAndroidID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
