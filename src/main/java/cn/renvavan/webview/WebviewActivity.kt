package cn.renvavan.webview

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import cn.renvavan.common.ad.AdShowUtil
import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.support.Constants
import cn.renvavan.webview.R

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * A web page under a title bar: the title is KEY_WEBVIEW_TITLE and the page KEY_WEBVIEW_PATH.
 * An ad sits under the page while ads are switched on.
 */
@Route(path = "/webview/WebviewActivity")
open class WebviewActivity : BaseActivity<ViewDataBinding>() {
    /**
     * The ad type the caller sent: BaseFragment sends one (every caller passes ""), BaseActivity
     * none.
     */
    var adType: String? = null

    override fun getLayoutId() = R.layout.activity_webview_layout

    open fun showAd() = true

    override fun initData(savedInstanceState: Bundle?) {
        adType = intent.getStringExtra(Constants.KEY_WEBVIEW_ADTYPE)
        findViewById<TextView>(R.id.tv_title)?.text = intent.getStringExtra(Constants.KEY_WEBVIEW_TITLE)
        findViewById<FrameLayout>(R.id.iv_back)?.setOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        // Links open in this screen rather than in a browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra(Constants.KEY_WEBVIEW_PATH) ?: "")
        if (showAd() && AdShowUtil.get().adSwitch()) {
            AdShowUtil.get().onActivityCustomonInformationFlow(findViewById(R.id.flAd), this)
        }
    }
}
