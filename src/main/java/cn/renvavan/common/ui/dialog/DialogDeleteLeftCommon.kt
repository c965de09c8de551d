/*
 * Confirmation popup that takes one string. Cancel only dismisses; confirm calls onDefine() and
 * then dismisses.
 */
package cn.renvavan.common.ui.dialog

import android.content.Context
import android.widget.TextView

import cn.renvavan.common.R

import com.lxj.xpopup.core.CenterPopupView

class DialogDeleteLeftCommon(context: Context, val title: String, val dialogListener: DialogLeftDeleteCommonListener) :
    CenterPopupView(context) {


    interface DialogLeftDeleteCommonListener {
        fun onDefine()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_left_delete_common_layout
    }

    override fun onCreate() {
        // The constructor's title is written into tv_content, the layout's only text filled here;
        // no tv_title view is looked up.
        findViewById<TextView>(R.id.tv_content).text = title
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_define).setOnClickListener {
            if (dialogListener != null) {
                dialogListener.onDefine()
                dismiss()
            }
        }
    }
}
