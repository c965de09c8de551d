/*
 * Lets the user type a city name, looks it up through the QWeather geo API, and lists the matches
 * with the typed text highlighted. Tapping a match refuses a city that is already added and stops
 * when the list is at its cap. Otherwise it flags an existing hot-city row as added, or saves a
 * new HotCityTable row when an area code can be found. After a pick that passes these checks, an
 * update is posted on the shared LiveDataBus key and the page closes, which also closes the
 * SearchCityActivity page that observes that key.
 */
package cn.renvavan.weather.ui.activity

import android.content.ContentValues
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.support.StatusBar
import cn.renvavan.common.utils.SystemUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.weather.R
import cn.renvavan.weather.databinding.ActivitySearchCityResultLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.base.Lang
import com.qweather.sdk.bean.base.Range
import com.qweather.sdk.bean.geo.GeoBean
import com.qweather.sdk.view.QWeather

import java.util.regex.Matcher
import java.util.regex.Pattern

import org.litepal.LitePal

@Route(path = "/weather/SearchCityResultActivity")
class SearchCityResultActivity : BaseActivity<ActivitySearchCityResultLayoutBinding>(){
    override fun getLayoutId(): Int {
        return R.layout.activity_search_city_result_layout
    }

    companion object{
        fun startActivity(){
            ARouter.getInstance().build("/weather/SearchCityResultActivity").navigation()
        }
    }
    override fun initData(savedInstanceState: Bundle?) {
        // Light status-bar mode is paired with a white bar colour so the bar's icons stay visible
        // against the white page.
        StatusBar().lightStatusBar(this,true)
        setStatusBarColor(this, R.color.white)

        findViewById<TextView>(R.id.tvCancle).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })

        // The field is made focusable and given focus before showSoftInput, so the keyboard opens
        // on a field that can take input; flag 0 requests no special show mode.
        findViewById<EditText>(R.id.etCity).setFocusable(true)
        findViewById<EditText>(R.id.etCity).setFocusableInTouchMode(true)
        findViewById<EditText>(R.id.etCity).requestFocus()
        val inputManager: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(findViewById<EditText>(R.id.etCity), 0)
        // Only the search action runs a lookup, after closing the keyboard and trimming the text,
        // and returns true to mark it handled. Other actions return false and get default
        // handling.
        findViewById<EditText>(R.id.etCity).setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    SystemUtils.colsePhoneKeyboard(this@SearchCityResultActivity)
                    searchCity(findViewById<EditText>(R.id.etCity).text.toString().trim())
                    return true
                }
                return false
            }
        })

    }

    /**
     * Each search sets a fresh adapter on the list from the callback results. Errors and non-OK
     * codes hide the list and show the empty-state view instead.
     */
    private fun searchCity(cityName:String) {
        // Range.CN and Lang.ZH_HANS limit matches to China and request simplified Chinese names.
        QWeather.getGeoCityLookup(this, cityName, Range.CN, 10, Lang.ZH_HANS,
            object : QWeather.OnResultGeoListener{
                override fun onError(throwable: Throwable?) {
                    findViewById<TextView>(R.id.ivNodata).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                }

                override fun onSuccess(geoBean: GeoBean?) {
                    // geoBean is asserted non-null, so a null result throws before any view
                    // changes.
                    if (Code.OK === geoBean!!.code) {
                        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.ivNodata).visibility = View.GONE

                        val adapter =
                            object : BaseQuickAdapter<GeoBean.LocationBean, BaseViewHolder>(R.layout.item_activity_search_city_result_layout, geoBean.locationBean) {
                                override fun convert(holder: BaseViewHolder, item: GeoBean.LocationBean) {
                                    // Each row joins name, adm2 plus a suffix character, adm1 and
                                    // country with commas. The captured cityName makes every row
                                    // highlight the same query.
                                    val name =
                                        item.name + "," + item.adm2 + "市," + item.adm1 + "," + item.country
                                    val spannableString: SpannableString = matcherSearchText(name, cityName)
                                    holder.getView<TextView>(R.id.tvTagName).setText(spannableString)
                                }

                            }
                        adapter.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                                val locationBean:GeoBean.LocationBean = adapter.data[position] as GeoBean.LocationBean
                                // The duplicate check uses the QWeather location id; any
                                // added-city row already holding it refuses the pick before the
                                // limit check runs.
                                val queryAddCityData = WeatherCityDataUtils.getQueryAddCityData(locationBean.id)
                                if (!queryAddCityData.isNullOrEmpty()) {
                                    showToast("抱歉，你不能添加一个城市两次")
                                    return
                                }

                                val addCityData = WeatherCityDataUtils.addCityData
                                // As in SearchCityActivity, nothing is written unless the
                                // added-city list is non-empty and holds fewer than 9 entries; 9
                                // or more stops with a toast.
                                if (!addCityData.isNullOrEmpty()) {
                                    if (addCityData.size >= 9) {
                                        showToast("最多只能添加八个城市哦")
                                        return
                                    } else {
                                        val hotCityData = WeatherCityDataUtils.getQueryHotCityData(locationBean.id)
                                        // An existing hot-city row with this weather_city_code is
                                        // reused by flagging it added and selected, so no second
                                        // row is inserted.
                                        if (!hotCityData.isNullOrEmpty()) {
                                            val contentValues = ContentValues()
                                            contentValues.put("is_add_city", "1")
                                            contentValues.put(
                                                "create_add_time",
                                                System.currentTimeMillis().toString()
                                            )
                                            contentValues.put("is_select_hot_city", "1")
                                            LitePal.updateAll(
                                                HotCityTable::class.java,
                                                contentValues,
                                                "weather_city_code = ?",
                                                locationBean.id
                                            )
                                        } else {
                                            // A new row is built from the lookup result, and lon,
                                            // lat and name must be non-null or the !! throws. It
                                            // is saved only when an area code exists, taking the
                                            // first one, and is_select_hot_city is left unset.
                                            val areaCodes = WeatherCityDataUtils.getQueryAreaCode(locationBean.id)
                                            val hotCityTable = HotCityTable()
                                            hotCityTable.weather_city_code = locationBean.id
                                            hotCityTable.longitude = locationBean.lon!!
                                            hotCityTable.latitude = locationBean.lat!!
                                            hotCityTable.city_name = locationBean.name!!
                                            hotCityTable.create_add_time = System.currentTimeMillis().toString()
                                            hotCityTable.is_add_city = 1
                                            if (!areaCodes.isNullOrEmpty()){
                                                hotCityTable.city_code = areaCodes!!.get(0).area_code
                                                hotCityTable.save()
                                            }else{
                                                showToast("抱歉，暂未获取到该城市的数据信息")
                                            }
                                        }
                                    }
                                }
                                // This runs on every path that passes the checks, including when
                                // no row was saved, so the page always broadcasts and closes.
                                LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE").postValue("")
                                finish()
                            }

                        })
                        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                    } else {
                        findViewById<TextView>(R.id.ivNodata).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                    }
                }

            })
    }

    /**
     * Colours every non-overlapping, case-sensitive literal match of keyword in text. For example,
     * text "Lin,Linx,Zhe,China" with keyword "Lin" gets spans at [0,3) and [4,7).
     */
    fun matcherSearchText(text: String, keyword: String): SpannableString {
        val ss = SpannableString(text)
        // The keyword is user input, so it is matched literally
        val p: Pattern = Pattern.compile(Pattern.quote(keyword))
        val m: Matcher = p.matcher(ss)
        while (m.find()) {
            val start: Int = m.start()
            val end: Int = m.end()
            // EXCLUSIVE_EXCLUSIVE keeps the colour from extending to text inserted at either edge
            // of a match.
            ss.setSpan(ForegroundColorSpan(Color.parseColor("#FEC049")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

}
