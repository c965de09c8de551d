/*
 * Declares Retrofit suspend endpoints for calendar festival info, task and sign-in rewards,
 * red-packet state, wallet exchange and cash-out binding. Each call returns a BaseResp wrapping a
 * typed payload. Every endpoint except infoFestival is a form-encoded POST carrying a jwt field,
 * so callers need a token before invoking those.
 */
package cn.renvavan.webview.repo

import cn.renvavan.common.bean.CommonSuccessData
import cn.renvavan.common.bean.CommonUpdateData
import cn.renvavan.common.bean.IssueRewardData
import cn.renvavan.common.network.BaseResp
import cn.renvavan.home.resp.InfoFestivalData
import cn.renvavan.webview.resp.ExchangeSuccessData
import cn.renvavan.webview.resp.ExtraRewardData
import cn.renvavan.webview.resp.NewRedData
import cn.renvavan.webview.resp.NewRedShowData
import cn.renvavan.webview.resp.SignRewardData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface WebViewApi {

    /**
     * This is the only GET and the only call sent without a jwt field.
     */
    @GET("/calendar/startUp/info/festival")
    suspend fun infoFestival(): BaseResp<InfoFestivalData>

    @FormUrlEncoded
    @POST("/calendar/task/issue/reward")
    suspend fun issueReward(
        @Field("jwt") jwt: String,
        @Field("taskCode") taskCode: String
    ): BaseResp<IssueRewardData>

    @FormUrlEncoded
    @POST("/calendar/task/issue/reward/newRed")
    suspend fun newRed(
        @Field("jwt") jwt: String
    ): BaseResp<NewRedData>

    /**
     * Posts to the user startup-info path and returns NewRedShowData.
     */
    @FormUrlEncoded
    @POST("/calendar/startUp/info/user")
    suspend fun newRedShow(
        @Field("jwt") jwt: String
    ): BaseResp<NewRedShowData>

    @FormUrlEncoded
    @POST("/calendar/task/update/state")
    suspend fun updateTaskState(
        @Field("jwt") jwt: String,
        @Field("taskCode") taskCode: String
    ): BaseResp<CommonUpdateData>

    @FormUrlEncoded
    @POST("/calendar/signIn/issue/reward")
    suspend fun getSignReward(
        @Field("jwt") jwt: String
    ): BaseResp<SignRewardData>

    @FormUrlEncoded
    @POST("/calendar/signIn/issue/extraReward")
    suspend fun extraReward(
        @Field("jwt") jwt: String
    ): BaseResp<ExtraRewardData>

    @FormUrlEncoded
    @POST("/calendar/wallet/exchange")
    suspend fun exchange(
        @Field("jwt") jwt: String
    ): BaseResp<ExchangeSuccessData>

    /**
     * Sends jwt with three payment fields; Retrofit form-encodes each value, so callers pass them
     * raw.
     */
    @FormUrlEncoded
    @POST("/calendar/cashOut/binding")
    suspend fun bindingWechat(
        @Field("jwt") jwt: String,
        @Field("payAccount") payAccount: String,
        @Field("payName") payName: String,
        @Field("payWay") payWay: String
    ): BaseResp<CommonSuccessData>

}
