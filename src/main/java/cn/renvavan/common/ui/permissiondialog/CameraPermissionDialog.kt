/*
 * Explains a camera permission request. tvNext calls the listener's onDefine and then dismisses
 * the dialog. The close icon dismisses it without telling the listener.
 */
package cn.renvavan.common.ui.permissiondialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import cn.renvavan.common.R

import com.lxj.xpopup.core.CenterPopupView

class CameraPermissionDialog(context: Context,val listener: CameraPermissionDialogListener) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.camera_permission_dialog_layout
    }

    override fun onCreate() {
        // The listener is called before dismiss(), so it runs while the popup is still showing.
        findViewById<TextView>(R.id.tvNext).setOnClickListener {
            listener?.let {
                it.onDefine()
                dismiss()
            }
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    interface CameraPermissionDialogListener {
        fun onDefine()
    }
}
