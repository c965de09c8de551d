/*
 * Maps the MIUI app-op state for this app onto the four private result codes. check finds
 * checkOpNoThrow by reflection and calls it with the op number, the app's uid and its package
 * name. Any exception on that path gives PERMISSION_UNKNOWN, for example a missing method or a
 * result that is not an Int.
 */
package cn.renvavan.common.utils

import android.app.AppOpsManager
import android.content.Context
import android.os.Build

/**
 * Whether the launcher lets the app add shortcuts and widgets. Only MIUI reports it, through its
 * app-op 10017; elsewhere the answer is PERMISSION_UNKNOWN.
 */
object ShortcutPermission {
    private const val PERMISSION_GRANTED = 0
    private const val PERMISSION_DENIED = -1
    private const val PERMISSION_ASK = 1
    private const val PERMISSION_UNKNOWN = 2

    private const val OP_INSTALL_SHORTCUT = 10017

    fun check(context: Context): Int {
        if (!"Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) {
            return PERMISSION_UNKNOWN
        }
        return try {
            val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            // MODE_ALLOWED gives 0 and MODE_IGNORED gives -1. Every other mode, such as
            // MODE_ERRORED or MODE_DEFAULT, gives 1.
            when (method.invoke(ops, OP_INSTALL_SHORTCUT, context.applicationInfo.uid, context.packageName) as Int) {
                AppOpsManager.MODE_ALLOWED -> PERMISSION_GRANTED
                AppOpsManager.MODE_IGNORED -> PERMISSION_DENIED
                else -> PERMISSION_ASK
            }
        } catch (e: Exception) {
            PERMISSION_UNKNOWN
        }
    }
}
