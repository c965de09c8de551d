package cn.renvavan.my.di

import cn.renvavan.common.network.RetrofitManager
import cn.renvavan.my.repo.SetApi
import cn.renvavan.my.repo.SetRepo
import cn.renvavan.my.viewmodel.SetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleSet = module {
    // One service instance is shared by the repository and every SetViewModel.
    single { RetrofitManager.initRetrofit().getService(SetApi::class.java) }
    single { SetRepo(get<SetApi>()) }
    viewModel { SetViewModel(get<SetRepo>()) }
}
