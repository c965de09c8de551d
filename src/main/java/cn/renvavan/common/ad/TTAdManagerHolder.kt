/*
 * Wraps the ad SDK's one-time setup: init() passes a fixed configuration to TTAdSdk.init and
 * reports back through Callback, while get() hands out the SDK's manager. The sInit flag lets only
 * the first init call reach the SDK. Later calls return without invoking their callback.
 * updateData can run afterwards to push a personalization setting as a JSON data string.
 */
package cn.renvavan.common.ad

import android.content.Context

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

import org.json.JSONArray
import org.json.JSONObject

/**
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 */
object TTAdManagerHolder {
    private const val TAG = "TTAdManagerHolder"
    /**
     * Set right after the init request is issued, before success or failure is known, and never
     * reset.
     */
    private var sInit = false

    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }

    //广告sdk的初始化操作
    fun init(context: Context, callback: Callback) {
        doInit(context, callback)
    }

    //广告sdk的初始化操作，只执行一次
    private fun doInit(context: Context, callback: Callback) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context), object : TTAdSdk.InitCallback {
                override fun success() {
                    callback.onFinish()
                }

                // Failure also calls onFinish, so the caller goes on the same way whether or not
                // the SDK started.
                override fun fail(code: Int, msg: String) {
                    callback.onFinish()
                }

            })
            sInit = true
        }
    }

    private fun buildConfig(context: Context): TTAdConfig {
        return TTAdConfig.Builder()
            .appId("YOUR_APP_ID")
            .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
            .directDownloadNetworkType(
                4,
                5,
                6
            ) //允许直接下载的网络状态集合
            .supportMultiProcess(false) //是否支持多进程
            .needClearTaskReset()
            .build()
    }

    fun updateData(personalTypeValue: String) {
        TTAdSdk.updateAdConfig(
            TTAdConfig.Builder().data(getData(personalTypeValue))
                .build()
        )
    }

    /**
     * For example, "1" becomes [{"name":"personal_ads_type","value":"1"}]; if building the JSON
     * throws, the empty string is returned instead.
     */
    private fun getData(personalTypeValue: String): String {
        try {
            val array = JSONArray()
            val obj1 = JSONObject()
            obj1.put("name", "personal_ads_type")
            obj1.put(
                "value",
                personalTypeValue
            )
            array.put(obj1)
            return array.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 初始化完成的回调
     */
    interface Callback {
        fun onFinish()
    }
}
