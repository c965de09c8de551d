/*
 * Shows an about screen with the logo, the app name and installed version name, a version status
 * label, and links to agreement and policy pages picked by the build's channel. On start,
 * isNewVersionUpdate fetches the latest version info once and rewrites the label. Tapping the
 * version row makes versionUpdate fetch it again; if the server's version code is higher, it
 * stores the info in dataInfo and opens an update popup. The two requests share no cached result,
 * so each tap sends a fresh request.
 */
package cn.renvavan.my.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.bean.VersionInfo
import cn.renvavan.common.bean.VersionUpdateBean
import cn.renvavan.common.network.OkGoHeaders
import cn.renvavan.common.ui.dialog.VersionUpdateDialog
import cn.renvavan.common.utils.AppHelper
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.SystemUtils
import cn.renvavan.common.widget.RoundImageView
import cn.renvavan.my.R
import cn.renvavan.my.databinding.ActivityAboutMyLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

@Route(path = "/my/AboutMyActivity")
class AboutMyActivity: BaseActivity<ActivityAboutMyLayoutBinding>() {

    /**
     * Null until a tap gets a 200 response; then it holds that response's version info even when
     * no update is offered, and it is read right away to build the dialog.
     */
    var dataInfo: VersionInfo? = null

    override fun getLayoutId(): Int = R.layout.activity_about_my_layout

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarBackFinish()
        setToolbarTitle("关于我们")

        findViewById<RoundImageView>(R.id.rivLogo).setImageResource(R.mipmap.icon_logo)
        // The app name and the version name are joined with no space between them.
        findViewById<TextView>(R.id.tvName).text = resources.getString(R.string.app_name) + "V" + SystemUtils.getVersionName(this)
        // This placeholder stays until the status check at the end of initData gets a parsed
        // response.
        findViewById<TextView>(R.id.tvVersion).text = "V" + SystemUtils.getVersionName(AppHelper.mContext)
        findViewById<LinearLayout>(R.id.LL1).setOnClickListener {
            versionUpdate()
        }

        findViewById<TextView>(R.id.tv1).setOnClickListener {
            // The channel is read on each tap; any value not matched below, including an empty
            // one, opens the generic agreement page.
            when (SystemUtils.getChannel()) {
                "oppo" -> {
                    toNoAdWebViewActivity("https://docs.example/agreement/oppo/","用户协议")
                }
                "huawei" -> {
                    toNoAdWebViewActivity("https://docs.example/agreement/huaWei/","用户协议")
                }
                "vivo" -> {
                    toNoAdWebViewActivity("https://docs.example/agreement/vivo/","用户协议")
                }
                "xiaomi" -> {
                    toNoAdWebViewActivity("https://docs.example/agreement/xiaoMi/","用户协议")
                }
                "yyb" -> {
                    toNoAdWebViewActivity("https://docs.example/agreement/yyb/","用户协议")
                }
                else -> {
                    toNoAdWebViewActivity("https://docs.example/agreement","用户协议")
                }
            }
        }
        findViewById<TextView>(R.id.tv2).setOnClickListener {
            // Uses the same channel selection as the agreement link, with the generic policy page
            // as the fallback.
            when (SystemUtils.getChannel()) {
                "oppo" -> {
                    toNoAdWebViewActivity("https://docs.example/policy/oppo/","隐私政策")
                }
                "huawei" -> {
                    toNoAdWebViewActivity("https://docs.example/policy/huaWei/","隐私政策")
                }
                "vivo" -> {
                    toNoAdWebViewActivity("https://docs.example/policy/vivo/","隐私政策")
                }
                "xiaomi" -> {
                    toNoAdWebViewActivity("https://docs.example/policy/xiaoMi/","隐私政策")
                }
                "yyb" -> {
                    toNoAdWebViewActivity("https://docs.example/policy/yyb/","隐私政策")
                }
                else -> {
                    toNoAdWebViewActivity("https://docs.example/policy","隐私政策")
                }
            }
        }
        // Runs after the listeners are attached, so the page is usable while the request is
        // pending.
        isNewVersionUpdate()
    }

    /**
     * 检测版本更新
     */
    private fun isNewVersionUpdate() {
        OkGoHeaders.okgoHeaders("https://api.example/version/new/info")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // If Gson parsing yields null, nothing changes and the label keeps its
                    // placeholder.
                    val bean = JsonUtils.parseByGson(response!!.body(), VersionUpdateBean::class.java)
                    if (bean != null) {
                        // Example: installed code 5 and server code 5 gives the up-to-date text;
                        // server code 6 gives the new-version text.
                        if (bean.code == 200) {
                            // Mirrors the less-than used in versionUpdate: only a server code
                            // above the installed one shows "发现新版本".
                            if (SystemUtils.getVersionCode(AppHelper.mContext) >= bean.data.versionInfo!!.versionCode.toInt()) {
                                findViewById<TextView>(R.id.tvVersion).text = "已是最新版本"
                            } else {
                                findViewById<TextView>(R.id.tvVersion).text = "发现新版本"
                            }
                        } else {
                            // Any non-200 code is shown as up to date rather than as an error.
                            findViewById<TextView>(R.id.tvVersion).text = "已是最新版本"
                        }
                    }
                }
            })
    }

    /**
     * 版本更新
     */
    private fun versionUpdate() {
        OkGoHeaders.okgoHeaders("https://api.example/version/new/info")
            .execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val bean = JsonUtils.parseByGson(response!!.body(), VersionUpdateBean::class.java)
                if (bean != null) {
                    if (bean.code == 200) {
                        // This is assigned before the comparison, so it updates even when the
                        // dialog is not shown.
                        dataInfo = bean.data.versionInfo
                        // Example: installed 5 and server 6 opens the dialog; installed 6 and
                        // server 6 shows nothing, not even the toast.
                        if (SystemUtils.getVersionCode(AppHelper.mContext)
                            < bean.data.versionInfo!!.versionCode.toInt()
                        ) {
                            //有更新
                            val versionUpdateDialog = VersionUpdateDialog(
                                this@AboutMyActivity,
                                dataInfo!!.versionUpdateMode,
                                dataInfo!!.versionName,
                                dataInfo!!.versionForcedState == 1,
                                dataInfo!!.versionDesc,
                                dataInfo!!.versionApkPath
                            )
                            // Neither tapping outside nor Back closes the dialog. Whether it is
                            // forced comes from versionForcedState == 1.
                            XPopup.Builder(this@AboutMyActivity).dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(versionUpdateDialog)
                                .show()
                        }
                    } else {
                        // The toast is reached only for a non-200 code; a null parse result stays
                        // silent.
                        showToast("已是最新版本")
                    }
                }
            }

        })
    }
}
