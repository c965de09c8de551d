/*
 * Checks that the warning in Beijing's sample data appears as a banner on the city page and that
 * tapping it opens DisasterWarningActivity for that city. The intent started by the tap is then
 * used to build the activity itself. Its defence guide, title and heading must match the same JSON
 * and the city's name.
 */
package cn.renvavan.weather

import android.view.View
import android.widget.TextView
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.weather.ui.activity.DisasterWarningActivity
import cn.renvavan.weather.ui.fragmenr.ChildWeatherFragment
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DisasterWarningTest {
    private lateinit var env: WeatherTestEnv

    @Before
    fun setUp() {
        env = WeatherTestEnv()
        env.seedCities()
    }

    @After
    fun tearDown() = env.stop()

    @Test
    fun warningBannerOpensTheWholeWarning() {
        val warning = JsonParser.parseString(File("stubs/server/data/weather/101010100.json").readText()).asJsonObject["warning"].asJsonObject
        val page = env.host(ChildWeatherFragment.newInstance(WeatherCityDataUtils.getCityLocationData()))
        val b = page.mBinding!!
        // Waits for the banner to become visible, since it is filled after the fragment is hosted.
        env.until { b.LLwarning.visibility == View.VISIBLE }
        assertEquals(warning["warningTitle"].asString, b.tvWarningDesc.text.toString())
        b.LLwarning.performClick()
        val opened = shadowOf(env.app).nextStartedActivity
        assertEquals(DisasterWarningActivity::class.java.name, opened.component!!.className)
        assertEquals("101010100", opened.getStringExtra("weatherCode"))
        // Building the activity from the recorded intent hands it the same weatherCode extra the
        // page sent, so it loads Beijing's warning.
        val screen = Robolectric.buildActivity(DisasterWarningActivity::class.java, opened).setup().get()
        val guide = screen.findViewById<TextView>(R.id.tvDefenseGuide)
        // The guide text is set only after the screen's own load, so the test waits before
        // comparing.
        env.until { guide.text.isNotEmpty() }
        assertEquals(warning["warningDefenseGuide"].asString, guide.text.toString())
        assertEquals(warning["warningTitle"].asString, screen.findViewById<TextView>(R.id.tvWarningTitle).text.toString())
        assertEquals("北京市预警", screen.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
