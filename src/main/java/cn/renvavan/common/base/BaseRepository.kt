/*
 * Base class for repositories that run suspend API calls returning BaseResp and report the outcome
 * to a StateLiveData as a DataState tag on the response. executeReqWithFlow wraps the call in a
 * flow run on the IO dispatcher and posts a state as the flow starts, succeeds or fails. The first
 * executeResp sorts a finished response by its code and data, starts a token refresh on 940 and
 * drops the stored JWT on 950. reFreshToken sends the current JWT with OkGo over the private
 * OkHttp client. The second executeResp turns a response into a ResState and runs an optional
 * success or error block.
 */
package cn.renvavan.common.base

import android.util.Log
import cn.renvavan.common.bean.RefreshTokenData
import cn.renvavan.common.network.BaseResp
import cn.renvavan.common.network.DataState
import cn.renvavan.common.network.HeaderInterceptor
import cn.renvavan.common.network.ResState
import cn.renvavan.common.network.config.LocalCookieJar
import cn.renvavan.common.network.net.StateLiveData
import cn.renvavan.common.utils.AppHelper
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

open class BaseRepository {

    companion object {
        private const val TAG = "BaseRepository"
    }

    /**
     * Client for the token refresh request in this class, with 10 second limits on every phase, no
     * redirect following, cookies kept by LocalCookieJar, and request lines logged at BASIC level
     * through Log.e.
     */
    private val mOkClient: OkHttpClient =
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
                        Log.e("BaseRepository", "log: $message")
                    }
                })
                    .setLevel(HttpLoggingInterceptor.Level.BASIC)
            )
            .build()


    /**
     * onStart posts LOADING on an empty BaseResp before block runs; block's result then replaces
     * it, is tagged SUCCESS and posted, and collect posts that same object again.
     */
    suspend fun <T> executeReqWithFlow(block: suspend () -> BaseResp<T>,stateLiveData: StateLiveData<T>) {
        var baseResp = BaseResp<T>()
        // baseResp is captured by the flow body and every operator below, so each one posts
        // whichever object was assigned to it last.
        flow {
            baseResp = block()
            Log.d("BaseRepository", "executeReqWithFlow: $baseResp")
            baseResp.dataState = DataState.STATE_SUCCESS
            stateLiveData.postValue(baseResp)
            emit(baseResp)
        }.flowOn(Dispatchers.IO)
            .onStart {
                Log.d("BaseRepository", "executeReqWithFlow:onStart")
                baseResp.dataState = DataState.STATE_LOADING
                stateLiveData.postValue(baseResp)
            }.onEmpty {
                Log.d("BaseRepository", "executeReqWithFlow:onEmpty")
                baseResp.dataState = DataState.STATE_EMPTY
                stateLiveData.postValue(baseResp)
            }

            .catch {

                Log.d("BaseRepository", "executeReqWithFlow:code  ${baseResp.code}")
                it.printStackTrace()
                 baseResp.dataState = DataState.STATE_ERROR
                 baseResp.error = it
                stateLiveData.postValue(baseResp)
            }.collect {
                Log.d("BaseRepository", "executeReqWithFlow: collect")

                 stateLiveData.postValue(baseResp)

            }
    }



    /**
     * Example: code 200 with an empty list gives EMPTY, a non-empty list or any non-list data
     * gives SUCCESS, and null data gives EMPTY; 940 gives REFRESH_TOKEN, 950 gives LOGIN, and
     * other codes give FAILED.
     */
    suspend fun <T> executeResp(apiCall: suspend () -> BaseResp<T>, responseState: StateLiveData<T>) {
        var resp = BaseResp<T>()
        try {
            resp.dataState = DataState.STATE_LOADING
            resp = apiCall()
            if (resp.code == 200) {
                if (resp.data != null) {
                    if (resp.data is List<*>) {
                        if ((resp.data as List<*>).size == 0) {
                            resp.dataState = DataState.STATE_EMPTY
                        } else {
                            resp.dataState = DataState.STATE_SUCCESS
                        }
                    } else {
                        resp.dataState = DataState.STATE_SUCCESS
                    }
                } else {
                    resp.dataState = DataState.STATE_EMPTY
                }
            } else if (resp.code == 940) {
                resp.dataState = DataState.STATE_REFRESH_TOKEN
                // The refresh is asynchronous, so resp is posted before any new JWT is stored.
                reFreshToken()
            } else if (resp.code == 950) {
                resp.dataState = DataState.STATE_LOGIN
                ToastUtil.show("用户信息已失效,请重新登录")
                SpUtils.remove("KEY_JWT")
            } else {
                resp.dataState = DataState.STATE_FAILED
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            // If apiCall throws, resp is still the initial object, so the error state is posted on
            // an empty response.
            resp.dataState = DataState.STATE_ERROR
            resp.error = e
        } finally {
            // The finally block posts resp once on every path.
            responseState.postValue(resp)
        }
    }

    /**
     * Returns at once; the callback parses the body with Gson into RefreshTokenData, and only a
     * code 200 result stores the new JWT under KEY_JWT and opens the splash route through ARouter,
     * so a failed or non-200 reply leaves the stored JWT as it was.
     */
    private fun reFreshToken() {
        OkGo.post<String>("https://api.example/calendar/user/refresh/token") // 请求方式和请求url
            .tag(this)
            .client(mOkClient)
            .params("jwt", AppHelper.getJwt())
            .execute(object : StringCallback() {


                override fun onSuccess(response: Response<String>?) {
                    // 请求成功
                    var data = JsonUtils.parseByGson(response!!.body(), RefreshTokenData::class.java)
                    if (data != null && data.code == 200) {
                        SpUtils.put("KEY_JWT", data.data.jwt)

                        ARouter.getInstance()
                            .build("/app/main/SplashActivity") // 要拉活的Activity
                            .navigation()
                    }
                }
            })
    }

    /**
     * Any code other than 200 runs errorBlock and returns Error with an IOException carrying
     * resp.msg; code 200 runs successBlock and returns Success, so data must be non-null there.
     * coroutineScope makes both blocks finish, with any children they launch, before the result is
     * returned.
     */
    suspend fun <T : Any> executeResp(
        resp: BaseResp<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): ResState<T> {
        return coroutineScope {
            if (resp.code != 200) {
                Log.d("BaseRepository", "executeResp: error")
                errorBlock?.invoke(this)
                ResState.Error(IOException(resp.msg))

            } else {
                successBlock?.invoke(this)
                ResState.Success(resp.data!!)
            }
        }
    }

}
