/*
 * Builds OkGo POST requests with a fixed set of headers, and tags each one with its own URL.
 * AppVersion reads AppHelper.mContext, a lateinit property, so AppHelper.init must run before the
 * first call or the access throws.
 */
package cn.renvavan.common.network

import cn.renvavan.common.support.Constants
import cn.renvavan.common.utils.AppHelper
import cn.renvavan.common.utils.SystemUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.request.PostRequest

object OkGoHeaders {

    /**
     * A POST to url carrying the app's identifying headers, ready for execute().
     */
    fun okgoHeaders(url: String): PostRequest<String> =
        OkGo.post<String>(url)
            .tag(url)
            .headers("Grape", Constants.MD5_HEAD)
            .headers("AppEnvironment", Constants.APP_ENVIRONMENT)
            .headers("ApiVersion", "1.0")
            .headers("AppVersion", SystemUtils.getVersionName(AppHelper.mContext))
            .headers("AppChannel", SystemUtils.channel)
            .headers("AppPlatform", "Android")
            .headers("AppProject", "JiShiYuWeather")
}
