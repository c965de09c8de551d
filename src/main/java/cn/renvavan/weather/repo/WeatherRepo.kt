/*
 * Repository that runs WeatherApi calls through BaseRepository and reports results via
 * StateLiveData.
 */
package cn.renvavan.weather.repo

import cn.renvavan.common.base.BaseRepository
import cn.renvavan.common.network.net.StateLiveData
import cn.renvavan.weather.resp.WarningInfoData

class WeatherRepo(private val service: WeatherApi) : BaseRepository(){
    /**
     * Hands the API call as a lambda, with stateLiveData, to executeResp; callers read the outcome
     * from stateLiveData.
     */
    suspend fun infoWarning(weatherCode: String, stateLiveData: StateLiveData<WarningInfoData?>) {
        executeResp({
            service.infoWarning(weatherCode)
        }, stateLiveData)
    }
}
