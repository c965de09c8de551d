/*
 * Binds each saved city row on the city management screen. It shows the name, and the first row is
 * marked as the located city. It shows today's high/low temperature and icon, taken from a cached
 * three-day forecast in SpUtils when the screen's request date is today, and otherwise fetched
 * through QWeather with a WeatherDailyCallback that fills the row and refreshes the cache. It also
 * wires the tap and swipe-delete listeners. `lists` is the city list that DeleteClickListener
 * removes from.
 */
package cn.renvavan.weather.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.utils.DateUtil
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.weather.R
import cn.renvavan.weather.utils.IconUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.view.QWeather

class CityListAdapter(val activity: CityManageActivity, val requestDate: String?, val lists: ArrayList<HotCityTable>, layoutResId: Int, data: MutableList<HotCityTable>?) : BaseQuickAdapter<HotCityTable, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: HotCityTable) {
        // Recycling is disabled so the views handed to the asynchronous WeatherDailyCallback stay
        // bound to this row and are not reused for another city before the result arrives.
        holder.setIsRecyclable(false)
        val swipe = holder.getView<SwipeMenuLayout>(R.id.swipe)
        val flItem = holder.getView<FrameLayout>(R.id.flItem)
        val ivLocation = holder.getView<ImageView>(R.id.ivLocation)
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvTemp = holder.getView<TextView>(R.id.tvTemp)
        // Position 0 is treated as the located city, matching the rule in DeleteClickListener.
        if (holder.layoutPosition == 0) {
            ivLocation.visibility = View.VISIBLE
        } else {
            ivLocation.visibility = View.GONE
        }
        holder.setText(R.id.tvCityName, item.city_name)
        // Cache key is per city, e.g. "Weather3D_" plus the city's weather code;
        // WeatherDailyCallback writes the same key.
        val string = SpUtils.getString("Weather3D_" + item.weather_city_code)
        // Cached forecast is used only if it was fetched today
        if (string == null || string.isBlank() || requestDate!= DateUtil.getNowYMD()) {
            // requestDate is one date for the whole screen, read once by CityManageActivity, so a
            // stale date refetches every row.
            QWeather.getWeather3D(activity, item.weather_city_code, WeatherDailyCallback(this, tvTemp, ivIcon, item))
        } else {
            val weatherDaily = JsonUtils.parseByGson(string, WeatherDailyBean::class.java)
            if (weatherDaily != null) {
                // The first daily entry is taken as today.
                val today = weatherDaily.daily[0]
                tvTemp.text = "${today.tempMax}/${today.tempMin}℃"
                val iconDay = today.iconDay
                ivIcon.setImageResource((IconUtils.getIconRes(iconDay)!!))
            }
        }
        flItem.setOnClickListener(ItemClickListener(this, holder))
        holder.getView<FrameLayout>(R.id.tvDel).setOnClickListener(DeleteClickListener(this, holder, swipe, item))
    }
}
