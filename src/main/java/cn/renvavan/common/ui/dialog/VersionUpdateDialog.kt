/*
 * Shows an update notice with the version code and description, then either sends the user to a
 * market screen or downloads the package with OkGo and opens it with an install intent. The isUp
 * flag decides whether the two dismiss actions are shown. While the download runs, its callback
 * fills the progress row and disables the update button, and re-enables the button when the
 * request ends. toInstallApk reads the same FileUtils.PATH and DES_TFILE_NAME location that the
 * FileCallback writes, so the two must stay in step.
 */
package cn.renvavan.common.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import cn.renvavan.common.R
import cn.renvavan.common.utils.DataCacheManager
import cn.renvavan.common.utils.FileUtils
import cn.renvavan.common.utils.HighOpinionUtils
import cn.renvavan.common.utils.SpUtils

import com.lxj.xpopup.core.CenterPopupView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response

import java.io.File

/**
 * versionUpdateChannel set to exactly "appShop" picks the market route; any other value downloads
 * from downLoadUrl. vCode is both displayed and stored as a plain string.
 */
class VersionUpdateDialog(context: Context,
                          val versionUpdateChannel: String,
                          val vCode: String,
                          val isUp: Boolean,
                          val versionDesc:String,
                          val downLoadUrl: String) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_version_update_layout
    }

    /**
     * When isUp is true, the cancel and "no tips" buttons are hidden, so only the update action
     * stays visible. Otherwise both are shown explicitly.
     */
    override fun onCreate() {
        if (isUp){
            findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
            findViewById<TextView>(R.id.tvNoTips).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvNoTips).visibility = View.VISIBLE
        }
        // Saves the displayed vCode under "SP_KEY_ONLINE_VERSION_CODE" after dismissing, recording
        // that the user declined this version.
        findViewById<TextView>(R.id.tvNoTips).setOnClickListener {
            dismiss()
            SpUtils.put("SP_KEY_ONLINE_VERSION_CODE", vCode)
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // For a vCode of "2.1.0" the title reads "V2.1.0更新通知".
        findViewById<TextView>(R.id.tvVersionCode).text = "V${vCode}更新通知"
        findViewById<TextView>(R.id.tvUpdateDesc).text = versionDesc
        findViewById<TextView>(R.id.tvUpdate).setOnClickListener {
            if ("appShop" == versionUpdateChannel) {
                // The context is cast to Activity. On this channel a non-Activity context throws
                // ClassCastException.
                HighOpinionUtils.toPhoneModuleMarket(context as Activity)
            } else {
                findViewById<ProgressBar>(R.id.proBar).visibility = View.VISIBLE
                // The request is tagged with the dialog's context, so OkGo can cancel it by that
                // tag.
                OkGo.get<File>(downLoadUrl)
                    .tag(context)
                    .execute(object : FileCallback(FileUtils.PATH, FileUtils.DES_TFILE_NAME) {
                        override fun onSuccess(response: Response<File>?) {
                            // The callback does not use the response's file. toInstallApk rebuilds
                            // the path itself and returns silently if nothing is there.
                            toInstallApk()
                        }

                        override fun downloadProgress(progress: Progress?) {
                            super.downloadProgress(progress)
                            // Each progress tick reveals the size row and disables tvUpdate, so
                            // repeated taps cannot start a second download while one is running.
                            findViewById<LinearLayout>(R.id.LL).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.tvUpdate).setEnabled(false)
                            findViewById<TextView>(R.id.tvCurrentSize).setText(DataCacheManager.getFormatSize(progress!!.currentSize))
                            findViewById<TextView>(R.id.tvTotalSize).setText(DataCacheManager.getFormatSize(progress.totalSize))
                            // Max and progress are both raw byte counts. A 5,000,000-byte file
                            // with 1,250,000 bytes received shows a quarter-filled bar.
                            findViewById<ProgressBar>(R.id.proBar).max = progress.totalSize.toInt()
                            findViewById<ProgressBar>(R.id.proBar).progress = progress.currentSize.toInt()
                        }

                        // OkGo calls onFinish after either success or error, so the update button
                        // becomes usable again in both cases.
                        override fun onFinish() {
                            super.onFinish()
                            findViewById<TextView>(R.id.tvUpdate).setEnabled(true)
                        }
                    })
            }
        }
    }

    /**
     * 安装APK文件
     */
    fun toInstallApk(){
        // Returns without any feedback when the download left no file.
        val installFile = File(FileUtils.PATH, FileUtils.DES_TFILE_NAME)
        if (!installFile.exists()) {
            return
        }
        val intent= Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
        }
        // The read grant and the MIME type from FileUtils.getMIMEType let the receiving app open
        // the package as the right type.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(Uri.fromFile(installFile), FileUtils.getMIMEType(installFile))
        context.startActivity(intent)
    }
}
