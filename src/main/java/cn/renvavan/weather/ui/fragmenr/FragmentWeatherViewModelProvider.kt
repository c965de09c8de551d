/*
 * Resolves WeatherViewModel through Koin's getViewModel for one fragment each time it is invoked.
 * The qualifier, optional state-bundle supplier, owner supplier and definition parameters are
 * stored at construction and passed through unchanged. Which instance callers share depends on the
 * store that the owner supplier returns.
 */
package cn.renvavan.weather.ui.fragmenr

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cn.renvavan.weather.viewModel.WeatherViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FragmentWeatherViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    //获取childweatherFragment的VM
    override fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            state,
            owner,
            WeatherViewModel::class,
            parameters
        )
    }
}
