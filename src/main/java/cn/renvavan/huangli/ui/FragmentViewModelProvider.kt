/*
 * Wraps Koin's getViewModel as a function object that returns the fragment's HuangLiViewModel,
 * passing the stored qualifier, state, owner and parameters through unchanged on every call.
 */
package cn.renvavan.huangli.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.renvavan.huangli.viewmodel.HuangLiViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> HuangLiViewModel {

    /**
     * The lookup runs again on each invoke, and within one owner's store Koin hands back the view
     * model it already created.
     */
    override fun invoke(): HuangLiViewModel = fragment.getViewModel<HuangLiViewModel>(
        qualifier = qualifier,
        state = state,
        owner = owner,
        clazz = HuangLiViewModel::class,
        parameters = parameters
    )
}
