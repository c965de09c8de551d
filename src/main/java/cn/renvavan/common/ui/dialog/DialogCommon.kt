/*
 * Centered confirmation popup built on XPopup's CenterPopupView. onCreate writes the constructor's
 * title and content into the layout and wires two buttons: cancel only dismisses, while confirm
 * calls the listener's define() and then dismisses.
 */
package cn.renvavan.common.ui.dialog

import android.content.Context
import android.widget.TextView

import cn.renvavan.common.R

import com.lxj.xpopup.core.CenterPopupView

class DialogCommon(context: Context, val title: String, val content: String, val dialogCommonListener: DialogCommonListener) :
    CenterPopupView(context) {


    interface DialogCommonListener {
        fun define()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_layout
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_content).text = content
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // define() runs before dismiss(), so the popup is still showing while the listener does
        // its work.
        findViewById<TextView>(R.id.tv_define).setOnClickListener {
            if (dialogCommonListener != null) {
                dialogCommonListener.define()
                dismiss()
            }
        }
    }
}
