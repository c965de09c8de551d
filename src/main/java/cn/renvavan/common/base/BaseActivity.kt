/*
 * Base class for data-binding screens. onCreate locks the screen to portrait, inflates the layout
 * named by getLayoutId, registers the activity with ActivityManager, builds the loading dialog,
 * injects routed extras and calls the subclass's initData. Only after that does it set up the
 * status bar and resize an optional status placeholder. Lifecycle overrides report resume and
 * pause to the analytics agent; on destroy the activity is unregistered and its binding unbound.
 * Helper methods show throttled toasts, wire toolbar views by fixed ids, clear login keys and
 * route to web view screens by path.
 */
package cn.renvavan.common.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.renvavan.common.R
import cn.renvavan.common.utils.DisplayUtils
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.ToastUtil
import cn.renvavan.common.widget.LoadingDialog
import cn.renvavan.common.widget.StatusView
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    /**
     * Stays null until onCreate inflates the layout; onDestroy unbinds it but does not set it back
     * to null.
     */
    var mBinding: T? = null
    /**
     * Created in onCreate before initData, so showLoading and dismissLoading work from initData
     * onward; calling them any earlier throws because the property is lateinit.
     */
    private lateinit var mLoadingDialog: LoadingDialog
    abstract fun getLayoutId(): Int
    abstract fun initData(savedInstanceState: Bundle?)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val configuration = resources
        // Both branches request portrait, so the activity ends up portrait whatever the current
        // orientation is.
        if (configuration.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The binding is typed as T, so getLayoutId must name a data-binding layout whose
        // generated binding class is T.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        ActivityManager.instance.addActivity(this)
        mLoadingDialog = LoadingDialog(this, false)
        // Injection runs before initData so that fields filled from the route extras are already
        // set when initData reads them.
        ARouter.getInstance().inject(this)
        initData(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // Layouts without this id are skipped by the safe call; if the view exists, it gets
        // FrameLayout params sized to the full display width and the status bar height.
        findViewById<StatusView>(R.id.statusView)?.run {
            val params = FrameLayout.LayoutParams(
                DisplayUtils.getDisplayWidth(this@BaseActivity),
                DisplayUtils.getStatusBarHeight(this@BaseActivity)
            )
            layoutParams = params
        }

    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This hides the keyboard and calls finish once more before removing the activity from the
        // manager's stack.
        ActivityManager.instance.removeActivity(this)
        mBinding?.unbind()
    }

    fun showLoading() {
        mLoadingDialog.showDialog(this, cancelable = false)
    }

    fun dismissLoading() {
        mLoadingDialog.dismissDialog()
    }

    /**
     * oldMsg and time hold the last message and when it was last shown, and showToast uses them to
     * throttle repeats.
     */
    private var oldMsg: String? = null
    private var time = 0L
    fun showToast(msg: String) {
        // A new message shows at once, while a repeat shows only when more than 2000 ms have
        // passed since it last appeared. Example: the same text at 0, 1500 and 2500 ms appears at
        // 0 and 2500 only, because a skipped call does not reset the timer.
        if (msg != oldMsg) {
            if (!msg.isBlank()) ToastUtil.show(msg)
            // A blank message shows nothing, yet it still resets the timer and becomes oldMsg.
            time = System.currentTimeMillis()
        } else {
            // 显示间隔
            if (System.currentTimeMillis() - time > 2000) {
                if (!msg.isBlank()) ToastUtil.show(msg)
                time = System.currentTimeMillis()
            }
        }
        oldMsg = msg
    }

    fun setToolbarTitle(title: String) {
        // The content view must contain a TextView with id tv_title.
        findViewById<TextView>(R.id.tv_title).text = title
    }

    fun setToolbarBackFinish() {
        findViewById<FrameLayout>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    fun setToolbarRightTitle(rightTitle: String, onClickListener: View.OnClickListener) {
        // Empty text hides the right title, and the click listener is attached either way.
        if (TextUtils.isEmpty(rightTitle)) {
            findViewById<TextView>(R.id.tvRightTitle).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvRightTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvRightTitle).text = rightTitle
        }
        findViewById<TextView>(R.id.tvRightTitle).setOnClickListener {
            onClickListener?.onClick(findViewById<TextView>(R.id.tvRightTitle))
        }
    }

    fun setToolbarRightImg(img: Int, onClickListener: View.OnClickListener) {
        // An image id of zero means no image, so the right-side container is hidden.
        if (img != 0) {
            findViewById<FrameLayout>(R.id.fl_right).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivRight).setImageResource(img)
        } else {
            findViewById<FrameLayout>(R.id.fl_right).visibility = View.GONE
        }
        findViewById<FrameLayout>(R.id.fl_right).setOnClickListener {
            onClickListener?.onClick(findViewById<FrameLayout>(R.id.fl_right))
        }
    }

    fun onLoginOut() {
        // Logout only removes the stored token and user id keys; it neither navigates nor finishes
        // any screen.
        SpUtils.remove("KEY_JWT")
        SpUtils.remove("KEY_USER_ID")
    }

    /**
     * The three web view helpers send the title and URL under the same extra keys and differ only
     * in route path.
     */
    fun toNoAdWebViewActivity(url: String, title: String) {
        ARouter.getInstance().build("/webview/NoAdWebViewActivity")
            .withString("KEY_WEBVIEW_TITLE", title)
            .withString("KEY_WEBVIEW_PATH", url)
            .navigation()
    }

    fun toWebViewActivity(url: String, title: String) {
        ARouter.getInstance().build("/webview/WebviewActivity")
            .withString("KEY_WEBVIEW_TITLE", title)
            .withString("KEY_WEBVIEW_PATH", url)
            .navigation()
    }

    fun toNoTitleWebViewActivity(url: String, title: String) {
        ARouter.getInstance().build("/webview/NoTitleWebviewActivity")
            .withString("KEY_WEBVIEW_PATH", url)
            .withString("KEY_WEBVIEW_TITLE", title)
            .navigation()
    }

    /**
     * 设置 状态栏颜色
     */
    open fun setStatusBarColor(activity: Activity, @ColorRes colorId: Int) {
        // On API 21 and later the colour is set directly once translucency is cleared; on API
        // 19–20 the method falls back to a translucent status bar; older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = activity.resources.getColor(colorId)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transparencyBar(activity)
        }

    }

    /**
     * 沉浸状态栏
     */
    open fun transparencyBar(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            val decorView = window.decorView
            // Content is laid out under the status bar with stable insets, so whatever lies behind
            // the transparent bar stays visible.
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val window = activity.window
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
    }
}
