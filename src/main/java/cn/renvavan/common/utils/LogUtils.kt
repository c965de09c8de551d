/*
 * Adds the caller's file name and line number to each message, then passes it to android.util.Log
 * under TAG. buildMessage walks the current thread's stack to find that caller.
 */
package cn.renvavan.common.utils

import android.util.Log
import java.util.Locale

object LogUtils {
    const val TAG = "jsy"

    /**
     * While this is false, every d, e and i call returns before any stack walk.
     */
    private const val DEBUG = false
    fun d(msg: String) {
        if (DEBUG) Log.d(TAG, buildMessage(msg))
    }

    fun d(tag: String?, msg: String) {
        if (DEBUG) Log.d(TAG, buildMessage(msg))
    }

    fun e(msg: String) {
        if (DEBUG) Log.e(TAG, buildMessage(msg))
    }

    fun e(tag: String?, msg: String) {
        if (DEBUG) Log.e(TAG, buildMessage(msg))
    }

    fun i(msg: String) {
        if (DEBUG) Log.i(TAG, buildMessage(msg))
    }

    fun i(tag: String?, msg: String) {
        if (DEBUG) Log.i(TAG, buildMessage(msg))
    }

    private fun buildMessage(msg: String): String {
        val caller = getTargetStackTraceElement()
        return String.format(
            Locale.US, "%s -->%s", "(" +
                    caller!!.fileName + ":" +
                    caller.lineNumber + ")", msg
        )
    }

    private fun getTargetStackTraceElement(): StackTraceElement? { // find the target invoked method
        var targetStackTrace: StackTraceElement? = null
        var shouldTrace = false
        // Frames are skipped until a LogUtils frame is seen, and the first later frame outside
        // LogUtils is taken as the caller; a call from MainActivity.onCreate therefore yields
        // "(MainActivity.kt:42) -->msg".
        for (stackTraceElement in Thread.currentThread().stackTrace) {
            val isLogMethod = stackTraceElement.className == LogUtils::class.java.name
            if (shouldTrace && !isLogMethod) {
                targetStackTrace = stackTraceElement
                break
            }
            shouldTrace = isLogMethod
        }
        return targetStackTrace
    }
}
