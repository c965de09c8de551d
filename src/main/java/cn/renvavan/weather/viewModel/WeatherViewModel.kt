/*
 * Holds a StateLiveData of warning info; infoWarning launches a viewModelScope coroutine,
 * cancelled when the view model is cleared, that passes the code and that live data to
 * WeatherRepo.
 */
package cn.renvavan.weather.viewModel

import androidx.lifecycle.viewModelScope

import cn.renvavan.common.base.BaseViewModel
import cn.renvavan.common.network.net.StateLiveData
import cn.renvavan.weather.repo.WeatherRepo
import cn.renvavan.weather.resp.WarningInfoData

import kotlinx.coroutines.launch

class WeatherViewModel(private val repo: WeatherRepo) : BaseViewModel() {

    val warningInfoDataLiveData = StateLiveData<WarningInfoData>()

    fun infoWarning(weatherCode: String){
        viewModelScope.launch{
            repo.infoWarning(weatherCode,warningInfoDataLiveData)
        }
    }


}
