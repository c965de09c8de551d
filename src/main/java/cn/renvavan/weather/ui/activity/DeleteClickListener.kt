/*
 * Handles the delete button of a swiped city row. It refuses to delete the located city at
 * position 0. For any other row it removes the city from the adapter's list, clears its cached
 * entries, and updates the stored city data. It then notifies CityManageActivity through the
 * update event.
 */
package cn.renvavan.weather.ui.activity

import android.view.View
import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class DeleteClickListener(private val adapter: CityListAdapter,
                          private val holder: BaseViewHolder,
                          private val swipe: SwipeMenuLayout,
                          private val item: HotCityTable) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The first row is the located city and cannot be removed
        if (holder.layoutPosition == 0) {
            swipe.smoothClose()
            adapter.activity.showToast("抱歉，定位数据不能删除")
            return
        }

        adapter.lists.remove(item)
        swipe.smoothClose()
        // Drops this city's stored voice entry and cached three-day forecast so nothing is left
        // keyed by its code.
        SpUtils.remove("SP_KEY_WEATHER_VOICE" + item.weather_city_code)
        SpUtils.remove("Weather3D_" + item.weather_city_code)
        // If the weather code still appears in the hot-city data, the stored record is updated by
        // city_code instead of being removed outright.
        val queryHotCityData = WeatherCityDataUtils.getQueryHotCityData(item.weather_city_code)
        if (queryHotCityData != null && !queryHotCityData.isEmpty()) {
            WeatherCityDataUtils.updateAddCityData(item.city_code)
        } else {
            WeatherCityDataUtils.removeCity(item.weather_city_code)
        }
        // CityManageActivity reacts by reloading the list from getNotRequestData.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE").postValue("")
        adapter.notifyDataSetChanged()
    }
}
