/*
 * Shows one city's weather page: current conditions, air quality, a 24-hour curve, today and
 * tomorrow, a fifteen-day forecast, minute-level precipitation text, warnings and life indices.
 * initData wires the listeners and then calls setData with the HotCityTable argument. For each
 * block, setData either draws cached JSON kept in SpUtils under a key ending in the city code, or
 * asks QWeather again. Each QWeather callback saves a dated wrapper on success, falls back to that
 * cache on failure, and passes the bean to a matching set…Data renderer. Warnings arrive through
 * WeatherViewModel LiveData, while scroll position and page visibility are posted over
 * LiveDataBus.
 */
package cn.renvavan.weather.ui.fragmenr

import android.annotation.SuppressLint
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renvavan.common.ad.AdShowUtil
import cn.renvavan.common.ad.TTAdManagerHolder
import cn.renvavan.common.base.BaseFragment
import cn.renvavan.common.bean.AirNowBeanData
import cn.renvavan.common.bean.IndicesBeanData
import cn.renvavan.common.bean.WeatherDailyBeanData
import cn.renvavan.common.calendarutils.DateUtils
import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.network.BaseResp
import cn.renvavan.common.network.net.IStateObserver
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.ui.dialog.DialogLifeService
import cn.renvavan.common.utils.DateUtil
import cn.renvavan.common.utils.DeviceUtils
import cn.renvavan.common.utils.DisplayUtils
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.TextViewDrawableUtils
import cn.renvavan.common.utils.TimeQuantumUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.common.widget.MarqueeTextView
import cn.renvavan.common.widget.SourceHanBoldTextView
import cn.renvavan.weather.R
import cn.renvavan.weather.databinding.FragmentChildWeatherLayoutBinding
import cn.renvavan.weather.resp.Daily
import cn.renvavan.weather.resp.Hourly
import cn.renvavan.weather.resp.MinutelyBeanData
import cn.renvavan.weather.resp.UpdateBarBgData
import cn.renvavan.weather.resp.WarningInfoData
import cn.renvavan.weather.resp.WeatherHourlyBeanData
import cn.renvavan.weather.resp.WeatherNowBeanData
import cn.renvavan.weather.utils.ContentUtil
import cn.renvavan.weather.utils.IconUtils
import cn.renvavan.weather.utils.WeatherUtil
import cn.renvavan.weather.viewModel.WeatherViewModel
import cn.renvavan.weather.widget.HorizontalProgressBar
import cn.renvavan.weather.widget.twentyfourhours.HourlyForecastView

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.qweather.sdk.bean.IndicesBean
import com.qweather.sdk.bean.MinutelyBean
import com.qweather.sdk.bean.air.AirNowBean
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.base.IndicesType
import com.qweather.sdk.bean.base.Lang
import com.qweather.sdk.bean.geo.GeoBean
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.bean.weather.WeatherHourlyBean
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.qweather.sdk.view.QWeather
import com.umeng.analytics.MobclickAgent

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Meant to be built through newInstance so that onCreate finds the HotCityTable under
 * "param_city_name". initData passes cityBean to setData with !!, so without that argument the
 * fragment fails as soon as initData runs.
 */
class ChildWeatherFragment : BaseFragment<FragmentChildWeatherLayoutBinding>() {
    /**
     * Koin-provided view model; this fragment uses it only for the warning request and its
     * warningInfoDataLiveData.
     */
    private val mViewModel: WeatherViewModel by viewModel()
    /**
     * Read only when isChange is true: false shows the first five days in the vertical list and
     * true shows every day.
     */
    private var isLookMore = false//是否查看更多
    /**
     * True shows the vertical list rV15Day and false shows the horizontal strip rv_forecast15; it
     * starts false, so the strip is the first view.
     */
    private var isChange = false//15天天气是否切换
    private var mTTAdNative: TTAdNative? = null
    /**
     * Filled in onCreate from the fragment arguments; almost every request and cache key below is
     * built from its weather_city_code.
     */
    var cityBean: HotCityTable? = null
    /**
     * These fields (down to todayText) hold pieces that setVoiceStr reads back from the drawn
     * views. When a view is empty or its text splits into too few parts, the field keeps its
     * earlier value, and the next summary reuses it.
     */
    var category = ""
    var todayTempMax = ""
    var todayTempMin = ""
    var todayWindScaleDay = ""
    var curentTemp = ""
    var currentWeather = ""
    var todayText = ""
    /**
     * Holds the index entry whose type is "10"; setLlifeServiceData sets it and removes it from
     * the list before the grid is built.
     */
    var bean: IndicesBean.DailyBean? = null
    /**
     * Counts calls to customerInfoFlow that got past its guard. Nothing here lowers it, so after
     * the first ad request any later call returns at once.
     */
    var count = 0
    /**
     * Ad descriptions from the draw feed callback; only the first one is shown.
     */
    var datas = ArrayList<String>()
    /**
     * Views collected for ad display in customerInfoFlow; cleared together with datas and
     * textViews in setUserVisibleHint.
     */
    var imgViews = ArrayList<ImageView>()
    var textViews = ArrayList<TextView>()

    /**
     * Reads the city before any view exists, so initData and setData can use it. The cast on the
     * argument has no null check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cityBean = it.getSerializable("param_city_name") as HotCityTable
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_weather_layout
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initData() {
        // Read once here; the scroll listener below keeps this snapshot and does not read the
        // switch again.
        val show = AdShowUtil.get().adSwitch()
        mBinding?.run {
            // Posts page index 1 and this city's code on the main-page keys, so whatever observes
            // them can switch pages with this city selected.
            tvKongQi.setOnClickListener {
                LiveDataBus.get().with("KEY_LIVEDATA_BUS_MAIN_PAGE").postValue(1)
                LiveDataBus.get().with("KEY_LIVEDATA_BUS_MAIN_PAGE_WEATHER_ID").postValue(cityBean!!.weather_city_code)
            }
            // Flips between five days and all days and redraws from the cached 15-day JSON only,
            // with no network call. When the cache is blank the flag still flips, but nothing is
            // redrawn.
            requireView().findViewById<TextView>(R.id.tvLookMore).setOnClickListener {
                isLookMore = !isLookMore
                val string = SpUtils.getString("15Day_${cityBean!!.weather_city_code}")
                if (string.isNullOrBlank().not()) {
                    val dailyBean = JsonUtils.parseByGson(string, WeatherDailyBeanData::class.java)
                    set15DayData(dailyBean!!.bean)
                }
            }
            // Swaps between the vertical list and the horizontal strip. The label always names the
            // other view, the one the next tap switches to. The list is then rebuilt from the
            // cache, because set15DayData fills only the view that matches isChange.
            requireView().findViewById<TextView>(R.id.tv15DayChange).setOnClickListener {
                isChange = !isChange
                if (isChange) {
                    requireView().findViewById<TextView>(R.id.tv15DayChange).text = "趋势"
                    requireView().findViewById<RecyclerView>(R.id.rv_forecast15).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rV15Day).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.tv15DayChange).text = "列表"
                    requireView().findViewById<RecyclerView>(R.id.rv_forecast15).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rV15Day).visibility = View.GONE
                }
                val string = SpUtils.getString("15Day_${cityBean!!.weather_city_code}")
                if (string.isNullOrBlank().not()) {
                    val dailyBean = JsonUtils.parseByGson(string, WeatherDailyBeanData::class.java)
                    set15DayData(dailyBean!!.bean)
                }
            }
            // Hides the ad container only until setUserVisibleHint or the scroll listener makes it
            // visible again.
            ivClose.setOnClickListener {
                clAdContain.visibility = View.GONE
            }
            LLwarning.setOnClickListener {
                ARouter.getInstance().build("/weather/DisasterWarningActivity").withString("weatherCode", cityBean!!.weather_city_code).withString("cityName", cityBean!!.city_name).navigation()
                MobclickAgent.onEvent(activity, "weather.disaster")
            }
            swipeRefreshLayout.setColorSchemeColors(requireContext().resources.getColor(R.color.color_3A86F5))
            // A pull to refresh refetches current weather and air every time. The hourly data is
            // refetched only when it is missing or fails the same shijiancha test that setData
            // uses for the hourly cache. The spinner is stopped by getMinuteLy's callbacks or by
            // the else branch below, never by the other requests.
            swipeRefreshLayout.setOnRefreshListener {
                cityBean?.let { cityBean ->
                    val string = SpUtils.getString("24HOURLY_" + cityBean.weather_city_code)
                    if (string.isNullOrBlank().not()) {
                        val weatherHourlyBeanData = JsonUtils.parseByGson(string, WeatherHourlyBeanData::class.java)
                        val time = weatherHourlyBeanData!!.date
                        val nowDateTime = DateUtil.getNowDateTime()
                        // When the cached hourly data passes this test, the curve is left as it
                        // is.
                        if (DateUtil.shijiancha(time, nowDateTime) > 1) {
                            getWeather24H(cityBean.weather_city_code)//逐小时预报
                        }
                    } else {
                        getWeather24H(cityBean.weather_city_code)//逐小时预报
                    }
                    getWeatherNow(cityBean.weather_city_code)//实况天气
                    getAirNow(cityBean.weather_city_code)//空气质量
                    val lon = cityBean.longitude//经度
                    val lat = cityBean.latitude//纬度
                    // The minute forecast is requested with a "lon,lat" string, so it is skipped
                    // unless both coordinates are present. `and` evaluates both operands.
                    // Without coordinates nothing else stops the spinner, so it stops here.
                    if (lat.isNullOrBlank().not() and lon.isNullOrBlank().not())
                        getMinuteLy(lon.plus(",").plus(lat))//分钟预报
                    else
                        swipeRefreshLayout.isRefreshing = false
                    // Runs one second later and reads the views as they are then, so data from
                    // slower requests can be missing from that summary.
                    setVoiceStr()
                }
            }
            // Measured once, when initData runs, from ivBg's current height. For example, a height
            // of 0, 60dp at density 3 (180px) and a 72px status bar give top = -180 and value =
            // 252.
            val top = ivBg.height - DisplayUtils.dip2px(requireContext(), 60f)
            val barHeight = DisplayUtils.getStatusBarHeight(requireContext())
            val value = abs(top - barHeight)
            // Fires on every scroll step. With the ad switch on, the container hides once scrollY
            // passes value. The bar state is posted as 0f at 60px or less and as 1f beyond that,
            // tagged with this city so the receiver can tell the pages apart.
            nestedScollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                if (cityBean != null) {
                    if (show) {
                        clAdContain.visibility = if (scrollY > value) View.GONE else View.VISIBLE
                    }
                    if (scrollY <= 60) {
                        LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE_BAR_BG").postValue(UpdateBarBgData(0f, cityBean!!.weather_city_code))
                    } else {
                        LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE_BAR_BG").postValue(UpdateBarBgData(1f, cityBean!!.weather_city_code))
                    }
                }
            }
        }
        // The cache-or-network decision for every block except warnings and ads.
        setData(cityBean!!)
        // Warnings are not cached here, so offline they are simply not requested and setData hides
        // their row.
        if (DeviceUtils.checkConnectionNet(requireContext()) && cityBean != null) {
            mViewModel.infoWarning(cityBean!!.weather_city_code)
        }
        // Reads the switch again instead of using show; with ads off the container is hidden for
        // good until setUserVisibleHint shows it again.
        if (AdShowUtil.get().adSwitch()) {
            customerInfoFlow()
        } else {
            mBinding?.let { it.clAdContain.visibility = View.GONE }
        }
        // The observer is bound to the fragment lifecycle, so a value the warning request sets
        // before registration is still delivered once the fragment is started.
        registerObserve()
        setVoiceStr()
    }

    /**
     * Builds the spoken summary one second after the call, reading back the drawn texts. For
     * example, "28°/ 19°" in tvTodayTemperature gives "28°" and " 19°" when split on "/". The
     * tvDesc text is split on two spaces, so "体感30℃  湿度60%  东南风3级" gives "东南风3级" at index 2. The
     * air text "良 75" gives "良". The result is stored under SP_KEY_WEATHER_VOICE followed by the
     * city code.
     */
    private fun setVoiceStr() {
        Handler().postDelayed({
            // The page view may be gone by now, e.g. after WeatherFragment rebuilt its pages.
            if (view == null) return@postDelayed
            cityBean?.let { cityBean ->
                val timeQuantum = TimeQuantumUtils.timeQuantum()
                if (requireView().findViewById<SourceHanBoldTextView>(R.id.tvTemperature) != null) {
                    curentTemp = mBinding?.tvTemperature!!.text.toString()
                }
                if (requireView().findViewById<TextView>(R.id.tvWearther) != null) {
                    currentWeather = mBinding?.tvWearther!!.text.toString()
                }
                if (requireView().findViewById<TextView>(R.id.tvKongQi) != null) {
                    if (!TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.tvKongQi).text.toString())) {
                        val split = requireView().findViewById<TextView>(R.id.tvKongQi).text.toString().split(" ")
                        if (split.isNotEmpty()) {
                            category = split[0]
                        }
                    }
                }
                if (requireView().findViewById<TextView>(R.id.tvSmall) != null) {
                    todayText = mBinding?.tvSmall!!.text.toString()
                }
                // A max and a min are taken only when the text splits into at least two parts;
                // otherwise the previous values stay.
                if (!TextUtils.isEmpty(mBinding?.tvTodayTemperature?.text.toString())) {
                    val split = mBinding?.tvTodayTemperature?.text.toString().split("/")
                    if (split.size >= 2) {
                        todayTempMax = split[0]
                        todayTempMin = split[1]
                    }
                }
                if (!TextUtils.isEmpty(mBinding?.tvDesc?.text.toString())) {
                    // Depends on the two-space separator and field order that setWearthernowData
                    // writes into tvDesc.
                    val split = mBinding?.tvDesc?.text.toString().split("  ")
                    if (split.size >= 3) {
                        todayWindScaleDay = split[2]
                    }
                }
                val voice = "${timeQuantum}好:${cityBean.city_name}当天天气：气温${curentTemp}摄氏度,${currentWeather},空气质量${category}。今天白天到夜间${todayText}，温度:${todayTempMax}摄氏度到${todayTempMin}摄氏度,${todayWindScaleDay}"
                SpUtils.put("SP_KEY_WEATHER_VOICE" + cityBean.weather_city_code, voice)
            }
        }, 1000)
    }

    /**
     * Built in customerInfoFlow and kept only as a field; nothing else here reads it.
     */
    private var adSlot: AdSlot? = null

    /**
     * Runs when a pager page becomes visible. A stored ad time of 0 skips the ad check. Otherwise,
     * more than 90000 ms (90 seconds) since that time shows the container and clears the ad lists
     * before calling customerInfoFlow, or hides the container when ads are off. After that the
     * city code and the bar state are posted again, so the host follows the visible page.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // The key ends in the city code, or in "0" when there is no city.
            val timeLong = SpUtils.getLong("SP_WEATHER_FIRST_DRAW_AD_TIME" + "${if (cityBean != null) cityBean!!.weather_city_code else 0}")
            if (timeLong != 0L) {
                if (System.currentTimeMillis() - timeLong > 90000L) {
                    if (AdShowUtil.get().adSwitch()) {
                        mBinding?.let { it.clAdContain.visibility = View.VISIBLE }
                        datas.clear()
                        imgViews.clear()
                        textViews.clear()
                        customerInfoFlow()
                    } else {
                        mBinding?.let { it.clAdContain.visibility = View.GONE }
                    }
                }
            }
            // Skipped for a blank or missing code, so the page-city key never receives an empty
            // value from here.
            if (cityBean?.weather_city_code.isNullOrBlank().not())
                LiveDataBus.get().with("KEY_LIVEDATA_BUS_MAIN_PAGE_WEATHER_ID").postValue(cityBean!!.weather_city_code)
            // The bar state uses the same 60px threshold as the scroll listener, taken from the
            // current scroll position. A legacy pager reports the first page visible before that
            // page has a view, and then there is no position yet.
            if (view?.findViewById<NestedScrollView>(R.id.nestedScollView) != null) {
                if (cityBean?.weather_city_code.isNullOrBlank().not()) {
                    if (requireView().findViewById<NestedScrollView>(R.id.nestedScollView).scrollY <= 60) {
                        LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE_BAR_BG").postValue(UpdateBarBgData(0f, cityBean!!.weather_city_code))
                    } else {
                        LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE_BAR_BG").postValue(UpdateBarBgData(1f, cityBean!!.weather_city_code))
                    }
                }
            }
        }
    }

    /**
     * Removes this city's three ad-time keys so the next instance starts without them. Without a
     * city the suffixes fall back to 0, 1 and 2, matching the fallback used in setUserVisibleHint
     * for the first key.
     */
    override fun onDestroy() {
        super.onDestroy()
        SpUtils.remove("SP_WEATHER_FIRST_DRAW_AD_TIME" + "${if (cityBean != null) cityBean!!.weather_city_code else 0}")
        SpUtils.remove("SP_WEATHER_FIRST_AD_TIME" + "${if (cityBean != null) cityBean!!.weather_city_code else 1}")
        SpUtils.remove("SP_WEATHER_SECOND_AD_TIME" + "${if (cityBean != null) cityBean!!.weather_city_code else 2}")
    }

    /**
     * Loads one draw-feed ad and shows its text in tvAdDesc. The count guard lets it run once per
     * instance. The views are collected before the request, so the callback can write to them. A
     * failed load hides the ad container, and an empty result leaves it as it was.
     */
    fun customerInfoFlow() {
        if (count >= 1) {
            return
        }
        count++
        imgViews.add(requireView().findViewById(R.id.ivTrumpet))
        // The description view may be absent from the layout, and then textViews stays empty and
        // the ad text is never shown.
        if (requireView().findViewById<TextView>(R.id.tvAdDesc) != null) {
            textViews.add(requireView().findViewById(R.id.tvAdDesc))
        }
        // Uses the SDK instance held by TTAdManagerHolder and creates the native loader from this
        // fragment's context.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context)
        //创建draw feed广告请求参数AdSlot
        adSlot = AdSlot.Builder().setAdLoadType(TTAdLoadType.PRELOAD).setCodeId("YOUR_DRAW_AD_CODE_ID").setAdCount(1).build()
        //请求广告，加载到广告后拿到广告素材自定义渲染
        mTTAdNative!!.loadDrawFeedAd(adSlot, object : TTAdNative.DrawFeedAdListener {
            override fun onError(code: Int, message: String?) {
                mBinding?.let { it.clAdContain.visibility = View.GONE }
            }

            override fun onDrawFeedAdLoad(ads: MutableList<TTDrawFeedAd>?) {
                if (ads.isNullOrEmpty()) {
                    return
                }
                // Every returned ad adds its description, but only the first view gets the first
                // description.
                ads.forEach { datas.add(it.description) }
                textViews.firstOrNull()?.text = datas.firstOrNull()
            }
        })
    }

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday (1) maps to 0 and Saturday (7) maps to 6.
     */
    val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    /**
     * Chooses cache or network for each block of one city. Offline, every cached block is drawn
     * whatever its age. Online with a weather code, the located city and other cities follow
     * different freshness rules for current, air, hourly and minute data. For both, the
     * fifteen-day and index data are reused only if they were saved today. A blank weather code
     * sends the city to geocoding instead.
     */
    private fun setData(cityBean: HotCityTable) {
        val airStr = SpUtils.getString("AIR_NOW_" + cityBean.weather_city_code)
        val weatherNowStr = SpUtils.getString("WEATHER_NOW_" + cityBean.weather_city_code)
        val lifeServiceStr = SpUtils.getString("LIFE_SERVICE_" + cityBean.weather_city_code)
        val weather24hourStr = SpUtils.getString("24HOURLY_" + cityBean.weather_city_code)
        val weather15DayStr = SpUtils.getString("15Day_" + cityBean.weather_city_code)
        val minuteLyStr = SpUtils.getString("WEATHER_MINUTELY_" + cityBean.weather_city_code)
        // Decides the stricter path: for the city WeatherCityDataUtils reports as the located one,
        // current weather and air are fetched every time.
        val currentCityIsLocationCity = WeatherCityDataUtils.getCurrentCityIsLocationCity(cityBean)
        if (DeviceUtils.checkConnectionNet(requireContext())) {
            if (cityBean.weather_city_code.isNullOrBlank().not()) {
                if (currentCityIsLocationCity) {
                    // A missing hourly cache means a request, whose callback draws the curve; the
                    // curve stays empty until that answer arrives.
                    if (weather24hourStr.isNullOrBlank()) {
                        getWeather24H(cityBean.weather_city_code)//逐小时预报
                    } else {
                        // The hourly cache is saved with getNowDateTime, a full date and time, so
                        // its age is checked with shijiancha rather than by day.
                        val weatherHourlyBeanData = JsonUtils.parseByGson(weather24hourStr, WeatherHourlyBeanData::class.java)!!
                        val time = weatherHourlyBeanData.date
                        val nowDateTime = DateUtil.getNowDateTime()
                        if (DateUtil.shijiancha(time, nowDateTime) > 1) {//是否大于指定时间 一个小时之前
                            getWeather24H(cityBean.weather_city_code)//逐小时预报
                        } else {
                            set24HoursData(weatherHourlyBeanData.bean)
                        }
                    }
                    // Not checked against the cache for the located city; each setData call
                    // fetches both again.
                    getWeatherNow(cityBean.weather_city_code)//实况天气
                    getAirNow(cityBean.weather_city_code)//空气质量
                    // The minute data is refetched when the shijiancha test gives more than 2, or
                    // when no cache exists. Otherwise the cached summary is shown without a
                    // request.
                    if (minuteLyStr.isNullOrBlank().not()) {
                        val minuteLy = JsonUtils.parseByGson(minuteLyStr, MinutelyBeanData::class.java)!!
                        val time = minuteLy.date
                        val nowDateTime = DateUtil.getNowDateTime()
                        if (DateUtil.shijiancha(time, nowDateTime) > 2) {//是否大于指定时间 两个小时之前
                            val lon = cityBean.longitude//经度
                            val lat = cityBean.latitude//纬度
                            // The refetch needs both coordinates. When one is blank the old
                            // summary is not shown either and tvMinuteLy keeps its layout state.
                            if (lat.isNullOrBlank().not() and lon.isNullOrBlank().not())
                                getMinuteLy(lon.plus(",").plus(lat))//分钟预报
                        } else {
                            if (requireView().findViewById<MarqueeTextView>(R.id.tvMinuteLy) != null) {
                                requireView().findViewById<MarqueeTextView>(R.id.tvMinuteLy).visibility = View.VISIBLE
                            }
                            if (requireView().findViewById<MarqueeTextView>(R.id.tvMinuteLy) != null) {
                                requireView().findViewById<MarqueeTextView>(R.id.tvMinuteLy).text = minuteLy.bean.summary
                            }
                        }
                    } else {
                        val lon = cityBean.longitude//经度
                        val lat = cityBean.latitude//纬度
                        if (lat.isNullOrBlank().not() and lon.isNullOrBlank().not())
                            getMinuteLy(lon.plus(",").plus(lat))//分钟预报
                    }
                } else {
                    // For other cities a cached block is fresh when it was saved on today's date.
                    // The current-weather and air wrappers store getNowYMD, so they are compared
                    // to it directly.
                    if (weatherNowStr.isNullOrBlank().not()) {
                        val nowData = JsonUtils.parseByGson(weatherNowStr, WeatherNowBeanData::class.java)!!
                        if (DateUtil.getNowYMD() == nowData.date)
                            setWearthernowData(nowData.bean)
                        else
                            getWeatherNow(cityBean.weather_city_code)//实况天气
                    } else {
                        getWeatherNow(cityBean.weather_city_code)//实况天气
                    }
                    if (airStr.isNullOrBlank().not()) {
                        val airNowBeanData = JsonUtils.parseByGson(airStr, AirNowBeanData::class.java)!!
                        if (DateUtil.getNowYMD() == airNowBeanData.date)
                            setAirNowBeanData(airNowBeanData.bean)
                        else
                            getAirNow(cityBean.weather_city_code)//空气质量
                    } else {
                        getAirNow(cityBean.weather_city_code)//空气质量
                    }
                    if (weather24hourStr.isNullOrBlank().not()) {
                        val weatherHourlyBeanData = JsonUtils.parseByGson(weather24hourStr, WeatherHourlyBeanData::class.java)!!
                        // The hourly wrapper holds a full date and time, so getYmdParseYMD reduces
                        // it to the day before comparing.
                        if (DateUtil.getNowYMD() == DateUtil.getYmdParseYMD(weatherHourlyBeanData.date))
                            set24HoursData(weatherHourlyBeanData.bean)
                        else
                            getWeather24H(cityBean.weather_city_code)//逐小时预报
                    } else {
                        getWeather24H(cityBean.weather_city_code)//逐小时预报
                    }
                    if (minuteLyStr.isNullOrBlank().not()) {
                        val minuteLy = JsonUtils.parseByGson(minuteLyStr, MinutelyBeanData::class.java)!!
                        // The minute wrapper also holds a full date and time (set in getMinuteLy)
                        // and is reduced to the day the same way.
                        if (DateUtil.getNowYMD() == DateUtil.getYmdParseYMD(minuteLy.date)) {
                            if (requireView().findViewById<MarqueeTextView>(R.id.tvMinuteLy) != null) {
                                requireView().findViewById<MarqueeTextView>(R.id.tvMinuteLy).visibility = View.VISIBLE
                            }
                            if (requireView().findViewById<MarqueeTextView>(R.id.tvMinuteLy) != null) {
                                requireView().findViewById<MarqueeTextView>(R.id.tvMinuteLy).text = minuteLy.bean.summary
                            }
                        } else {
                            val lon = cityBean.longitude//经度
                            val lat = cityBean.latitude//纬度
                            if (lat.isNullOrBlank().not() and lon.isNullOrBlank().not())
                                getMinuteLy(lon.plus(",").plus(lat))//分钟预报
                        }
                    } else {
                        val lon = cityBean.longitude//经度
                        val lat = cityBean.latitude//纬度
                        if (lat.isNullOrBlank().not() and lon.isNullOrBlank().not())
                            getMinuteLy(lon.plus(",").plus(lat))//分钟预报
                    }
                }
                // Both dates are parsed into Date objects and the day difference must be 0. A
                // cache from yesterday therefore always triggers getWeather15D, even when only a
                // few hours have passed.
                if (weather15DayStr.isNullOrBlank().not()) {
                    val weatherDailyBeanData = JsonUtils.parseByGson(weather15DayStr, WeatherDailyBeanData::class.java)!!
                    val nowDate = DateUtil.getString2Date(DateUtil.getNowYMD())
                    val weatherDate = DateUtil.getString2Date(weatherDailyBeanData.date)
                    if (DateUtils.getDaysOperationDate(nowDate, weatherDate) == 0) {
                        // Both forecast rows draw from the same cached bean, so today's and
                        // tomorrow's summary stays in step with the list.
                        set15DayData(weatherDailyBeanData.bean)
                        set3DayData(weatherDailyBeanData.bean)
                    } else {
                        getWeather15D(cityBean.weather_city_code)//15天预报
                    }
                } else {
                    getWeather15D(cityBean.weather_city_code)//15天预报
                }
                // The index cache uses the same day-difference rule. A stale or missing cache
                // sends the weather code, not coordinates, to get1DIndices.
                if (lifeServiceStr.isNullOrBlank().not()) {
                    val indicesBeanData = JsonUtils.parseByGson(lifeServiceStr, IndicesBeanData::class.java)!!
                    val nowDate = DateUtil.getString2Date(DateUtil.getNowYMD())
                    val weatherDate = DateUtil.getString2Date(indicesBeanData.date)
                    if (DateUtils.getDaysOperationDate(nowDate, weatherDate) == 0) {
                        setLlifeServiceData(indicesBeanData.bean)
                    } else {
                        get1DIndices(cityBean.weather_city_code)
                    }
                } else {
                    get1DIndices(cityBean.weather_city_code)
                }
            } else {
                // Without a weather code, the city must first be found by city_code before any
                // weather request can be made.
                cityName2Loaction(cityBean)
            }
        } else {//无网络
            // Offline, every available cache is drawn regardless of its age; blocks with no cache
            // stay as the layout left them.
            if (weatherNowStr.isNullOrBlank().not()) {
                val nowData = JsonUtils.parseByGson(weatherNowStr, WeatherNowBeanData::class.java)!!
                setWearthernowData(nowData.bean)
            }
            if (airStr.isNullOrBlank().not()) {
                val airNowBeanData = JsonUtils.parseByGson(airStr, AirNowBeanData::class.java)!!
                setAirNowBeanData(airNowBeanData.bean)
            }
            if (weather24hourStr.isNullOrBlank().not()) {
                val weatherHourlyBeanData = JsonUtils.parseByGson(weather24hourStr, WeatherHourlyBeanData::class.java)!!
                set24HoursData(weatherHourlyBeanData.bean)
            }
            if (weather15DayStr.isNullOrBlank().not()) {
                val weatherDailyBeanData = JsonUtils.parseByGson(weather15DayStr, WeatherDailyBeanData::class.java)!!
                set15DayData(weatherDailyBeanData.bean)
                set3DayData(weatherDailyBeanData.bean)
            }
            if (lifeServiceStr.isNullOrBlank().not()) {
                val indicesBeanData = JsonUtils.parseByGson(lifeServiceStr, IndicesBeanData::class.java)!!
                setLlifeServiceData(indicesBeanData.bean)
            }
            // INVISIBLE, not GONE, keeps the space of the minute and warning rows so the layout
            // below does not shift.
            mBinding?.let {
                it.tvMinuteLy.visibility = View.INVISIBLE
                it.LLwarning.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Looks up city_code with QWeather's geo search and uses the first location returned. Its id
     * drives the current, air, hourly and fifteen-day requests, and its "lon,lat" pair drives the
     * index and minute requests. Nothing happens for a null city, a blank code, a non-OK code or
     * an error.
     */
    private fun cityName2Loaction(cityBean: HotCityTable?) {
        if (cityBean != null) {
            if (cityBean.city_code.isNullOrBlank().not()) {
                QWeather.getGeoCityLookup(context, cityBean.city_code, object : QWeather.OnResultGeoListener {
                    override fun onSuccess(geo: GeoBean?) {
                        if (Code.OK == geo!!.code) {
                            val location = (geo.locationBean[0] as GeoBean.LocationBean).lon.toString() + "," + (geo.locationBean[0] as GeoBean.LocationBean).lat.toString()
                            get1DIndices(location)
                            getWeather24H((geo.locationBean[0] as GeoBean.LocationBean).id)
                            getWeather15D((geo.locationBean[0] as GeoBean.LocationBean).id)
                            getWeatherNow((geo.locationBean[0] as GeoBean.LocationBean).id)
                            getAirNow((geo.locationBean[0] as GeoBean.LocationBean).id)
                            getMinuteLy((geo.locationBean[0] as GeoBean.LocationBean).lon.toString() + "," + (geo.locationBean[0] as GeoBean.LocationBean).lat.toString())
                        }
                    }

                    override fun onError(throwable: Throwable?) {
                    }
                })
            }
        }
    }

    /**
     * Expects "lon,lat", such as "116.41,39.92". Every callback path ends the pull-to-refresh
     * spinner, which makes this request the refresh's end point. On success the text is shown, and
     * the bean is saved with getNowDateTime so setData can measure its age.
     */
    private fun getMinuteLy(location: String?) {
        location?.let {
            if (location.isNullOrBlank().not()) {
                QWeather.getMinuteLy(context, location, object : QWeather.OnResultMinutelyListener {
                    override fun onError(throwable: Throwable?) {
                        mBinding?.swipeRefreshLayout?.isRefreshing = false
                        // The error message, when present, also goes to the user as a toast.
                        throwable?.message?.let { showToast(it) }
                    }

                    override fun onSuccess(minutely: MinutelyBean?) {
                        if (Code.OK == minutely!!.code) {
                            SpUtils.put("WEATHER_MINUTELY_" + cityBean?.weather_city_code, Gson().toJson(MinutelyBeanData(DateUtil.getNowDateTime(), minutely)))
                            mBinding?.let {
                                it.tvMinuteLy.visibility = View.VISIBLE
                                it.tvMinuteLy.text = minutely.summary
                                // The refresh ends with the minute forecast, the last request it
                                // makes.
                                it.swipeRefreshLayout?.let { layout -> layout.isRefreshing = false }
                            }
                        } else {
                            mBinding?.swipeRefreshLayout?.isRefreshing = false
                        }
                    }
                })
            }
        }
    }

    /**
     * Draws the warning bar from the view model's result. The observer is tied to the fragment's
     * lifecycle, not the view's, so it can fire when no view exists; hence the view check first. A
     * 200 response with data sets the icon by warning type and the background by severity colour.
     * Anything that does not reach the return below hides the bar.
     */
    private fun registerObserve() {
        mViewModel.warningInfoDataLiveData.observe(this, object : IStateObserver<WarningInfoData>(null) {
            override fun onChanged(response: BaseResp<WarningInfoData>) {
                if (view == null) return
                // A non-200 code or null data goes to the else branch and hides the bar; an empty
                // or failed response never keeps an old warning shown.
                if (response.code == 200 && response.data != null) {
                    if (requireView().findViewById<LinearLayout>(R.id.LLwarning) != null) {
                        mBinding?.LLwarning?.let {
                            it.visibility = View.VISIBLE
                        }
                    }
                    // The title is written before the type and colour checks, so it is set even
                    // when the bar ends up hidden.
                    val warnInfo = response.data!!.warningInfo
                    requireView().findViewById<TextView>(R.id.tvWarningDesc).text = warnInfo.warningTitle
                    if (requireView().findViewById<ImageView>(R.id.ivRoadWarning) != null && context != null) {
                        // Type name and colour must both be present. When either is blank the code
                        // falls through past the return and hides the bar.
                        if (warnInfo.warningTypeName.isNullOrBlank().not() && warnInfo.warningSeverityColor.isNullOrBlank().not()) {
                            // Matched on the Chinese warning type names as exact strings; any
                            // other name gets the generic road-warning icon.
                            when (warnInfo.warningTypeName) {
                                "台风" -> {
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).load(R.mipmap.icon_tf_yj)
                                }
                                "冰雹" -> {
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).load(R.mipmap.icon_bb_yj)
                                }
                                "暴雨" -> {
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).load(R.mipmap.icon_by_yj)
                                }
                                "暴雪" -> {
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).load(R.mipmap.icon_bx_yj)
                                }
                                "雷电" -> {
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).load(R.mipmap.icon_ld_yj)
                                }
                                "大风" -> {
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).load(R.mipmap.icon_df_yj)
                                }
                                "大雾" -> {
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).load(R.mipmap.icon_dw_yj)
                                }
                                "道路结冰" -> {
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).load(R.mipmap.icon_dljb_yj)
                                }
                                "寒潮" -> {
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).load(R.mipmap.icon_hc_yj)
                                }
                                "干旱" -> {
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).load(R.mipmap.icon_gh_yj)
                                }
                                "高温" -> {
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).load(R.mipmap.icon_gw_yj)
                                }
                                "霾" -> {
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).load(R.mipmap.icon_mai_yj)
                                }
                                "霜冻" -> {
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).load(R.mipmap.icon_sd_yj)
                                }
                                "森林火险" -> {
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).load(R.mipmap.icon_slhx_yj)
                                }
                                else -> {
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).load(R.mipmap.icon_road_warning)
                                }
                            }
                            // Only White and unknown colours set black text and a black icon tint.
                            // The other colours change only the background and leave the text
                            // colour and tint as they were.
                            when (warnInfo.warningSeverityColor) {
                                "Blue" -> {
                                    requireView().findViewById<LinearLayout>(R.id.LLwarning).setBackgroundResource(R.drawable.shape_3366ff_radius_7)
                                }
                                "Yellow" -> {
                                    requireView().findViewById<LinearLayout>(R.id.LLwarning).setBackgroundResource(R.drawable.shape_ffcf52_radius_7)
                                }
                                "Orange" -> {
                                    requireView().findViewById<LinearLayout>(R.id.LLwarning).setBackgroundResource(R.drawable.shape_ff8600_radius_7)
                                }
                                "Red" -> {
                                    requireView().findViewById<LinearLayout>(R.id.LLwarning).setBackgroundResource(R.drawable.shape_d92d2a_radius_7)
                                }
                                "White" -> {
                                    requireView().findViewById<LinearLayout>(R.id.LLwarning).setBackgroundResource(R.drawable.shape_stroke_black_radius_7)
                                    requireView().findViewById<TextView>(R.id.tvWarningDesc).setTextColor(requireContext().resources.getColor(R.color.black))
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).setColorFilter(requireContext().resources.getColor(R.color.black))
                                }
                                else -> {
                                    requireView().findViewById<LinearLayout>(R.id.LLwarning).setBackgroundResource(R.drawable.shape_stroke_black_radius_7)
                                    requireView().findViewById<TextView>(R.id.tvWarningDesc).setTextColor(requireContext().resources.getColor(R.color.black))
                                    requireView().findViewById<ImageView>(R.id.ivRoadWarning).setColorFilter(requireContext().resources.getColor(R.color.black))
                                }
                            }
                            // Returning here is the only way the bar stays visible; every other
                            // path reaches one of the INVISIBLE assignments.
                            return
                        }
                    }
                    mBinding?.let {
                        it.LLwarning.visibility = View.INVISIBLE
                    }
                } else {
                    mBinding?.let {
                        it.LLwarning.visibility = View.INVISIBLE
                    }
                }
            }

            // The observer's reload hook is left empty, so there is no retry from the warning bar.
            override fun onReload(v: View?) {
            }
        })
    }

    /**
     * Requests current air quality in Simplified Chinese. A success with an OK code saves an
     * AirNowBeanData dated getNowYMD under the city's code and draws it. A non-OK code or an error
     * draws the cache read under "AIR_NOW_" + id. When id is the weather_city_code, as in setData,
     * the write key and read key match.
     */
    private fun getAirNow(id: String) {
        QWeather.getAirNow(context, id, Lang.ZH_HANS, object : QWeather.OnResultAirNowListener {
            override fun onError(throwable: Throwable?) {
                val airStr = SpUtils.getString("AIR_NOW_" + id)
                if (airStr.isNullOrBlank().not()) {
                    val airNowBeanData = JsonUtils.parseByGson(airStr, AirNowBeanData::class.java)
                    setAirNowBeanData(airNowBeanData!!.bean)
                }
            }

            override fun onSuccess(airNow: AirNowBean?) {
                if (Code.OK == airNow!!.code) {
                    SpUtils.put("AIR_NOW_" + cityBean!!.weather_city_code, Gson().toJson(AirNowBeanData(DateUtil.getNowYMD(), airNow)))
                    setAirNowBeanData(airNow)
                } else {
                    val airStr = SpUtils.getString("AIR_NOW_" + id)
                    if (airStr.isNullOrBlank().not()) {
                        val airNowBeanData = JsonUtils.parseByGson(airStr, AirNowBeanData::class.java)
                        setAirNowBeanData(airNowBeanData!!.bean)
                    }
                }
            }
        })
    }

    /**
     * Shows "category aqi", for example "良 75", with an icon chosen by IconUtils from the aqi
     * value. The text view is shown only when the bean's code is OK and it has a now block;
     * otherwise the view is left as it was.
     */
    private fun setAirNowBeanData(airNow: AirNowBean?) {
        if (Code.OK == airNow!!.code && airNow.now != null) {
            val now = airNow.now
            if (now != null) {
                val aqi = now.aqi
                val airQualityIcon = IconUtils.getAirQualityIcon(aqi)
                mBinding?.tvKongQi?.let {
                    it.visibility = View.VISIBLE
                    it.text = "${airNow.now.category} ${airNow.now.aqi}"
                    // The left drawable is set only while a context exists, so a detached fragment
                    // still gets the text but not the icon.
                    context?.let { context ->
                        TextViewDrawableUtils.drawableLeft(context, airQualityIcon!!, it)
                    }
                }
            }
        }
    }

    /**
     * Same flow as getAirNow: an OK success saves a WeatherNowBeanData dated with today's date and
     * draws it, while a failure draws the cache under "WEATHER_NOW_" + id.
     */
    private fun getWeatherNow(id: String) {
        QWeather.getWeatherNow(context, id, object : QWeather.OnResultWeatherNowListener {
            override fun onError(throwable: Throwable?) {
                val weatherNowStr = SpUtils.getString("WEATHER_NOW_" + id)
                if (weatherNowStr.isNullOrBlank().not()) {
                    val nowData = JsonUtils.parseByGson(weatherNowStr, WeatherNowBeanData::class.java)
                    setWearthernowData(nowData!!.bean)
                }
            }

            override fun onSuccess(weatherNow: WeatherNowBean?) {
                if (Code.OK == weatherNow!!.code) {
                    SpUtils.put("WEATHER_NOW_" + cityBean!!.weather_city_code, Gson().toJson(WeatherNowBeanData(DateUtil.getNowYMD(), weatherNow)))
                    setWearthernowData(weatherNow)
                } else {
                    val weatherNowStr = SpUtils.getString("WEATHER_NOW_" + id)
                    if (weatherNowStr.isNullOrBlank().not()) {
                        val nowData = JsonUtils.parseByGson(weatherNowStr, WeatherNowBeanData::class.java)
                        setWearthernowData(nowData!!.bean)
                    }
                }
            }
        })
    }

    /**
     * Writes the temperature, the weather text and the tvDesc line, then cross-fades the
     * background to the image IconUtils picks for the weather icon. The text is written before the
     * isAdded check, so a detached fragment updates its text but skips the fade.
     */
    private fun setWearthernowData(weatherNow: WeatherNowBean?) {
        if (Code.OK == weatherNow!!.code) {
            val now = weatherNow.now
            if (now != null) {
                mBinding?.let {
                    it.tvTemperature.text = "${weatherNow.now.temp}°"
                    it.tvWearther.text = weatherNow.now.text
                    // Wind force "0" is shown as 1; "东南风" with windScale "0" reads "东南风1级". The
                    // two-space separators and the field order are what setVoiceStr relies on.
                    it.tvDesc.text = "体感${weatherNow.now.feelsLike}℃  湿度${weatherNow.now.humidity}%  ${weatherNow.now.windDir}" + (if ("0" == weatherNow.now.windScale) "1" else weatherNow.now.windScale) + "级"
                    if (context == null || !isAdded) {
                        return
                    }
                    // The fade starts from whatever ivBg shows now, so each update blends smoothly
                    // from the previous background over 1000 ms.
                    val from = mBinding!!.ivBg.drawable
                    val to = resources.getDrawable(IconUtils.getBgStr(weatherNow.now.icon))
                    val transitionDrawable = TransitionDrawable(arrayOf(from, to))
                    mBinding!!.ivBg.setImageDrawable(transitionDrawable)
                    transitionDrawable.isCrossFadeEnabled = true
                    transitionDrawable.startTransition(1000)
                }
            }
        }
    }

    /**
     * Same flow as getAirNow for the fifteen-day forecast. A success saves the bean dated
     * getNowYMD, which setData compares by day difference, and both the fifteen-day views and the
     * two-day summary are redrawn from the one bean.
     */
    private fun getWeather15D(id: String) {
        QWeather.getWeather15D(context, id, object : QWeather.OnResultWeatherDailyListener {
            override fun onError(throwable: Throwable?) {
                val weather15DayStr = SpUtils.getString("15Day_" + id)
                if (weather15DayStr.isNullOrBlank().not()) {
                    val weatherDailyBeanData = JsonUtils.parseByGson(weather15DayStr, WeatherDailyBeanData::class.java)!!
                    set15DayData(weatherDailyBeanData.bean)
                    set3DayData(weatherDailyBeanData.bean)
                }
            }

            override fun onSuccess(weatherDaily: WeatherDailyBean?) {
                if (Code.OK == weatherDaily!!.code) {
                    SpUtils.put("15Day_" + cityBean!!.weather_city_code, Gson().toJson(WeatherDailyBeanData(DateUtil.getNowYMD(), weatherDaily)))
                    set15DayData(weatherDaily)
                    set3DayData(weatherDaily)
                } else {
                    val weather15DayStr = SpUtils.getString("15Day_" + id)
                    if (weather15DayStr.isNullOrBlank().not()) {
                        val weatherDailyBeanData = JsonUtils.parseByGson(weather15DayStr, WeatherDailyBeanData::class.java)!!
                        set15DayData(weatherDailyBeanData.bean)
                        set3DayData(weatherDailyBeanData.bean)
                    }
                }
            }
        })
    }

    /**
     * Fills the today and tomorrow summary from daily[0] and daily[1]. For each, text is shown
     * once when day and night match, and joined with "转" when they differ, for example "晴转多云". The
     * "max°/ min°" format is the one setVoiceStr splits on "/".
     */
    private fun set3DayData(weatherDaily: WeatherDailyBean?) {
        if (Code.OK == weatherDaily!!.code) {
            if (!weatherDaily.daily.isNullOrEmpty()) {
                val todyaData = weatherDaily.daily[0]
                val tomorrowData = weatherDaily.daily[1]
                mBinding?.let {
                    it.tvTodayTemperature.text = todyaData.tempMax + "°/ " + todyaData.tempMin + "°"
                    if (TextUtils.equals(todyaData.textDay, todyaData.textNight)) {
                        it.tvSmall.text = todyaData.textDay
                    } else {
                        it.tvSmall.text = todyaData.textDay + "转" + todyaData.textNight
                    }
                    val iconRes = IconUtils.getIconRes(todyaData.iconDay)
                    it.ivToday.setImageResource(iconRes!!)

                    it.tvTomorrowTemperature.text = tomorrowData.tempMax + "°/ " + tomorrowData.tempMin + "°"
                    if (TextUtils.equals(tomorrowData.textDay, tomorrowData.textNight)) {
                        it.tvBig.text = tomorrowData.textDay
                    } else {
                        it.tvBig.text = tomorrowData.textDay + "转" + tomorrowData.textNight
                    }
                    val iconRes2 = IconUtils.getIconRes(tomorrowData.iconDay)
                    it.ivTomorrow.setImageResource(iconRes2!!)
                }
            }
        }
    }

    /**
     * Fills whichever forecast view isChange selects. In list mode it builds a new vertical
     * adapter each call, with the first five days or all days, and updates the more/less label and
     * arrow to match. In strip mode it hides the more button and builds a horizontal adapter over
     * all days mapped to Daily. Returns early when there is no view.
     */
    private fun set15DayData(weatherDaily: WeatherDailyBean?) {
        if (view == null) return
        if (isChange) {
            requireView().findViewById<TextView>(R.id.tvLookMore).visibility = View.VISIBLE
            if (!isLookMore) {
                requireView().findViewById<RecyclerView>(R.id.rV15Day).layoutManager = LinearLayoutManager(requireContext())
                // subList is a view over the bean's own list and needs at least five days; a
                // shorter list throws IndexOutOfBoundsException.
                val subList: MutableList<WeatherDailyBean.DailyBean> = weatherDaily!!.daily.subList(0, 5)
                val adapter = object : BaseQuickAdapter<WeatherDailyBean.DailyBean, BaseViewHolder>(R.layout.item_15d_list_layout, subList) {
                    override fun convert(holder: BaseViewHolder, item: WeatherDailyBean.DailyBean) {
                        holder.setText(R.id.tvDay, getWeekDayList(holder.layoutPosition, subList))
                        // fxDate in yyyy-MM-dd form is parsed and reformatted as MM月dd日.
                        holder.setText(R.id.tvDate, SimpleDateFormat("MM月dd日").format(SimpleDateFormat("yyyy-MM-dd").parse(item.fxDate)))
                        holder.setText(R.id.tvHight, item.tempMax + "°")
                        holder.setText(R.id.tvLow, item.tempMin + "°")
                        val ivDay = holder.getView<ImageView>(R.id.ivDay)
                        val ivNight = holder.getView<ImageView>(R.id.ivNight)
                        ivDay.load(IconUtils.getIconRes(item.iconDay)!!)
                        ivNight.load(IconUtils.getNightIconRes(item.iconNight))
                        // The bar gets whole-number highs and lows; a non-numeric temperature
                        // throws NumberFormatException inside the adapter's bind.
                        holder.getView<HorizontalProgressBar>(R.id.pragress).setHightLowTer(Integer.parseInt(item.tempMax), Integer.parseInt(item.tempMin))
                    }
                }
                requireView().findViewById<RecyclerView>(R.id.rV15Day).adapter = adapter
                requireView().findViewById<TextView>(R.id.tvLookMore).text = "查看更多"
                TextViewDrawableUtils.drawableRight(requireContext(), R.mipmap.icon_right_gray_arrow, requireView().findViewById<TextView>(R.id.tvLookMore))
            } else {
                requireView().findViewById<RecyclerView>(R.id.rV15Day).layoutManager = LinearLayoutManager(requireContext())
                // The full list is shown and the label offers to collapse it ("收起") with an up
                // arrow.
                val subList: MutableList<WeatherDailyBean.DailyBean> = weatherDaily!!.daily
                val adapter = object : BaseQuickAdapter<WeatherDailyBean.DailyBean, BaseViewHolder>(R.layout.item_15d_list_layout, subList) {
                    override fun convert(holder: BaseViewHolder, item: WeatherDailyBean.DailyBean) {
                        holder.setText(R.id.tvDay, getWeekDayList(holder.layoutPosition, subList))
                        holder.setText(R.id.tvDate, SimpleDateFormat("MM月dd日").format(SimpleDateFormat("yyyy-MM-dd").parse(item.fxDate)))
                        holder.setText(R.id.tvHight, item.tempMax + "°")
                        holder.setText(R.id.tvLow, item.tempMin + "°")
                        val ivDay = holder.getView<ImageView>(R.id.ivDay)
                        val ivNight = holder.getView<ImageView>(R.id.ivNight)
                        ivDay.load(IconUtils.getIconRes(item.iconDay)!!)
                        ivNight.load(IconUtils.getNightIconRes(item.iconNight))
                        holder.getView<HorizontalProgressBar>(R.id.pragress).setHightLowTer(Integer.parseInt(item.tempMax), Integer.parseInt(item.tempMin))
                    }
                }
                requireView().findViewById<RecyclerView>(R.id.rV15Day).adapter = adapter
                requireView().findViewById<TextView>(R.id.tvLookMore).text = "收起"
                TextViewDrawableUtils.drawableRight(requireContext(), R.mipmap.icon_up_gray_arrow, requireView().findViewById<TextView>(R.id.tvLookMore))
            }
        } else {
            requireView().findViewById<TextView>(R.id.tvLookMore).visibility = View.GONE
            // Daily is the app's own row type; the strip adapter and getWeekDay work on it rather
            // than the SDK bean.
            val mForecastList = ArrayList<Daily>()
            if (weatherDaily != null && weatherDaily.daily.isNullOrEmpty().not()) {
                val daily = weatherDaily.daily
                for (daily in daily) {
                    mForecastList.add(Daily(daily.cloud, daily.fxDate, daily.humidity, daily.iconDay, daily.iconNight, daily.moonPhase, daily.iconNight, daily.moonPhase, daily.precip, daily.pressure, daily.sunrise, daily.sunset, daily.tempMax, daily.tempMin, daily.textDay, daily.textNight, daily.uvIndex, daily.vis, daily.wind360Day, daily.wind360Night, daily.windDirDay, daily.windDirNight, daily.windScaleDay, daily.windScaleNight, daily.windSpeedDay, daily.windSpeedNight))
                }
                var minTemp = mForecastList[0].tempMin.toInt()
                var maxTemp = mForecastList[0].tempMax.toInt()
                for (fd in mForecastList) {
                    minTemp = min(fd.tempMin.toInt(), minTemp)
                    maxTemp = max(fd.tempMax.toInt(), maxTemp)
                }
                // The strip is filled only while a binding and the view exist; otherwise the built
                // list is dropped.
                if (mBinding != null && requireView().findViewById<RecyclerView>(R.id.rv_forecast15) != null) {
                    requireView().findViewById<RecyclerView>(R.id.rv_forecast15).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    val adapter = object : BaseQuickAdapter<Daily, BaseViewHolder>(R.layout.item_forecast15, mForecastList) {
                        override fun convert(holder: BaseViewHolder, item: Daily) {
                            // getViewOrNull lets the item layout leave out any of these views
                            // without failing the bind.
                            holder.getViewOrNull<TextView>(R.id.tvDay)?.text = getWeekDay(holder.layoutPosition, mForecastList)
                            holder.getViewOrNull<TextView>(R.id.tvHight)?.text = item.tempMax + "°"
                            holder.getViewOrNull<TextView>(R.id.tvLow)?.text = item.tempMin + "°"
                            holder.getViewOrNull<ImageView>(R.id.ivDay)?.load(IconUtils.getIconRes(item.iconDay)!!)
                            holder.getViewOrNull<ImageView>(R.id.ivNight)?.load(IconUtils.getNightIconRes(item.iconNight))
                        }
                    }
                    if (mBinding != null && requireView().findViewById<RecyclerView>(R.id.rv_forecast15) != null) {
                        requireView().findViewById<RecyclerView>(R.id.rv_forecast15).adapter = adapter
                    }
                }
            }
        }
    }

    /**
     * Row 0 is always "今天" whatever its date. Other rows are named from fxDate: a date that falls
     * on a Wednesday gives DAY_OF_WEEK 4, index 3, "周三". The Calendar keeps the current time of
     * day, which does not change the weekday.
     */
    fun getWeekDay(position: Int, mForecastList: ArrayList<Daily>): String {
        if (position == 0) {
            return "今天"
        }
        val calendar = Calendar.getInstance()
        // fxDate 格式为 yyyy-MM-dd，按“-”拆分出年月日
        val nyrs = mForecastList[position].fxDate.split("-").toTypedArray()
        val year = nyrs[0].toInt()
        val month = nyrs[1].toInt() - 1
        val day = nyrs[2].toInt()
        calendar[year, month] = day
        // DAY_OF_WEEK 以周日为 1，减 1 后对应 weeks 下标
        var week = calendar[Calendar.DAY_OF_WEEK] - 1
        if (week < 0) {
            week = 0
        }
        return weeks[week]
    }

    /**
     * Same weekday rule as getWeekDay, for the list mode's SDK beans.
     */
    private fun getWeekDayList(position: Int, mForecastList: List<WeatherDailyBean.DailyBean>): String {
        if (position == 0) {
            return "今天"
        }
        val calendar = Calendar.getInstance()
        // fxDate 格式为 yyyy-MM-dd，按“-”拆分出年月日
        val nyrs = mForecastList[position].fxDate.split("-").toTypedArray()
        val year = nyrs[0].toInt()
        val month = nyrs[1].toInt() - 1
        val day = nyrs[2].toInt()
        calendar[year, month] = day
        // DAY_OF_WEEK 以周日为 1，减 1 后对应 weeks 下标
        var week = calendar[Calendar.DAY_OF_WEEK] - 1
        if (week < 0) {
            week = 0
        }
        return weeks[week]
    }

    /**
     * Returns at once for a blank or null id. A success with an OK code saves the bean stamped
     * with getNowDateTime, the full time that the refresh and setData check with shijiancha. A
     * non-OK code or an error redraws the cache under "24HOURLY_" + id.
     */
    private fun getWeather24H(id: String?) {
        if (id.isNullOrBlank()) return
        QWeather.getWeather24Hourly(context, id, object : QWeather.OnResultWeatherHourlyListener {
            override fun onError(throwable: Throwable?) {
                val weather24HourlyStr = SpUtils.getString("24HOURLY_" + id)
                if (weather24HourlyStr.isNullOrBlank().not()) {
                    val data = JsonUtils.parseByGson(weather24HourlyStr, WeatherHourlyBeanData::class.java)
                    set24HoursData(data!!.bean)
                }
            }

            override fun onSuccess(weatherHourly: WeatherHourlyBean?) {
                if (Code.OK == weatherHourly!!.code) {
                    SpUtils.put("24HOURLY_" + cityBean!!.weather_city_code, Gson().toJson(WeatherHourlyBeanData(DateUtil.getNowDateTime(), weatherHourly)))
                    set24HoursData(weatherHourly)
                } else {
                    val weather24HourlyStr = SpUtils.getString("24HOURLY_" + id)
                    if (weather24HourlyStr.isNullOrBlank().not()) {
                        val data = JsonUtils.parseByGson(weather24HourlyStr, WeatherHourlyBeanData::class.java)
                        set24HoursData(data!!.bean)
                    }
                }
            }
        })
    }

    /**
     * Draws the hourly curve from at most the first 24 entries. It takes the lowest and highest
     * temperature as the chart range and label text. The chart needs a non-zero range, so equal
     * values lower the bottom by one: all hours at 20 give highest 20 and lowest 19. Returns early
     * when there is no view, and does nothing for a null or empty list.
     */
    private fun set24HoursData(weatherHourly: WeatherHourlyBean?) {
        if (view == null) return
        val mForecastList = ArrayList<Hourly>()
        val mForecastList2 = ArrayList<Hourly>()
        if (weatherHourly != null && weatherHourly.hourly.isNullOrEmpty().not()) {
            val hourly: List<WeatherHourlyBean.HourlyBean> = weatherHourly.hourly
            hourly.forEach {
                mForecastList2.add(Hourly(it.cloud, it.dew, it.fxTime, it.humidity, it.icon, it.pop, it.precip, it.pressure, it.temp, it.text, it.wind360, it.windDir, it.windScale, it.windSpeed))
            }
            // More than 23 entries means only indices 0 to 23 are kept; a shorter list is taken
            // whole.
            if (mForecastList2.size > 23) {
                for (i in 0..23) {
                    mForecastList.add(mForecastList2[i])
                    val icon: String = mForecastList[i].icon
                    val hour = DateUtil.dealDateFormatHour(mForecastList[i].fxTime).toInt()
                    if (6 > hour || 19 < hour) {
                        //晚上
                        mForecastList[i].icon = icon
                    } else {
                        mForecastList[i].icon = icon
                    }
                }
            } else {
                for (i in 0 until mForecastList2.size) {
                    mForecastList.add(mForecastList2[i])
                    val icon: String = mForecastList[i].icon
                    val hour = DateUtil.dealDateFormatHour(mForecastList[i].fxTime).toInt()
                    if (6 > hour || 19 < hour) {
                        //晚上
                        mForecastList[i].icon = icon
                    } else {
                        mForecastList[i].icon = icon
                    }
                }
            }
            // Temperatures are parsed as Int; a non-numeric value throws NumberFormatException
            // here.
            var minTemp = Integer.parseInt(mForecastList[0].temp)
            var maxTemp = Integer.parseInt(mForecastList[0].temp)
            for (i in mForecastList.indices) {
                minTemp = min(Integer.parseInt(mForecastList[i].temp), minTemp)
                maxTemp = max(Integer.parseInt(mForecastList[i].temp), maxTemp)
            }
            if (mBinding != null) {
                requireView().findViewById<HourlyForecastView>(R.id.hfv_hourly)?.setHighestTemp(maxTemp)
                requireView().findViewById<HourlyForecastView>(R.id.hfv_hourly)?.setLowestTemp(minTemp)
            }
            // Runs after setHighestTemp and setLowestTemp, so the lowered minimum overrides the
            // value just set.
            if (maxTemp == minTemp && mBinding != null) {
                requireView().findViewById<HourlyForecastView>(R.id.hfv_hourly)?.setLowestTemp(minTemp - 1)
            }
            if (mBinding != null) {
                requireView().findViewById<HourlyForecastView>(R.id.hfv_hourly)?.initData(mForecastList)
                requireView().findViewById<TextView>(R.id.tv_line_max_tmp)?.let { it.text = "$maxTemp°" }
                requireView().findViewById<TextView>(R.id.tv_line_min_tmp)?.let { it.text = "$minTemp°" }
            }
            // When ContentUtil.APP_SETTING_UNIT equals "hua", only the two labels are rewritten
            // through WeatherUtil.getF; the chart range above keeps the unconverted values.
            if (ContentUtil.APP_SETTING_UNIT == "hua") {
                if (mBinding != null) {
                    requireView().findViewById<TextView>(R.id.tv_line_max_tmp).let { it.text = "${WeatherUtil.getF("" + maxTemp)}°" }
                    requireView().findViewById<TextView>(R.id.tv_line_min_tmp).let { it.text = "${WeatherUtil.getF("" + minTemp)}°" }
                }
            }
        }
    }

    /**
     * Requests the thirteen listed index types for one day in Simplified Chinese. A success with
     * an OK code saves them dated getNowYMD under the city's weather code. A non-OK code or an
     * error reads the cache under "LIFE_SERVICE_" + location.
     */
    private fun get1DIndices(location: String) {
        val types: MutableList<IndicesType> = ArrayList()
        types.add(IndicesType.DRSG)
        types.add(IndicesType.UV)
        types.add(IndicesType.MU)
        types.add(IndicesType.SPI)
        types.add(IndicesType.FLU)
        types.add(IndicesType.SPT)
        types.add(IndicesType.TRAV)
        types.add(IndicesType.CW)
        types.add(IndicesType.AG)
        types.add(IndicesType.DC)
        types.add(IndicesType.COMF)
        types.add(IndicesType.PTFC)
        types.add(IndicesType.AP)
        // location is either the weather code (from setData) or a "lon,lat" pair (from
        // cityName2Loaction).
        QWeather.getIndices1D(context, location, Lang.ZH_HANS, types, object : QWeather.OnResultIndicesListener {
            override fun onSuccess(indices: IndicesBean?) {
                if (Code.OK == indices!!.code) {
                    SpUtils.put("LIFE_SERVICE_" + cityBean!!.weather_city_code, Gson().toJson(IndicesBeanData(DateUtil.getNowYMD(), indices)))
                    setLlifeServiceData(indices)
                } else {
                    val lifeServiceStr = SpUtils.getString("LIFE_SERVICE_" + location)
                    if (lifeServiceStr.isNullOrBlank().not()) {
                        val data = JsonUtils.parseByGson(lifeServiceStr, IndicesBeanData::class.java)
                        setLlifeServiceData(data!!.bean)
                    }
                }
            }

            override fun onError(throwable: Throwable?) {
                val lifeServiceStr = SpUtils.getString("LIFE_SERVICE_" + location)
                if (lifeServiceStr.isNullOrBlank().not()) {
                    val data = JsonUtils.parseByGson(lifeServiceStr, IndicesBeanData::class.java)
                    setLlifeServiceData(data!!.bean)
                }
            }
        })
    }

    /**
     * Shows the indices in a four-column grid. The entry of type "10" is taken out of the bean's
     * own dailyList first, so the grid, the click handler and any later use of that list all see
     * it without that entry. A tap opens DialogLifeService with an icon picked by position and
     * that row's name and text.
     */
    private fun setLlifeServiceData(indices: IndicesBean?) {
        if (view == null) return
        if (requireView().findViewById<RecyclerView>(R.id.lifeRecycler) != null) {
            requireView().findViewById<RecyclerView>(R.id.lifeRecycler).layoutManager = GridLayoutManager(context, 4)
        }
        // The last entry of type "10" wins; the bean field keeps it between calls.
        indices!!.dailyList.forEach {
            if ("10" == it.type) {
                bean = it
            }
        }
        indices.dailyList.remove(bean)
        val adapter: BaseQuickAdapter<IndicesBean.DailyBean, BaseViewHolder> = object : BaseQuickAdapter<IndicesBean.DailyBean, BaseViewHolder>(R.layout.item_life_service_layout, indices.dailyList) {
            override fun convert(holder: BaseViewHolder, item: IndicesBean.DailyBean) {
                holder.getViewOrNull<TextView>(R.id.tvName)?.text = item.name
                holder.getViewOrNull<TextView>(R.id.tvCategory)?.text = item.category
            }
        }
        adapter.setOnItemClickListener(OnItemClickListener { adapter, _, position ->
            val id = when (position) {
                0 -> R.mipmap.icon_wearther_ydzs
                1 -> R.mipmap.icon_wearther_xczs
                2 -> R.mipmap.icon_wearther_cy
                3 -> R.mipmap.icon_wearther_zwxzs
                4 -> R.mipmap.icon_wearther_lyzs
                5 -> R.mipmap.icon_wearther_hfgm
                6 -> R.mipmap.icon_wearther_sszs
                7 -> R.mipmap.icon_wearther_gm
                8 -> R.mipmap.icon_wearther_hzzs
                9 -> R.mipmap.icon_wearther_lszs
                10 -> R.mipmap.icon_wearther_jtzs
                11 -> R.mipmap.icon_wearther_fs
                else -> R.mipmap.icon_wearther_ydzs
            }
            // The name and text come from the trimmed list at the tapped position, which matches
            // the row that was bound.
            XPopup.Builder(context).asCustom(activity?.let { DialogLifeService(it, id, indices.dailyList[position].name, indices.dailyList[position].text) }).show()
        })
        if (requireView().findViewById<RecyclerView>(R.id.lifeRecycler) != null) {
            requireView().findViewById<RecyclerView>(R.id.lifeRecycler).adapter = adapter
        }
    }

    /**
     * Stores the city under the same "param_city_name" key that onCreate reads back;
     * putSerializable needs HotCityTable to be Serializable.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: HotCityTable): ChildWeatherFragment =
                ChildWeatherFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("param_city_name", param1)
                    }
                }
    }
}
