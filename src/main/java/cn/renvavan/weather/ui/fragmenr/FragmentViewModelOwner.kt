/*
 * Gives Koin a ViewModelOwner that uses the same fragment as store owner and saved-state registry.
 */
package cn.renvavan.weather.ui.fragmenr

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
