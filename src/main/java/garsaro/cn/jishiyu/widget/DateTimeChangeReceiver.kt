/*
 * Reacts to the broadcasts it is registered for. It first closes every activity that
 * ActivityManager tracks. Then it tells each of this app's widget providers to redraw by sending
 * it an APPWIDGET_UPDATE broadcast that carries all of its widget IDs.
 */
package garsaro.cn.jishiyu.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.renvavan.common.base.ActivityManager

class DateTimeChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        ActivityManager.instance.removeAllActivity()
        val manager = AppWidgetManager.getInstance(context!!)
        for (info in manager.installedProviders) {
            // The installed-provider list includes widgets from other apps, so only providers in
            // this package are updated.
            if (info.provider.packageName != context.packageName) continue
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(info.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, manager.getAppWidgetIds(info.provider)))
        }
    }
}
