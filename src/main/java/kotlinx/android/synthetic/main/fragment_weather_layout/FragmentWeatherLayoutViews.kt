package kotlinx.android.synthetic.main.fragment_weather_layout

import androidx.fragment.app.Fragment

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import cn.renvavan.common.widget.MarqueeTextView
import cn.renvavan.common.widget.voicewaveview.VoiceWaveView
import com.google.android.material.appbar.AppBarLayout

import cn.renvavan.weather.R

/*
 * View accessors of fragment_weather_layout,
 * as the Kotlin Android Extensions plugin gave them: each property finds its view by id in the
 * fragment's view.
 */

val Fragment.voiceWaveView: VoiceWaveView get() = requireView().findViewById(R.id.voiceWaveView)
val Fragment.iv_add_city: ImageView get() = requireView().findViewById(R.id.iv_add_city)
val Fragment.appBar: AppBarLayout get() = requireView().findViewById(R.id.appBar)
val Fragment.BarBg: LinearLayout get() = requireView().findViewById(R.id.BarBg)
val Fragment.ll_round: LinearLayout get() = requireView().findViewById(R.id.ll_round)
val Fragment.tvCityLocation: MarqueeTextView get() = requireView().findViewById(R.id.tvCityLocation)
val Fragment.viewpager: ViewPager get() = requireView().findViewById(R.id.viewpager)
