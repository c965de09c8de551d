/*
 * Runs the app's Retrofit services, repositories and view models against a LocalServer that serves
 * the sample data under stubs/server/data, with a fresh temporary state directory per test.
 * @Before starts the server on a free port and points the app.server property at it; @After clears
 * the property and stops the server. Each request posts its answer to a StateLiveData from another
 * thread. The answer helper therefore spins the main looper until a value appears and then clears
 * it, so the same live data can be read again for the next request.
 */
package cn.renvavan.common.network

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.network.net.StateLiveData
import cn.renvavan.common.utils.AppHelper
import cn.renvavan.huangli.R
import cn.renvavan.huangli.repo.HuangLiApi
import cn.renvavan.huangli.repo.HuangLiRepo
import cn.renvavan.huangli.ui.activity.HexzgramActivity
import cn.renvavan.huangli.ui.activity.XingXiuHeLuoActivity
import cn.renvavan.huangli.viewmodel.HuangLiViewModel
import cn.renvavan.my.repo.SetApi
import cn.renvavan.my.repo.SetRepo
import cn.renvavan.my.viewmodel.SetViewModel
import cn.renvavan.my.widget.WidgetDataUtils
import cn.renvavan.my.widget.fiveweathermidle.WeekWeather
import cn.renvavan.weather.repo.WeatherApi
import cn.renvavan.weather.repo.WeatherRepo
import cn.renvavan.weather.viewModel.WeatherViewModel
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.nio.file.Paths
import java.time.LocalDate
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's repositories and view models against the local server and its sample data. */
@RunWith(RobolectricTestRunner::class)
class LocalServerTest {

    private lateinit var server: LocalServer

    @Before
    fun start() {
        // AppHelper is set up before any service or view model is made.
        AppHelper.init(RuntimeEnvironment.getApplication())
        server = LocalServer.start(0, Paths.get("stubs/server/data").toAbsolutePath(), Files.createTempDirectory("state"))
        System.setProperty("app.server", server.url())
    }

    @After
    fun stop() {
        System.clearProperty("app.server")
        server.stop()
    }

    /** Runs the main looper until the request has posted its answer, then takes it. */
    private fun <T> StateLiveData<T>.answer(): BaseResp<T> {
        // Waits at most 10 seconds; if nothing arrives, value!! throws and the test fails.
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Clearing the value makes the next answer() wait for a new post instead of returning this
        // one.
        return value!!.also { value = null }
    }

    private fun <T> service(cls: Class<T>) = RetrofitManager.initRetrofit().getService(cls)

    @Test
    fun warningOfAPlaceReachesTheViewModel() {
        val vm = WeatherViewModel(WeatherRepo(service(WeatherApi::class.java)))
        vm.infoWarning("101010100")
        val resp = vm.warningInfoDataLiveData.answer()
        assertEquals(DataState.STATE_SUCCESS, resp.dataState)
        assertEquals("大风", resp.data!!.warningInfo.warningTypeName)
        assertEquals("Blue", resp.data!!.warningInfo.warningSeverityColor)
    }

    @Test
    fun noWarningAnUnknownPlaceAndNoServer() {
        val vm = WeatherViewModel(WeatherRepo(service(WeatherApi::class.java)))
        // a place the server holds, with no warning in force: 200 without data
        vm.infoWarning("101020100")
        // A place the server holds but with no warning answers 200 without data, which gives
        // STATE_EMPTY.
        assertEquals(DataState.STATE_EMPTY, vm.warningInfoDataLiveData.answer().dataState)
        // a place it does not hold: its error code
        vm.infoWarning("1")
        val failed = vm.warningInfoDataLiveData.answer()
        assertEquals(DataState.STATE_FAILED, failed.dataState)
        // The server's 404 stays in code alongside STATE_FAILED.
        assertEquals(404, failed.code)
        // nobody answers: the exception reaches the view model
        server.stop()
        // With the server stopped the call cannot connect, and the exception is kept in error with
        // STATE_ERROR.
        vm.infoWarning("101010100")
        val error = vm.warningInfoDataLiveData.answer()
        assertEquals(DataState.STATE_ERROR, error.dataState)
        assertNotNull(error.error)
    }

    @Test
    fun almanacExtrasOfADate() {
        val vm = HuangLiViewModel(HuangLiRepo(service(HuangLiApi::class.java)))
        vm.todayJixiong("2026-12-18")
        val jixiong = vm.todayJixiongDataLiveData.answer()
        assertEquals(DataState.STATE_SUCCESS, jixiong.dataState)
        assertEquals("2026-12-18", jixiong.data!!.date)
        assertEquals("毕宿", jixiong.data!!.xingXiuInfo.xingXiuMainTitle)
        // a date with no file of its own: the folder's default.json
        vm.todayHexagram("2030-01-01")
        val hexagram = vm.todayHexagramDataLiveData.answer().data!!
        assertEquals("乾为天", hexagram.hexagramTitle)
        // the detail screens parse the sample's lists
        val app = RuntimeEnvironment.getApplication()
        // The parsed answer goes to the detail screen as the data extra, and the sample hexagram
        // yields three list rows.
        val detail = Robolectric.buildActivity(HexzgramActivity::class.java,
            Intent(app, HexzgramActivity::class.java).putExtra("data", hexagram)).setup().get()
        assertEquals(3, detail.findViewById<RecyclerView>(R.id.rvHexzgram).adapter!!.itemCount)
        val intro = Robolectric.buildActivity(XingXiuHeLuoActivity::class.java,
            Intent(app, XingXiuHeLuoActivity::class.java).putExtra("data", jixiong.data!!)).setup().get()
        assertEquals("今日值毕宿（毕月乌），诸事多吉。", intro.findViewById<TextView>(R.id.tvValue2).text.toString())
    }

    @Test
    fun aPathNotHeldIs404AndTheSampleApkIsHeld() {
        // Opens a connection and returns only the HTTP status, without reading the body.
        val status = { path: String -> (URL(server.url() + path).openConnection() as HttpURLConnection).responseCode }
        assertEquals(404, status("/files/apk/none.apk"))
        assertEquals(404, status("/no/such/endpoint"))
        val apk = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/version.json"))).asJsonObject
        // Only the path of the sample's versionApkPath is requested, and it is sent to this
        // server.
        assertEquals(200, status(URL(apk["versionApkPath"].asString).path))
    }

    @Test
    fun pushOptionsAreKeptAndServedBack() {
        // LitePal must be set up before save. The hot city 110105 is saved before the options
        // request, whose answer names 朝阳.
        LitePal.initialize(RuntimeEnvironment.getApplication())
        HotCityTable().apply { city_code = "110105" }.save()
        val vm = SetViewModel(SetRepo(service(SetApi::class.java)))
        vm.optionsInfo()
        val first = vm.optionsInfoDataLiveData.answer().data!!.pushOptionsInfo
        assertEquals("朝阳", first.optionsLocation)
        assertEquals("OFF", first.optionsEveningPushSwitch)
        // Turns evening push on and warning push off; the second read shows both kept in the
        // server's state.
        vm.optionsUpdate("""{"adCode":"110105","optionsAlmanacPushSwitch":"OFF","optionsEveningPushSwitch":"ON",""" +
                """"optionsMorningPushSwitch":"ON","optionsPushSwitch":"ON","optionsWarningPushSwitch":"OFF"}""")
        assertEquals(DataState.STATE_SUCCESS, vm.commonUpdateDataLiveData.answer().dataState)
        vm.optionsInfo()
        val kept = vm.optionsInfoDataLiveData.answer().data!!.pushOptionsInfo
        assertEquals("ON", kept.optionsEveningPushSwitch)
        assertEquals("OFF", kept.optionsWarningPushSwitch)
    }

    @Test
    fun widgetWeatherFromTheWeatherService() {
        // forecasts written from today (today-1 … today+8), so the days before today must be left out
        val data = Files.createTempDirectory("data")
        Files.createDirectories(data.resolve("weather"))
        Files.writeString(data.resolve("cities.json"), """[{"id": "101010100", "name": "北京", "lat": "39.9", "lon": "116.4", "adcode": "110000"}]""")
        // Ten days, d = -1 to 8, with tempMax d + 3, which runs from 2 to 11. The seven days from
        // today (d = 0 to 6) give 3 to 9, the list checked below.
        val days = (-1..8).joinToString(",") { d ->
            """{"fxDate": "today${"%+d".format(d)}", "tempMax": "${d + 3}", "tempMin": "-5", "iconDay": "100", "textDay": "晴", "textNight": "晴", "windDirDay": "北风", "windScaleDay": "1-3"}"""
        }
        Files.writeString(data.resolve("weather/101010100.json"), """{"daily": [$days], "airNow": {"aqi": "87", "pm2p5": "60"}}""")
        // Restarted on the new data directory, and the field and app.server now point at the new
        // server.
        server.stop()
        server = LocalServer.start(0, data, Files.createTempDirectory("state"))
        System.setProperty("app.server", server.url())

        val context = RuntimeEnvironment.getApplication()
        var week: List<WeekWeather>? = null
        var category: String? = null
        // Both calls answer through callbacks, so the loop spins the looper until both have set
        // their values or 10 seconds pass.
        WidgetDataUtils.getWeather7Day(context, "101010100") { week = it }
        WidgetDataUtils.getAirNowData(context, "110105") { category = it.now.category }
        val end = System.currentTimeMillis() + 10_000
        while ((week == null || category == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(7, week!!.size)
        // The first entry is today's date, labelled 今天, so the day before today is not in the
        // list.
        assertEquals(LocalDate.now().toString(), week!![0].time)
        assertEquals("今天", week!![0].week)
        assertEquals(listOf("3", "4", "5", "6", "7", "8", "9"), week!!.map { it.max })
        // the district's adcode finds its province's place; the category follows from the AQI
        assertEquals("良", category)
    }
}
