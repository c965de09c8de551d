/*
 * Hides the weather layout's ad container on any click. CustomerInfoFlowListener and
 * WeatherScrollListener can make it visible again.
 */
package cn.renvavan.weather.ui.fragmenr

import android.view.View
import cn.renvavan.weather.databinding.FragmentChildWeatherLayoutBinding

class HideAdClickListener(private val binding: FragmentChildWeatherLayoutBinding) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        binding.clAdContain.visibility = View.GONE
    }
}
