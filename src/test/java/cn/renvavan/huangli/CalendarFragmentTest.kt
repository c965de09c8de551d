/*
 * Hosts the calendar tab in a bare activity and checks the day panel for a selected date, the
 * week-start setting and the horoscope card. The week start is changed by writing the stored
 * setting and then posting on LiveDataBus. The horoscope tests point the app at a LocalServer
 * through the app.server system property and wait for the card's text. The server is stopped and
 * the property cleared even when a check fails.
 */
package cn.renvavan.huangli

import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.renvavan.calendarview.CalendarView
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.huangli.ui.CalendarFragment
import com.nlf.calendar.Solar
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import per.wsj.library.AndRatingBar
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CalendarFragmentTest {

    /** A plain activity holding the calendar tab, in place of MainActivity. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, as AppCompat needs a theme before it creates
            // its views.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // The container's id is offset from android.R.id.content so it differs from the
            // window's own content frame.
            setContentView(FrameLayout(this).apply { id = android.R.id.content + 1 })
            // commitNow adds the fragment at once, so its views exist when setup returns.
            supportFragmentManager.beginTransaction().add(android.R.id.content + 1, CalendarFragment()).commitNow()
        }
    }

    private fun host(): Host = Robolectric.buildActivity(Host::class.java).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    @Test
    fun selectingADayShowsItsLunarDateAndYiJi() {
        val host = host()
        // Scrolling to the date selects it, and the following idle lets the day panel refresh.
        host.findViewById<CalendarView>(R.id.calendar).scrollToCalendar(2024, 2, 10)
        idle()
        assertEquals("正月初一", host.findViewById<TextView>(R.id.tvLunarData).text.toString())
        assertTrue(host.findViewById<TextView>(R.id.tvStar).text.contains("春节"))
        val yi = Solar.fromYmd(2024, 2, 10).lunar.dayYi
        val shown = host.findViewById<TextView>(R.id.tvCalendarYi).text.toString()
        // With more than two suitable items, only the first two are shown, joined by two spaces
        // and followed by an ellipsis. Otherwise all of them are joined by single spaces.
        assertEquals(if (yi.size > 2) "${yi[0]}  ${yi[1]}  ..." else yi.joinToString(" "), shown)
        val ji = Solar.fromYmd(2024, 2, 10).lunar.dayJi
        // Only the start of the unsuitable text is checked, against the first item.
        assertTrue(host.findViewById<TextView>(R.id.tvCalendarJi).text.startsWith(ji[0]))
    }

    @Test
    fun weekStartFollowsTheSetting() {
        val host = host()
        val firstDay = {
            ((host.findViewById<CalendarView>(R.id.calendar).getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text
        }
        SpUtils.put("KEY_SUN_MON_PATH", 1)
        // Both the stored value and the bus event are set. With 1 the first label is 一, and with 7
        // it is 日.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_SUN_MON_PATH").value = 1
        assertEquals("一", firstDay())
        SpUtils.put("KEY_SUN_MON_PATH", 7)
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_SUN_MON_PATH").value = 7
        assertEquals("日", firstDay())
    }

    /** Opens the tab against a local server on the data folder and waits for the horoscope card's text. */
    private fun withServer(data: Path, block: (Host, TextView) -> Unit) {
        // The server serves the given data folder and keeps its state in a fresh temp folder. Its
        // url is then published as app.server.
        val server = LocalServer.start(0, data, Files.createTempDirectory("state"))
        System.setProperty("app.server", server.url())
        try {
            val host = host()
            val desc = host.findViewById<TextView>(R.id.tvDesc)
            val end = System.currentTimeMillis() + 10_000
            // This waits up to ten seconds for the card's description, draining the looper between
            // sleeps, then runs the checks even if the text stayed empty.
            while (desc.text.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(50)
                idle()
            }
            block(host, desc)
        } finally {
            // This sits in finally so a failed check leaves no property or running server behind
            // for the next test.
            System.clearProperty("app.server")
            server.stop()
        }
    }

    @Test
    fun horoscopeCardComesFromTheServerAndIsKeptForTheDay() {
        val data = Files.createTempDirectory("data")
        Files.createDirectories(data.resolve("horoscope"))
        // The file is named for today's date and keyed by jinniu, the sign stored below.
        Files.write(data.resolve("horoscope/${LocalDate.now()}.json"), """{"jinniu": {"comprehensive": 4, "love": 2,
            "career": 3, "wealth": 1, "healthyFortune": 60, "healthy": "95%", "discuss": "82%", "color": "紫色",
            "number": "7", "pair": "狮子座", "comprehensiveIntro": "今天宜静不宜动。", "detailLink": "",
            "gadgetAdType": ""}}""".toByteArray())
        // Any saved horoscope is removed so the card has to ask the server.
        SpUtils.remove("SP_KEY_XINGZUO_YUNSHI")
        SpUtils.put("SP_KEY_HOME_XINGZUO_PINYIN", "jinniu")
        withServer(data) { host, desc ->
            assertEquals("今天宜静不宜动。", desc.text.toString())
            assertEquals(4f, host.findViewById<AndRatingBar>(R.id.arb1).rating)
            assertEquals("紫色", host.findViewById<TextView>(R.id.tvYanShe).text.toString())
            // The saved horoscope must carry today's date.
            assertTrue(SpUtils.getString("SP_KEY_XINGZUO_YUNSHI")!!.contains(LocalDate.now().toString()))
        }
    }

    @Test
    fun firstStartShowsTodaysSignsHoroscope() {
        // no sign chosen yet: the card shows today's sign and asks with an empty constellation;
        // each sample entry begins with its sign's name
        withServer(Paths.get("stubs/server/data").toAbsolutePath()) { host, desc ->
            val sign = host.findViewById<TextView>(R.id.tvXingZuoName).text.toString()
            // The sign and text go into the failure message so a mismatch shows what was read.
            assertTrue("$sign: ${desc.text}", sign.isNotEmpty() && desc.text.startsWith(sign))
        }
    }
}
