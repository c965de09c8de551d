/*
 * Hosts four page fragments in a ViewPager switched by a radio group, and on start settles which
 * city the pages show. initView picks a push channel and token from the device maker string and
 * builds the pages. It then either asks for location permission and requests a fix, or writes a
 * fixed default city when GPS is off. The city lands in HotCityTable row id 1, and
 * KEY_LIVEDATA_BUS_LOCATION_SECCESS is posted so observers reload. mapListener turns a fix into
 * that row plus a weather code, taken from the local table or a QWeather geo lookup. The screen
 * also seeds hot cities once off the main thread, offers a notification-settings shortcut, checks
 * a server version record and asks for confirmation before exit.
 */
package garsaro.cn.jishiyu

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import cn.renvavan.common.base.ActivityManager
import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.base.ViewPagerAdapter
import cn.renvavan.common.bean.CommonSuccessData
import cn.renvavan.common.bean.HotCityBeanItem
import cn.renvavan.common.bean.VersionUpdateBean
import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.network.BaseResp
import cn.renvavan.common.network.OkGoHeaders
import cn.renvavan.common.network.net.IStateObserver
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.ui.dialog.VersionUpdateDialog
import cn.renvavan.common.ui.permissiondialog.LocationPermissionDialog
import cn.renvavan.common.ui.permissiondialog.PushPermissionDialog
import cn.renvavan.common.utils.AmapUtils
import cn.renvavan.common.utils.DeviceUtils
import cn.renvavan.common.utils.HotCityJsonData
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.SystemUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.huangli.ui.CalendarFragment
import cn.renvavan.my.ui.SetFragment
import cn.renvavan.quality.ui.AirQualityFragment
import cn.renvavan.weather.ui.WeatherFragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.lxj.xpopup.XPopup
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.geo.GeoBean
import com.qweather.sdk.view.QWeather
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

import garsaro.cn.jishiyu.databinding.ActivityMainBinding
import garsaro.cn.jishiyu.viewmodel.AppViewModel

/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class reference.
 */
@Route(path = "/app/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Resolved through Koin; the same instance serves pushToken calls and the success LiveData
     * observed in registerObserve.
     */
    private val mViewModel: AppViewModel by viewModel()
    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * Set once in initView from the maker branch and later passed with !! to every pushToken call,
     * so initView must run before any location callback or dialog action.
     */
    var deviceToken: String? = null
    var pushChannel: String? = null

    /**
     * Holds the pages in tab order; an index here matches a radio group child index and a
     * ViewPager item, which changeFragment relies on.
     */
    private val fragments = ArrayList<Fragment>()
    private var time: Long = -1

    /**
     * Builds the UI and location flow first, then fires the version check, whose dialog appears
     * asynchronously when the response arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        //版本更新
        versionUpdate()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause, so the analytics page duration covers only the time
        // the screen is in the foreground.
        MobclickAgent.onPageStart("mainScreen")
        // An implicit broadcast with the widget update action is sent on every resume, asking app
        // widgets to refresh.
        val intent = Intent("android.appwidget.action.APPWIDGET_UPDATE")
        sendBroadcast(intent)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("mainScreen")
    }

    private fun initView() {

        // The stored first-run flag, false by default, is passed to the SDK's permission gate
        // before anything else in this method.
        Tencent.setIsPermissionGranted(SpUtils.getBoolean("SP_KEY_IS_FIRST", false))
        // The maker string must match one of four exact values; any other value leaves both
        // channel and token empty rather than null, so the later !! reads still succeed.
        when (DeviceUtils.getPhoneMoble()) {
            "HUAWEI" -> {
                pushChannel = "huawei"
                deviceToken = SpUtils.getString("SP_HUAWEI_TOKEN", "")
                getIntentData(intent)
            }
            "vivo" -> {
                pushChannel = "vivo"
                deviceToken = SpUtils.getString("SP_VIVO_TOKEN", "")
                getIntentData(intent)
            }
            "OPPO" -> {
                pushChannel = "oppo"
                deviceToken = SpUtils.getString("SP_OPPO_TOKEN", "")
                getIntentData(intent)
            }
            "Xiaomi" -> {
                pushChannel = "xiaomi"
                deviceToken = SpUtils.getString("SP_XIAOMI_TOKEN", "")
                intent.getSerializableExtra("key_message")
            }
            else -> {
                pushChannel = ""
                deviceToken = ""

            }
        }
        // Add order fixes page indices 0 to 3, which the rb1 to rb4 mapping below and the
        // index-based bus event both assume.
        fragments.add(WeatherFragment())
        fragments.add(AirQualityFragment())
        fragments.add(CalendarFragment())
        fragments.add(SetFragment())

        // The first tab is marked selected by hand because the pager starts on item 0 before any
        // check change has fired.
        radioGroup.getChildAt(0).isSelected = true
        view_pager.adapter = ViewPagerAdapter(supportFragmentManager, fragments)
        // A limit equal to the page count (4) keeps every page alive, so switching tabs never
        // rebuilds a fragment.
        view_pager.offscreenPageLimit = fragments.size
        // Maps each radio id to a page index; an id outside rb1 to rb4 falls through the when and
        // changes nothing.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb1 -> changeFragment(0)
                R.id.rb2 -> changeFragment(1)
                R.id.rb3 -> changeFragment(2)
                R.id.rb4 -> changeFragment(3)
            }
        }
        // Other screens switch tabs by posting a page index on this key; the observer is bound to
        // this activity's lifecycle.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_MAIN_PAGE").observe(this, object : Observer<Any> {
            override fun onChanged(o: Any) {

                // The payload must be a number string from 0 to 3; for example "2" selects child
                // 2, clears child 0, and moves the pager to page 2.
                radioGroup.getChildAt(o.toString().toInt()).isSelected = true
                radioGroup.getChildAt(0).isSelected = false
                changeFragment(o.toString().toInt())
                // Each event reassigns these two click listeners, which call changeFragment
                // directly in addition to the check-change listener.
                rb1.setOnClickListener {
                    changeFragment(0)
                }
                rb4.setOnClickListener {
                    changeFragment(3)
                }
            }
        })
        // With GPS on, the permission and fix flow decides the city; with GPS off, a default city
        // is used at once and no fix is requested.
        if (SystemUtils.isGpsServiceEnable(this)) {
            locationPermission()
        } else {
            // The token is reported with the default city code, since no fix will come in this
            // branch.
            mViewModel.pushToken(deviceToken!!, pushChannel!!, "110100")
            showToast("请打开手机定位服务")
            val weatherCity = HotCityTable()
            weatherCity.city_code = "110100"
            weatherCity.city_name = "北京市"
            weatherCity.location_street = "北京市"
            weatherCity.is_location_city = 1
            weatherCity.is_add_city = 1
            weatherCity.longitude = "116.40528"
            weatherCity.latitude = "39.90498"
            weatherCity.create_add_time = "0"
            // saveOrUpdate with the id = 1 condition overwrites the row with id 1 if it exists and
            // saves a new row otherwise, so the location city always occupies that one slot.
            weatherCity.saveOrUpdate("id = ?", "1")
            // Posted unconditionally here, unlike in mapListener, so pages load the default city
            // even on a first run.
            LiveDataBus.get().with("KEY_LIVEDATA_BUS_LOCATION_SECCESS").postValue("")
        }
        // The prompt appears on every start while notifications are off and cannot be dismissed by
        // tapping outside or pressing back.
        if (!(NotificationManagerCompat.from(this).areNotificationsEnabled())) {
            XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(PushPermissionDialog(this,
                            object : PushPermissionDialog.PushPermissionDialogListener {
                                override fun onDefine() {
                                    val intent = Intent()
                                    // From API 26 the system notification page takes the package
                                    // extra; API 21 to 25 uses the extra names read by that
                                    // platform page; older versions fall back to the app details
                                    // page.
                                    if (Build.VERSION.SDK_INT >= 26) {

                                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                                    } else if (Build.VERSION.SDK_INT >= 21) {
                                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                        intent.putExtra("app_package", packageName)
                                        intent.putExtra("app_uid", applicationInfo.uid)
                                    } else {
                                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                        intent.data = Uri.fromParts("package", packageName, null)
                                    }
                                    // NEW_TASK is set so the settings screen opens in its own
                                    // task.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                }
                            }))
                    .show()
        }
        registerObserve()
        // Reads the launch intent here as well; onNewIntent covers intents that arrive while the
        // activity already exists.
        getIntentData(intent)
        // GlobalScope.launch runs off the main thread and is not tied to this activity, so the
        // seeding finishes even if the screen is destroyed.
        GlobalScope.launch {
            val hotCityList = JsonUtils.parseToArrayList(HotCityJsonData.jsonData, HotCityBeanItem::class.java)
            if (hotCityList != null && hotCityList.isNotEmpty()) {
                // The embedded list is saved only when no row has is_hot_city = 1, so a restart
                // after seeding never inserts duplicates.
                val table = LitePal.where("is_hot_city = ?", "1").find(HotCityTable::class.java)
                if (table == null || table.isEmpty()) {
                    hotCityList.forEach {
                        val weatherCityTable = HotCityTable()
                        weatherCityTable.city_code = it.areaCode
                        weatherCityTable.city_name = it.areaName
                        weatherCityTable.weather_city_code = it.areaWeatherCode
                        weatherCityTable.is_hot_city = 1
                        weatherCityTable.longitude = it.lon
                        weatherCityTable.latitude = it.lat
                        weatherCityTable.save()
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent, so later getIntent calls see the newest one rather
        // than the launch intent.
        setIntent(intent)
        getIntentData(intent)
    }

    private fun getIntentData(intent: Intent?) {
    }

    private fun registerObserve() {
        // The observer is bound to the activity lifecycle and stops receiving results once the
        // screen is destroyed.
        mViewModel.commonSuccessLiveData.observe(this, object : IStateObserver<CommonSuccessData>(null) {
            override fun onChanged(t: BaseResp<CommonSuccessData>) {

            }

            override fun onReload(v: View?) {

            }
        })
    }

    private fun locationPermission() {
        // The stored flag records the last permission result; while it is false the explanation
        // dialog is shown before the system request.
        if (!SpUtils.getBoolean("SP_KEY_LOCATION_PERMISSION", false)) {
            XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(LocationPermissionDialog(this,
                            object : LocationPermissionDialog.LocationPermissionDialogListener {
                                override fun onDefine() {
                                    val permissionList: MutableList<String> = ArrayList()
                                    permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                                    // Background location is a separate permission only from API
                                    // 29, so it is requested only there.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                    }
                                    PermissionX.init(this@MainActivity)
                                            .permissions(permissionList)
                                            .request(object : RequestCallback {
                                                override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
                                                    // Each permission result sets this key to "111". The
                                                    // location success event is posted only while it is
                                                    // non-blank, so every start's fix reaches the tabs.
                                                    SpUtils.put("SP_KEY_LOCATION_IS_NOFICATION", "111")

                                                    // Storing allGranted means a denial leaves the flag
                                                    // false, so the explanation dialog returns on the
                                                    // next start.
                                                    SpUtils.put("SP_KEY_LOCATION_PERMISSION", allGranted)
                                                    // The location request starts only after the
                                                    // permission result has been stored, so the location
                                                    // callback always runs with the flag already
                                                    // set.
                                                    AmapUtils.getInstance()!!.getcurrentLocation(mapListener)
                                                }

                                            })
                                }

                                // When the user declines, the default row is written so a city
                                // still exists, and the success event tells the tabs to load it.
                                override fun onClose() {
                                    mViewModel.pushToken(deviceToken!!, pushChannel!!, "110100")
                                    val weatherCity = HotCityTable()
                                    weatherCity.city_code = "110100"
                                    weatherCity.city_name = "北京市"
                                    weatherCity.location_street = "北京市"
                                    weatherCity.is_location_city = 1
                                    weatherCity.is_add_city = 1
                                    weatherCity.longitude = "116.40528"
                                    weatherCity.latitude = "39.90498"
                                    weatherCity.create_add_time = "0"
                                    weatherCity.saveOrUpdate("id = ?", "1")
                                    LiveDataBus.get().with("KEY_LIVEDATA_BUS_LOCATION_SECCESS").postValue("")

                                }

                            }))
                    .show()


        } else {
            // Same permission list as the dialog branch, requested directly because a grant was
            // stored before.
            val permissionList: MutableList<String> = ArrayList()
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            PermissionX.init(this)
                    .permissions(permissionList)
                    .request(object : RequestCallback {
                        override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
                            // The same key as in the dialog branch, set without the explanation
                            // dialog because the permission flag is already stored.
                            SpUtils.put("SP_KEY_LOCATION_IS_NOFICATION", "111")
                            // Here the stored permission flag is not rewritten, so a later denial
                            // in system settings keeps it true.
                            AmapUtils.getInstance()!!.getcurrentLocation(mapListener)
                        }

                    })

        }
    }

    /**
     * Sets the pager item, then marks only the matching child selected; for tarIndex 2, children
     * 0, 1 and 3 are cleared and child 2 is set.
     */
    internal fun changeFragment(tarIndex: Int) {
        view_pager.setCurrentItem(tarIndex)
        // The loop runs over the fragment count, so the radio group needs at least as many
        // children as there are pages.
        for (i in 0 until fragments.size) {
            val child = radioGroup.getChildAt(i)
            child.isSelected = i == tarIndex
        }
    }

    /**
     * Handles the result of getcurrentLocation; both callbacks end with the location row in place,
     * either as written here or as already stored.
     */
    val mapListener = object : AmapUtils.AmapLocationSuccessListener {
        override fun onSuccess(mAMapLocation: AMapLocation) {
            // The adCode from the fix is reported as the push region, in place of the default code
            // used in the fallback paths.
            mViewModel.pushToken(deviceToken!!, pushChannel!!, mAMapLocation.adCode)
            //保存当前定位地址
            val weatherCityTable = HotCityTable()
            weatherCityTable.city_code = mAMapLocation.adCode
            weatherCityTable.city_name = mAMapLocation.district
            // District and AOI name are joined with one space, so district "A" and AOI "B" give "A
            // B".
            weatherCityTable.location_street = mAMapLocation.district + " " + mAMapLocation.aoiName
            weatherCityTable.provice_name = mAMapLocation.province
            weatherCityTable.county_name = mAMapLocation.city
            weatherCityTable.is_location_city = 1
            weatherCityTable.is_add_city = 1
            weatherCityTable.longitude = mAMapLocation.longitude.toString()
            weatherCityTable.latitude = mAMapLocation.latitude.toString()
            weatherCityTable.create_add_time = "0"
            // The row is saved before any weather code is known, so a city row exists even if the
            // code lookup later fails.
            weatherCityTable.saveOrUpdate("id = ?", "1")
            // The adCode is first looked up in the local table; the first match's weather code is
            // used and no network call is made.
            val weatherCityCode = WeatherCityDataUtils.getQueryWeahterCode(mAMapLocation.adCode)
            if (weatherCityCode != null && weatherCityCode.isNotEmpty()) {

                weatherCityTable.weather_city_code = weatherCityCode[0].area_weather_code
                weatherCityTable.saveOrUpdate("id = ?", "1")
                if (!SpUtils.getString("SP_KEY_LOCATION_IS_NOFICATION").isNullOrBlank()) {
                    LiveDataBus.get().with("KEY_LIVEDATA_BUS_LOCATION_SECCESS").postValue("")
                }
            } else {
                // With no local match, the QWeather geo lookup resolves the adCode to a location
                // id.
                QWeather.getGeoCityLookup(this@MainActivity, mAMapLocation.adCode, object : QWeather.OnResultGeoListener {
                    override fun onSuccess(geoBean: GeoBean?) {
                        if (Code.OK === geoBean!!.code) {
                            val locationBean = geoBean.locationBean
                            // The first location id is written back to the local table under this
                            // adCode, so the next fix for the same area takes the local branch.
                            WeatherCityDataUtils.getUpdateWeahterCode(mAMapLocation.adCode, locationBean!![0].id)
                            weatherCityTable.weather_city_code = geoBean.locationBean[0].id
                            weatherCityTable.saveOrUpdate("id = ?", "1")
                            if (!SpUtils.getString("SP_KEY_LOCATION_IS_NOFICATION").isNullOrBlank()) {
                                LiveDataBus.get().with("KEY_LIVEDATA_BUS_LOCATION_SECCESS").postValue("")
                            }
                        } else if (!SpUtils.getString("SP_KEY_LOCATION_IS_NOFICATION").isNullOrBlank()) {
                            LiveDataBus.get().with("KEY_LIVEDATA_BUS_LOCATION_SECCESS").postValue("")
                        }
                    }

                    // Network failure is treated like a non-OK code: no weather code is stored,
                    // but the event still goes out when the flag is set.
                    override fun onError(p0: Throwable?) {
                        if (!SpUtils.getString("SP_KEY_LOCATION_IS_NOFICATION").isNullOrBlank()) {
                            LiveDataBus.get().with("KEY_LIVEDATA_BUS_LOCATION_SECCESS").postValue("")
                        }
                    }
                })
            }
        }

        override fun onError(mAMapLocation: AMapLocation) {
            val weatherCityTable = WeatherCityDataUtils.getCityLocationData()
            // The stored city is kept only when it has a non-blank code and is not a location
            // city; a missing row, a blank code or is_location_city = 1 is replaced by the
            // default.
            if (weatherCityTable?.city_code == null || weatherCityTable?.city_code!!.isBlank() || weatherCityTable?.is_location_city == 1) {
                mViewModel.pushToken(deviceToken!!, pushChannel!!, "110100")
                val weatherCity = HotCityTable()
                weatherCity.city_code = "110100"
                weatherCity.city_name = "北京市"
                weatherCity.location_street = "北京市"
                weatherCity.is_location_city = 1
                weatherCity.is_add_city = 1
                weatherCity.longitude = "116.40528"
                weatherCity.latitude = "39.90498"
                weatherCity.create_add_time = "0"
                weatherCity.saveOrUpdate("id = ?", "1")
            }
            // Posted whether or not the default was written, so observers reload from whatever row
            // is now stored.
            if (!SpUtils.getString("SP_KEY_LOCATION_IS_NOFICATION").isNullOrBlank()) {
                LiveDataBus.get().with("KEY_LIVEDATA_BUS_LOCATION_SECCESS").postValue("")
            }

        }

    }

    private fun versionUpdate() {
        OkGoHeaders.okgoHeaders("https://public.weather-service.example/version/new/info")
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val bean = JsonUtils.parseByGson(response!!.body(), VersionUpdateBean::class.java)
                        // A dialog can appear only for a parsed body whose code is 200; a null
                        // parse or any other code shows nothing.
                        if (bean != null && bean.code == 200) {
                            val info = bean.data!!.versionInfo
                            val code = SpUtils.getString("SP_KEY_ONLINE_VERSION_CODE", "")
                            // The dialog is skipped when the version the user chose not to be
                            // reminded of (VersionUpdateDialog stores the name it shows) is the server's.
                            if (code != null && code.isNotBlank() && info!!.versionName.equals(code)) {
                                return
                            }
                            // versionShowState 1 shows the dialog; versionForcedState 1 is passed
                            // as the forced flag, and both outside taps and back are disabled so
                            // the user must act in the dialog.
                            if (info != null && info.versionShowState == 1) {
                                XPopup.Builder(this@MainActivity)
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .asCustom(VersionUpdateDialog(this@MainActivity, info.versionUpdateMode!!, info.versionName!!, info.versionForcedState == 1,
                                                info.versionDesc!!, info.versionApkPath!!))
                                        .show()
                            }

                        }
                    }
                })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the list drops this activity's references to the page fragments when it is
        // destroyed.
        if (fragments.isNotEmpty()) {
            fragments.clear()
        }
    }

    override fun onBackPressed() {
        // Back never closes the screen directly; a confirmation dialog opens and only its
        // onLoginOut callback ends the app.
        XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(LoginOutDialog(this,
                        object : LoginOutDialog.LoginOutDialogListener {
                            override fun onLoginOut() {
                                // Every activity tracked by ActivityManager is removed before this
                                // one finishes, so back leaves no app screens behind.
                                ActivityManager.instance.removeAllActivity()
                                finish()
                            }
                        })).show()
    }
}
