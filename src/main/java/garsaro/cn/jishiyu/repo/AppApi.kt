/*
 * Declares the Retrofit endpoints used at app startup. Two form-encoded POST calls send a push
 * token or device details as string fields, and a GET fetches startup screen data. Each call
 * suspends and returns its body wrapped in BaseResp.
 */
package garsaro.cn.jishiyu.repo

import cn.renvavan.common.bean.CommonSuccessData
import cn.renvavan.common.bean.LuncherData
import cn.renvavan.common.network.BaseResp
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit generates the implementation. Every form field must be a non-null String, and the field
 * names must match what the server reads.
 */
interface AppApi {

    /**
     * 推送
     */
    @FormUrlEncoded
    @POST("/weather/startUp/handle/push/token")
    suspend fun pushToken(
        @Field("deviceToken") deviceToken: String,
        @Field("pushChannel") pushChannel: String,
        @Field("action") action: String,
        @Field("adCode") adCode: String,
    ): BaseResp<CommonSuccessData>

    /**
     * 上报设备信息
     */
    @FormUrlEncoded
    @POST("/weather/startUp/add/device/info")
    suspend fun getDeviceInfo(
        @Field("jwt") jwt: String,
        @Field("umengId") umengId: String,
        @Field("umengToken") umengToken: String,
        @Field("fontSize") fontSize: String,
    ): BaseResp<CommonSuccessData>

    /**
     * APP启屏
     */
    @GET("/weather/startUp/info")
    suspend fun luncherData(): BaseResp<LuncherData>
}
