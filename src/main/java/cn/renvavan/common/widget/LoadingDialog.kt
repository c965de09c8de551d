/*
 * A ProgressBar dialog whose show and dismiss calls do nothing when it is already in that state.
 */
package cn.renvavan.common.widget

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * A spinning progress dialog shown while a screen waits.
 */
class LoadingDialog(context: Context, cancelable: Boolean) : Dialog(context) {

    init {
        setContentView(ProgressBar(context))
        setCancelable(cancelable)
    }

    /**
     * Cancelability is set again on each call, so a reused dialog follows the latest caller.
     */
    fun showDialog(context: Context, cancelable: Boolean) {
        setCancelable(cancelable)
        if (!isShowing) show()
    }

    fun dismissDialog() {
        if (isShowing) dismiss()
    }
}
