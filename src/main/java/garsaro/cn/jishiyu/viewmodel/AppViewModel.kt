/*
 * Exposes three server calls to the UI. Each method starts a coroutine in viewModelScope and
 * passes the repository a StateLiveData for it to fill. pushToken and getDeviceInfo both report
 * into commonSuccessLiveData, so an observer cannot tell which call produced a given result.
 */
package garsaro.cn.jishiyu.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import cn.renvavan.common.base.BaseViewModel
import cn.renvavan.common.bean.CommonSuccessData
import cn.renvavan.common.bean.LuncherData
import cn.renvavan.common.network.net.StateLiveData
import cn.renvavan.common.utils.AppHelper
import cn.renvavan.common.utils.DisplayUtils
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.launch
import garsaro.cn.jishiyu.repo.AppRepo

class AppViewModel(private val repo: AppRepo) : BaseViewModel() {
    val luncherDataLiveData = StateLiveData<LuncherData>()
    val commonSuccessLiveData = StateLiveData<CommonSuccessData>()
    fun pushToken(deviceToken:String,pushChannel:String,adCode:String) {
        viewModelScope.launch {
            repo.pushToken(deviceToken,pushChannel,"other",adCode,commonSuccessLiveData,)
        }
    }
    fun getDeviceInfo(activity: Activity) {
        viewModelScope.launch{
            // Sends the stored JWT, the analytics device ID read from the activity, an empty
            // string, and the system font size converted to text.
            repo.getDeviceInfo(AppHelper.getJwt(),UMConfigure.getUMIDString(activity),"",DisplayUtils.getSystemFontSize().toString(),commonSuccessLiveData)
        }
    }

    fun luncherData() {
        viewModelScope.launch {
            repo.luncherData(luncherDataLiveData)
        }
    }

}
