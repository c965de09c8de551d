/*
 * Drives the home calendar screen: a month calendar with holiday and weather markers, a panel
 * describing the selected day, a daily horoscope card and a grid of zodiac-sign entries. initData
 * wires every view listener, then places the markers and starts the horoscope observer; each
 * selection in the CalendarView refreshes the date header, lunar text, yi/ji lines and festival
 * line for that day. The horoscope comes from a same-day cache in SpUtils or from
 * HuangLiViewModel, and each fresh result is written back to that cache. Holiday and weather
 * markers share one map that is handed whole to the CalendarView after every insert.
 */
package cn.renvavan.huangli.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renvavan.calendarview.Calendar
import cn.renvavan.calendarview.CalendarView
import cn.renvavan.common.base.LazyLoadFragment
import cn.renvavan.common.bean.WeatherDailyBeanData
import cn.renvavan.common.calendarutils.DAlmanacInfoUtils
import cn.renvavan.common.calendarutils.DateUtils
import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.db.bean.SeventyTwoPhenology
import cn.renvavan.common.network.net.IStateObserver
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.utils.DateUtil as CalendarUtil
import cn.renvavan.common.utils.ConstellatinoUtils
import cn.renvavan.common.utils.DateUtil
import cn.renvavan.common.utils.DeviceUtils
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.StringDateUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.common.utils.calendar.LunarUtil
import cn.renvavan.common.widget.HanDingJianDaSongTextView
import cn.renvavan.huangli.R
import cn.renvavan.huangli.databinding.FragmentCalendarLayoutBinding
import cn.renvavan.huangli.resp.ShengXiaoZeJIData
import cn.renvavan.huangli.resp.SpXingZuoYunShiData
import cn.renvavan.huangli.resp.XingZuoYunShiData
import cn.renvavan.huangli.resp.ZeJIData
import cn.renvavan.huangli.ui.activity.HuangLiActivity
import cn.renvavan.huangli.ui.dialog.DialogConstellation
import cn.renvavan.huangli.ui.dialog.DialogHomeSelectDate
import cn.renvavan.huangli.utils.ShengXiaoZeJiJson
import cn.renvavan.huangli.utils.ShujiuSanFuUtils
import cn.renvavan.huangli.viewmodel.HuangLiViewModel
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.nlf.calendar.Lunar
import com.qweather.sdk.bean.weather.WeatherDailyBean
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class CalendarFragment : LazyLoadFragment<FragmentCalendarLayoutBinding>() {

    /**
     * Last day reported by onCalendarSelect. It stays null until the first selection, and the
     * date-picker click then falls back to the CalendarView's current date.
     */
    var mCalendar: Calendar? = null
    /**
     * Unpadded "year-month-day" text passed to DialogHomeSelectDate as its starting date. It is
     * rebuilt on each click of tvCalendarDate.
     */
    var date: String? = null
    /**
     * The view model is obtained through Koin. The fragment calls xingZuoYunShi on it and observes
     * the horoscope result in registerObserve.
     */
    private val mViewModel: HuangLiViewModel by viewModel()


    override fun getLayoutId(): Int = R.layout.fragment_calendar_layout


    /**
     * Sets up listeners, markers and the horoscope card. Every view access goes through
     * requireView(), so this must run while the fragment's view exists.
     */
    override fun initData() {

        // The cached horoscope is JSON of SpXingZuoYunShiData, which pairs the day it was fetched
        // with the fetched data. registerObserve writes it.
        val showXingZuoString = SpUtils.getString("SP_KEY_XINGZUO_YUNSHI")
        val checkConnectionNet = DeviceUtils.checkConnectionNet(requireContext())
        // Offline, any cached horoscope is shown whatever its age. With no cache, the card keeps
        // its layout defaults and no request is made.
        if (!checkConnectionNet) {
            if (!showXingZuoString.isNullOrBlank()) {
                val spXingZuoYunShiData =
                    JsonUtils.parseByGson(showXingZuoString, SpXingZuoYunShiData::class.java)
                setXingZuoYunShiData(spXingZuoYunShiData!!.bean)
            }
        } else {
            if (!showXingZuoString.isNullOrBlank()) {
                val spXingZuoYunShiData =
                    JsonUtils.parseByGson(showXingZuoString, SpXingZuoYunShiData::class.java)
                val workeString = DateUtil.getString2Date(DateUtil.getNowYMD())
                // This is the day distance between today and the cache's stored day. Only a
                // distance of 0 reuses the cache. A cache written on any other day, earlier or
                // later, triggers a new request.
                val chaZhi = DateUtils.getDaysOperationDate(workeString,
                    DateUtil.getString2Date(spXingZuoYunShiData!!.date))
                if (chaZhi == 0) {
                    setXingZuoYunShiData(spXingZuoYunShiData.bean)
                } else {
                    // The request uses the sign the user last picked, stored as pinyin. A null or
                    // whitespace-only value is sent as an empty string.
                    val xingZuoPinYin = SpUtils.getString("SP_KEY_HOME_XINGZUO_PINYIN", "")
                    if (!xingZuoPinYin.isNullOrBlank()) {
                        mViewModel.xingZuoYunShi(xingZuoPinYin)
                    } else {
                        mViewModel.xingZuoYunShi("")
                    }
                }
            } else {
                val xingZuoPinYin = SpUtils.getString("SP_KEY_HOME_XINGZUO_PINYIN", "")
                if (!xingZuoPinYin.isNullOrBlank()) {
                    mViewModel.xingZuoYunShi(xingZuoPinYin)
                } else {
                    mViewModel.xingZuoYunShi("")
                }

            }
        }

        // Scrolling to today runs after a 500 ms delay, not inline. The runnable uses the
        // CalendarView captured here, so it does not depend on the fragment's view still existing.
        val calendarView = requireView().findViewById<CalendarView>(R.id.calendar)
        calendarView.postDelayed({ calendarView.scrollToCurrent() },
                500)
        // Replaced or null calendar objects are not handled: onCalendarSelect dereferences
        // calendar with !! and throws on null. The listener works entirely on the view through
        // requireView().
        requireView().findViewById<CalendarView>(R.id.calendar)
            .setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar?) {
                }

                override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                    // The selection is recorded first, so the date-picker dialog opens on the day
                    // shown here.
                    mCalendar = calendar
                    // The festival line is rebuilt from scratch for each selection. Without this
                    // reset, text from earlier days would pile up.
                    strBuf.setLength(0)
                    // The "back to today" icon is shown only when the selected day is not the
                    // current day.
                    if (calendar!!.isCurrentDay) {
                        requireView().findViewById<ImageView>(R.id.ivCalendarToday)
                            .setVisibility(View.GONE)
                    } else {
                        requireView().findViewById<ImageView>(R.id.ivCalendarToday)
                            .setVisibility(View.VISIBLE)
                    }
                    //显示农历和干支
                    Solar2LunarAndGanZhi(calendar.year, calendar.month, calendar.day)
                    //显示当天宜忌
                    DayYi(calendar.year, calendar.month, calendar.day)
                    if (!TextUtils.isEmpty(calendar.solarTerm)) {
                        requireView().findViewById<TextView>(R.id.tvSolarTimer)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tvSolarTimer)
                            .setText(calendar.solarTerm)
                    } else {
                        requireView().findViewById<TextView>(R.id.tvSolarTimer)
                            .setVisibility(View.GONE)
                    }
                    // The day is formatted by StringDateUtils to match the phenology_date column.
                    // Only the first matching row is used, for both the text and the click target.
                    val phenologyStr = StringDateUtils.getString2Str(
                        calendar.year,
                        calendar.month,
                        calendar.day)
                    val days = LitePal.where("phenology_date = ?", phenologyStr)
                        .find(SeventyTwoPhenology::class.java)
                    // ShujiuSanFuUtils receives the day as a midnight timestamp string. Its
                    // shuJiuInfo and sanFuInfo values are appended only when non-blank.
                    val shuJiuSanFu = ShujiuSanFuUtils.getShuJiuSanFu(
                        StringDateUtils.str2FromatData("${calendar.year}-${calendar.month}-${calendar.day}") + " 00:00:00")
                    val shuJiuInfo = shuJiuSanFu.getString("shuJiuInfo")
                    val sanFuInfo = shuJiuSanFu.getString("sanFuInfo")
                    // Festival fields are skipped when blank or equal to the literal text "false".
                    // Each appended piece ends in a space, so a festival plus a phenology entry
                    // gives "festival levelname".
                    if (!calendar.gregorianFestival.isNullOrBlank() && calendar.gregorianFestival != "false") {
                        strBuf.append(calendar.gregorianFestival).append(" ")
                    }
                    if (!calendar.traditionFestival.isNullOrBlank() && calendar.traditionFestival != "false") {
                        strBuf.append(calendar.traditionFestival).append(" ")
                    }


                    if (!shuJiuInfo.isNullOrBlank()) {
                        strBuf.append(shuJiuInfo).append(" ")
                    }
                    if (!sanFuInfo.isNullOrBlank()) {
                        strBuf.append(sanFuInfo).append(" ")
                    }
                    if (!days.isNullOrEmpty()) {
                        strBuf.append("${days[0].phenology_level}${days[0].phenology_name}")
                    }
                    // The click listener is replaced on every selection and captures this day's
                    // query result. With no phenology row, a click does nothing.
                    requireView().findViewById<TextView>(R.id.tvStar).setOnClickListener {
                        if (!days.isNullOrEmpty()) {
                            val phenology_solar_terms_code = days[0].phenology_solar_terms_code

                            toNoTitleWebViewActivity(
                                "https://gadget.bjwnl.com/hundredFamilies/wuHouIntro/?pageFrom=0&value=${phenology_solar_terms_code}",
                                "七十二物候",
                                "")
                        }
                    }
                    // Only the shengXiao value is read, and it is used only in the fallback text
                    // below.
                    val almanacInfoWithIndex =
                        DAlmanacInfoUtils.getAlmanacInfoWithIndex("${calendar.year}-${calendar.month}-${calendar.day}")
                    val shengXiao = almanacInfoWithIndex.getString("shengXiao")
                    // When no festival, season or phenology text was gathered, the line instead
                    // shows the day's ganzhi year, month and day plus the zodiac animal.
                    if (!strBuf.isNullOrBlank()) {
                        requireView().findViewById<TextView>(R.id.tvStar).setText(strBuf.toString())
                    } else {
                        // Inside this branch the name calendar refers to the date value built for
                        // Lunar.fromDate, not the selected Calendar. The listeners below use the
                        // outer selected Calendar.
                        val calendar = StringDateUtils.getString2Date(
                            calendar.year, calendar.month, calendar.day)
                        val lunar = Lunar.fromDate(calendar)
                        val nongliMonth = lunar.monthInGanZhi
                        val ganzhiYear = lunar.yearInGanZhi
                        val ganzhiDay = lunar.dayInGanZhi
                        requireView().findViewById<TextView>(R.id.tvStar)
                            .setText("${ganzhiYear}年 ${nongliMonth}月 ${ganzhiDay}日 [属$shengXiao]");
                    }
                    // Both the content block and the lunar date open HuangLiActivity. They are
                    // re-bound on each selection, so they always open the most recently selected
                    // day.
                    requireView().findViewById<LinearLayout>(R.id.llHuangLiContent)
                        .setOnClickListener {
                            HuangLiActivity.startActivity(requireContext(),
                                calendar.year,
                                calendar.month,
                                calendar.day)
                        }
                    requireView().findViewById<HanDingJianDaSongTextView>(R.id.tvLunarData)
                        .setOnClickListener {
                            HuangLiActivity.startActivity(requireContext(),
                                calendar.year,
                                calendar.month,
                                calendar.day)
                        }

                }
            })
        // Hutool's getZodiac takes a zero-based month, hence curMonth - 1 on the CalendarView's
        // 1-based current month. It is a var because the constellation dialog overwrites it.
        var zodia =
            cn.hutool.core.date.DateUtil.getZodiac(
                requireView().findViewById<CalendarView>(R.id.calendar).curMonth - 1,
                requireView().findViewById<CalendarView>(R.id.calendar).curDay)
        val oldZodiac = SpUtils.getString("SP_KEY_HOME_XINGZUO_ZODIAC")
        // A sign saved by the constellation dialog takes precedence over the date-derived sign
        // when filling the name, date range and image.
        if (!oldZodiac.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.tvXingZuoName).setText(oldZodiac)
            requireView().findViewById<TextView>(R.id.tvXingZuoTime)
                .setText(ConstellatinoUtils.getConstellatinoDate(oldZodiac))
            requireView().findViewById<ImageView>(R.id.rivXingZuo).load(
                ConstellatinoUtils.getConstellatinoRes(oldZodiac))
        } else {
            requireView().findViewById<TextView>(R.id.tvXingZuoName).setText(zodia)
            requireView().findViewById<TextView>(R.id.tvXingZuoTime)
                .setText(ConstellatinoUtils.getConstellatinoDate(zodia))
            requireView().findViewById<ImageView>(R.id.rivXingZuo)
                .load(ConstellatinoUtils.getConstellatinoRes(zodia))
        }
        requireView().findViewById<ConstraintLayout>(R.id.clXingZuo).setOnClickListener {
            // The saved sign is read again at click time, so the dialog preselects the latest
            // choice rather than the value read during initData.
            val oldZodiac = SpUtils.getString("SP_KEY_HOME_XINGZUO_ZODIAC")
            val constellation =
                XPopup.Builder(requireContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(context?.let {
                        DialogConstellation(it,
                            if (!oldZodiac.isNullOrBlank()) oldZodiac else zodia,
                            object : DialogConstellation.DialogConstellationListener {
                                // The choice updates the card, requests that sign's horoscope and
                                // saves both the name and its pinyin. The next initData and the
                                // next dialog then start from it.
                                override fun click(
                                    res: Int,
                                    constellatinoName: String,
                                    constellatinoNamePinYin: String,
                                    constellation: String,
                                ) {
                                    zodia = constellatinoName
                                    mViewModel.xingZuoYunShi(constellatinoNamePinYin)
                                    requireView().findViewById<TextView>(R.id.tvXingZuoName)
                                        .setText(constellatinoName)
                                    requireView().findViewById<TextView>(R.id.tvXingZuoTime)
                                        .setText(constellation)
                                    requireView().findViewById<ImageView>(R.id.rivXingZuo).load(res)
                                    SpUtils.put("SP_KEY_HOME_XINGZUO_PINYIN",
                                        constellatinoNamePinYin)
                                    SpUtils.put("SP_KEY_HOME_XINGZUO_ZODIAC", constellatinoName)
                                }
                            })
                    })
            constellation?.show()
        }
        // The dialog opens on the selected day, or on the CalendarView's current date before any
        // selection.
        requireView().findViewById<TextView>(R.id.tvCalendarDate).setOnClickListener {
            if (mCalendar == null) {
                date =
                    "${requireView().findViewById<CalendarView>(R.id.calendar).curYear}-${requireView().findViewById<CalendarView>(
                        R.id.calendar).curMonth}-${requireView().findViewById<CalendarView>(R.id.calendar).curDay}"
            } else {
                date = "${mCalendar!!.year}-${mCalendar!!.month}-${mCalendar!!.day}"
            }
            XPopup.Builder(context)
                .asCustom(context?.let {
                    DialogHomeSelectDate(it,
                        date!!,
                        object : DialogHomeSelectDate.OnDialogSelectDateListener {
                            override fun fromToday() {
                                requireView().findViewById<CalendarView>(R.id.calendar)
                                    .scrollToCurrent()
                                requireView().findViewById<ImageView>(R.id.ivCalendarToday)
                                    .setVisibility(View.GONE)
                            }

                            // Both strings are built from unpadded ints, so comparing them is
                            // comparing year, month and day. The chosen day is compared with the
                            // calendar's current date to decide whether to show the today icon.
                            override fun onDefine(year: Int, month: Int, day: Int) {
                                requireView().findViewById<CalendarView>(R.id.calendar)
                                    .scrollToCalendar(year, month, day)
                                val calendarStr = "$year-$month-$day"
                                val nowCalendarStr =
                                    "${requireView().findViewById<CalendarView>(R.id.calendar).curYear}-${
                                        requireView().findViewById<CalendarView>(R.id.calendar).curMonth
                                    }-${requireView().findViewById<CalendarView>(R.id.calendar).curDay}"
                                if (nowCalendarStr != calendarStr) {
                                    requireView().findViewById<ImageView>(R.id.ivCalendarToday)
                                        .setVisibility(View.VISIBLE)
                                } else {
                                    requireView().findViewById<ImageView>(R.id.ivCalendarToday)
                                        .setVisibility(View.GONE)

                                }
                            }

                        })
                }).show()
        }
        requireView().findViewById<TextView>(R.id.tvJiRiMore).setOnClickListener {
            ARouter.getInstance().build("/huangli/ChooseDaySelectActivity").navigation()
        }
        // Scrolling back to today relies on onCalendarSelect to hide the icon again.
        requireView().findViewById<ImageView>(R.id.ivCalendarToday).setOnClickListener {
            requireView().findViewById<CalendarView>(R.id.calendar).scrollToCurrent()
        }
        setShengxiaoZeJi()
        HolidayWorkeData()
        var weatherCityData = WeatherCityDataUtils.getCityLocationData()
        // With no stored city location, or a city with a blank weather code, setWeatherData adds
        // no weather markers.
        setWeatherData(weatherCityData)
        registerObserve()

    }

    /**
     * An observer is added on every resume with the fragment as owner. The stored week start is
     * applied on every resume and again whenever the bus key fires.
     */
    override fun onResume() {
        super.onResume()
        LiveDataBus.get()
            .with("KEY_LIVEDATA_BUS_SUN_MON_PATH")
            .observe(this, Observer<Any> {
                // An unset value defaults to 7, meaning a Sunday-first week. Any stored value
                // other than 7 gives a Monday-first week.
                if (SpUtils.getInt("KEY_SUN_MON_PATH", 7) == 7) {
                    requireView().findViewById<CalendarView>(R.id.calendar).setWeekStarWithSun()
                } else {
                    requireView().findViewById<CalendarView>(R.id.calendar).setWeekStarWithMon()
                }
            }.also { it.onChanged("") })

    }

    /**
     * Adds one marker per forecast day to the shared map, alongside the holiday markers already
     * present, and pushes the whole map back to the CalendarView.
     */
    private fun setWeatherData(cityBean: HotCityTable?) {
        if (cityBean != null && !cityBean.weather_city_code.isNullOrBlank()) {
            // The 15-day forecast is read from the cache key "15Day_" plus the city code. Until the
            // weather tab has cached one, there are no weather markers.
            val dailyString = SpUtils.getString("15Day_${cityBean.weather_city_code}")
            // Nothing is added when the parse yields null or the result has no daily list.
            val weatherData = JsonUtils.parseByGson(dailyString, WeatherDailyBeanData::class.java)
            weatherData?.bean?.daily?.forEach { bean: WeatherDailyBean.DailyBean ->
                val ymd2Calendar = StringDateUtils.getYmd2Calendar(bean.fxDate)
                val year = ymd2Calendar.get(java.util.Calendar.YEAR)
                // java.util.Calendar months are zero-based, so 1 is added to match the 1-based
                // months the marker calendars use.
                val month = ymd2Calendar.get(java.util.Calendar.MONTH) + 1
                val day = ymd2Calendar.get(java.util.Calendar.DAY_OF_MONTH)
                // The map key is the toString of one marker, and the value is a second marker
                // built from the same arguments. The day's iconDay code becomes the scheme text.
                map[getSchemeWeatherCalendar(year,
                    month,
                    day,
                    Color.parseColor("#000000"),
                    bean.iconDay).toString()] = getSchemeWeatherCalendar(year,
                    month,
                    day,
                    Color.parseColor("#000000"),
                    bean.iconDay)
                // The whole map is re-sent after each forecast day, so the CalendarView ends up
                // with every holiday marker and every forecast day.
                requireView().findViewById<CalendarView>(R.id.calendar).setSchemeDate(map)
            }
        }


    }

    /**
     * Builds a marker Calendar for one day. The given color and text are the day's scheme, and an
     * empty Scheme entry is attached to it.
     */
    private fun getSchemeWeatherCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String,
    ): cn.renvavan.calendarview.Calendar {
        val calendar = cn.renvavan.calendarview.Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        val scheme = cn.renvavan.calendarview.Calendar.Scheme()
        calendar.addScheme(scheme)
        return calendar
    }

    /**
     * Holds the marker Calendars for both holidays and weather, keyed by each marker's toString.
     * HolidayWorkeData fills it first, and setWeatherData then adds to it.
     */
    val map = HashMap<String, cn.renvavan.calendarview.Calendar>()

    /**
     * Fills the map with fixed "休" and "班" markers for a single hard-coded year and hands the map
     * to the CalendarView once, after all inserts. Each "休" entry uses one color and each "班"
     * entry the other.
     */
    private fun HolidayWorkeData() {
        map[getSchemeCalendar(2022,
            1,
            1,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            1,
            1,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            1,
            2,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            1,
            2,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            1,
            3,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            1,
            3,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            1,
            29,
            Color.parseColor("#CF3F3F"),
            "班").toString()] = getSchemeCalendar(2022,
            1,
            29,
            Color.parseColor("#CF3F3F"),
            "班")
        map[getSchemeCalendar(2022,
            1,
            30,
            Color.parseColor("#CF3F3F"),
            "班").toString()] = getSchemeCalendar(2022,
            1,
            30,
            Color.parseColor("#CF3F3F"),
            "班")
        map[getSchemeCalendar(2022,
            1,
            31,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            1,
            31,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            2,
            1,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            2,
            1,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            2,
            2,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            2,
            2,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            2,
            3,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            2,
            3,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            2,
            4,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            2,
            4,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            2,
            5,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            2,
            5,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            2,
            6,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            2,
            6,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            4,
            2,
            Color.parseColor("#CF3F3F"),
            "班").toString()] = getSchemeCalendar(2022,
            4,
            2,
            Color.parseColor("#CF3F3F"),
            "班")
        map[getSchemeCalendar(2022,
            4,
            3,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            4,
            3,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            4,
            4,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            4,
            4,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            4,
            5,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            4,
            5,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            4,
            24,
            Color.parseColor("#CF3F3F"),
            "班").toString()] = getSchemeCalendar(2022,
            4,
            24,
            Color.parseColor("#CF3F3F"),
            "班")
        map[getSchemeCalendar(2022,
            4,
            30,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            4,
            30,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            5,
            1,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            5,
            1,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            5,
            2,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            5,
            2,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            5,
            3,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            5,
            3,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            5,
            4,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            5,
            4,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            5,
            7,
            Color.parseColor("#CF3F3F"),
            "班").toString()] = getSchemeCalendar(2022,
            5,
            7,
            Color.parseColor("#CF3F3F"),
            "班")
        map[getSchemeCalendar(2022,
            6,
            3,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            6,
            3,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            6,
            4,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            6,
            4,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            6,
            5,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            6,
            5,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            9,
            10,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            9,
            10,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            9,
            11,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            9,
            11,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            9,
            12,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            9,
            12,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            10,
            1,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            10,
            1,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            10,
            2,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            10,
            2,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            10,
            3,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            10,
            3,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            10,
            4,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            10,
            4,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            10,
            5,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            10,
            5,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            10,
            6,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            10,
            6,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            10,
            7,
            Color.parseColor("#36945B"),
            "休").toString()] = getSchemeCalendar(2022,
            10,
            7,
            Color.parseColor("#36945B"),
            "休")
        map[getSchemeCalendar(2022,
            10,
            8,
            Color.parseColor("#CF3F3F"),
            "班").toString()] = getSchemeCalendar(2022,
            10,
            8,
            Color.parseColor("#CF3F3F"),
            "班")
        map[getSchemeCalendar(2022,
            10,
            9,
            Color.parseColor("#CF3F3F"),
            "班").toString()] = getSchemeCalendar(2022,
            10,
            9,
            Color.parseColor("#CF3F3F"),
            "班")
        // This call must come after all inserts. setWeatherData later re-sends the same map with
        // forecast markers added.
        requireView().findViewById<CalendarView>(R.id.calendar).setSchemeDate(map)
    }


    /**
     * Like getSchemeWeatherCalendar, but it also attaches both the "休" and the "班" schemes to
     * every marker, whatever text was passed. text and color pick the marker's own label and
     * color.
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String?,
    ): cn.renvavan.calendarview.Calendar {
        val calendar = cn.renvavan.calendarview.Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        calendar.addScheme(cn.renvavan.calendarview.Calendar.Scheme())
        calendar.addScheme(Color.parseColor("#36945B"), "休")
        calendar.addScheme(Color.parseColor("#CF3F3F"), "班")
        return calendar
    }

    /**
     * Buffers reused by DayYi for the shortened yi and ji lines. DayYi clears them before each
     * use.
     */
    val strYi = StringBuffer()
    val strJi = StringBuffer()
    /**
     * Shows at most two items of the day's yi and ji lists. Example: "A B C" shows as "A  B  ...",
     * "A B" is shown unchanged, and empty text shows "无".
     */
    private fun DayYi(year: Int, month: Int, day: Int) {
        strYi.setLength(0)
        strJi.setLength(0)
        val almanacInfo = DAlmanacInfoUtils.getMeiRiYiJi("$year-$month-$day")
        val yi = almanacInfo.getString("yi")
        val ji = almanacInfo.getString("ji")
        if (!TextUtils.isEmpty(yi)) {
            // Items are split on single spaces. Only lists longer than two are truncated, keeping
            // indexes 0 and 1, each followed by two spaces.
            val split = yi.split(" ")
            if (split.size > 2) {
                for ((index, it) in split.withIndex()) {
                    if (index < 2) {
                        strYi.append(it).append("  ")
                    }
                }
                requireView().findViewById<TextView>(R.id.tvCalendarYi).setText("${strYi}...")
            } else {
                requireView().findViewById<TextView>(R.id.tvCalendarYi).setText(yi)
            }


        } else {
            requireView().findViewById<TextView>(R.id.tvCalendarYi).setText("无")
        }
        if (!TextUtils.isEmpty(ji)) {
            val split = ji.split(" ")
            if (split.size > 2) {
                for ((index, it) in split.withIndex()) {
                    if (index < 2) {
                        strJi.append(it).append("  ")
                    }
                }
                requireView().findViewById<TextView>(R.id.tvCalendarJi).setText("${strJi}...")
            } else {
                requireView().findViewById<TextView>(R.id.tvCalendarJi).setText(ji)
            }
        } else {
            requireView().findViewById<TextView>(R.id.tvCalendarJi).setText("无")
        }

    }

    /**
     * Fills the date header, lunar month and day, and the week line for one solar day. month is
     * 1-based, as in the selected Calendar.
     */
    @SuppressLint("SetTextI18n")
    private fun Solar2LunarAndGanZhi(year: Int, month: Int, day: Int) {
        requireView().findViewById<TextView>(R.id.tvCalendarDate)
            .setText(String.format("%s年%s月", year.toString(), month.toString()))
        val lunar = LunarUtil.getLunar(year, month, day)
        requireView().findViewById<HanDingJianDaSongTextView>(R.id.tvLunarData)
            .setText(String.format("%s%s",
                if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
                lunar.lunarDayStr))
        // The week number and weekday both come from the same unpadded "year-month-day" string.
        val weekDay = CalendarUtil.getWeekDay("$year-$month-$day")
        val week = CalendarUtil.getWeek("$year-$month-$day")
        requireView().findViewById<TextView>(R.id.tvWed)
            .setText(String.format("第%s周 %s", week.toString(), weekDay.toString()))
    }


    /**
     * The festival and season line built by onCalendarSelect. It is cleared at the start of every
     * selection.
     */
    private val strBuf = StringBuffer()

    /**
     * Reads the bundled ShengXiaoZeJiJson into a three-column grid of entries. A failed parse or
     * an empty list leaves the RecyclerView without an adapter.
     */
    private fun setShengxiaoZeJi() {
        val data = JsonUtils.parseByGson(ShengXiaoZeJiJson.json, ShengXiaoZeJIData::class.java)
        if (data != null) {
            if (!data.list.isNullOrEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.rvShegnxiao).layoutManager =
                    GridLayoutManager(requireContext(), 3)
                val adapter =
                    object : BaseQuickAdapter<ZeJIData, BaseViewHolder>(R.layout.item_ze_ji_ri_layout,
                        data.list) {
                        override fun convert(holder: BaseViewHolder, item: ZeJIData) {
                            holder.setText(R.id.itemTv, item.infoText)
                        }

                    }
                // The item at the tapped position supplies the detail page title, and the route
                // always gets type 0.
                adapter.setOnItemClickListener { adapter, view, position ->
                    val zeJi = adapter.data[position] as ZeJIData
                    ARouter.getInstance()
                        .build("/huangli/AvoidedActivityDetaiilActivity")
                        .withInt("type", 0)
                        .withString("title", zeJi.infoTitle)
                        .navigation()
                }
                requireView().findViewById<RecyclerView>(R.id.rvShegnxiao).adapter = adapter

            }
        }

    }

    /**
     * Each horoscope result is cached together with today's date, which makes the chaZhi check in
     * initData reuse it for the rest of the day, and is then shown on the card.
     */
    private fun registerObserve() {
        mViewModel.xingZuoYunShiDataLiveData.observe(this, object : IStateObserver<XingZuoYunShiData>(null) {
            override fun onDataChange(data: XingZuoYunShiData?) {
                val nowYMD = DateUtil.getNowYMD()
                // data is dereferenced with !!, so a null result throws here instead of being
                // cached.
                val data1 = SpXingZuoYunShiData(nowYMD, data!!)
                SpUtils.put("SP_KEY_XINGZUO_YUNSHI", Gson().toJson(data1))
                setXingZuoYunShiData(data)
            }

            override fun onReload(v: View?) {
            }
        })
    }


    /**
     * Fills the three rating bars from the numeric scores and the four text fields from the
     * result. A null result leaves the card as it was.
     */
    private fun setXingZuoYunShiData(data: XingZuoYunShiData?) {
        if (data != null) {
            requireView().findViewById<per.wsj.library.AndRatingBar>(R.id.arb1)
                .setRating(data.comprehensive.toFloat())
            requireView().findViewById<per.wsj.library.AndRatingBar>(R.id.arb2)
                .setRating(data.love.toFloat())
            requireView().findViewById<per.wsj.library.AndRatingBar>(R.id.arb3)
                .setRating(data.career.toFloat())
            requireView().findViewById<TextView>(R.id.tvJiankang).setText(data.healthy)
            requireView().findViewById<TextView>(R.id.tvShangTan).setText(data.discuss)
            requireView().findViewById<TextView>(R.id.tvYanShe).setText(data.color)
            requireView().findViewById<TextView>(R.id.tvDesc).setText(data.comprehensiveIntro)
        }
    }


}
