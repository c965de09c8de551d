package cn.renvavan.common.network.net

import androidx.lifecycle.MutableLiveData
import cn.renvavan.common.network.BaseResp

/**
 * Carries each answer of a request, with its dataState, to the observers. Covariant like BaseResp,
 * so a StateLiveData<X> can be handed where a StateLiveData<X?> is asked for.
 */
class StateLiveData<out T> : MutableLiveData<BaseResp<@UnsafeVariance T>>()
