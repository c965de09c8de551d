package cn.renvavan.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

object RuntimeSettingPage {

    /**
     * Opens the page where the user allows desktop shortcuts: MIUI's permission editor on Xiaomi,
     * the app's details page everywhere else (or when that editor is missing).
     */
    fun shorCutPermission(context: Context) {
        if ("Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) {
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                .putExtra("extra_pkgname", context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
                return
            } catch (e: ActivityNotFoundException) {
            }
        }
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
