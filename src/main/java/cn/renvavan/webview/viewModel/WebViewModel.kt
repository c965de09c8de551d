/*
 * Sends web-page actions such as rewards, exchange, WeChat binding, task-state updates and sign-in
 * rewards to WebViewRepo, each on its own coroutine in viewModelScope. Every call except
 * infoFestival reads AppHelper.jwt inside the coroutine and passes it to the repo, along with any
 * arguments and one StateLiveData field. Callers observe that field rather than a return value, so
 * results from different calls can arrive in any order. These coroutines are cancelled when the
 * ViewModel is cleared.
 */
package cn.renvavan.webview.viewModel

import androidx.lifecycle.viewModelScope

import cn.renvavan.common.base.BaseViewModel
import cn.renvavan.common.bean.CommonSuccessData
import cn.renvavan.common.bean.CommonUpdateData
import cn.renvavan.common.bean.IssueRewardData
import cn.renvavan.common.network.net.StateLiveData
import cn.renvavan.common.utils.AppHelper
import cn.renvavan.home.resp.InfoFestivalData
import cn.renvavan.webview.repo.WebViewRepo
import cn.renvavan.webview.resp.ExchangeSuccessData
import cn.renvavan.webview.resp.ExtraRewardData
import cn.renvavan.webview.resp.NewRedData
import cn.renvavan.webview.resp.NewRedShowData
import cn.renvavan.webview.resp.SignRewardData

import kotlinx.coroutines.launch

class WebViewModel(private val repo: WebViewRepo) : BaseViewModel() {

    /**
     * Each StateLiveData field is given to exactly one method, so observers see only that
     * request's outcome, and repeated calls reuse the same field.
     */
    val extraRewardLiveData = StateLiveData<ExtraRewardData>()

    val issueRewardLiveData = StateLiveData<IssueRewardData>()

    val commonSuccessLiveData = StateLiveData<CommonSuccessData>()

    val exchangeSuccessLiveData = StateLiveData<ExchangeSuccessData>()

    val newRedDataLiveData = StateLiveData<NewRedData>()

    val newRedShowLiveData = StateLiveData<NewRedShowData>()

    val infoFestivalLiveData = StateLiveData<InfoFestivalData>()

    val updateTaskStateLiveData = StateLiveData<CommonUpdateData>()

    val signRewardDataLiveData = StateLiveData<SignRewardData>()

    /**
     * 额外奖励
     */
    fun extraReward() {
        // Each call launches a new request, and nothing here cancels or merges one that is still
        // running.
        viewModelScope.launch {
            repo.extraReward(AppHelper.jwt, extraRewardLiveData)
        }
    }


    /**
     * 绑定微信
     */
    fun bindingWechat(userWxUnionId: String, userNickName: String) {
        viewModelScope.launch {
            repo.bindingWechat(AppHelper.jwt, userWxUnionId, userNickName, commonSuccessLiveData)
        }
    }

    fun issueReward(taskCode: String) {
        viewModelScope.launch {
            repo.issueReward(
                AppHelper.jwt,
                taskCode,
                issueRewardLiveData
            )
        }
    }

    fun exchange() {
        viewModelScope.launch {
            repo.exchange(AppHelper.jwt, exchangeSuccessLiveData)
        }
    }

    fun infoFestival() {
        viewModelScope.launch {
            // This is the only request sent without a token.
            repo.infoFestival(infoFestivalLiveData)
        }

    }

    fun newRedShow() {
        viewModelScope.launch {
            repo.newRedShow(AppHelper.jwt, newRedShowLiveData)
        }
    }

    fun newRed() {
        viewModelScope.launch {
            // The token is read once, when the coroutine starts.
            val jwt = AppHelper.jwt
            repo.newRed(jwt, newRedDataLiveData)
        }
    }

    /**
     * 更新任务状态
     * @param taskCode 任务编码
     */
    fun updateTaskState(taskCode: String) {
        viewModelScope.launch {
            repo.updateTaskState(AppHelper.jwt, taskCode, updateTaskStateLiveData)
        }
    }

    fun getSignReward() {
        viewModelScope.launch {
            repo.getSignReward(AppHelper.jwt, signRewardDataLiveData)
        }
    }


}
