package garsaro.cn.jishiyu

import android.os.Bundle
import android.view.View

import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.bean.CommonSuccessData
import cn.renvavan.common.bean.LuncherData
import cn.renvavan.common.network.BaseResp
import cn.renvavan.common.network.net.IStateObserver
import cn.renvavan.common.utils.AppHelper
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.SystemUtils
import cn.renvavan.webview.resp.NewRedShowData
import cn.renvavan.webview.viewModel.WebViewModel

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup

import org.koin.androidx.viewmodel.ext.android.viewModel

import garsaro.cn.jishiyu.databinding.ActivitySplashLayoutBinding
import garsaro.cn.jishiyu.viewmodel.AppViewModel

/**
 * 启动页：首次启动先征得用户同意，再取启屏配置、上报设备信息，然后进入首页
 */
@Route(path = "/app/main/SplashActivity")
class SplashActivity : BaseActivity<ActivitySplashLayoutBinding>() {

    private val mViewModel: AppViewModel by viewModel()
    private val mWebViewModel: WebViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_splash_layout

    override fun initData(savedInstanceState: Bundle?) {
        registerObserve()
        // SP_KEY_IS_FIRST is written only by the agree button, so the dialog shows until the user agrees.
        if (SpUtils.getBoolean("SP_KEY_IS_FIRST", false)) {
            luncher()
        } else {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(UserPriveDialog(this, object : UserPriveDialog.UserPriveDialogListener {
                    override fun define(type: Int) {
                        when (type) {
                            1 -> {
                                SpUtils.put("SP_KEY_IS_FIRST", true)
                                luncher()
                            }
                            2 -> toNoAdWebViewActivity(agreementUrl("agreement"), "用户协议")
                            3 -> toNoAdWebViewActivity(agreementUrl("policy"), "隐私政策")
                        }
                    }
                }))
                .show()
        }
    }

    /**
     * The same pages as AboutMyActivity: one per store channel, the generic page for any other.
     */
    private fun agreementUrl(page: String): String {
        return when (SystemUtils.getChannel()) {
            "oppo" -> "https://docs.example/$page/oppo/"
            "huawei" -> "https://docs.example/$page/huaWei/"
            "vivo" -> "https://docs.example/$page/vivo/"
            "xiaomi" -> "https://docs.example/$page/xiaoMi/"
            "yyb" -> "https://docs.example/$page/yyb/"
            else -> "https://docs.example/$page"
        }
    }

    /**
     * One request after the other: the launcher switches, the new-user switch (a signed-in user's only: without a
     * jwt the server answers 950, "sign in again"), the device info; the last answer ends the splash.
     */
    private fun luncher() {
        mViewModel.luncherData()
    }

    private fun registerObserve() {
        mViewModel.luncherDataLiveData.observe(this, object : IStateObserver<LuncherData>(null) {
            override fun onChanged(t: BaseResp<LuncherData>) {
                // Without an answer the stored switches stay as they were (AdShowUtil reads a missing
                // switch as on), and the start goes on.
                t.data?.let {
                    SpUtils.put("KEY_ADSWITCH", it.adSwitch)
                    SpUtils.put("KEY_MMSWITCH", it.mmSwitch)
                    SpUtils.put("KEY_ADSHOW_VISIBILITY_PERCENT", it.adShowProbability)
                }
                if (AppHelper.getJwt().isNotEmpty()) {
                    mWebViewModel.newRedShow()
                } else {
                    mViewModel.getDeviceInfo(this@SplashActivity)
                }
            }

            override fun onReload(v: View?) {
            }
        })
        mWebViewModel.newRedShowLiveData.observe(this, object : IStateObserver<NewRedShowData>(null) {
            override fun onChanged(t: BaseResp<NewRedShowData>) {
                t.data?.let {
                    SpUtils.put("KEY_NEWREDSHOW", it.newRedShow)
                }
                mViewModel.getDeviceInfo(this@SplashActivity)
            }

            override fun onReload(v: View?) {
            }
        })
        // The device-info answer, whatever it is, ends the splash: leaving earlier would cancel the request
        // with this screen's view model.
        mViewModel.commonSuccessLiveData.observe(this, object : IStateObserver<CommonSuccessData>(null) {
            override fun onChanged(t: BaseResp<CommonSuccessData>) {
                ARouter.getInstance().build("/app/MainActivity").navigation(this@SplashActivity)
                finish()
            }

            override fun onReload(v: View?) {
            }
        })
    }
}
