package cn.renvavan.huangli.di

import cn.renvavan.common.network.RetrofitManager
import cn.renvavan.huangli.repo.HuangLiApi
import cn.renvavan.huangli.repo.HuangLiRepo
import cn.renvavan.huangli.viewmodel.HuangLiViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleHuangLi = module {
    // One service instance is shared by the repository and every HuangLiViewModel.
    single { RetrofitManager.initRetrofit().getService(HuangLiApi::class.java) }
    single { HuangLiRepo(get<HuangLiApi>()) }
    viewModel { HuangLiViewModel(get<HuangLiRepo>()) }
}
