/*
 * Supplies a Koin ViewModelOwner that uses the wrapped fragment as both view-model store and
 * saved-state owner.
 */
package cn.renvavan.huangli.ui

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwner(
    private val fragment: Fragment
) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
