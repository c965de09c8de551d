package cn.renvavan.webview

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The web page with its title bar and no ad, for the agreement and policy pages.
 */
@Route(path = "/webview/NoAdWebViewActivity")
class NoAdWebViewActivity : WebviewActivity() {
    override fun showAd() = false
}
