package cn.renvavan.weather

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.weather.ui.fragmenr.ChildWeatherFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChildWeatherFragmentTest {
    private lateinit var env: WeatherTestEnv

    @Before
    fun setUp() {
        env = WeatherTestEnv()
        env.seedCities()
    }

    @After
    fun tearDown() = env.stop()

    private fun page(): ChildWeatherFragment {
        val page = env.host(ChildWeatherFragment.newInstance(WeatherCityDataUtils.getCityLocationData()))
        env.until { page.view!!.findViewById<RecyclerView>(R.id.rv_forecast15).adapter != null && page.mBinding!!.tvTemperature.text.isNotEmpty() }
        return page
    }

    @Test
    fun cityPageShowsCurrentWeatherAndFifteenDays() {
        val page = page()
        val b = page.mBinding!!
        assertEquals("-7°", b.tvTemperature.text.toString())
        assertEquals("小雪", b.tvWearther.text.toString())
        assertEquals(15, page.view!!.findViewById<RecyclerView>(R.id.rv_forecast15).adapter!!.itemCount)
    }
}
