/*
 * Opening a city's detail from the management list: posts the tapped row's position on the detail
 * event, then closes the screen.
 */
package cn.renvavan.weather.ui.activity

import android.view.View
import cn.renvavan.common.support.LiveDataBus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemClickListener(private val adapter: CityListAdapter,private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_CITY_WEATHER_DETAIL").postValue(holder.layoutPosition)
        adapter.activity.finish()
    }
}
