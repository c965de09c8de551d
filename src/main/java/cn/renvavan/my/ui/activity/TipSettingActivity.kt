/*
 * Lets the user switch push reminders on and off and opens the system notification settings. On
 * start it asks the view model for the stored options, and the observer then ticks four switch
 * boxes and fills two location labels. Each tap on a switch row flips its box and then sends the
 * full set of switches as JSON. onResume re-reads whether the system allows notifications, so the
 * push box follows changes made in system settings.
 */
package cn.renvavan.my.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat

import cn.renvavan.common.ad.TTAdManagerHolder
import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.network.net.IStateObserver
import cn.renvavan.common.utils.AppHelper
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.my.R
import cn.renvavan.my.databinding.ActivityTipSettingLayoutBinding
import cn.renvavan.my.resp.OptionsInfoData
import cn.renvavan.my.resp.OptionsUpdateData
import cn.renvavan.my.viewmodel.SetViewModel

import com.google.gson.Gson

import org.koin.androidx.viewmodel.ext.android.viewModel

class TipSettingActivity : BaseActivity<ActivityTipSettingLayoutBinding>() {
    private val mViewModel:SetViewModel by viewModel()
    override fun getLayoutId() = R.layout.activity_tip_setting_layout

    override fun onResume() {
        super.onResume()
        val areNotificationsEnabled: Boolean = NotificationManagerCompat.from(this)
            .areNotificationsEnabled()
        // This box only mirrors the system permission; optionsUpdate reads the permission
        // directly, not this box.
        val box: CheckBox = findViewById(R.id.tvPushDesc)
        box.setChecked(areNotificationsEnabled)
    }

    override fun initData(savedInstanceState: Bundle?) {
       setToolbarBackFinish()
        setToolbarTitle("通知提醒")
        findViewById<CardView>(R.id.llPushNotify)
            .setOnClickListener {
                // The settings screen is chosen by SDK level, and each branch fills the same
                // intent.
                var intent = Intent();  //前往系统的 通知和消息 设置界面
                // From Android 8.0 the notification settings screen takes the package under the
                // standard extra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0及以上
                    // On 5.0 up to 7.1 the same action gets the package and uid under the plain
                    // keys "app_package" and "app_uid".
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra("app_package", getPackageName())
                        .putExtra("app_uid", getApplicationInfo().uid);
                }
                else { //其它版本跳转到应用信息界面
                    // Below 5.0 it falls back to the app details page, addressed by a package URI.
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", getPackageName(), null));
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        findViewById<ConstraintLayout>(R.id.clMorning)
            .setOnClickListener {
                val box: CheckBox = findViewById(R.id.cbNotify)
                // The box is flipped before optionsUpdate, so the request carries the new value.
                box.isChecked = !box.isChecked
                optionsUpdate()
            }
        findViewById<ConstraintLayout>(R.id.clNigth).setOnClickListener {
            val box: CheckBox = findViewById(R.id.cbNotify2)
            box.setChecked(!box.isChecked)
            optionsUpdate()
        }
        // The box shows the stored choice: 1 checked, 0 unchecked, checked while none is stored.
        findViewById<CheckBox>(R.id.cbCustomePush).isChecked =
            SpUtils.getInt("SP_KEY_CUSTOME_RECOMMEND", 1) == 1
        // This switch is stored locally and is not sent by optionsUpdate: checked stores 1 and
        // passes "0" to updateData, unchecked stores 0 and passes "1", then init runs again with a
        // callback that does nothing.
        findViewById<LinearLayout>(R.id.customePush).setOnClickListener {
            val box: CheckBox = findViewById(R.id.cbCustomePush)
            box.setChecked(!box.isChecked)
            // box2 is the same view as box, so it reads the state just flipped.
            val box2: CheckBox = findViewById(R.id.cbCustomePush)
            if(box2.isChecked){
                SpUtils.put("SP_KEY_CUSTOME_RECOMMEND",1)
                TTAdManagerHolder.updateData("0")
            }else{
                SpUtils.put("SP_KEY_CUSTOME_RECOMMEND",0)
                TTAdManagerHolder.updateData("1")
            }
            TTAdManagerHolder.init(application,object : TTAdManagerHolder.Callback{
                override fun onFinish() {

                }
            })
        }
        findViewById<LinearLayout>(R.id.llSystemNotify).setOnClickListener {
            val box: CheckBox = findViewById(R.id.cbSystemNotify)
            box.setChecked(!box.isChecked)
            optionsUpdate()
        }
        findViewById<LinearLayout>(R.id.llDisNotify).setOnClickListener {
            val box: CheckBox = findViewById(R.id.cbDisNotify)
            box.setChecked(!box.isChecked)
            optionsUpdate()
        }
        mViewModel.optionsInfo()
        registerOberver()
    }

    /**
     * Sends every switch on each call, not just the one tapped. For example, with only the morning
     * box ticked and system notifications disabled, the JSON has morning "ON", evening, almanac
     * and warning "OFF", and optionsPushSwitch "OFF".
     */
    private fun optionsUpdate() {
        val data = OptionsUpdateData()
        val adCode = AppHelper.getLocationAdCode()
        data.adCode = adCode
        val cbNotify: CheckBox = findViewById(R.id.cbNotify)
        data.optionsMorningPushSwitch = if(cbNotify.isChecked)"ON" else "OFF"
        val cbNotify2: CheckBox = findViewById(R.id.cbNotify2)
        data.optionsEveningPushSwitch= if(cbNotify2.isChecked)"ON" else "OFF"
        val cbSystemNotify: CheckBox = findViewById(R.id.cbSystemNotify)
        data.optionsAlmanacPushSwitch = if(cbSystemNotify.isChecked)"ON" else "OFF"
        val cbDisNotify: CheckBox = findViewById(R.id.cbDisNotify)
        data.optionsWarningPushSwitch = if(cbDisNotify.isChecked)"ON" else "OFF"
        val areNotificationsEnabled: Boolean = NotificationManagerCompat.from(this)
            .areNotificationsEnabled()
        // The overall push switch follows the system permission, so it reads "OFF" whenever the
        // app's notifications are blocked, whatever the boxes show.
        data.optionsPushSwitch = if(!areNotificationsEnabled)"OFF" else "ON"
        val json = Gson().toJson(data)
        mViewModel.optionsUpdate(json)
    }

    private fun registerOberver() {
        mViewModel.optionsInfoDataLiveData.observe(this, object : IStateObserver<OptionsInfoData>(null){
            // A null result leaves the screen as it was. Setting isChecked here does not go
            // through the row click listeners, so loading the options sends no update back.
            override fun onDataChange(data: OptionsInfoData?) {
                if(data!=null){
                    val tvLocation:TextView = findViewById(R.id.tvLocation)
                    tvLocation.text=data.pushOptionsInfo.optionsLocation
                    val tvLocation2:TextView = findViewById(R.id.tvLocation2)
                    tvLocation2.text=data.pushOptionsInfo.optionsLocation
                    val cbNotify: CheckBox = findViewById(R.id.cbNotify)
                    // Only the exact string "ON" ticks a box; any other value leaves it unticked.
                    cbNotify.isChecked=data.pushOptionsInfo.optionsMorningPushSwitch=="ON"
                    val cbNotify2: CheckBox = findViewById(R.id.cbNotify2)
                    cbNotify2.isChecked=data.pushOptionsInfo.optionsEveningPushSwitch=="ON"
                    val cbSystemNotify: CheckBox = findViewById(R.id.cbSystemNotify)
                    cbSystemNotify.isChecked=data.pushOptionsInfo.optionsAlmanacPushSwitch=="ON"
                    val cbDisNotify: CheckBox = findViewById(R.id.cbDisNotify)
                    cbDisNotify.isChecked=data.pushOptionsInfo.optionsWarningPushSwitch=="ON"

                }
            }

            override fun onReload(v: View?) {
            }

        })
    }
}
