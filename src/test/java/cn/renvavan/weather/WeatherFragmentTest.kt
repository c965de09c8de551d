/*
 * Tests the weather tab, which holds one page per added city; here Beijing and Shanghai are added.
 * setUp gives Shanghai an add time of 1, so that, as the assertions expect, it comes after
 * Beijing's 0. The tests drive the tab through LiveDataBus messages and check the pager, the
 * indicator dots, the title bar and the voice summary.
 */
package cn.renvavan.weather

import android.view.View
import android.widget.LinearLayout
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.weather.resp.UpdateBarBgData
import cn.renvavan.weather.ui.WeatherFragment
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WeatherFragmentTest {
    private lateinit var env: WeatherTestEnv

    @Before
    fun setUp() {
        env = WeatherTestEnv()
        env.seedCities()
        env.city("310000", "上海市", "101020100", add = true).apply { create_add_time = "1"; save() }
    }

    @After
    fun tearDown() = env.stop()

    @Test
    fun onePagePerAddedCityWithItsTitleDotsAndTint() {
        val tab = env.host(WeatherFragment())
        val b = tab.mBinding!!
        // Two pages, and two dots in ll_round below, one for each added city.
        assertEquals(2, b.viewpager.adapter!!.count)
        assertEquals(2, tab.requireView().findViewById<LinearLayout>(R.id.ll_round).childCount)
        // The located city's title shows its stored street, 东城区, instead of its city name.
        assertEquals("东城区", b.tvCityLocation.text.toString())
        // the city manager's choice turns the page
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_CITY_WEATHER_DETAIL").postValue(1)
        env.idle()
        assertEquals(1, b.viewpager.currentItem)
        assertEquals("上海市", b.tvCityLocation.text.toString())
        // a scrolled page tints the bar, whose title then adds the page's current temperature
        env.until { SpUtils.getString("WEATHER_NOW_101020100") != null }
        // 1f is posted with Shanghai's code; the assertions then expect the add-city icon hidden
        // and the temperature appended to the city name.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE_BAR_BG").postValue(UpdateBarBgData(1f, "101020100"))
        env.idle()
        assertEquals(View.GONE, b.ivAddCity.visibility)
        val temp = JsonParser.parseString(File("stubs/server/data/weather/101020100.json").readText()).asJsonObject["now"].asJsonObject["temp"].asString
        assertEquals("上海市 $temp°", b.tvCityLocation.text.toString())
    }

    @Test
    fun trumpetSpeaksThePageSummary() {
        val tab = env.host(WeatherFragment())
        val b = tab.mBinding!!
        // the page writes its summary a second after its data
        env.until { b.viewpager.adapter != null }
        // Moves the main looper's clock on by two seconds, so the delayed summary exists before
        // the trumpet is tapped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        b.ivTrumpet.performClick()
        assertEquals(View.VISIBLE, b.voiceWaveView.visibility)
        // The wave is visible right after the tap; once the looper is idle, the assertions expect
        // the trumpet back and the wave gone.
        env.idle()
        assertEquals(View.VISIBLE, b.ivTrumpet.visibility)
        assertEquals(View.GONE, b.voiceWaveView.visibility)
    }
}
