/*
 * Declares the Retrofit endpoints for sending feedback and for reading or updating push options;
 * each one is a form-encoded POST with one string field that suspends until its BaseResp arrives.
 */
package cn.renvavan.my.repo

import cn.renvavan.common.bean.CommonSuccessData
import cn.renvavan.common.bean.CommonUpdateData
import cn.renvavan.common.network.BaseResp
import cn.renvavan.my.resp.OptionsInfoData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SetApi {

    @FormUrlEncoded
    @POST("/weather/feedback/submit")
    suspend fun feedback(@Field("feedbackInfo") feedbackInfo:String):BaseResp<CommonSuccessData>

    @FormUrlEncoded
    @POST("/weather/push/options/info")
    suspend fun optionsInfo(@Field("adCode") adCode:String):BaseResp<OptionsInfoData>

    /**
     * All push settings go in the single pushOptionsInfo string field, not as separate form
     * fields.
     */
    @FormUrlEncoded
    @POST("/weather/push/options/update")
    suspend fun optionsUpdate(@Field("pushOptionsInfo") pushOptionsInfo:String):BaseResp<CommonUpdateData>
}
