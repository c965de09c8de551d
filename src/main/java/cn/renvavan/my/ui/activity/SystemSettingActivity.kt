/*
 * A setting screen with one checkbox that stores 1 when checked and 7 when unchecked under
 * "KEY_SUN_MON_PATH", then posts an empty value on a LiveDataBus channel so observers can reread
 * the preference.
 */
package cn.renvavan.my.ui.activity

import android.os.Bundle
import android.widget.CheckBox

import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.my.R
import cn.renvavan.my.databinding.ActivitySysSettingLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/my/SystemSettingActivity")
class SystemSettingActivity: BaseActivity<ActivitySysSettingLayoutBinding>() {

    /**
     * Starts at 7 and changes only on a click, so it does not mirror the stored value before the
     * first click.
     */
    private var KEY_SUN_MON_PATH_VALUE: Int= 7//日、一哪天

    override fun getLayoutId(): Int = R.layout.activity_sys_setting_layout

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarBackFinish()
        setToolbarTitle(resources.getString(R.string.text_sys_setting))
        val i = SpUtils.getInt("KEY_SUN_MON_PATH",7)
        // With no stored value the default 7 applies; any stored value other than 7 shows as
        // checked.
        findViewById<CheckBox>(R.id.cb).isChecked = i!=7
        findViewById<CheckBox>(R.id.cb).setOnClickListener {
            if (findViewById<CheckBox>(R.id.cb).isChecked) {
                KEY_SUN_MON_PATH_VALUE = 1
            } else {
                KEY_SUN_MON_PATH_VALUE = 7
            }
            SpUtils.put("KEY_SUN_MON_PATH", KEY_SUN_MON_PATH_VALUE)
            // The payload is empty, so listeners must read the value back from SpUtils.
            LiveDataBus.get().with("KEY_LIVEDATA_BUS_SUN_MON_PATH").postValue("")
        }
    }
}
