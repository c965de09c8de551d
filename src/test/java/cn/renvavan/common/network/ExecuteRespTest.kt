/*
 * Tests BaseRepository.executeResp. Each case runs a block that returns a BaseResp with a given
 * code and data, or throws, and reads the dataState that executeResp posts to a StateLiveData. The
 * first test serves the token-refresh path from a JDK HttpServer, reached through the app.server
 * property. The second runs LocalServer on the sample data and follows an expired JWT through the
 * refresh to the splash screen. The property is cleared after each test.
 */
package cn.renvavan.common.network

import android.os.Looper
import cn.renvavan.common.base.BaseRepository
import cn.renvavan.common.network.net.StateLiveData
import cn.renvavan.common.utils.AppHelper
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.webview.repo.WebViewApi
import cn.renvavan.webview.repo.WebViewRepo
import cn.renvavan.webview.resp.NewRedShowData
import com.sun.net.httpserver.HttpServer
import garsaro.cn.jishiyu.SplashActivity
import localserver.LocalServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Answers as the converter hands them over; the token refresh goes to an in-test server (or the
 * local server) through app.server.
 */
@RunWith(RobolectricTestRunner::class)
class ExecuteRespTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Capacity one: if a second refresh request arrives before poll, add throws inside the
     * handler.
     */
    private val refreshes = ArrayBlockingQueue<String>(1)

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("app.server")
    }

    /**
     * Data is set by reflection because BaseResp.data is read-only. The looper is idled so the
     * posted value lands before value!! reads it.
     */
    private fun answer(code: Int, data: Any? = null, fail: Boolean = false): BaseResp<Any> = runBlocking {
        val live = StateLiveData<Any>()
        BaseRepository().executeResp({
            if (fail) throw IOException("no network")
            BaseResp<Any>().apply {
                this.code = code
                BaseResp::class.java.getDeclaredField("data").apply { isAccessible = true }.set(this, data)
            }
        }, live)
        shadowOf(Looper.getMainLooper()).idle()
        live.value!!
    }

    @Test
    fun answerCodesSetTheState() {
        AppHelper.mContext = RuntimeEnvironment.getApplication()
        server.createContext("/calendar/user/refresh/token") { exchange ->
            refreshes.add(exchange.requestHeaders.getFirst("AppChannel") + " " + exchange.requestBody.reader().readText())
            val body = """{"code":500,"msg":"expired"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("app.server", "http://127.0.0.1:${server.address.port}")

        // Code 200 with non-empty data gives success and with an empty list gives empty, while
        // code 500 gives failed.
        assertEquals(DataState.STATE_SUCCESS, answer(200, mapOf("city" to "北京")).dataState)
        assertEquals(DataState.STATE_EMPTY, answer(200, emptyList<Any>()).dataState)
        assertEquals(DataState.STATE_FAILED, answer(500).dataState)
        // A throwing block gives STATE_ERROR, with the thrown exception kept in error.
        val error = answer(0, fail = true)
        assertEquals(DataState.STATE_ERROR, error.dataState)
        assertEquals("no network", error.error!!.message)

        SpUtils.put("KEY_JWT", "old")
        // Code 940 sends a refresh carrying the stored JWT: channel vivo, body jwt=old. poll waits
        // up to 10 seconds because the request arrives on the server's thread.
        assertEquals(DataState.STATE_REFRESH_TOKEN, answer(940).dataState)
        assertEquals("vivo jwt=old", refreshes.poll(10, TimeUnit.SECONDS))
        // Code 950 clears the stored JWT and sends no refresh, so the queue stays empty.
        assertEquals(DataState.STATE_LOGIN, answer(950).dataState)
        assertNull(SpUtils.getString("KEY_JWT"))
        assertTrue(refreshes.isEmpty())
    }

    @Test
    fun aJwtPastItsExpiryIsRefreshedAndTheSplashStarts() {
        // Port 0 picks a free port, and a new temporary state directory keeps this run's changes
        // apart.
        val local = LocalServer.start(0, Paths.get("stubs/server/data").toAbsolutePath(), Files.createTempDirectory("state"))
        System.setProperty("app.server", local.url())
        try {
            val repo = WebViewRepo(RetrofitManager.initRetrofit().getService(WebViewApi::class.java))
            val live = StateLiveData<NewRedShowData>()
            SpUtils.put("KEY_JWT", "sample-jwt-u1002") // the sample users.json has it expired
            runBlocking { repo.newRedShow(AppHelper.jwt, live) }
            val app = shadowOf(RuntimeEnvironment.getApplication())
            val end = System.currentTimeMillis() + 10_000
            // Idles the looper every 10 ms until an activity start is recorded, giving up after 10
            // seconds.
            while (app.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(DataState.STATE_REFRESH_TOKEN, live.value!!.dataState)
            assertEquals(SplashActivity::class.java.name, app.nextStartedActivity.component!!.className)
            assertTrue(AppHelper.jwt.isNotEmpty() && AppHelper.jwt != "sample-jwt-u1002")
            // the new jwt is the same user's and is taken
            runBlocking { repo.newRedShow(AppHelper.jwt, live) }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(DataState.STATE_SUCCESS, live.value!!.dataState)
        } finally {
            local.stop()
        }
    }
}
