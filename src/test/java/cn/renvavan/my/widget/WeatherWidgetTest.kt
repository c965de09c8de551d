/*
 * Checks the weather widgets against a local server serving one city's forecast. setUp copies the
 * city list and rewrites the sample forecast so its days start today at UTC+8. It then saves the
 * city as a HotCityTable row and points app.server at the server. Each test draws or fills a
 * widget and compares it with the rewritten forecast, and tearDown stops the server.
 */
package cn.renvavan.my.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.my.R
import cn.renvavan.my.widget.fiveweathermidle.FiveDaysWeatherRemoteViewsFactory
import cn.renvavan.my.widget.threedays.ThreeDaysWidgetProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import garsaro.cn.jishiyu.runMainUntil
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class WeatherWidgetTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalServer
    private lateinit var weatherFile: File
    /**
     * The forecast is kept in memory so a test can change a day and write it back to weatherFile.
     */
    private lateinit var weather: JsonObject

    /** The sample city's data, its forecast moved to start today (the server serves from today). */
    @Before
    fun setUp() {
        val data = tmp.newFolder("data")
        File("stubs/server/data/cities.json").copyTo(File(data, "cities.json"))
        weather = JsonParser.parseString(File("stubs/server/data/weather/101010100.json").readText()).asJsonObject
        // Today is taken at UTC+8, so near midnight it can differ from the device's local date.
        val today = LocalDate.now(ZoneOffset.ofHours(8))
        weather.getAsJsonArray("daily").forEachIndexed { i, day ->
            day.asJsonObject.addProperty("fxDate", today.plusDays(i.toLong()).toString())
        }
        weatherFile = File(data, "weather/101010100.json").apply { parentFile.mkdirs(); writeText(weather.toString()) }
        server = LocalServer.start(0, data.toPath(), tmp.newFolder("state").toPath())
        System.setProperty("app.server", server.url())
        // saveOrUpdate on id 1 replaces that row rather than adding another city.
        HotCityTable().apply { city_name = "北京"; weather_city_code = "101010100" }.saveOrUpdate("id = ?", "1")
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.server")
    }

    private fun day(i: Int) = weather.getAsJsonArray("daily")[i].asJsonObject
    /**
     * A day becomes min~max°, so tempMin 2 and tempMax 10 give "2~10°".
     */
    private fun range(i: Int) = "${day(i)["tempMin"].asString}~${day(i)["tempMax"].asString}°"

    @Test
    fun threeDaysWidgetDrawsTheCityAfterAnUpdateAndRedrawsOnRefresh() {
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        // This registers a widget instance with this layout on the shadow manager, and its drawn
        // views are read back through getViewFor.
        val id = manager.createWidget(ThreeDaysWidgetProvider::class.java, R.layout.three_days_weahter_widget_provider_layout)
        fun text(viewId: Int) = manager.getViewFor(id).findViewById<TextView>(viewId).text.toString()
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(ComponentName(app, ThreeDaysWidgetProvider::class.java)))
        // The wait is for the third day's range before the other fields are checked.
        runMainUntil { text(R.id.tvNextTerm) == range(2) }
        assertEquals("北京", text(R.id.tv2))
        assertEquals(range(0), text(R.id.tvTodayTerm))
        assertEquals(range(1), text(R.id.tvTomorrowTerm))
        // After the update, the provider stores "0" under this flag.
        assertEquals("0", SpUtils.getString("ADD_THREE_DAYS__FLAG"))

        // the service's forecast changes; the refresh button fetches and draws it
        day(0).addProperty("tempMax", "30")
        weatherFile.writeText(weather.toString())
        manager.getViewFor(id).findViewById<View>(R.id.llRefresh).performClick()
        runMainUntil { text(R.id.tvTodayTerm) == range(0) }
    }

    @Test
    fun fiveDayListIsEmptyUntilAForecastIsCachedThenHasFiveRows() {
        val factory = FiveDaysWeatherRemoteViewsFactory(app, Intent())
        // With no cached seven-day forecast, the factory reports no rows.
        SpUtils.remove("WEATHER_SEVEN_DAY")
        assertEquals(0, factory.count)
        var cached = 0
        // Fetching through WidgetDataUtils caches the forecast, and the callback's list size shows
        // that it arrived.
        WidgetDataUtils.getWeather7Day(app, "101010100") { cached = it.size }
        runMainUntil { cached > 0 }
        assertEquals(5, factory.count)
        // The last row, index 4, must build without throwing.
        factory.getViewAt(4)
    }
}
