/*
 * Keeps a stack of open activities so they can be finished one at a time or all together, and
 * looked up by class; BaseActivity pushes each activity in onCreate and removes it in onDestroy.
 * Every removal hides that activity's soft keyboard, finishes it, then drops it from the stack.
 */
package cn.renvavan.common.base

import android.app.Activity
import cn.renvavan.common.utils.SystemUtils
import java.util.Stack

/**
 * 页面管理类
 */
class ActivityManager {

    private val mActivities = Stack<Activity>()

    companion object {
        // The single shared instance is created on first access, without locking.
        val instance: ActivityManager by lazy(LazyThreadSafetyMode.NONE) {
            ActivityManager()
        }
    }

    /**
     * 入栈
     */
    fun addActivity(activity: Activity) {
        mActivities.add(activity)
    }

    /**
     * 出栈
     */
    fun removeActivity(activity: Activity) {
        SystemUtils.colsePhoneKeyboard(activity)
        activity.finish()
        mActivities.remove(activity)
    }

    /**
     * 全部出栈
     */
    fun removeAllActivity() {
        for (activity in mActivities) {
            SystemUtils.colsePhoneKeyboard(activity)
            activity.finish()
        }
        mActivities.clear()
    }

    /**
     * 检查是否存在
     */
    fun <T : Activity> hasActivity(tClass: Class<T>): Boolean {
        for (activity in mActivities) {
            if (tClass.name == activity.javaClass.name) {
                // The first entry with a matching class name decides the result, and it counts as
                // present unless it is both destroyed and finishing.
                return if (activity.isDestroyed && activity.isFinishing) {
                    false
                } else {
                    true
                }
            }
        }
        return false
    }
}
