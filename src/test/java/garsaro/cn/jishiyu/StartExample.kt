package garsaro.cn.jishiyu

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.renvavan.common.base.ViewPagerAdapter
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import localserver.LocalServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The program's start as a phone runs it: the launcher activity, the consent accepted as a user would, and the
 * screen it leads to, printing what each screen shows; on the main screen the location is allowed, the located
 * city (-Damap.location, else a sample city) loads from the server, and each tab is shown. Run: see README, "Start".
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    private var server: LocalServer? = null
    private var located = false

    @Before
    fun setUp() {
        // -Dapp.server=... uses a server already running, else the sample data is served in-process
        if (System.getProperty("app.server") == null) server = startLocalServer()
        println("server: " + System.getProperty("app.server"))
        // where the phone is: adcode,district,city,province,aoiName,longitude,latitude
        if (System.getProperty("amap.location") == null) {
            System.setProperty("amap.location", "310101,黄浦区,上海市,上海市,人民广场,121.47264,31.23170")
            located = true
        }
        println("location: " + System.getProperty("amap.location"))
    }

    @After
    fun tearDown() {
        server?.stop()
        if (located) System.clearProperty("amap.location")
    }

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show("splash (${splash.javaClass.simpleName})", splash.window.decorView)
        val consent = ShadowDialog.getLatestDialog()
        show("consent dialog", consent.window!!.decorView)
        println("-- tap 同意")
        consent.findViewById<TextView>(R.id.tvOk)!!.performClick()
        runMainUntil { splash.isFinishing }
        println("-- launcher switches stored: " + listOf("KEY_ADSWITCH", "KEY_MMSWITCH").joinToString {
            "$it=" + SpUtils.getString(it)
        } + ", KEY_ADSHOW_VISIBILITY_PERCENT=" + SpUtils.getInt("KEY_ADSHOW_VISIBILITY_PERCENT"))
        val next = shadowOf(splash).nextStartedActivity
        if (next == null) {
            println("== next screen: none started (/app/MainActivity has no route in this build)")
            return
        }
        val target = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        // the system's permission request answered "allow", as a user would
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val screen = Robolectric.buildActivity(target, next).setup().get()
        show("next screen (${target.simpleName})", screen.window.decorView)
        if (screen !is MainActivity) return
        val location = shownDialogs().first { it.findViewById<View>(cn.renvavan.common.R.id.tvNext) != null }
        show("location dialog", location.window!!.decorView)
        println("-- tap 下一步")
        location.findViewById<TextView>(cn.renvavan.common.R.id.tvNext).performClick()
        runMainUntil { WeatherCityDataUtils.getCityLocationData()?.weather_city_code.orEmpty().isNotEmpty() }
        val city = WeatherCityDataUtils.getCityLocationData()
        println("-- located: ${city.location_street} (adcode ${city.city_code}, weather code ${city.weather_city_code})")
        // the weather of the located city has arrived when its page shows a temperature
        runMainUntil { texts(screen.window.decorView).any { it.endsWith("°") } }
        shownDialogs().forEach { show("dialog", it.window!!.decorView) }
        val tabs = listOf(R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4)
        val pager = screen.findViewById<ViewPager>(R.id.view_pager)
        for ((i, id) in tabs.withIndex()) {
            val tab = screen.findViewById<TextView>(id)
            println("-- tap ${tab.text}")
            tab.performClick()
            // the looper's clock runs (the calendar selects today after 500 ms) while the server answers
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
            val page = (pager.adapter as ViewPagerAdapter).getItem(i)
            show("tab ${tab.text} (${page.javaClass.simpleName})", page.view ?: continue)
        }
    }

    private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun show(title: String, root: View) {
        println("== $title")
        texts(root).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
