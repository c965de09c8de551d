/*
 * Explains a location permission request. Unlike the other permission dialogs, both buttons report
 * to the listener: tvNext calls onDefine, the close icon calls onClose, and each then dismisses
 * the dialog.
 */
package cn.renvavan.common.ui.permissiondialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import cn.renvavan.common.R

import com.lxj.xpopup.core.CenterPopupView

class LocationPermissionDialog(context: Context,val listener: LocationPermissionDialogListener) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.location_permission_dialog_layout
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.tvNext).setOnClickListener {
            listener?.let {
                it.onDefine()
                dismiss()
            }
        }
        // Closing is reported through onClose, so a caller can react to the user declining.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            listener?.let {
                it.onClose()
                dismiss()
            }
        }
    }

    interface LocationPermissionDialogListener {
        fun onClose()
        fun onDefine()
    }
}
