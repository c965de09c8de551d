package cn.renvavan.common.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * A BaseFragment whose initData() waits for the first onResume of each created view. In a pager
 * whose adapter resumes only the page on screen, a page loads when it is first shown.
 */
abstract class LazyLoadFragment<T : ViewDataBinding> : BaseFragment<T>() {
    private var loaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loaded = false
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            super.onViewCreated(requireView(), null)
        }
    }
}
