/*
 * Shows VersionUpdateDialog through XPopup in a Robolectric AppCompatActivity and checks its
 * buttons. The optional dialog's no-tips button stores the offered version, and the forced dialog
 * hides cancel and no-tips. The update button leads to an ACTION_VIEW start only when the download
 * succeeds. The download test runs with startLocalServer and clears app.server when done.
 */
package cn.renvavan.common.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.renvavan.common.R
import cn.renvavan.common.ui.dialog.VersionUpdateDialog
import cn.renvavan.common.utils.AppHelper
import cn.renvavan.common.utils.FileUtils
import cn.renvavan.common.utils.SpUtils
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import garsaro.cn.jishiyu.runMainUntil
import garsaro.cn.jishiyu.startLocalServer
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VersionUpdateDialogTest {

    @Test
    fun optionalUpdateCanBeSilencedForcedCannot() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppHelper.mContext = activity.application
        val optional = XPopup.Builder(activity)
            .asCustom(VersionUpdateDialog(activity, "apk", "2.1.0", false, "修复问题", "https://api.example/app.apk")).show()
        assertEquals("V2.1.0更新通知", optional.findViewById<TextView>(R.id.tvVersionCode).text.toString())
        optional.findViewById<TextView>(R.id.tvNoTips).performClick()
        // No-tips stores the offered version under SP_KEY_ONLINE_VERSION_CODE.
        assertEquals("2.1.0", SpUtils.getString("SP_KEY_ONLINE_VERSION_CODE"))

        val forced = XPopup.Builder(activity)
            .asCustom(VersionUpdateDialog(activity, "apk", "3.0.0", true, "必须更新", "https://api.example/app.apk")).show()
        assertEquals(View.GONE, forced.findViewById<TextView>(R.id.tv_cancel).visibility)
        assertEquals(View.GONE, forced.findViewById<TextView>(R.id.tvNoTips).visibility)
    }

    @Test
    fun downloadedApkIsInstalledAFailedDownloadIsNot() {
        val server = startLocalServer()
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            AppHelper.mContext = activity.application
            val apk = "https://files.almanac.example/files/apk/app-1.1.0.apk"
            XPopup.Builder(activity).asCustom(VersionUpdateDialog(activity, "apk", "1.1.0", false, "", apk)).show()
                .findViewById<TextView>(R.id.tvUpdate).performClick()
            // The condition is an activity start, which is the install intent checked next.
            runMainUntil { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
            // The file saved at FileUtils.PATH under DES_TFILE_NAME holds the same text as the
            // sample APK the server holds.
            assertEquals(File(FileUtils.PATH, FileUtils.DES_TFILE_NAME).readText(), File("stubs/server/data/files/apk/app-1.1.0.apk").readText())

            // the file of the last download is still there when the next one fails
            XPopup.Builder(activity).asCustom(VersionUpdateDialog(activity, "apk", "1.2.0", false, "", "$apk.missing")).show()
                .findViewById<TextView>(R.id.tvUpdate).performClick()
            // The wait ends when OkGo's client has no running calls, so the failing download has
            // finished before the check.
            runMainUntil { OkGo.getOkHttpClient().dispatcher.runningCallsCount() == 0 }
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(shadowOf(activity).nextStartedActivity)
        } finally {
            server.stop()
            System.clearProperty("app.server")
        }
    }
}
