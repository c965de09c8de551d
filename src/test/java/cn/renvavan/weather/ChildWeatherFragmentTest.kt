/*
 * Exercises the per-city weather page. Each test hosts ChildWeatherFragment for a city row, waits
 * until the 15-day trend list has an adapter and the temperature is shown, and then compares the
 * views with the server's sample JSON. One test covers switching between the trend chart and the
 * day list with its more/less toggle. Another covers when current and hourly weather stored in
 * SpUtils are reused: the nowCache and hourlyCache helpers write those entries in the JSON shape
 * the fragment reads back.
 */
package cn.renvavan.weather

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.utils.DateUtil
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.weather.resp.WeatherHourlyBeanData
import cn.renvavan.weather.resp.WeatherNowBeanData
import cn.renvavan.weather.ui.fragmenr.ChildWeatherFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.qweather.sdk.bean.weather.WeatherHourlyBean
import com.qweather.sdk.bean.weather.WeatherNowBean
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    /** The sample data of a place, as the server holds it. */
    private fun data(id: String): JsonObject =
        JsonParser.parseString(File("stubs/server/data/weather/$id.json").readText()).asJsonObject

    /**
     * Hosts a fresh fragment in a fresh activity on every call, which is how cacheReuseRules
     * reloads a city. It blocks until both the forecast adapter and the temperature text are set,
     * so callers can assert at once.
     */
    private fun page(city: HotCityTable): ChildWeatherFragment {
        val page = env.host(ChildWeatherFragment.newInstance(city))
        env.until { list(page, R.id.rv_forecast15).adapter != null && page.mBinding!!.tvTemperature.text.isNotEmpty() }
        return page
    }

    private fun list(page: ChildWeatherFragment, id: Int) = page.requireView().findViewById<RecyclerView>(id)

    private fun text(page: ChildWeatherFragment, id: Int) = page.requireView().findViewById<TextView>(id)

    @Test
    fun cityPageShowsCurrentWeatherAndFifteenDays() {
        val page = page(WeatherCityDataUtils.getCityLocationData())
        val now = data("101010100")["now"].asJsonObject
        val today = data("101010100")["daily"].asJsonArray.map { it.asJsonObject }
            .first { it["fxDate"].asString == "today+0" } // the place's own day
        val b = page.mBinding!!
        assertEquals("${now["temp"].asString}°", b.tvTemperature.text.toString())
        assertEquals(now["text"].asString, b.tvWearther.text.toString())
        // The expected text is max°/ min° with a space after the slash only, matching the
        // fragment's format character for character.
        assertEquals("${today["tempMax"].asString}°/ ${today["tempMin"].asString}°", b.tvTodayTemperature.text.toString())
        // The trend list must hold all fifteen entries; the five-row limit tested below applies
        // only to the list view.
        assertEquals(15, list(page, R.id.rv_forecast15).adapter!!.itemCount)
    }

    @Test
    fun fifteenDaySwitches() {
        val page = page(WeatherCityDataUtils.getCityLocationData())
        val trend = list(page, R.id.rv_forecast15)
        val days = list(page, R.id.rV15Day)
        // tvLookMore toggles the day list between five and fifteen rows and its label between 查看更多
        // and 收起; the last assertion checks that it is hidden in trend mode.
        val more = text(page, R.id.tvLookMore)
        // trend -> list of 5 days
        text(page, R.id.tv15DayChange).performClick()
        assertEquals(View.GONE, trend.visibility)
        assertEquals(View.VISIBLE, days.visibility)
        assertEquals(5, days.adapter!!.itemCount)
        assertEquals("查看更多", more.text.toString())
        // all 15 days, then back to 5
        more.performClick()
        assertEquals(15, days.adapter!!.itemCount)
        assertEquals("收起", more.text.toString())
        more.performClick()
        assertEquals(5, days.adapter!!.itemCount)
        // back to the trend, which hides "more"
        text(page, R.id.tv15DayChange).performClick()
        assertEquals(View.VISIBLE, trend.visibility)
        assertEquals(View.GONE, days.visibility)
        assertEquals(View.GONE, more.visibility)
    }

    /**
     * Stores a minimal WeatherNowBean under WEATHER_NOW_ plus the weather code, wrapped with a
     * fetch date. The date argument selects the case: the test expects reuse when it is today and
     * a fetch when it is older.
     */
    private fun nowCache(code: String, date: String, temp: String) {
        val bean = Gson().fromJson("""{"code":"200","now":{"temp":"$temp","text":"晴","feelsLike":"$temp","humidity":"40","windDir":"南风","windScale":"2","icon":"100"}}""", WeatherNowBean::class.java)
        SpUtils.put("WEATHER_NOW_$code", Gson().toJson(WeatherNowBeanData(date, bean)))
    }

    /**
     * Stores 24 hourly entries, hours 00 to 23 of one fixed day, all with the same temperature,
     * under 24HOURLY_ plus the code. The stamp is a full date and time, and its age is what
     * cacheReuseRules varies.
     */
    private fun hourlyCache(code: String, stamp: String, temp: String) {
        val hours = (0 until 24).joinToString(",") { """{"fxTime":"2026-12-17T${"%02d".format(it)}:00+08:00","temp":"$temp","icon":"100","text":"晴","wind360":"0","windDir":"北风","windScale":"1","windSpeed":"3","humidity":"40","pop":"0","precip":"0.0","pressure":"1020","cloud":"0","dew":"-9"}""" }
        val bean = Gson().fromJson("""{"code":"200","hourly":[$hours]}""", WeatherHourlyBean::class.java)
        SpUtils.put("24HOURLY_$code", Gson().toJson(WeatherHourlyBeanData(stamp, bean)))
    }

    @Test
    fun cacheReuseRules() {
        // This is the pattern of the stamp that hourlyCache stores, so fmt.format(Date()) marks an
        // entry as fetched just now.
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val shanghai = env.city("310000", "上海市", "101020100", add = true)
        val shanghaiNow = data("101020100")["now"].asJsonObject["temp"].asString
        // another city: today's current weather is reused, yesterday's is fetched again
        nowCache("101020100", DateUtil.getNowYMD(), "33")
        // 33 is not Shanghai's sample temperature, so seeing 33° proves the stored entry was shown
        // instead of a fetched one.
        assertEquals("33°", page(shanghai).mBinding!!.tvTemperature.text.toString())
        // 86,400,000 ms is one day, so this date is yesterday, and the reloaded page must show the
        // server's temperature instead of 33.
        nowCache("101020100", SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - 86_400_000)), "33")
        assertEquals("$shanghaiNow°", page(shanghai).mBinding!!.tvTemperature.text.toString())
        // the located city: current weather always fetched; 24 hours reused within an hour only
        val beijing = WeatherCityDataUtils.getCityLocationData()
        nowCache("101010100", DateUtil.getNowYMD(), "33")
        hourlyCache("101010100", fmt.format(Date()), "33")
        var page = page(beijing)
        assertEquals("${data("101010100")["now"].asJsonObject["temp"].asString}°", page.mBinding!!.tvTemperature.text.toString())
        // All 24 stored hours are 33, so the line's maximum reads 33° only if the fresh hourly
        // entry was reused.
        assertEquals("33°", text(page, R.id.tv_line_max_tmp).text.toString())
        // 2 × 3,600,000 ms puts the stamp two hours back, outside the one-hour window. The next
        // page must replace 33° with fetched data, and until fails the test if that never happens.
        hourlyCache("101010100", fmt.format(Date(System.currentTimeMillis() - 2 * 3_600_000)), "33")
        page = page(beijing)
        env.until { text(page, R.id.tv_line_max_tmp).text.toString() != "33°" }
    }
}
