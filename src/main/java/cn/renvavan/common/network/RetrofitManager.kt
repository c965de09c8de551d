package cn.renvavan.common.network

import android.util.Log
import cn.renvavan.common.network.config.LocalCookieJar
import cn.renvavan.common.support.Constants
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services of the app's back end. The base URL is Constants.BASE_URL, or the
 * local server when the system property app.server is set; it is read on each initRetrofit().
 */
class RetrofitManager private constructor(private val retrofit: Retrofit) {

    fun <T> getService(cls: Class<T>): T = retrofit.create(cls)

    companion object {

        // Same client settings as BaseRepository's.
        private val mOkClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .callTimeout(10L, TimeUnit.SECONDS) // 整个请求的超时时间
                .connectTimeout(10L, TimeUnit.SECONDS) // 连接超时时间
                .readTimeout(10L, TimeUnit.SECONDS) // 读超时时间
                .writeTimeout(10L, TimeUnit.SECONDS) // 写超时时间
                .retryOnConnectionFailure(true) // 连接失败时自动重试
                .followRedirects(false) // 禁止自动重定向
                .cookieJar(LocalCookieJar()) // Cookies 管理
                .addInterceptor(HeaderInterceptor()) // 请求头拦截器
                .addInterceptor(
                    HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                        override fun log(message: String) {
                            Log.e("RetrofitManager", "log: $message")
                        }
                    })
                        .setLevel(HttpLoggingInterceptor.Level.BASIC)
                )
                .build()
        }

        // BaseResp.error is the app's own record of a failed call, never part of an answer. Leaving
        // Throwable fields out keeps Gson from opening java.lang's private fields, which a desktop
        // JVM (unlike Android) refuses.
        private val gson = GsonBuilder()
            .setExclusionStrategies(object : ExclusionStrategy {
                override fun shouldSkipField(f: FieldAttributes) = Throwable::class.java.isAssignableFrom(f.declaredClass)
                override fun shouldSkipClass(clazz: Class<*>) = false
            })
            .create()

        fun initRetrofit(): RetrofitManager =
            RetrofitManager(
                Retrofit.Builder()
                    .baseUrl(System.getProperty("app.server") ?: Constants.BASE_URL)
                    .client(mOkClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            )
    }
}
