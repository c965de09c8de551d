/*
 * Click handler for the "add city" card that refuses to open city search when too many cities are
 * stored and otherwise launches the search screen.
 */
package cn.renvavan.weather.ui.activity

import android.view.View
import cn.renvavan.common.utils.WeatherCityDataUtils

class AddCityClickListener(private val adapter: BottomAddAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        val addCityData = WeatherCityDataUtils.getAddCityData()
        // The null and empty checks let a missing list through; only a list of nine or more
        // entries blocks the search and shows the limit toast.
        if (addCityData != null && !addCityData.isEmpty() && addCityData.size >= 9) {
            adapter.activity.showToast("最多只能添加八个城市哦")
            return
        }
        SearchCityActivity.startActiviyt()
    }
}
