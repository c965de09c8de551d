package cn.renvavan.common.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.renvavan.common.R
import cn.renvavan.common.ui.dialog.VersionUpdateDialog
import cn.renvavan.common.utils.AppHelper
import cn.renvavan.common.utils.SpUtils
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        assertEquals("2.1.0", SpUtils.getString("SP_KEY_ONLINE_VERSION_CODE"))

        val forced = XPopup.Builder(activity)
            .asCustom(VersionUpdateDialog(activity, "apk", "3.0.0", true, "必须更新", "https://api.example/app.apk")).show()
        assertEquals(View.GONE, forced.findViewById<TextView>(R.id.tv_cancel).visibility)
        assertEquals(View.GONE, forced.findViewById<TextView>(R.id.tvNoTips).visibility)
    }
}
