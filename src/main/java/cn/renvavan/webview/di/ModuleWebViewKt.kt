/*
 * Wires a Koin graph in which one Retrofit WebViewApi service feeds one WebViewRepo, which each
 * WebViewModel receives.
 */
package cn.renvavan.webview.di

import cn.renvavan.common.network.RetrofitManager
import cn.renvavan.webview.repo.WebViewApi
import cn.renvavan.webview.repo.WebViewRepo
import cn.renvavan.webview.viewModel.WebViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleWebView = module {

    // Koin builds this on first lookup, then reuses it.
    single { RetrofitManager.initRetrofit().getService(WebViewApi::class.java) }

    single { WebViewRepo(get<WebViewApi>()) }

    viewModel { WebViewModel(get<WebViewRepo>()) }

}
