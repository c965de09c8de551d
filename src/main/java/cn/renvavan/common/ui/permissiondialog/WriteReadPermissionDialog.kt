/*
 * Explains a storage read and write permission request. tvNext calls the listener's onDefine and
 * then dismisses the dialog. The close icon only dismisses it.
 */
package cn.renvavan.common.ui.permissiondialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import cn.renvavan.common.R

import com.lxj.xpopup.core.CenterPopupView

class WriteReadPermissionDialog(context: Context,val listener: WriteReadPermissionDialogListener) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.write_read_dialog_layout
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.tvNext).setOnClickListener {
            listener?.let {
                it.onDefine()
                dismiss()
            }
        }
        // The listener is never told when the user closes the dialog this way.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    interface WriteReadPermissionDialogListener {
        fun onDefine()
    }
}
