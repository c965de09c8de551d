/*
 * LoadSir error-state callback whose view is the base error layout.
 */
package cn.renvavan.common.loadsir

import cn.renvavan.common.R

import com.kingja.loadsir.callback.Callback

class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.base_layout_error
}
