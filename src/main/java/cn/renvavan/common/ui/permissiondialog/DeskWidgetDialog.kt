/*
 * Shows a two-button confirm popup with a caller-supplied title, body and button labels. Each
 * button calls its matching listener method and then dismisses the dialog.
 */
package cn.renvavan.common.ui.permissiondialog

import android.content.Context
import android.widget.TextView

import cn.renvavan.common.R

import com.lxj.xpopup.core.CenterPopupView

class DeskWidgetDialog(context: Context,val title:String,val desc:String,
                       val cancleStr:String,val okStr:String,val dialogListener: OnDeskWidgetDialogListener) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_desk_widget_layout
    }

    override fun onCreate() {
        // A blank argument leaves the layout's own text in place, so callers can pass "" to keep
        // the defaults. The same check applies to each of the four strings.
        if (title.isNotBlank()){
            findViewById<TextView>(R.id.tv_title).text = title
        }
        if (desc.isNotBlank()){
            findViewById<TextView>(R.id.tv_content).text = desc
        }
        if (cancleStr.isNotBlank()){
            findViewById<TextView>(R.id.tv_cancel).text = cancleStr
        }
        if (okStr.isNotBlank()){
            findViewById<TextView>(R.id.tv_define).text = okStr
        }
        // cancle() runs before dismiss(), so the listener acts while the popup is still attached.
        // The define button follows the same order.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialogListener?.let {
                it.cancle()
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_define).setOnClickListener {
            dialogListener?.let {
                it.define()
                dismiss()
            }
        }
    }

    interface OnDeskWidgetDialogListener{
        fun cancle()
        fun define()
    }
}
