/*
 * Shows a city's current air quality and five-day air forecast, using a per-city cache in SpUtils
 * before it calls the QWeather service. initData listens on two LiveDataBus keys and also renders
 * the location city once. Every path ends in setData, which chooses between cached and fresh data
 * and wires the click handlers. getAirQuality and getFiveDayAirQuality fetch from QWeather, store
 * each result stamped with today's date under a key built from the weather city code, and pass it
 * to setAirNowData or setFiveDayAieQualityData for drawing. A cached entry counts as fresh only
 * when its stored date equals DateUtil.getNowYMD(); after a network error the cached copy is shown
 * whatever its date.
 */
package cn.renvavan.quality.ui

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import cn.renvavan.common.base.LazyLoadFragment
import cn.renvavan.common.bean.AirNowBeanData
import cn.renvavan.common.bean.IndicesBeanData
import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.ui.dialog.DialogLifeService
import cn.renvavan.common.utils.DateUtil
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.SimpleAsBitmapUtils
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.quality.R
import cn.renvavan.quality.databinding.FragmentAirQualityLayoutBinding
import cn.renvavan.quality.resp.FiveDayAirQualityBeanData
import cn.renvavan.quality.utils.AqiDataUtils

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.qweather.sdk.bean.air.AirDailyBean
import com.qweather.sdk.bean.air.AirNowBean
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.base.Lang
import com.qweather.sdk.view.QWeather

import kotlinx.android.synthetic.main.fragment_air_quality_layout.*

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Lazy-loading fragment bound to FragmentAirQualityLayoutBinding; most views are reached through
 * the synthetic imports, and the background image through mBinding.
 */
class AirQualityFragment : LazyLoadFragment<FragmentAirQualityLayoutBinding>() {
    /**
     * Both observers are tied to this fragment's lifecycle. The first gets a weather id, looks up
     * the matching city rows and shows only the first; an empty result leaves the screen
     * unchanged. The second re-reads the location city after a location success. The last call
     * renders the stored location city at once, so the screen has data before any bus event
     * arrives.
     */
    override fun initData() {
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_MAIN_PAGE_WEATHER_ID")
            .observe(this, {
                val cityData = WeatherCityDataUtils.getQueryCityData(it.toString())
                if (cityData.isNotEmpty()) {
                    setData(cityData[0])
                }
            })
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_LOCATION_SECCESS")
            .observe(this, {
                setData(WeatherCityDataUtils.getCityLocationData())
            })
        setData(WeatherCityDataUtils.getCityLocationData())
    }

    /**
     * When the city or its weather code is null or blank, nothing is loaded from cache or network.
     * The refresh, AQI and mask listeners below are still set in that case.
     */
    private fun setData(cityBean: HotCityTable?) {
        if (!cityBean?.weather_city_code.isNullOrBlank()) {
            tv_title.text = cityBean?.city_name

            // The location city is always fetched live. Another city reuses its cached reading if
            // that reading was stored today. A match needs both weather_city_code and city_code to
            // be equal.
            val cityLocationData = WeatherCityDataUtils.getCityLocationData()
            if (
                cityLocationData.weather_city_code == cityBean?.weather_city_code
                && cityLocationData.city_code == cityBean?.city_code
            ) {
                // The not-null assertion holds because the blank check above has already passed.
                getAirQuality(cityBean?.weather_city_code!!)
            } else {
                // This key must match the one written in getAirQuality's onSuccess, or the cache
                // is never found.
                val string = SpUtils.getString("AIR_NOW_${cityBean?.weather_city_code}")
                if (!string.isNullOrBlank()) {
                    //空气质量
                    val airNowBeanData = JsonUtils.parseByGson(string, AirNowBeanData::class.java)
                    // A cached entry whose date string equals today's getNowYMD() is drawn with no
                    // network call; an entry from any earlier day causes a refetch.
                    if (DateUtil.getNowYMD() == airNowBeanData!!.date) {
                        //当天数据
                        setAirNowData(airNowBeanData.bean)
                    } else {
                        getAirQuality(cityBean?.weather_city_code!!)
                    }
                } else {
                    getAirQuality(cityBean?.weather_city_code!!)
                }
            }

            // The forecast follows the same-day rule for every city, the location city included.
            // This key has no underscore between the prefix and the code, unlike AIR_NOW_, and
            // must match getFiveDayAirQuality exactly.
            val fiveDayAirQuality = SpUtils.getString("FIVE_DAY_AIR_QUALITY${cityBean?.weather_city_code}")
            if (!fiveDayAirQuality.isNullOrBlank()) {
                val data = JsonUtils.parseByGson(fiveDayAirQuality, FiveDayAirQualityBeanData::class.java)
                if (DateUtil.getNowYMD() == data!!.date) {
                    //当天数据
                    setFiveDayAieQualityData(data.bean)
                } else {
                    getFiveDayAirQuality(cityBean?.weather_city_code!!)
                }
            } else {
                getFiveDayAirQuality(cityBean?.weather_city_code!!)
            }
        }

        smartRefresh.setBackgroundResource(R.color.color_3A86F5)
        smartRefresh.setEnableLoadMore(false)
        // Pulling to refresh reloads only the current reading; the forecast and the life indices
        // stay as they are. The lambda captures this cityBean, and each later setData call
        // installs a new listener for its own city.
        smartRefresh.setOnRefreshListener {
            if (!cityBean?.weather_city_code.isNullOrBlank()) {
                getAirQuality(cityBean?.weather_city_code!!)
            }
        }

        // Opens a web page titled with the AQI label; the third argument is passed empty.
        tvAqi.setOnClickListener {
            toWebViewActivity("https://aqi.example/app/AQIDetails/", "AQI指数", "")
        }

        // The mask dialog always shows a fixed icon, title and text, whatever the reading is.
        clKz.setOnClickListener {
            XPopup.Builder(requireContext())
                .asCustom(DialogLifeService(requireContext(), R.mipmap.icon_aqi_kz, "口罩","请佩戴口罩"))
                .show()
        }

        // The life indices are only read from the LIFE_SERVICE_ cache and are never written in
        // this class. When no entry exists, the three tips and their click handlers keep whatever
        // they held before.
        if (!cityBean?.weather_city_code.isNullOrBlank()) {
            val string = SpUtils.getString("LIFE_SERVICE_${cityBean?.weather_city_code}")
            if (!string.isNullOrBlank()) {
                val indicesBeanData = JsonUtils.parseByGson(string, IndicesBeanData::class.java)
                val dailyList = indicesBeanData!!.bean.dailyList
                for (daily in dailyList) {
                    // Type "1" uses a three-level scale, and types "7" and "10" use five-level
                    // scales. A level outside its when branches leaves the label empty, so only
                    // the fixed suffix shows for types "1" and "7", and type "10" shows nothing.
                    if ("1" == daily.type) {
                        var level = daily.level
                        var z=""
                        when (level) {
                            "1" -> z = "适宜"
                            "2" -> z = "较适宜"
                            "3" -> z = "较不宜"
                        }
                        tvYdTip.text = "${z}运动"
                    }
                    if ("7" == daily.type) {
                        var level = daily.level
                        var z=""
                        when (level) {
                            "1" -> z = "极不易发"
                            "2" -> z = "不易发"
                            "3" -> z = "较易发"
                            "4" -> z = "易发"
                            "5" -> z = "极易发"
                        }
                        tvGmTip.text = "${z}过敏"
                    }
                    if ("10" == daily.type) {
                        var level = daily.level
                        var s = ""
                        when (level) {
                            "1" -> s = "优"
                            "2" -> s = "良"
                            "3" -> s = "中"
                            "4" -> s = "较差"
                            "5" -> s = "很差"
                        }
                        tvKqwrTip.text = "${s}"
                    }
                }

                // Each click scans dailyList again and opens one dialog for every entry of the
                // matching type, so a repeated type would open several dialogs stacked on each
                // other.
                clYd.setOnClickListener {
                    for (daily in dailyList) {
                        if ("1" == daily.type) {
                            XPopup.Builder(requireContext())
                                .asCustom(
                                    DialogLifeService(
                                        requireContext(),
                                        R.mipmap.icon_aqi_yd, daily.name, daily.text
                                    )
                                )
                                .show()
                        }
                    }
                }

                clGm.setOnClickListener {
                    for (daily in dailyList) {
                        if ("7" == daily.type) {
                            XPopup.Builder(requireContext())
                                .asCustom(
                                    DialogLifeService(
                                        requireContext(),
                                        R.mipmap.icon_aqi_gm, daily.name, daily.text
                                    )
                                )
                                .show()
                        }
                    }
                }

                clKqwr.setOnClickListener {
                    for (daily in dailyList) {
                        if ("10" == daily.type) {
                            XPopup.Builder(requireContext())
                                .asCustom(
                                    DialogLifeService(
                                        requireContext(),
                                        R.mipmap.icon_aqi_kqwr, daily.name, daily.text
                                    )
                                )
                                .show()
                        }
                    }

                }
            }
        }

    }

    /**
     * On success with Code.OK, the forecast is cached with today's date and then drawn; any other
     * code leaves the list untouched. On error, a cached forecast of any date is drawn instead,
     * and with no cache nothing changes. No refresh indicator is finished here, unlike
     * getAirQuality.
     */
    private fun getFiveDayAirQuality(weatherCode: String) {
        QWeather.getAir5D(requireContext(), weatherCode, Lang.ZH_HANS, object : QWeather.OnResultAirDailyListener {
            override fun onError(throwable: Throwable?) {
                val fiveDayAirQuality = SpUtils.getString("FIVE_DAY_AIR_QUALITY${weatherCode}")
                if (!fiveDayAirQuality.isNullOrBlank()) {
                    val data = JsonUtils.parseByGson(fiveDayAirQuality, FiveDayAirQualityBeanData::class.java)
                    setFiveDayAieQualityData(data!!.bean)
                }
            }

            @SuppressLint("SimpleDateFormat")
            override fun onSuccess(airDailyBean: AirDailyBean?) {
                if (airDailyBean!!.code == Code.OK) {
                    // The stored JSON wraps the date together with the bean, so setData can
                    // compare that date on the next load.
                    SpUtils.put(
                        "FIVE_DAY_AIR_QUALITY${weatherCode}",
                        Gson().toJson(
                            FiveDayAirQualityBeanData(
                                DateUtil.getNowYMD(),
                                airDailyBean
                            )
                        )
                    )
                    setFiveDayAieQualityData(airDailyBean)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun setFiveDayAieQualityData(airDailyBean: AirDailyBean) {
        // Five columns give each forecast day one column. A new adapter is built on every call and
        // replaces the old one, so the list always shows only the latest forecast.
        rvFive.layoutManager = GridLayoutManager(requireContext(), 5)
        val adapter = object :
            BaseQuickAdapter<AirDailyBean.DailyBean, BaseViewHolder>(
                R.layout.item_aqi_five_day_weather_layout,
                airDailyBean.airDaily
            ) {
            @SuppressLint("SimpleDateFormat")
            override fun convert(holder: BaseViewHolder, item: AirDailyBean.DailyBean) {
                val clBg = holder.getView<ConstraintLayout>(R.id.clBg)
                // getWeekDay reads the day from the list by the holder's position, so the position
                // must index the same airDaily list the adapter was given.
                holder.setText(R.id.tvWeek, getWeekDay(holder.layoutPosition, airDailyBean.airDaily as ArrayList<AirDailyBean.DailyBean>))
                // fxDate is parsed as year-month-day and shown as month/day; a date in any other
                // format makes parse fail.
                holder.setText(R.id.tvDate, SimpleDateFormat("MM/dd").format(SimpleDateFormat("yyyy-MM-dd").parse(item.fxDate)))

                val ivKqzl = holder.getView<ImageView>(R.id.ivKqzl)

                // Row 0 gets the gradient background and its three text views are marked selected,
                // so their selector styles apply; every other row gets the stroked background.
                // Both branches set the state because view holders are recycled, and a reused
                // holder must not keep row 0's look.
                if (holder.layoutPosition == 0) {
                    clBg.setBackgroundResource(R.drawable.shape_gradient_stroke_f3f5f8_radius_30)
                } else {
                    clBg.setBackgroundResource(R.drawable.shape_stroke_103a86f5_radius_30)
                }
                holder.getView<TextView>(R.id.tvWeek).isSelected = holder.layoutPosition == 0
                holder.getView<TextView>(R.id.tvDate).isSelected = holder.layoutPosition == 0
                holder.getView<TextView>(R.id.tvDesc).isSelected = holder.layoutPosition == 0

                //空气质量
                when (item.aqi.toInt()) {
                    in 0..50 -> {
                        // The AQI bands are 0–50, 51–100, 101–150, 151–200 and 201–300; anything
                        // else, including values above 300, takes the last branch. For example, an
                        // aqi of "120" falls in 101..150 and shows the third icon and its label.
                        // Coil loads each icon asynchronously into ivKqzl.
                        Coil.imageLoader(ivKqzl.context).enqueue(ImageRequest.Builder(ivKqzl.context)
                            .data(R.mipmap.icon_kqzl_you)
                            .target(ivKqzl)
                            .build())
                        holder.setText(R.id.tvDesc, "优")
                    }
                    in 51..100 -> {
                        Coil.imageLoader(ivKqzl.context).enqueue(ImageRequest.Builder(ivKqzl.context)
                            .data(R.mipmap.icon_kqzl_liang)
                            .target(ivKqzl)
                            .build())
                        holder.setText(R.id.tvDesc, "良")
                    }
                    in 101..150 -> {
                        Coil.imageLoader(ivKqzl.context).enqueue(ImageRequest.Builder(ivKqzl.context)
                            .data(R.mipmap.icon_kqzl_qd)
                            .target(ivKqzl)
                            .build())
                        holder.setText(R.id.tvDesc, "轻度")
                    }
                    in 151..200 -> {
                        Coil.imageLoader(ivKqzl.context).enqueue(ImageRequest.Builder(ivKqzl.context)
                            .data(R.mipmap.icon_kqzl_midle_)
                            .target(ivKqzl)
                            .build())
                        holder.setText(R.id.tvDesc, "中度")
                    }
                    in 201..300 -> {
                        Coil.imageLoader(ivKqzl.context).enqueue(ImageRequest.Builder(ivKqzl.context)
                            .data(R.mipmap.icon_kqzl_zd)
                            .target(ivKqzl)
                            .build())
                        holder.setText(R.id.tvDesc, "重度")
                    }
                    else -> {
                        Coil.imageLoader(ivKqzl.context).enqueue(ImageRequest.Builder(ivKqzl.context)
                            .data(R.mipmap.icon_kqzl_yz)
                            .target(ivKqzl)
                            .build())
                        holder.setText(R.id.tvDesc, "严重")
                    }
                }
            }
        }
        rvFive.adapter = adapter
    }

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one. Calendar.SUNDAY is 1, so index 0 holds Sunday's
     * label and index 6 holds Saturday's.
     */
    val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /**
     * Position 0 always returns the "today" label without reading the list. Any other position
     * splits that day's fxDate on "-" into year, month and day. A Calendar DAY_OF_WEEK of 7
     * (Saturday) gives 7 − 1 = 6 and weeks[6]. Because DAY_OF_WEEK runs from 1 to 7, the index
     * stays within 0–6.
     */
    @SuppressLint("SimpleDateFormat")
    fun getWeekDay(position: Int, mForecastList: ArrayList<AirDailyBean.DailyBean>): String {
        if (position == 0) {
            return "今天"
        }
        val calendar: Calendar = Calendar.getInstance()
        val dailyBean = mForecastList[position]
        val split = dailyBean.fxDate.split("-")
        // Calendar months are zero-based, so month 3 is set as 2. The time-of-day fields keep the
        // current time, which does not change the weekday.
        calendar.set(split[0].toInt(), split[1].toInt() - 1, split[2].toInt())
        val dayOfWeek: Int = calendar.get(Calendar.DAY_OF_WEEK) - 1
        val week = if (dayOfWeek < 0) 0 else dayOfWeek
        return weeks[week]
    }

    @SuppressLint("SetTextI18n")
    private fun getAirQuality(weatherCode: String) {
        QWeather.getAirNow(
            requireContext(),
            weatherCode,
            Lang.ZH_HANS,
            object : QWeather.OnResultAirNowListener {
                // On failure the cached reading is shown whatever day it was stored. finishRefresh
                // is called for every outcome.
                override fun onError(throwable: Throwable?) {
                    smartRefresh.finishRefresh()
                    val string = SpUtils.getString("AIR_NOW_${weatherCode}")
                    if (!string.isNullOrBlank()) {
                        //空气质量
                        val airNowBeanData = JsonUtils.parseByGson(string, AirNowBeanData::class.java)
                        setAirNowData(airNowBeanData!!.bean)
                    }
                }

                @SuppressLint("SimpleDateFormat")
                override fun onSuccess(airNowBean: AirNowBean?) {
                    smartRefresh.finishRefresh()
                    if (airNowBean!!.code == Code.OK) {
                        setAirNowData(airNowBean)
                        SpUtils.put("AIR_NOW_${weatherCode}", Gson().toJson(AirNowBeanData(DateUtil.getNowYMD(), airNowBean)))
                    }
                }
            }
        )
    }

    /**
     * Draws one reading: the issue time, the description, the gauge, six pollutant values with
     * band colours, and detail links. Each value arrives as a string and is turned into a whole
     * number with toInt().
     */
    private fun setAirNowData(airNowBean: AirNowBean?) {
        tvIssueTime.text = "${DateUtil.dealDateFormat(airNowBean?.basic!!.updateTime)}发布"
        tvAqiDesc.text = AqiDataUtils.getAqiDesc(airNowBean?.now!!.aqi.toInt())

        // Each AQI band sets the gauge label, the AQI text colour and a background image. The
        // bands match those in the forecast list.
        when (airNowBean?.now!!.aqi.toInt()) {
            in 0..50 -> {
                aqav.setAirLevel("优")
                tvAqi.setTextColor(resources.getColor(R.color.color_69B68A))

                // The current ivBg drawable and the band image become the two layers of a
                // TransitionDrawable that fades over 1000 ms. Cross-fade makes the old image fade
                // out instead of staying under the new one. Each call wraps the drawable already
                // shown, the previous TransitionDrawable included, as its first layer.
                val transitionDrawable = TransitionDrawable(arrayOf(mBinding!!.ivBg.drawable, resources.getDrawable(R.mipmap.icon_you_bg)))
                mBinding!!.ivBg.setImageDrawable(transitionDrawable)
                transitionDrawable.setCrossFadeEnabled(true)
                transitionDrawable.startTransition(1000)
            }
            in 51..100 -> {
                aqav.setAirLevel("良")
                tvAqi.setTextColor(resources.getColor(R.color.color_F6C545))

                val transitionDrawable = TransitionDrawable(arrayOf(mBinding!!.ivBg.drawable, resources.getDrawable(R.mipmap.icon_liang_bg)))
                mBinding!!.ivBg.setImageDrawable(transitionDrawable)
                transitionDrawable.setCrossFadeEnabled(true)
                transitionDrawable.startTransition(1000)
            }
            in 101..150 -> {
                aqav.setAirLevel("轻度污染")
                tvAqi.setTextColor(resources.getColor(R.color.color_F09E3A))

                val transitionDrawable = TransitionDrawable(arrayOf(mBinding!!.ivBg.drawable, resources.getDrawable(R.mipmap.icon_qdwr_bg)))
                mBinding!!.ivBg.setImageDrawable(transitionDrawable)
                transitionDrawable.setCrossFadeEnabled(true)
                transitionDrawable.startTransition(1000)
            }
            in 151..200 -> {
                aqav.setAirLevel("中度污染")
                tvAqi.setTextColor(resources.getColor(R.color.color_DC6559))

                val transitionDrawable = TransitionDrawable(arrayOf(mBinding!!.ivBg.drawable, resources.getDrawable(R.mipmap.icon_midle_dwr_bg)))
                mBinding!!.ivBg.setImageDrawable(transitionDrawable)
                transitionDrawable.setCrossFadeEnabled(true)
                transitionDrawable.startTransition(1000)
            }
            in 201..300 -> {
                aqav.setAirLevel("重度污染")
                tvAqi.setTextColor(resources.getColor(R.color.color_935AAB))

                val transitionDrawable = TransitionDrawable(arrayOf(mBinding!!.ivBg.drawable, resources.getDrawable(R.mipmap.icon_zdwr_bg)))
                mBinding!!.ivBg.setImageDrawable(transitionDrawable)
                transitionDrawable.setCrossFadeEnabled(true)
                transitionDrawable.startTransition(1000)
            }
            else -> {
                aqav.setAirLevel("严重污染")
                tvAqi.setTextColor(resources.getColor(R.color.color_922C6B))

                val transitionDrawable = TransitionDrawable(arrayOf(mBinding!!.ivBg.drawable, resources.getDrawable(R.mipmap.icon_yzwr_bg)))
                mBinding!!.ivBg.setImageDrawable(transitionDrawable)
                transitionDrawable.setCrossFadeEnabled(true)
                transitionDrawable.startTransition(1000)
            }
        }
        // The gauge colours and fills its arc from the AQI, with 500 passed as the maximum count.
        aqav.setBottomArcNormalColor(airNowBean?.now!!.aqi.toInt())
        aqav.setCurrentPaintColor(airNowBean?.now!!.aqi.toInt())
        aqav.setCurrentCount(500, airNowBean?.now!!.aqi.toInt())

        tvXiKeLiWu.text = "${airNowBean?.now!!.pm2p5}"

        // The second argument to setColor picks the pollutant, from 0 for pm2p5 through 5 for o3,
        // as passed below. The PM2.5 text uses the same six colours as the AQI bands, in the same
        // order. For example, a pm2p5 of "80" falls in 76..115 and takes the third colour.
        yzvXiKeLiWu.setColor(airNowBean?.now!!.pm2p5.toInt(), 0)

        when (airNowBean?.now!!.pm2p5.toInt()) {
            in 0..35 -> tvXiKeLiWu.setTextColor(resources.getColor(R.color.color_69B68A))
            in 36..75 -> tvXiKeLiWu.setTextColor(resources.getColor(R.color.color_F6C545))
            in 76..115 -> tvXiKeLiWu.setTextColor(resources.getColor(R.color.color_F09E3A))
            in 116..150 -> tvXiKeLiWu.setTextColor(resources.getColor(R.color.color_DC6559))
            in 151..250 -> tvXiKeLiWu.setTextColor(resources.getColor(R.color.color_935AAB))
            else -> tvXiKeLiWu.setTextColor(resources.getColor(R.color.color_922C6B))
        }

        tvChuKeLiWu.text = "${airNowBean?.now!!.pm10}"

        // PM10 bands run 0–50, 51–150, 151–250, 251–350 and 351–420, with anything above taking
        // the last colour; a pm10 of "160" takes the third colour.
        yzvChuKeLiWu.setColor(airNowBean?.now!!.pm10.toInt(), 1)

        when (airNowBean?.now!!.pm10.toInt()) {
            in 0..50 -> tvChuKeLiWu.setTextColor(resources.getColor(R.color.color_69B68A))
            in 51..150 -> tvChuKeLiWu.setTextColor(resources.getColor(R.color.color_F6C545))
            in 151..250 -> tvChuKeLiWu.setTextColor(resources.getColor(R.color.color_F09E3A))
            in 251..350 -> tvChuKeLiWu.setTextColor(resources.getColor(R.color.color_DC6559))
            in 351..420 -> tvChuKeLiWu.setTextColor(resources.getColor(R.color.color_935AAB))
            else -> tvChuKeLiWu.setTextColor(resources.getColor(R.color.color_922C6B))
        }

        tvSO2.text = "${airNowBean?.now!!.so2}"

        // SO2 bands are much wider: a reading of "500" falls in 476..800 and takes the fourth
        // colour.
        yzvSO2.setColor(airNowBean?.now!!.so2.toInt(), 2)

        when (airNowBean?.now!!.so2.toInt()) {
            in 0..50 -> tvSO2.setTextColor(resources.getColor(R.color.color_69B68A))
            in 51..150 -> tvSO2.setTextColor(resources.getColor(R.color.color_F6C545))
            in 151..475 -> tvSO2.setTextColor(resources.getColor(R.color.color_F09E3A))
            in 476..800 -> tvSO2.setTextColor(resources.getColor(R.color.color_DC6559))
            in 801..1600 -> tvSO2.setTextColor(resources.getColor(R.color.color_935AAB))
            else -> tvSO2.setTextColor(resources.getColor(R.color.color_922C6B))
        }

        tvNO2.text = "${airNowBean?.now!!.no2}"
        // NO2 uses its own bands; a reading of "150" falls in 101..200 and takes the second
        // colour.
        yzvNO2.setColor(airNowBean?.now!!.no2.toInt(), 3)
        when (airNowBean?.now!!.no2.toInt()) {
            in 0..100 -> tvNO2.setTextColor(resources.getColor(R.color.color_69B68A))
            in 101..200 -> tvNO2.setTextColor(resources.getColor(R.color.color_F6C545))
            in 201..700 -> tvNO2.setTextColor(resources.getColor(R.color.color_F09E3A))
            in 701..1200 -> tvNO2.setTextColor(resources.getColor(R.color.color_DC6559))
            in 1201..2340 -> tvNO2.setTextColor(resources.getColor(R.color.color_935AAB))
            else -> tvNO2.setTextColor(resources.getColor(R.color.color_922C6B))
        }

        tvCO.text = "${airNowBean?.now!!.co}"
        // CO may arrive with a decimal part, so only the digits before the dot are used for the
        // bar and the colour. For example, "1.2" gives 1, the first band. If splitting gives fewer
        // than two parts, the text is set but the bar and colour are left as they were.
        if (airNowBean?.now!!.co.toString().contains(".")) {
            val split = airNowBean?.now!!.co.toString().split(".")
            if (split.size >= 2) {
                val c = split[0].toInt()
                yzvCO.setColor(c, 4)
                when (c) {
                    in 0..5 -> tvCO.setTextColor(resources.getColor(R.color.color_69B68A))
                    in 6..10 -> tvCO.setTextColor(resources.getColor(R.color.color_F6C545))
                    in 11..35 -> tvCO.setTextColor(resources.getColor(R.color.color_F09E3A))
                    in 36..60 -> tvCO.setTextColor(resources.getColor(R.color.color_DC6559))
                    in 61..90 -> tvCO.setTextColor(resources.getColor(R.color.color_935AAB))
                    else -> tvCO.setTextColor(resources.getColor(R.color.color_922C6B))
                }
            }
        } else {
            // A CO value with no dot is converted whole; "12" falls in 11..35 and takes the third
            // colour.
            yzvCO.setColor(airNowBean?.now!!.co.toInt(), 4)
            when (airNowBean?.now!!.co.toInt()) {
                in 0..5 -> tvCO.setTextColor(resources.getColor(R.color.color_69B68A))
                in 6..10 -> tvCO.setTextColor(resources.getColor(R.color.color_F6C545))
                in 11..35 -> tvCO.setTextColor(resources.getColor(R.color.color_F09E3A))
                in 36..60 -> tvCO.setTextColor(resources.getColor(R.color.color_DC6559))
                in 61..90 -> tvCO.setTextColor(resources.getColor(R.color.color_935AAB))
                else -> tvCO.setTextColor(resources.getColor(R.color.color_922C6B))
            }
        }

        tvO3.text = "${airNowBean?.now!!.o3}"
        // O3 has the widest first band, 0–160; a reading of "180" takes the second colour.
        yzvO3.setColor(airNowBean?.now!!.o3.toInt(), 5)
        when (airNowBean?.now!!.o3.toInt()) {
            in 0..160 -> tvO3.setTextColor(resources.getColor(R.color.color_69B68A))
            in 161..200 -> tvO3.setTextColor(resources.getColor(R.color.color_F6C545))
            in 201..300 -> tvO3.setTextColor(resources.getColor(R.color.color_F09E3A))
            in 301..400 -> tvO3.setTextColor(resources.getColor(R.color.color_DC6559))
            in 401..800 -> tvO3.setTextColor(resources.getColor(R.color.color_935AAB))
            else -> tvO3.setTextColor(resources.getColor(R.color.color_922C6B))
        }

        // Each detail page puts the pollutant's current value into its path and uses the pollutant
        // name as its title. The listeners capture this airNowBean and are replaced on every
        // render, so they always send the values last drawn.
        XiKeLiWu.setOnClickListener {
            toWebViewActivity("https://aqi.example/app/airStandard/PM25/${airNowBean?.now!!.pm2p5}/", "细颗粒物", "")
        }

        ChuKeLiWu.setOnClickListener {
            toWebViewActivity("https://aqi.example/app/airStandard/PM10/${airNowBean?.now!!.pm10}/", "粗颗粒物", "")
        }

        SO2.setOnClickListener {
            toWebViewActivity("https://aqi.example/app/airStandard/SO2/${airNowBean?.now!!.so2}/", "二氧化硫", "")
        }

        NO2.setOnClickListener {
            toWebViewActivity("https://aqi.example/app/airStandard/NO2/${airNowBean?.now!!.no2}/", "二氧化氮", "")
        }

        CO.setOnClickListener {
            toWebViewActivity("https://aqi.example/app/airStandard/CO/${airNowBean?.now!!.co}/", "一氧化碳", "")
        }

        O3.setOnClickListener {
            toWebViewActivity("https://aqi.example/app/airStandard/O3/${airNowBean?.now!!.o3}/", "臭氧", "")
        }

        // Use a snapshot of the scroll content as the title bar background
        nestedScollView.postDelayed({
            // The callback runs 1200 ms later, after the 1000 ms background fade started above has
            // had time to run. If the fragment's view is gone by then, the callback returns before
            // touching any view. The snapshot is cut to llTitle's current height, so the title bar
            // shows the content lying under it.
            if (view == null) return@postDelayed
            val bitmap =
                SimpleAsBitmapUtils.shotScrollHeightView(nestedScollView, llTitle.height)
            llTitle.background = BitmapDrawable(bitmap)
        }, 1200)
    }

    /**
     * The layout whose view ids the synthetic imports and the binding class refer to.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_air_quality_layout
    }
}
