/*
 * Binds one DataBean to each grid cell of a BaseQuickAdapter: convert loads the bean's gadgetIcon
 * URL into the riv RoundImageView through Coil and puts gadgetTitle into tvHotName.
 */
package cn.renvavan.huangli.ui

import cn.renvavan.common.widget.RoundImageView
import cn.renvavan.huangli.R
import cn.renvavan.huangli.resp.DataBean

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HuangLiItemAdapter(
    private val list: List<DataBean>?,
    layoutId: Int,
    data: MutableList<DataBean>?
) :
    BaseQuickAdapter<DataBean, BaseViewHolder>(layoutId, data) {
    override fun convert(baseViewHolder: BaseViewHolder, dataBean: DataBean) {
        val imageView = baseViewHolder.getView<RoundImageView>(R.id.riv)
        val url = dataBean.gadgetIcon
        // Coil's load ties the request to this view, so a recycled cell gets the new bean's icon.
        imageView.load(url)
        baseViewHolder.setText(R.id.tvHotName, dataBean.gadgetTitle)
    }
}
