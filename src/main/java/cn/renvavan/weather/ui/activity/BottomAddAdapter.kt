/*
 * Adapter for the single "add city" card at the bottom of the city management list; its data is
 * only a placeholder, and each bound card gets an AddCityClickListener.
 */
package cn.renvavan.weather.ui.activity

import androidx.cardview.widget.CardView
import cn.renvavan.weather.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BottomAddAdapter(val activity: CityManageActivity, layoutResId: Int, data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The listener holds this adapter so it can reach the hosting activity for toasts.
        holder.getView<CardView>(R.id.cardView).setOnClickListener(AddCityClickListener(this))
    }

}
