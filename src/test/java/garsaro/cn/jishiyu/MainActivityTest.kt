/*
 * Drives the app's main screen under Robolectric against a LocalServer from startLocalServer, with
 * the location fix given through the amap.location system property. setUp sets SP_KEY_IS_FIRST to
 * true. tearDown clears both properties, stops the server and idles the main looper, so that calls
 * still pending are answered inside the same test. The popup helper finds dialogs through
 * ShadowDialog. weatherCity reads the weather tab's title, which most tests use as the sign that
 * locating and look-up have finished.
 */
package garsaro.cn.jishiyu

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.ui.dialog.VersionUpdateDialog
import cn.renvavan.common.ui.permissiondialog.LocationPermissionDialog
import cn.renvavan.common.ui.permissiondialog.PushPermissionDialog
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.quality.ui.AirQualityFragment
import cn.renvavan.weather.ui.WeatherFragment
import com.lxj.xpopup.core.BasePopupView
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import cn.renvavan.common.R as CR

/** The main screen: its start (location, version check, prompts), the tabs and the exit dialog. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        server = startLocalServer()
        // Only the launcher test sets this to false, and that test then expects the privacy dialog
        // on the splash screen.
        SpUtils.put("SP_KEY_IS_FIRST", true)
    }

    @After
    fun tearDown() {
        System.clearProperty("amap.location")
        System.clearProperty("app.server")
        server.stop()
        // calls still on their way fail now and answer within this test, not in the next one's set-up
        repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Each call builds and starts a new MainActivity, which lets one test go through several app
     * starts in a row.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The popup of this kind on screen, if any. */
    private inline fun <reified T : BasePopupView> popup(): T? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? T }.lastOrNull()

    private fun BasePopupView.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * The !! on mBinding fails if the weather tab's view has not been created yet.
     */
    private fun weatherCity(main: FragmentActivity) =
        (main.supportFragmentManager.fragments.first { it is WeatherFragment } as WeatherFragment).mBinding!!.tvCityLocation.text.toString()

    @Test
    fun startFromTheLauncherShowsTheLocatedCitysWeather() {
        // a district the sample data has no place for: the look-up falls back to its city
        System.setProperty("amap.location", "440106,天河区,广州市,广东省,天河体育中心,113.36112,23.12467")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // With SP_KEY_IS_FIRST false, the splash shows UserPriveDialog; it must be accepted before
        // the splash finishes and starts MainActivity.
        SpUtils.put("SP_KEY_IS_FIRST", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        popup<UserPriveDialog>()!!.tap(R.id.tvOk)
        runMainUntil { splash.isFinishing }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Building MainActivity from the splash's recorded intent starts it the same way the app
        // launch does.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()

        popup<LocationPermissionDialog>()!!.tap(CR.id.tvNext)
        // The title joins district and street from the fix, so it shows the place located, not the
        // city that the look-up fell back to.
        runMainUntil { weatherCity(main) == "天河区 天河体育中心" }
        val row = WeatherCityDataUtils.getCityLocationData()
        assertEquals("440106", row.city_code)
        // The code and coordinates come from the fix, while the weather code belongs to the
        // city-level place, because the district has no place of its own in the sample data.
        assertEquals("101280101", row.weather_city_code)
        assertEquals("113.36112", row.longitude)
        assertEquals("23.12467", row.latitude)
    }

    @Test
    fun eachStartShowsThePlaceOfThatStart() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // No dialog is tapped in this test, so it relies on the stored flag and the granted
        // permissions to let locating start straight away.
        SpUtils.put("SP_KEY_LOCATION_PERMISSION", true)
        System.setProperty("amap.location", "440106,天河区,广州市,广东省,天河体育中心,113.36112,23.12467")
        val first = main()
        runMainUntil { weatherCity(first) == "天河区 天河体育中心" }
        // Changing the property between starts gives the second activity a new fix, and its title
        // must follow that place, not the one stored by the first start.
        System.setProperty("amap.location", "310101,黄浦区,上海市,上海市,人民广场,121.47370,31.23037")
        val second = main()
        runMainUntil { weatherCity(second) == "黄浦区 人民广场" }
        // a place that neither the table nor the look-up holds
        System.setProperty("amap.location", "650102,天山区,乌鲁木齐市,新疆维吾尔自治区,红山公园,87.60,43.80")
        // Even with no weather code for this place, the title still shows district and street.
        val third = main()
        runMainUntil { weatherCity(third) == "天山区 红山公园" }
    }

    @Test
    fun tabsSwitchByButtonsAndByTheBus() {
        val main = main()
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        // rb2 selects page 1 and is marked selected.
        main.findViewById<View>(R.id.rb2).performClick()
        assertEquals(1, pager.currentItem)
        assertTrue(main.findViewById<View>(R.id.rb2).isSelected)

        // a widget added meanwhile: the settings tab reads its label again when shown
        SpUtils.put("ADD_THREE_DAYS__FLAG", "0")
        // Posting 3 must move the pager to the fourth tab; postValue delivers on the main looper,
        // hence the wait below.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_MAIN_PAGE").postValue(3)
        runMainUntil { pager.currentItem == 3 }
        assertEquals("已添加", main.findViewById<TextView>(R.id.tvNowAdd).text.toString())
        // A switch made through the bus must also update the buttons: rb4 on, rb2 off.
        assertTrue(main.findViewById<View>(R.id.rb4).isSelected)
        assertFalse(main.findViewById<View>(R.id.rb2).isSelected)
        main.findViewById<View>(R.id.rb1).performClick()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun theAirTabFollowsTheCityPageSwipedTo() {
        // the located city (row 1) and one added city, as an earlier start left them
        listOf("北京市" to "101010100", "上海市" to "101020100").forEachIndexed { i, (name, code) ->
            HotCityTable().apply {
                city_name = name; location_street = name; weather_city_code = code; is_add_city = 1
                // create_add_time takes the index, 0 for Beijing and 1 for Shanghai, which the
                // test expects to place Shanghai on weather page 1.
                create_add_time = "$i"; save()
            }
        }
        val main = main()
        val air = main.supportFragmentManager.fragments.first { it is AirQualityFragment } as AirQualityFragment
        val weather = main.supportFragmentManager.fragments.first { it is WeatherFragment } as WeatherFragment
        // the air tab loads when first shown, with the located city; once loaded it hears the page swiped to
        main.findViewById<View>(R.id.rb2).performClick()
        assertEquals("北京市", air.mBinding!!.tvTitle.text.toString())
        main.findViewById<View>(R.id.rb1).performClick()
        // Setting currentItem swipes the weather pager to Shanghai; idling delivers the change to
        // the air tab before that tab is shown again.
        weather.mBinding!!.viewpager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.rb2).performClick()
        assertEquals("上海市", air.mBinding!!.tvTitle.text.toString())
    }

    @Test
    fun theCalendarTabStartsTheWeekAsStored() {
        // With KEY_SUN_MON_PATH at 1, the first cell of the week bar must read 一.
        SpUtils.put("KEY_SUN_MON_PATH", 1)
        val main = main()
        main.findViewById<View>(R.id.rb3).performClick()
        // The week bar is taken as the calendar's first child, and its first cell holds the first
        // weekday shown.
        val weekBar = main.findViewById<ViewGroup>(R.id.calendar).getChildAt(0) as ViewGroup
        assertEquals("一", (weekBar.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun locationRefusedOffOrFailedGivesTheDefaultCity() {
        // refused on the explanation dialog: the weather tab is told all the same
        var main = main()
        // ivClose dismisses the explanation dialog without going on, unlike tvNext in the launcher
        // test.
        popup<LocationPermissionDialog>()!!.tap(CR.id.ivClose)
        runMainUntil { weatherCity(main) == "北京市" }
        var row = WeatherCityDataUtils.getCityLocationData()
        // The default row carries code 110100 and Beijing's coordinates.
        assertEquals("110100", row.city_code)
        assertEquals("116.40528", row.longitude)
        assertEquals("39.90498", row.latitude)

        // no fix (amap.location unset) after the permission: the default again
        row.city_code = "440106"
        // Saving a different code first means the wait below can pass only once this start writes
        // the default again.
        row.save()
        SpUtils.put("SP_KEY_LOCATION_PERMISSION", true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // The activity itself is not kept; only the stored row is checked.
        main()
        runMainUntil { WeatherCityDataUtils.getCityLocationData().city_code == "110100" }

        // the location service off: no dialog, the default at once
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With GPS reported off and the permission flag false, the assertions expect no dialog and
        // the default written during setup, with no wait.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        SpUtils.put("SP_KEY_LOCATION_PERMISSION", false)
        row = WeatherCityDataUtils.getCityLocationData()
        row.city_code = "440106"
        row.save()
        main = main()
        assertNull(popup<LocationPermissionDialog>())
        assertEquals("110100", WeatherCityDataUtils.getCityLocationData().city_code)
    }

    @Test
    fun versionDialogAndNotificationPrompt() {
        // With notifications reported off, the assertion below expects PushPermissionDialog to be
        // on screen right after setup.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
            .setNotificationsEnabled(false)
        main()
        // the prompt for notifications is on screen
        assertNotNull(popup<PushPermissionDialog>())
        // The version dialog appears only after the server's version answer, so it needs a wait,
        // unlike the push prompt.
        runMainUntil { popup<VersionUpdateDialog>() != null }
        val version = popup<VersionUpdateDialog>()!!
        // stubs/server/data/version.json: 1.1.0, not forced
        assertEquals("V1.1.0更新通知", version.findViewById<TextView>(CR.id.tvVersionCode).text.toString())
        // Back must leave the version dialog open, as the next assertion checks.
        ShadowDialog.getLatestDialog().onBackPressed()
        assertNotNull(popup<VersionUpdateDialog>())
        // tvNoTips closes the dialog, and the second start below expects that version not to be
        // offered again.
        version.tap(CR.id.tvNoTips)
        assertNull(popup<VersionUpdateDialog>())

        // not reminded of that version again
        ShadowDialog.reset()
        main()
        // One second of real time lets the version answer arrive before the looper is idled; a
        // polling wait would not work here, since the expected result is that nothing appears.
        Thread.sleep(1000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(popup<VersionUpdateDialog>())
    }

    @Test
    fun backAsksBeforeLeaving() {
        val main = main()
        // Back opens LoginOutDialog instead of finishing; tvContinue closes it and keeps the
        // activity, while tvOut finishes it.
        main.onBackPressed()
        popup<LoginOutDialog>()!!.tap(R.id.tvContinue)
        assertNull(popup<LoginOutDialog>())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        popup<LoginOutDialog>()!!.tap(R.id.tvOut)
        assertTrue(main.isFinishing)
    }
}
