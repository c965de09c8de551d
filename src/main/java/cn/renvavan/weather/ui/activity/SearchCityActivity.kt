/*
 * Shows a city-picker screen with the current location summary, a three-column grid of hot cities,
 * and a search card that opens SearchCityResultActivity through SearchResultOpener. Tapping the
 * location row posts on the detail key and closes the screen. Tapping an unselected hot city marks
 * its HotCityTable rows as added and selected, then posts on the update key and closes. The screen
 * also finishes whenever anything arrives on the update key, so a pick made on the result page
 * closes this page as well.
 */
package cn.renvavan.weather.ui.activity

import android.content.ContentValues
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.weather.R
import cn.renvavan.weather.databinding.ActivitySearchCityLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.litepal.LitePal

@Route(path = "/weather/SearchCityActivity")
class SearchCityActivity : BaseActivity<ActivitySearchCityLayoutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_search_city_layout
    }

    companion object {
        fun startActiviyt() {
            ARouter.getInstance().build("/weather/SearchCityActivity").navigation()
        }
    }

    /**
     * The update observer is bound to this activity's lifecycle, so it only fires while the
     * activity is active and stops when it is destroyed.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<FrameLayout>(R.id.fl_back).setOnClickListener { finish() }
        findViewById<CardView>(R.id.cardView).setOnClickListener(SearchResultOpener)

        LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE")
            .observe(this, object : Observer<Any> {
                override fun onChanged(t: Any?) {
                    finish()
                }
            })

        val cityLocationData = WeatherCityDataUtils.cityLocationData
        // For the one literal city name checked here, both text views show that name alone;
        // otherwise the street is shown, plus a dot-joined line such as "A.B.C" for city A, county
        // B, province C.
        if (TextUtils.equals(cityLocationData.city_name,"北京市")){
            findViewById<TextView>(R.id.tvStreet).setText("北京市")
            findViewById<TextView>(R.id.tvCityProvice).setText("北京市")
        }else{
            findViewById<TextView>(R.id.tvStreet).setText(cityLocationData.location_street)
            findViewById<TextView>(R.id.tvCityProvice).setText(cityLocationData.city_name + "." + cityLocationData.county_name + "." + cityLocationData.provice_name)
        }
        findViewById<ConstraintLayout>(R.id.clLocation).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Posts 0 on the detail key and closes without writing to the database.
                LiveDataBus.get().with("KEY_LIVEDATA_BUS_CITY_WEATHER_DETAIL").postValue(0)
                finish()
            }
        })

        val hotCityDatas = WeatherCityDataUtils.hotCityDatas
        // With a null or empty list no adapter is set and the grid stays empty.
        if (!hotCityDatas.isNullOrEmpty()) {
            hotCity(hotCityDatas)
        }

    }

    private fun hotCity(finds: MutableList<HotCityTable>) {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 3)

        val adapter: BaseQuickAdapter<HotCityTable, BaseViewHolder> = object : BaseQuickAdapter<HotCityTable, BaseViewHolder>(R.layout.item_activity_search_city_layout, finds) {
            override fun convert(holder: BaseViewHolder, item: HotCityTable) {
                val findViewById = holder.getView<LinearLayout>(R.id.LLBg)
                // Only the value 1 counts as selected; any other value gets the plain background.
                if (item.is_select_hot_city == 1) {
                    findViewById.setBackgroundResource(R.drawable.shape_edf5fe_radius_6)
                } else {
                    findViewById.setBackgroundResource(R.drawable.shape_f7f7f7_radius_6)
                }
                holder.setText(R.id.tvCityName, item.city_name)
            }
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val hotCityTable:HotCityTable = adapter.data[position] as HotCityTable
                if (hotCityTable.is_select_hot_city == 1) {
                    showToast("抱歉，你不能添加一个城市两次")
                    return
                }

                val addCityData = WeatherCityDataUtils.addCityData
                // A row is written only when the added-city list is non-empty and has fewer than 9
                // entries; 9 or more stops here with a toast, and an empty list skips the write
                // and goes straight to the broadcast.
                if (!addCityData.isNullOrEmpty()) {
                    if (addCityData.size >= 9) {
                        showToast("最多只能添加八个城市哦")
                        return
                    } else {
                        val contentValues = ContentValues()
                        contentValues.put("is_add_city", "1")
                        contentValues.put("create_add_time", System.currentTimeMillis().toString())
                        contentValues.put("is_select_hot_city", "1")
                        // Values are passed as strings, and LitePal applies them to all rows whose
                        // city_code equals this city's, so rows sharing a code change together.
                        LitePal.updateAll(HotCityTable::class.java, contentValues, "city_code = ?", hotCityTable.city_code)
                    }
                }
                // This also reaches this activity's own update observer, which calls finish; the
                // explicit finish below closes the page either way.
                LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE").postValue("")
                finish()
            }
        })
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

}
