package garsaro.cn.jishiyu.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.renvavan.common.base.ActivityManager

class DateTimeChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        ActivityManager.instance.removeAllActivity()
        context!!.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
    }
}
