/*
 * Store-review prompt that reports the user's choice to the analytics service. Declining stores
 * today's date under SP_CURRENT_DATE and logs the reject event. Accepting logs the review event
 * and then hands control to the listener's onDefine().
 */
package cn.renvavan.common.ui.dialog

import android.content.Context
import android.widget.TextView

import cn.renvavan.common.R
import cn.renvavan.common.support.Tracking
import cn.renvavan.common.utils.DateUtil
import cn.renvavan.common.utils.SpUtils

import com.lxj.xpopup.core.CenterPopupView
import com.umeng.analytics.MobclickAgent

/**
 * 好评弹框
 */
class DialogHighOpinion(context: Context, val dilaogHighOpinionListener: DialogHighOpinionListener) :
    CenterPopupView(context) {


    interface DialogHighOpinionListener {
        fun onDefine()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hight_opinion_layout
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Only the decline path writes this key, so accepting leaves any earlier stored date
            // unchanged.
            SpUtils.put("SP_CURRENT_DATE",DateUtil.getNowYMD())
            MobclickAgent.onEvent(context, Tracking.FIND_STOREREVIEWS_REJECT)
            dismiss()
        }
        findViewById<TextView>(R.id.tvGood).setOnClickListener {
            if (dilaogHighOpinionListener != null) {
                // The event is logged before the listener runs and before dismiss().
                MobclickAgent.onEvent(context, Tracking.FIND_STOREREVIEWS_REVIEW)
                dilaogHighOpinionListener.onDefine()
                dismiss()
            }

        }
    }
}
