/*
 * Passes each SetApi request to BaseRepository.executeResp as a lambda, together with the caller's
 * StateLiveData. The lambda holds off the network call until executeResp invokes it, and each
 * method returns whatever executeResp returns.
 */
package cn.renvavan.my.repo

import cn.renvavan.common.base.BaseRepository
import cn.renvavan.common.bean.CommonSuccessData
import cn.renvavan.common.bean.CommonUpdateData
import cn.renvavan.common.network.net.StateLiveData
import cn.renvavan.my.resp.OptionsInfoData

/**
 * The SetApi instance comes from outside, so any implementation of the interface can be used.
 */
class SetRepo(private val service: SetApi) : BaseRepository() {

    suspend fun feedback(feedbackInfo: String, stateLiveData: StateLiveData<CommonSuccessData>) =
        executeResp({ service.feedback(feedbackInfo) }, stateLiveData)

    suspend fun optionsInfo(adCode: String, stateLiveData: StateLiveData<OptionsInfoData>) =
        executeResp({ service.optionsInfo(adCode) }, stateLiveData)

    suspend fun optionsUpdate(pushOptionsInfo: String, stateLiveData: StateLiveData<CommonUpdateData>) =
        executeResp({ service.optionsUpdate(pushOptionsInfo) }, stateLiveData)

}
