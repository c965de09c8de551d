package garsaro.cn.jishiyu

import android.os.Looper
import localserver.LocalServer
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Paths

/** The local server on the sample data, set as the app's server (system property app.server). */
fun startLocalServer(): LocalServer {
    val server = LocalServer.start(0, Paths.get("stubs/server/data"), Files.createTempDirectory("server-state"))
    System.setProperty("app.server", server.url())
    return server
}

/** Runs the main looper until done() holds; the app's requests answer on other threads. */
fun runMainUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
