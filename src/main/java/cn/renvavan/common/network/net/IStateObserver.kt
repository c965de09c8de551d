package cn.renvavan.common.network.net

import android.view.View
import androidx.lifecycle.Observer
import cn.renvavan.common.network.BaseResp
import cn.renvavan.common.network.DataState

/**
 * Splits a request's answers by dataState: a success or an empty answer goes to
 * onDataChange(data) (data is null when empty), an error or a refused answer (failed, login,
 * token) to onError. The loading state is not passed on.
 */
abstract class IStateObserver<T>(view: View?) : Observer<BaseResp<T>> {

    override fun onChanged(t: BaseResp<T>) {
        when (t.dataState) {
            DataState.STATE_SUCCESS, DataState.STATE_EMPTY -> onDataChange(t.data)
            DataState.STATE_ERROR, DataState.STATE_FAILED, DataState.STATE_LOGIN,
            DataState.STATE_REFRESH_TOKEN -> onError(t.error)
            else -> {}
        }
    }

    open fun onDataChange(data: T?) {}

    open fun onError(e: Throwable?) {}

    abstract fun onReload(v: View?)
}
