/*
 * Fills each banner page from item_banner_img_layout by setting its ImageView to the page's Int, a
 * drawable resource id.
 */
package cn.renvavan.my.ui

import android.widget.ImageView

import cn.renvavan.my.R

import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ViewBindingSampleAdapter : BaseBannerAdapter<Int>() {

    override fun bindData(holder: BaseViewHolder<Int>?, data: Int?, position: Int, pageSize: Int) {
        val ivItem = holder!!.itemView.findViewById<ImageView>(R.id.ivItem)
        // data is a mipmap id from SetFragment's list; a null holder or null data throws.
        ivItem.setImageResource(data!!)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_img_layout
    }
}
