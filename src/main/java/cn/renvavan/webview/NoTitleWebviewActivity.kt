package cn.renvavan.webview

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The web page without a title bar (the title extra is not shown).
 */
@Route(path = "/webview/NoTitleWebviewActivity")
class NoTitleWebviewActivity : WebviewActivity() {
    override fun getLayoutId() = R.layout.activity_no_title_webview_layout
}
