/*
 * City management screen that lists the saved cities and an "add city" card, joined in one
 * RecyclerView through a ConcatAdapter. It reacts to two LiveDataBus events. The detail event,
 * posted when a row is tapped, closes the screen. The update event, posted after a delete, reloads
 * the city list. The forecast request date shared with WeatherDailyCallback is stored in SpUtils
 * under CITY_MANAGER_WEATHER_REQEUST_DATE.
 */
package cn.renvavan.weather.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.support.StatusBar
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.weather.R
import cn.renvavan.weather.databinding.ActivityCityManageLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Route(path = "/weather/CityManageActivity")
class CityManageActivity : BaseActivity<ActivityCityManageLayoutBinding>() {
    companion object {
        fun startActivity() {
            ARouter.getInstance().build("/weather/CityManageActivity").navigation()
        }
    }
    var adapter: BaseQuickAdapter<HotCityTable, BaseViewHolder>? = null
    /**
     * SpUtils key holding the date of the last successful forecast fetch, written by
     * WeatherDailyCallback and read in setData.
     */
    val CITY_MANAGER_WEATHER_REQEUST_DATE = "CITY_MANAGER_WEATHER_REQEUST_DATE"
    /**
     * One empty-string element makes the bottom adapter render exactly one add card.
     */
    var bottomDatas = arrayListOf("")
    override fun getLayoutId() = R.layout.activity_city_manage_layout

    override fun initData(savedInstanceState: Bundle?) {
        StatusBar().lightStatusBar(this, true)
        setStatusBarColor(this, R.color.white)
        findViewById<FrameLayout>(R.id.fl_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_white_title).apply {
            text = "城市管理"
        }
        val addCityData = WeatherCityDataUtils.getAddCityData()
        // The cast requires getAddCityData to return a non-null ArrayList.
        setData(addCityData as ArrayList<HotCityTable>)
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_CITY_WEATHER_DETAIL").observe(this) {
            finish()
        }
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE").observe(this) {
            // Guards against the event arriving before setData has created the adapter.
            if (adapter != null) {
                val notRequestData = WeatherCityDataUtils.getNotRequestData()
                adapter!!.setNewData(notRequestData)
                adapter!!.notifyDataSetChanged()
            }

        }
    }


    /**
     * The request date is read once here, so a fetch completing later today does not change what
     * existing rows compare against until the screen is reopened.
     */
    private fun setData(lists: ArrayList<HotCityTable>) {
        val string = SpUtils.getString(CITY_MANAGER_WEATHER_REQEUST_DATE)
        // The same list is passed both as `lists`, which DeleteClickListener edits, and as the
        // adapter data.
        adapter = CityListAdapter(this, string, lists, R.layout.item_activity_city_manage_layout, lists)
        val bottomAdapter = BottomAddAdapter(this, R.layout.item_bottom_add_layout, bottomDatas)
        // City rows come first, so position 0 in the city adapter is the first list row and the
        // add card follows the last city.
        val concatAdapter = ConcatAdapter(adapter, bottomAdapter)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setAdapter(concatAdapter)

    }
}
