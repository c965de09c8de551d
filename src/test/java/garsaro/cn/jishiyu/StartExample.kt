package garsaro.cn.jishiyu

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.renvavan.common.utils.SpUtils
import localserver.LocalServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The program's start as a phone runs it: the launcher activity, the consent accepted as a user would, and the
 * screen it leads to, printing what each screen shows. Run: see README, "Start".
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    private var server: LocalServer? = null

    @Before
    fun setUp() {
        // -Dapp.server=... uses a server already running, else the sample data is served in-process
        if (System.getProperty("app.server") == null) server = startLocalServer()
        println("server: " + System.getProperty("app.server"))
    }

    @After
    fun tearDown() {
        server?.stop()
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
        val screen = Robolectric.buildActivity(target, next).setup().get()
        show("next screen (${target.simpleName})", screen.window.decorView)
    }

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
