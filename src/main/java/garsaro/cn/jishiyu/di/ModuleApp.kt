/*
 * Registers a Koin module in which a single Retrofit-built AppApi service feeds a single AppRepo,
 * which in turn is injected into each AppViewModel.
 */
package garsaro.cn.jishiyu.di

import cn.renvavan.common.network.RetrofitManager

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import garsaro.cn.jishiyu.repo.AppApi
import garsaro.cn.jishiyu.repo.AppRepo
import garsaro.cn.jishiyu.viewmodel.AppViewModel

val moduleApp = module {
    single { RetrofitManager.initRetrofit().getService(AppApi::class.java) }
    single { AppRepo(get()) }
    viewModel { AppViewModel(get()) }
}
