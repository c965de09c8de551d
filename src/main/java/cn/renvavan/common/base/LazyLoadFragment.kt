package cn.renvavan.common.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * A BaseFragment whose initData() waits, once per created view, until the view exists and the
 * fragment is visible to the user. A pager page loads when the pager first calls
 * setUserVisibleHint(true) on it; a fragment outside a pager keeps the default hint (true) and
 * loads with its view.
 */
abstract class LazyLoadFragment<T : ViewDataBinding> : BaseFragment<T>() {
    private var loaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loaded = false
        if (userVisibleHint) load(view)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) view?.let { load(it) }
    }

    private fun load(view: View) {
        if (!loaded) {
            loaded = true
            super.onViewCreated(view, null)
        }
    }
}
