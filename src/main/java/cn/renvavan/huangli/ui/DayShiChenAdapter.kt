/*
 * Binds each ShiChen to a row by writing its shiChen and jiXiong text into tvTime and choosing the
 * text color by whether that entry is the current one.
 */
package cn.renvavan.huangli.ui

import android.widget.TextView
import cn.renvavan.huangli.R
import cn.renvavan.huangli.bean.ShiChen
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DayShiChenAdapter(
    private val shiChenList: ArrayList<*>,
    layoutResId: Int,
    data: MutableList<ShiChen>
) : BaseQuickAdapter<ShiChen, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ShiChen) {
        val tvTime: TextView = holder.getView(R.id.tvTime)
        tvTime.text = "${item.shiChen} ${item.jiXiong}"
        // Both branches set a color because recycled holders would otherwise keep the previous
        // row's color.
        if (item.isNowShiChen) {
            tvTime.setTextColor(context.resources.getColor(R.color.color_CF3F3F))
        } else {
            tvTime.setTextColor(context.resources.getColor(R.color.color_555555))
        }
    }
}
