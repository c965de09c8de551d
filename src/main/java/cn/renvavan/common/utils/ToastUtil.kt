/*
 * Shows short toasts through ToastUtils, but skips a message equal to the previous one if it comes
 * within 2000 ms of the last time it was shown. A different non-blank message shows at once, and
 * time and oldMsg carry this state between calls.
 */
package cn.renvavan.common.utils

import com.blankj.utilcode.util.ToastUtils

object ToastUtil {

    private var time: Long = 0
    private var oldMsg: String? = null

    fun show(msg: String) {
        if (msg != oldMsg) {
            create(msg)
            time = System.currentTimeMillis()
        } else if (System.currentTimeMillis() - time > 2000) {
            create(msg)
            time = System.currentTimeMillis()
        }
        oldMsg = msg
    }

    private fun create(msg: String?) {
        if (!msg.isNullOrBlank()) {
            ToastUtils.showShort(msg)
        }
    }
}
