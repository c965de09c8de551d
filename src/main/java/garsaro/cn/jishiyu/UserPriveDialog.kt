/*
 * Shows a centered consent popup whose text has a fixed name replaced by the app name and carries
 * two tappable spans. onCreate builds the text through Desc, then wires the buttons. Outcomes
 * reach UserPriveDialogListener.define as codes: 1 for OK, 2 and 3 for the two links, while Cancel
 * exits the app instead.
 */
package garsaro.cn.jishiyu

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView

import cn.renvavan.common.utils.SystemUtils

import com.lxj.xpopup.core.CenterPopupView

class UserPriveDialog(context: Context, val callBack: UserPriveDialogListener) : CenterPopupView(context) {
    override fun onCreate() {
        val desc = context.resources.getString(R.string.text_user_prive)
        val name = resources.getString(R.string.app_name)
        // The replacement can change the text length, which is why Desc shifts its span offsets by
        // the app name length.
        val step2 = desc.replace("及时雨天气预报", name)
        Desc(step2)
        findViewById<TextView>(R.id.tvContent).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvCancle).setOnClickListener {
            // Cancel exits the app and dismisses the popup without notifying callBack.
            SystemUtils.exitApp()
            dismiss()
        }
        findViewById<TextView>(R.id.tvOk).setOnClickListener {
            if (callBack != null) {
                // The popup closes only after the listener has handled the accept code.
                callBack.define(1)
                dismiss()
            }
        }
    }

    private fun Desc(desc: String) {
        val spannableString = SpannableString(desc)
        // Link positions shift with the length of the app name
        val currentIndex = (resources.getString(R.string.app_name).length - 5)*2
        val spa = TextAppearanceSpan(context, R.style.textStyleCoclor)
        // Example: a 7-character app name gives currentIndex 4, so the first link covers
        // characters 59 to 64 (end 65 exclusive). A 5-character name gives 55 to 60. If an end
        // passes the text length, setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(spa, currentIndex + 55, currentIndex + 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            MyClickableSpan(context,
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        callBack.define(2)
                    }
                }),
            currentIndex + 55,
            currentIndex + 61,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val spa1 = TextAppearanceSpan(context, R.style.textStyleCoclor)
        // The second link starts one character after the first ends and reports code 3.
        spannableString.setSpan(spa1, currentIndex + 62, currentIndex + 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            MyClickableSpan1(context, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    callBack.define(3)
                }
            }),
            currentIndex + 62,
            currentIndex + 68,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        findViewById<TextView>(R.id.tvContent).setText(spannableString, TextView.BufferType.SPANNABLE)
        findViewById<TextView>(R.id.tvContent).movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps a tapped link from showing a colored background.
        findViewById<TextView>(R.id.tvContent).highlightColor = Color.parseColor("#00000000")
    }

    /**
     * Draws its text in color_3A86F5 without underline and forwards clicks to the given listener.
     */
    class MyClickableSpan constructor(var context: Context, var listener: View.OnClickListener) :
        ClickableSpan(),
        View.OnClickListener {
        //这个方法，是设置span的样式的update 更新
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.color_3A86F5)
            ds.isUnderlineText = false //去除那条丑陋的下划线
            ds.linkColor = context.resources.getColor(R.color.transparent) //颜色为透明
        }

        override fun onClick(widget: View) {
            //        复写这个类，里面定义了一个这个方法，直接返回了 这个点击事件
            listener.onClick(widget)
        }
    }

    /**
     * Behaves like MyClickableSpan, but as an inner class it holds a reference to the dialog.
     */
    inner class MyClickableSpan1 constructor(var context: Context, var listener: View.OnClickListener) : ClickableSpan(),
        View.OnClickListener {
        //这个方法，是设置span的样式的update 更新
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.color_3A86F5)
            ds.isUnderlineText = false //去除那条丑陋的下划线
            ds.linkColor = context.resources.getColor(R.color.transparent) //颜色为透明
        }

        override fun onClick(widget: View) {
            //        复写这个类，里面定义了一个这个方法，直接返回了 这个点击事件
            listener.onClick(widget)
        }
    }

    /**
     * CenterPopupView inflates this layout, which must contain tvContent, tvCancle and tvOk for
     * onCreate to find them.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_prive_layout
    }

    /**
     * Link taps do not dismiss the dialog, so define can be called several times per dialog.
     */
    interface UserPriveDialogListener {
        fun define(type: Int)
    }
}
