/*
 * Retrofit interface for the weather warning endpoint, called from coroutines as a suspend
 * function.
 */
package cn.renvavan.weather.repo

import cn.renvavan.common.network.BaseResp
import cn.renvavan.weather.resp.WarningInfoData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WeatherApi {

    /**
     * Sends weatherCode as a form-encoded POST field; the wrapped data may be null.
     */
    @FormUrlEncoded
    @POST("/weather/info/warning")
    suspend fun infoWarning(@Field("weatherCode")weatherCode: String): BaseResp<WarningInfoData?>
}
