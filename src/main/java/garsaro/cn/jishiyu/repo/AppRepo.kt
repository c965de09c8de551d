/*
 * Wraps each AppApi call for callers that observe results through StateLiveData. Every method
 * hands executeResp from BaseRepository a lambda that calls the matching endpoint, together with
 * the caller's StateLiveData.
 */
package garsaro.cn.jishiyu.repo

import cn.renvavan.common.base.BaseRepository
import cn.renvavan.common.bean.CommonSuccessData
import cn.renvavan.common.bean.LuncherData
import cn.renvavan.common.network.net.StateLiveData

class AppRepo(private val service: AppApi) : BaseRepository() {

    suspend fun pushToken(
        deviceToken: String,
        pushChannel: String,
        action: String,
        adCode: String,
        stateLiveData: StateLiveData<CommonSuccessData>
    ) {
        // The request is wrapped in a lambda so that executeResp decides when it runs. Arguments
        // pass through in the order AppApi declares them.
        executeResp({ service.pushToken(deviceToken, pushChannel, action, adCode) }, stateLiveData)
    }

    suspend fun getDeviceInfo(
        jwt: String,
        umengId: String,
        umengToken: String,
        fontSize: String,
        stateLiveData: StateLiveData<CommonSuccessData>
    ) {
        executeResp({ service.getDeviceInfo(jwt, umengId, umengToken, fontSize) }, stateLiveData)
    }

    suspend fun luncherData(stateLiveData: StateLiveData<LuncherData>) {
        executeResp({ service.luncherData() }, stateLiveData)
    }
}
