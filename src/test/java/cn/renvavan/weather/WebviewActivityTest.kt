/*
 * Opens each of three web screens with the same title and path extras and checks that the
 * WebView's last loaded URL is that path. WebviewActivity and NoAdWebViewActivity show the title
 * in tv_title, while NoTitleWebviewActivity has no such view at all. No cities are seeded, because
 * these screens read everything they need from the intent.
 */
package cn.renvavan.weather

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import cn.renvavan.common.support.Constants
import cn.renvavan.webview.NoAdWebViewActivity
import cn.renvavan.webview.NoTitleWebviewActivity
import cn.renvavan.webview.WebviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebviewActivityTest {
    private lateinit var env: WeatherTestEnv

    @Before
    fun setUp() {
        env = WeatherTestEnv()
    }

    @After
    fun tearDown() = env.stop()

    /**
     * Accepts any WebviewActivity subclass, so all three screens go through the same intent and
     * the same full lifecycle.
     */
    private fun <A : WebviewActivity> open(cls: Class<A>): A =
        Robolectric.buildActivity(cls, Intent(env.app, cls)
            .putExtra(Constants.KEY_WEBVIEW_TITLE, "AQI指数")
            .putExtra(Constants.KEY_WEBVIEW_PATH, "https://aqi.example/app/AQIDetails/")
            .putExtra(Constants.KEY_WEBVIEW_ADTYPE, "")).setup().get()

    /**
     * lastLoadedUrl is what Robolectric's WebView shadow recorded from the load call; no page is
     * actually fetched.
     */
    private fun loaded(activity: WebviewActivity) = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl

    @Test
    fun webScreensLoadTheirPathUnderTheirTitle() {
        val titled = open(WebviewActivity::class.java)
        assertEquals("https://aqi.example/app/AQIDetails/", loaded(titled))
        assertEquals("AQI指数", titled.findViewById<TextView>(R.id.tv_title).text.toString())
        val noAd = open(NoAdWebViewActivity::class.java)
        assertEquals("https://aqi.example/app/AQIDetails/", loaded(noAd))
        assertEquals("AQI指数", noAd.findViewById<TextView>(R.id.tv_title).text.toString())
        val untitled = open(NoTitleWebviewActivity::class.java)
        assertEquals("https://aqi.example/app/AQIDetails/", loaded(untitled))
        assertNull(untitled.findViewById<TextView>(R.id.tv_title))
    }
}
