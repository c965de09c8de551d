package cn.renvavan.weather

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.renvavan.common.db.bean.HotCityTable
import java.nio.file.Files
import java.nio.file.Paths
import localserver.LocalServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the app's start would set up for the weather part: the local server with its sample data
 * (Beijing, Shanghai, Guangzhou); the app's start (MyApplication) sets up the rest.
 */
class WeatherTestEnv {
    val app: Application = RuntimeEnvironment.getApplication()
    private val server = LocalServer.start(0, Paths.get("stubs/server/data").toAbsolutePath(), Files.createTempDirectory("state"))

    init {
        System.setProperty("app.server", server.url())
    }

    fun stop() {
        System.clearProperty("app.server")
        server.stop()
    }


    /** The located city (row 1) is Beijing; Shanghai and Guangzhou are hot cities not yet added. */
    fun seedCities() {
        city("110000", "北京市", "101010100", add = true, street = "东城区", lon = "116.40528", lat = "39.90498")
        city("310000", "上海市", "101020100", hot = true)
        city("440100", "广州市", "101280101", hot = true)
    }

    fun city(code: String, name: String, weatherCode: String, add: Boolean = false, hot: Boolean = false,
             street: String = "", lon: String = "", lat: String = ""): HotCityTable =
        HotCityTable().apply {
            city_code = code; city_name = name; weather_city_code = weatherCode; location_street = street
            is_add_city = if (add) 1 else 0; is_hot_city = if (hot) 1 else 0; create_add_time = if (add) "0" else ""
            longitude = lon; latitude = lat
            save()
        }

    /** Shows the fragment in a plain activity. */
    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the answers of the server have arrived and [done] holds. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        check(done()) { "timed out" }
    }
}
