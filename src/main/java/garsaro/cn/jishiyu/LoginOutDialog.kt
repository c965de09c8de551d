/*
 * Centered confirmation popup for logging out: the out button calls the listener's onLoginOut and
 * then closes the popup, while the continue button only closes it.
 */
package garsaro.cn.jishiyu

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView

class LoginOutDialog(context: Context,
                     val listener: LoginOutDialogListener
):CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_login_out_layout

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvOut).setOnClickListener {
            listener?.let {
                it.onLoginOut()
                // Closes only after onLoginOut has returned, so the callback runs while the popup
                // is still showing.
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tvContinue).setOnClickListener {
            dismiss()
        }
    }

    interface LoginOutDialogListener{
        fun onLoginOut()
    }
}
