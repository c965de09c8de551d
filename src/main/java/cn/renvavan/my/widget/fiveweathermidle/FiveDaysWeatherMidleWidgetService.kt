/*
 * Gives each bound grid a factory built from the application context and the binding intent, which
 * has to be non-null.
 */
package cn.renvavan.my.widget.fiveweathermidle

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * 天气预报组件数据适配器
 */
class FiveDaysWeatherMidleWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): FiveDaysWeatherRemoteViewsFactory {
        return FiveDaysWeatherRemoteViewsFactory(applicationContext, intent!!)
    }
}
