/*
 * Two-choice popup reusing dialog_delete_common_layout, with desc written into tv_content. Unlike
 * the other confirm popups, cancel also notifies the listener through onCancle() before
 * dismissing. Confirm calls onDefine() and then dismisses.
 */
package cn.renvavan.common.ui.dialog

import android.content.Context
import android.widget.TextView

import cn.renvavan.common.R

import com.lxj.xpopup.core.CenterPopupView

class DialogDownLoadCommon(context: Context, val desc: String, val dialogCommonListener: DialogDownLoadCommonListener) :
    CenterPopupView(context) {


    /**
     * The caller gets a callback for both choices, and each callback runs before the popup
     * dismisses.
     */
    interface DialogDownLoadCommonListener {
        fun onCancle()
        fun onDefine()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete_common_layout
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_content).text = desc
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            if (dialogCommonListener != null) {
                dialogCommonListener.onCancle()
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_define).setOnClickListener {
            if (dialogCommonListener != null) {
                dialogCommonListener.onDefine()
                dismiss()
            }
        }
    }
}
