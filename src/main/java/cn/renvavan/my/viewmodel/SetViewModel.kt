/*
 * Sends three server requests for the settings screen: submitting feedback, reading the push
 * options and updating them. Each runs in its own coroutine in viewModelScope, which is cancelled
 * when the view model is cleared. Each call hands the repository the StateLiveData it should fill,
 * so a screen observes the matching field rather than reading a return value.
 */
package cn.renvavan.my.viewmodel

import androidx.lifecycle.viewModelScope

import cn.renvavan.common.base.BaseViewModel
import cn.renvavan.common.bean.CommonSuccessData
import cn.renvavan.common.bean.CommonUpdateData
import cn.renvavan.common.network.net.StateLiveData
import cn.renvavan.common.utils.AppHelper
import cn.renvavan.my.repo.SetRepo
import cn.renvavan.my.resp.OptionsInfoData

import kotlinx.coroutines.launch

class SetViewModel(private val repo: SetRepo) : BaseViewModel() {

    val optionsInfoDataLiveData = StateLiveData<OptionsInfoData>()
    val commonUpdateDataLiveData = StateLiveData<CommonUpdateData>()
    val feedbackDataLiveData = StateLiveData<CommonSuccessData>()

    // 意见反馈
    fun feedback(feedbackInfo: String) {
        viewModelScope.launch {
            repo.feedback(feedbackInfo,feedbackDataLiveData)
        }
    }

    // 获取 推送的配置信息
    fun optionsInfo() {
        viewModelScope.launch {
            // The location code is read inside the coroutine, so every optionsInfo call sends
            // whatever location is stored at that moment.
            val locationAdCode = AppHelper.getLocationAdCode()
            repo.optionsInfo(locationAdCode,optionsInfoDataLiveData)
        }
    }

    // 设置 推送的配置信息
    fun optionsUpdate(pushOptionsInfo: String) {
        viewModelScope.launch {
            repo.optionsUpdate(pushOptionsInfo,commonUpdateDataLiveData)
        }
    }
}
