package cn.renvavan.common.network

import cn.renvavan.common.network.config.LocalCookieJar
import cn.renvavan.common.support.Constants
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services of the app's back end. The base URL is Constants.BASE_URL, or the
 * local server when the system property app.server is set; it is read on each initRetrofit().
 */
class RetrofitManager private constructor(private val retrofit: Retrofit) {

    fun <T> getService(cls: Class<T>): T = retrofit.create(cls)

    companion object {

        // The app's cookies and request headers on every call.
        private val mOkClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .cookieJar(LocalCookieJar())
                .addInterceptor(HeaderInterceptor())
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
