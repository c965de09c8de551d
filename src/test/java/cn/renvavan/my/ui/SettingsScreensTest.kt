/*
 * Exercises the settings tab and its screens: push options, the week-start checkbox, feedback with
 * photos and a failed send, the update dialog, and the widget add label. The push options are
 * saved on the local server and read back. The update dialog is checked for newer, equal and older
 * versions. Tests that need the network call startServer, which points app.server at a LocalServer
 * over a copy of the sample data. tearDown stops the server and clears the property. The tests
 * read the server's state folder to see what the screens sent.
 */
package cn.renvavan.my.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.my.R
import cn.renvavan.my.ui.activity.AboutMyActivity
import cn.renvavan.my.ui.activity.FeedBackActivity
import cn.renvavan.my.ui.activity.SystemSettingActivity
import cn.renvavan.my.ui.activity.TipSettingActivity
import com.google.gson.JsonParser
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zhpan.bannerview.BannerViewPager
import garsaro.cn.jishiyu.runMainUntil
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The settings tab and its screens, against the local server. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * TemporaryFolder creates fresh folders for each test and deletes them afterwards.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * This stays null when a test never starts the server, and tearDown allows for that.
     */
    private var server: LocalServer? = null
    private lateinit var state: File

    /** The server on a copy of the sample data (so a test may change it), its state in a fresh folder. */
    private fun startServer(): File {
        val data = tmp.newFolder()
        // The copy lets a test rewrite files such as version.json without changing the shared
        // sample.
        File("stubs/server/data").copyRecursively(data)
        state = tmp.newFolder()
        server = LocalServer.start(0, data.toPath(), state.toPath())
        System.setProperty("app.server", server!!.url())
        // The data copy is returned so a test can change what the server serves next.
        return data
    }

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty("app.server")
    }

    /** Runs the main looper, waiting for answers from other threads times times. */
    private fun idle(times: Int = 1) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.box(id: Int) = findViewById<CheckBox>(id)
    /**
     * The holder must already be laid out; for a position with no holder, the !! throws.
     */
    private fun RecyclerView.clickItem(position: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun pushOptionsAreSavedAndReadBackWithThePersonalisedAdsChoice() {
        startServer()
        // The saved city code lets the screen resolve a location, and the checks expect 北京.
        HotCityTable().apply { city_code = "110000" }.save()
        // Personalised recommendation starts at 0, and the reopened screen must show cbCustomePush
        // checked after customePush is clicked.
        SpUtils.put("SP_KEY_CUSTOME_RECOMMEND", 0)
        val first = open(TipSettingActivity::class.java)
        runMainUntil { first.text(R.id.tvLocation) == "北京" }
        assertTrue(first.box(R.id.cbNotify).isChecked)
        first.findViewById<View>(R.id.clMorning).performClick()
        first.findViewById<View>(R.id.customePush).performClick()
        // This waits until the server has written a push-options file to its state folder.
        runMainUntil { File(state, "push-options").list()?.isNotEmpty() == true }

        val again = open(TipSettingActivity::class.java)
        runMainUntil { again.text(R.id.tvLocation2) == "北京" }
        // Clicking clMorning turned cbNotify off, and the reopened screen reads it back unchecked
        // from the server.
        assertFalse(again.box(R.id.cbNotify).isChecked)
        // The untouched second option must read back as it was.
        assertTrue(again.box(R.id.cbNotify2).isChecked == first.box(R.id.cbNotify2).isChecked)
        assertTrue(again.box(R.id.cbCustomePush).isChecked)
    }

    @Test
    fun weekStartIsStoredAndAnnounced() {
        val screen = open(SystemSettingActivity::class.java)
        // Checking the box stores 1, where the default read here is 7.
        screen.box(R.id.cb).performClick()
        assertEquals(1, SpUtils.getInt("KEY_SUN_MON_PATH", 7))
        idle()
        // The bus carries an empty string as the announcement, not the stored number.
        assertEquals("", LiveDataBus.get().with("KEY_LIVEDATA_BUS_SUN_MON_PATH").value)
        // A freshly opened screen reads the stored value and shows the box checked.
        assertTrue(open(SystemSettingActivity::class.java).box(R.id.cb).isChecked)
        screen.box(R.id.cb).performClick()
        assertEquals(7, SpUtils.getInt("KEY_SUN_MON_PATH", 7))
    }

    @Test
    fun feedbackSendsTheKeptPhotoOnlyAndSurvivesAFailedRequest() {
        startServer()
        // Both the system permission and the saved flag are set before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        SpUtils.put("SP_KEY_CAMERA_PERMISSION", true)
        val screen = open(FeedBackActivity::class.java)
        screen.findViewById<RecyclerView>(R.id.rvFeedType).clickItem(0)
        screen.findViewById<EditText>(R.id.etContent).setText("字".repeat(500))
        // tv2 shows the number of characters typed, 500 here.
        assertEquals("500", screen.text(R.id.tv2))
        // two photos from the picker are uploaded, then the first is removed again
        val photos = screen.findViewById<RecyclerView>(R.id.rvImg)
        photos.clickItem(0)
        // Tapping the first photo slot starts the picker for a result, and its intent is answered
        // below with two files.
        val picker = shadowOf(screen).nextStartedActivityForResult
        // Each file holds one different byte, so the uploaded copy can be matched to its source.
        val picked = (1..2).map { i -> LocalMedia().apply { realPath = tmp.newFile("p$i.png").apply { writeBytes(byteArrayOf(i.toByte())) }.path } }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, ArrayList(picked)))
        // tv5 counts the photos held. The wait is for both photos and for the first row to be laid
        // out.
        runMainUntil { screen.text(R.id.tv5) == "2" && photos.findViewHolderForAdapterPosition(0) != null }
        photos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivClose).performClick()
        assertEquals("1", screen.text(R.id.tv5))
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        runMainUntil { screen.isFinishing }

        // The server keeps one file per feedback, and single fails if none or several were sent.
        val sent = JsonParser.parseString(File(state, "feedback").listFiles()!!.single().readText()).asJsonObject
        assertEquals("产品问题", sent["feedbackType"].asString)
        val kept = sent["feedbackImages"].asString
        assertEquals(1, kept.split(",").size)
        // The last part of the kept image URL names the upload in the state folder. Its bytes must
        // equal the second photo, the one not removed.
        assertEquals(File(picked[1].realPath).readBytes().toList(),
            File(state, "uploads/" + kept.substringAfterLast("/")).readBytes().toList())

        // no server: the screen stays, with no crash
        val offline = open(FeedBackActivity::class.java)
        offline.findViewById<RecyclerView>(R.id.rvFeedType).clickItem(1)
        offline.findViewById<EditText>(R.id.etContent).setText("再试")
        // Stopping the server after the screen opens makes the submit request fail.
        server!!.stop()
        offline.findViewById<View>(R.id.tvSubmit).performClick()
        // Fifty looper rounds with short sleeps give the failure time to arrive before the screen
        // is checked.
        idle(50)
        assertFalse(offline.isFinishing)
    }

    @Test
    fun updateDialogForANewerVersionOnlyAndBackKeepsIt() {
        val data = startServer()
        val newer = open(AboutMyActivity::class.java)
        // The sample version.json offers versionCode 2, newer than the installed 1.
        runMainUntil { newer.text(R.id.tvVersion) == "发现新版本" }
        newer.findViewById<View>(R.id.LL1).performClick()
        runMainUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // Back must not close the update dialog.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.dismiss()

        // the server offers the installed version (versionCode 1)
        File(data, "version.json").writeText(File(data, "version.json").readText().replace("\"versionCode\": \"2\"", "\"versionCode\": \"1\""))
        val same = open(AboutMyActivity::class.java)
        runMainUntil { same.text(R.id.tvVersion) == "已是最新版本" }
        // This counts the dialogs shown so far, so a new dialog after the click would raise the
        // number.
        val shown = ShadowDialog.getShownDialogs().size
        same.findViewById<View>(R.id.LL1).performClick()
        idle(50)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)

        // the server still offers an older version than the installed one
        File(data, "version.json").writeText(File(data, "version.json").readText().replace("\"versionCode\": \"1\"", "\"versionCode\": \"0\""))
        val older = open(AboutMyActivity::class.java)
        // An older version shows the same 已是最新版本 text as an equal one.
        runMainUntil { older.text(R.id.tvVersion) == "已是最新版本" }
    }

    @Test
    fun addLabelFollowsTheShownWidgetAndAddAsksToPinIt() {
        SpUtils.put("ADD_NOW_WEATHER_SMALL_FLAG", "3")
        val host = open(AppCompatActivity::class.java)
        val fragment = SetFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.userVisibleHint = true
        assertEquals("立即添加", host.text(R.id.tvNowAdd))
        // A small-widget success event alone leaves the label unchanged while page 0 is shown.
        LiveDataBus.get().with("EVENT_WIDGET_CREATE_SUCCESS_SMALL").postValue("")
        idle()
        assertEquals("立即添加", host.text(R.id.tvNowAdd))
        val pages = host.findViewById<BannerViewPager<Int>>(R.id.banner_view).getChildAt(0) as ViewPager2
        // The label follows the shown page: page 3 reads 已添加 here.
        pages.setCurrentItem(3, false)
        assertEquals("已添加", host.text(R.id.tvNowAdd))

        pages.setCurrentItem(1, false)
        // On page 1, add sends a broadcast asking to create the five-day widget.
        host.findViewById<View>(R.id.tvNowAdd).performClick()
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
            .any { it.action == "appwidget.CREATE_FIVE_DAYS_WIDGET_ACTION" })
    }
}
