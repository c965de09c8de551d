/*
 * Drives SplashActivity under Robolectric against a LocalServer. The server is started before each
 * test on stubs/server/data with a fresh temporary state directory, set as the app.server
 * property, and stopped after the test. The first test declines the consent, then starts the
 * activity again and accepts. It relies on the second start finding the first-start flag still
 * false, so the dialog shows again. The second test presets stored preferences before the activity
 * is built, so onCreate finds consent given. It then lets the main looper run until the activity
 * finishes and checks that the server's launcher values have replaced the preset ones.
 */
package garsaro.cn.jishiyu

import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.webview.NoAdWebViewActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess

/** The launcher screen: the consent on a first start, then the launcher switches from the server. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        server = startLocalServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun consentCancelLeavesAndAgreeIsStoredAndMovesOn() {
        val declined = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvCancle).performClick()
        // Robolectric's process shadow records the kill instead of ending the JVM, so the test can
        // assert it and go on.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertTrue(declined.isFinishing)
        // Declining leaves the first-start flag false, which is why the second activity below
        // shows the consent again.
        assertFalse(SpUtils.getBoolean("SP_KEY_IS_FIRST", false))

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<TextView>(R.id.tvContent).text.toString()
        // the placeholder gives way to the app's name, the links sit at the offsets the dialog marks
        assertTrue(text.contains(splash.getString(R.string.app_name)))
        assertEquals("《用户协议》", text.substring(55, 61))
        assertEquals("《隐私政策》", text.substring(62, 68))
        // each link opens its page
        val content = dialog.findViewById<TextView>(R.id.tvContent)
        // Offset 58 lies inside 《用户协议》 at 55..61, and 65 lies inside 《隐私政策》 at 62..68, so a
        // zero-length span query at each offset finds that title's link.
        for ((at, title) in listOf(58 to "用户协议", 65 to "隐私政策")) {
            (content.text as Spanned).getSpans(at, at, ClickableSpan::class.java)[0].onClick(content)
            // The application shadow hands out the started intents in order, so each click's
            // intent is read before the next click.
            val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(NoAdWebViewActivity::class.java.name, page.component!!.className)
            assertEquals(title, page.getStringExtra("KEY_WEBVIEW_TITLE"))
        }
        dialog.findViewById<TextView>(R.id.tvOk).performClick()
        assertTrue(SpUtils.getBoolean("SP_KEY_IS_FIRST", false))
        // The move on waits for replies answered on other threads, so the main looper is polled
        // until the activity finishes, for at most 10 seconds.
        runMainUntil { splash.isFinishing }
    }

    @Test
    fun launcherSwitchesComeFromTheServer() {
        SpUtils.put("SP_KEY_IS_FIRST", true)
        // These preset values differ from the server's, so the assertions below show that they
        // were overwritten, not merely left in place.
        SpUtils.put("KEY_ADSWITCH", "ON")
        SpUtils.put("KEY_ADSHOW_VISIBILITY_PERCENT", 50)
        // a signed-in user of stubs/server/data/users.json
        SpUtils.put("KEY_JWT", "sample-jwt-u1001")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // no consent once it is given
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
        // The server's replies arrive on other threads, so the looper runs until the splash
        // finishes and the stored values can be read.
        runMainUntil { splash.isFinishing }
        // stubs/server/data/launcher.json
        assertEquals("OFF", SpUtils.getString("KEY_ADSWITCH"))
        assertEquals("OFF", SpUtils.getString("KEY_MMSWITCH"))
        assertEquals(0, SpUtils.getInt("KEY_ADSHOW_VISIBILITY_PERCENT"))
        // the new-user switch of a user who has not taken the reward
        assertEquals(1, SpUtils.getInt("KEY_NEWREDSHOW", 0))
    }
}
