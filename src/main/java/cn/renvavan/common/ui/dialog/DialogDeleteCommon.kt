/*
 * Confirmation popup whose text comes entirely from dialog_delete_common_layout, so it takes only
 * a listener. Cancel just dismisses; confirm calls onDefine() and then dismisses.
 */
package cn.renvavan.common.ui.dialog

import android.content.Context
import android.widget.TextView

import cn.renvavan.common.R

import com.lxj.xpopup.core.CenterPopupView

class DialogDeleteCommon(context: Context, val dialogDeleteCommonListener: DialogDeleteCommonListener) :
    CenterPopupView(context) {


    interface DialogDeleteCommonListener {
        fun onDefine()
    }

    /**
     * DialogDownLoadCommon reuses this layout and overwrites tv_content with its own text.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete_common_layout
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_define).setOnClickListener {
            if (dialogDeleteCommonListener != null) {
                dialogDeleteCommonListener.onDefine()
                dismiss()
            }
        }
    }
}
