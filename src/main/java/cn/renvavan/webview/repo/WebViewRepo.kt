/*
 * Sends a set of webview-related requests to the server through the injected WebViewApi. Each
 * method wraps one service call in a lambda and hands it, together with the caller's
 * StateLiveData, to executeResp inherited from BaseRepository. The methods return nothing, so the
 * caller sees any outcome only through the StateLiveData it passed in. The calls do not depend on
 * each other and share no state beyond the service.
 */
package cn.renvavan.webview.repo

import cn.renvavan.common.base.BaseRepository
import cn.renvavan.common.bean.CommonSuccessData
import cn.renvavan.common.bean.CommonUpdateData
import cn.renvavan.common.bean.IssueRewardData
import cn.renvavan.common.network.net.StateLiveData
import cn.renvavan.home.resp.InfoFestivalData
import cn.renvavan.webview.resp.ExchangeSuccessData
import cn.renvavan.webview.resp.ExtraRewardData
import cn.renvavan.webview.resp.NewRedData
import cn.renvavan.webview.resp.NewRedShowData
import cn.renvavan.webview.resp.SignRewardData

/**
 * The constructor supplies the service, so callers decide which WebViewApi implementation these
 * calls reach.
 */
class WebViewRepo constructor(private val service: WebViewApi) : BaseRepository() {

    suspend fun getSignReward(jwt: String, stateLiveData: StateLiveData<SignRewardData>) {
        executeResp(apiCall = {
            service.getSignReward(jwt)
        }, responseState = stateLiveData)
    }

    /**
     * The jwt and taskCode are forwarded unchanged, in the same order that issueReward uses
     * further down.
     */
    suspend fun updateTaskState(jwt: String, taskCode: String, stateLiveData: StateLiveData<CommonUpdateData>) {
        executeResp(apiCall = {
            service.updateTaskState(jwt, taskCode)
        }, responseState = stateLiveData)
    }

    suspend fun newRed(jwt: String, stateLiveData: StateLiveData<NewRedData>) {
        executeResp(apiCall = {
            service.newRed(jwt)
        }, responseState = stateLiveData)
    }

    suspend fun newRedShow(jwt: String, stateLiveData: StateLiveData<NewRedShowData>) {
        executeResp(apiCall = {
            service.newRedShow(jwt)
        }, responseState = stateLiveData)
    }

    /**
     * This is the only call here that sends no jwt, so it passes no user token from this layer.
     */
    suspend fun infoFestival(stateLiveData: StateLiveData<InfoFestivalData>) {
        executeResp(apiCall = {
            service.infoFestival()
        }, responseState = stateLiveData)
    }

    suspend fun exchange(jwt: String, stateLiveData: StateLiveData<ExchangeSuccessData>) {
        executeResp(apiCall = {
            service.exchange(jwt)
        }, responseState = stateLiveData)
    }

    suspend fun issueReward(jwt: String, taskCode: String, stateLiveData: StateLiveData<IssueRewardData>) {
        executeResp(apiCall = {
            service.issueReward(jwt, taskCode)
        }, responseState = stateLiveData)
    }

    /**
     * payAccount and payName pass through as given. The fourth argument is always the fixed
     * "weChatPay", so callers cannot choose another pay type through this method.
     */
    suspend fun bindingWechat(jwt: String, payAccount: String, payName: String, stateLiveData: StateLiveData<CommonSuccessData>) {
        executeResp(apiCall = {
            service.bindingWechat(jwt, payAccount, payName, "weChatPay")
        }, responseState = stateLiveData)
    }

    suspend fun extraReward(jwt: String, stateLiveData: StateLiveData<ExtraRewardData>) {
        executeResp(apiCall = {
            service.extraReward(jwt)
        }, responseState = stateLiveData)
    }
}
