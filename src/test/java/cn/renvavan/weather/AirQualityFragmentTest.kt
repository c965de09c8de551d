/*
 * Checks the air quality tab against the server's sample data for Beijing. The fragment is hosted
 * through WeatherTestEnv, and the test waits until the issue time and the five-day list are
 * filled. It then reads the expected AQI, PM2.5 and CO values from the stub JSON file, so the
 * assertions follow the data rather than fixed numbers. Tapping the fine-particle item must start
 * WebviewActivity, titled with the pollutant's name, at a path that ends in the current PM2.5
 * value.
 */
package cn.renvavan.weather

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.renvavan.common.support.Constants
import cn.renvavan.quality.ui.AirQualityFragment
import cn.renvavan.quality.utils.AqiDataUtils
import cn.renvavan.webview.WebviewActivity
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AirQualityFragmentTest {
    private lateinit var env: WeatherTestEnv

    @Before
    fun setUp() {
        env = WeatherTestEnv()
        env.seedCities()
    }

    @After
    fun tearDown() = env.stop()

    @Test
    fun airTabShowsAqiPollutantsAndFiveDaysAndOpensTheirPages() {
        val tab = env.host(AirQualityFragment())
        val b = tab.mBinding!!
        // Waits on both the issue time and the five-day adapter, because either one could be set
        // while the other is not; until fails with "timed out" after ten seconds.
        env.until { b.tvIssueTime.text.isNotEmpty() && b.rvFive.adapter != null }
        val air = JsonParser.parseString(File("stubs/server/data/weather/101010100.json").readText()).asJsonObject["airNow"].asJsonObject
        assertEquals("北京市", b.tvTitle.text.toString())
        // The expected text comes from the app's own AqiDataUtils.getAqiDesc applied to the sample
        // aqi, so the test checks that the mapping is used, not which words it produces.
        assertEquals(AqiDataUtils.getAqiDesc(air["aqi"].asInt), b.tvAqiDesc.text.toString())
        assertTrue(b.tvIssueTime.text.endsWith("发布"))
        assertEquals(air["pm2p5"].asString, b.tvXiKeLiWu.text.toString())
        assertEquals(air["co"].asString, b.tvCO.text.toString())
        assertEquals(5, b.rvFive.adapter!!.itemCount)
        // a pollutant opens its standard page, titled with its name
        b.XiKeLiWu.performClick()
        // nextStartedActivity returns the latest intent recorded by the application shadow; if the
        // click started nothing it is null, and the component!! below fails.
        val page = shadowOf(env.app).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, page.component!!.className)
        assertEquals("细颗粒物", page.getStringExtra(Constants.KEY_WEBVIEW_TITLE))
        assertEquals("https://aqi.example/app/airStandard/PM25/${air["pm2p5"].asString}/", page.getStringExtra(Constants.KEY_WEBVIEW_PATH))
    }
}
