/*
 * Base class for data-binding fragments. onCreateView inflates a shared container layout and the
 * subclass layout from getLayoutId, nests the subclass layout in the container, injects routed
 * extras, sizes an optional status placeholder and returns the container root. onViewCreated
 * builds the loading dialog before it calls initData, so subclass setup can rely on the dialog
 * being ready. Resume and pause are reported to the analytics agent, toasts are throttled the same
 * way as in BaseActivity, and the web view helpers also pass an ad type.
 */
package cn.renvavan.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import cn.renvavan.common.R
import cn.renvavan.common.databinding.BaseFragmentLayoutBinding
import cn.renvavan.common.utils.DisplayUtils
import cn.renvavan.common.utils.ToastUtil
import cn.renvavan.common.widget.LoadingDialog
import cn.renvavan.common.widget.StatusView
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadService
import com.umeng.analytics.MobclickAgent

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    var mBinding: T? = null
    private lateinit var mBaseContainBinding: BaseFragmentLayoutBinding
    private lateinit var mLoadingDialog: LoadingDialog
    private lateinit var loadService: LoadService<Any>

    abstract fun getLayoutId(): Int
    abstract fun initData()
    private var mContext: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBaseContainBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.base_fragment_layout,
            container, false
        )
        // The layout takes its params from container but is not attached to it, because it is
        // added to baseContainer next.
        mBinding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container, false
        )
        mBaseContainBinding = mBaseContainBinding.apply {
            // The subclass root becomes a child of baseContainer, so the host receives the
            // container root rather than mBinding.root.
            baseContainer.addView(mBinding?.root)
        }
        ARouter.getInstance().inject(this)

        mBaseContainBinding.root.findViewById<StatusView>(R.id.statusView)?.run {
            val params = FrameLayout.LayoutParams(
                DisplayUtils.getDisplayWidth(requireContext()),
                DisplayUtils.getStatusBarHeight(requireContext())
            )
            layoutParams = params
        }


        return mBaseContainBinding.root
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(requireContext())
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the dialog is built here and not in onCreateView, calling showLoading before
        // onViewCreated throws the lateinit error.
        mLoadingDialog = LoadingDialog(view.context, false)
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding happens when the fragment is destroyed, not when its view is destroyed.
        mBinding?.unbind()
    }

    fun showLoading() {
        mLoadingDialog.showDialog(requireContext(), cancelable = false)
    }

    fun dismissLoading() {
        mLoadingDialog.dismissDialog()
    }

    private var oldMsg: String? = null
    private var time = 0L
    fun showToast(msg: String) {
        // Same rule as in BaseActivity: a repeated message shows again only after more than 2000
        // ms, and a skipped call leaves the timer unchanged.
        if (msg != oldMsg) {
            if (!msg.isBlank()) ToastUtil.show(msg)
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


    /**
     * Sends an ad type extra alongside the title and path that the activity versions pass.
     */
    fun toWebViewActivity(url: String, title: String,adType:String) {
        ARouter.getInstance().build("/webview/WebviewActivity")
            .withString("KEY_WEBVIEW_TITLE", title)
            .withString("KEY_WEBVIEW_PATH", url)
            .withString("KEY_WEBVIEW_ADTYPE", adType)
            .navigation()
    }

    fun toNoTitleWebViewActivity(url: String, title: String,adType:String) {
        ARouter.getInstance().build("/webview/NoTitleWebviewActivity")
            .withString("KEY_WEBVIEW_PATH", url)
            .withString("KEY_WEBVIEW_TITLE", title)
            .withString("KEY_WEBVIEW_ADTYPE", adType)
            .navigation()
    }
}
