/*
 * Retrofit service for the almanac screens. Four endpoints are form-encoded POSTs, and each sends
 * a single named field: the constellation, the current time as HH:mm, or a yyyy-MM-dd date.
 * smallTools is a plain GET with no parameters. Every call is a suspend function that returns its
 * data wrapped in BaseResp.
 */
package cn.renvavan.huangli.repo

import cn.renvavan.common.network.BaseResp
import cn.renvavan.huangli.resp.HuangLiSamllToolsData
import cn.renvavan.huangli.resp.JiuGongInfoData
import cn.renvavan.huangli.resp.TodayHexagramData
import cn.renvavan.huangli.resp.TodayJixiongData
import cn.renvavan.huangli.resp.XingZuoYunShiData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface HuangLiApi {

    /**
     * 星座运势 (今天的)
     */
    @FormUrlEncoded
    @POST("/calendar/almanac/xingZuo/yunShi")
    suspend fun xingZuoYunShi(@Field("constellation") constellation: String): BaseResp<XingZuoYunShiData>

    /**
     * 九宫 (nowTime: HH:mm)
     */
    @FormUrlEncoded
    @POST("/calendar/almanac/jiuGong/info")
    suspend fun jiuGongInfo(@Field("nowTime") nowTime: String): BaseResp<JiuGongInfoData>

    /**
     * 今日吉凶 (date: yyyy-MM-dd)
     */
    @FormUrlEncoded
    @POST("/calendar/almanac/today/jiXiong")
    suspend fun todayJixiong(@Field("date") date: String): BaseResp<TodayJixiongData>

    /**
     * 今日卦象 (date: yyyy-MM-dd)
     */
    @FormUrlEncoded
    @POST("/calendar/almanac/today/hexagram")
    suspend fun todayHexagram(@Field("date") date: String): BaseResp<TodayHexagramData>

    /**
     * 黄历的一些工具
     */
    @GET("/calendar/almanac/small/tools")
    suspend fun smallTools(): BaseResp<HuangLiSamllToolsData>
}
