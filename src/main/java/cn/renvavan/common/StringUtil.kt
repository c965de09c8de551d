package cn.renvavan.common

import android.widget.TextView

object StringUtil {

    /**
     * The view's text without leading and trailing blanks.
     */
    fun getTextViewStr(textView: TextView): String = textView.text.toString().trim()
}
