/*
 * Switches an activity's window to draw under a transparent status bar and chooses dark or light
 * status-bar icons. fitSystemBar and lightStatusBar act on the activity passed in and do nothing
 * below API 23. setStatusBar acts on AppHelper.mActivity, branches on the API level and reads the
 * two fields. Each call writes systemUiVisibility, so the last call wins, except that
 * lightStatusBar keeps all the other bits.
 */
package cn.renvavan.common.support

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

import cn.renvavan.common.utils.AppHelper
import cn.renvavan.common.utils.ToastUtil

/**
 * 状态栏设计
 */
class StatusBar {

    /**
     * 是否使用Android系统theme背景，默认false
     */
    var useThemestatusBarColor = false
    /**
     * 是否黑色文字
     */
    var useStatusBarColor = true//是否使用状态栏文字和图标为暗色，如果状态栏白色 ，设置为true


    fun fitSystemBar(activity: Activity) {
        // API 23 is where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives dark icons, takes effect.
        if (Build.VERSION.SDK_INT < 23) {
            return
        }
        val window = activity.window
        val decorView = window.decorView

        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // A translucent status flag would keep the transparent statusBarColor set next from being
        // applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
    }

    fun lightStatusBar(
        activity: Activity,
        light: Boolean
    ) {
        if (Build.VERSION.SDK_INT < 23) {
            return
        }
        val window = activity.window
        val decorView = window.decorView
        var systemUi = decorView.systemUiVisibility
        systemUi = if (light) {
            systemUi or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only that one bit: with LAYOUT_STABLE and LIGHT_STATUS_BAR both set, the
            // result keeps LAYOUT_STABLE alone.
            systemUi and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = systemUi
    }


    /**
     * 设置沉浸式状态栏和黑色或者白色的字体色值
     */
    fun setStatusBar() {
        val version = Build.VERSION.SDK_INT

        if (version >= 21) { //android 版本5.0以上,可以设置状态栏颜色
            val decorView = AppHelper.mActivity.window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Both branches give a transparent bar, so this field does not change the outcome.
            if (useThemestatusBarColor) {
                AppHelper.mActivity.window.statusBarColor = AppHelper.mContext.resources.getColor(android.R.color.transparent)
            } else {
                AppHelper.mActivity.window.statusBarColor = Color.TRANSPARENT
            }
        } else if (version >= 19) {
            //SDK 19以上版本可以设置标题状态栏颜色，使用以下代码
            val window = AppHelper.mActivity.window
            val layoutParams = window.attributes
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        } else {
            ToastUtil.show("低于4.4的android系统版本不存在沉浸式状态栏")
        }

        if (version >= 23 && useStatusBarColor) {
            // Replaces the flags set above rather than adding to them, so LAYOUT_STABLE is dropped
            // here.
            AppHelper.mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}
