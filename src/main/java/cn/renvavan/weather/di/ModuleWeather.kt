/*
 * Registers Koin bindings: one Retrofit-created WeatherApi, one WeatherRepo built on it, and a
 * WeatherViewModel that receives that repository.
 */
package cn.renvavan.weather.di

import cn.renvavan.common.network.RetrofitManager
import cn.renvavan.weather.repo.WeatherApi
import cn.renvavan.weather.repo.WeatherRepo
import cn.renvavan.weather.viewModel.WeatherViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleWeather=module {
    single { RetrofitManager.initRetrofit().getService(WeatherApi::class.java) }  //单例化模式
    single { WeatherRepo(get<WeatherApi>()) }
    viewModel { WeatherViewModel(get<WeatherRepo>()) }
}
