/*
 * Sends each ad placement in the app to AdTTAdNativeUtils with a fixed slot id. For most feed
 * placements it then stores the request time in SpUtils under a placement key, so SpUtils holds
 * the last request time for each placement. Callers reach it through the lazily created singleton
 * from get(). The instance holds no state of its own, so all ad state lives in AdTTAdNativeUtils
 * and SpUtils. The switch and percentage readers only read stored settings and gate none of the
 * show methods here, so callers must check them before calling.
 */
package cn.renvavan.common.ad

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.utils.SpUtils

class AdShowUtil {

    companion object {
        /**
         * SP_SPLASH_AD_TIME：开屏广告
         * SP_WEATHER_FIRST_AD_TIME：天气页面,后接城市编码
         * SP_WEATHER_SECOND_AD_TIME：天气页面,后接城市编码
         * SP_HUANGLI_FIRST_AD_TIME：老黄历广告
         */
        const val SP_SPLASH_AD_TIME = "SP_SPLASH_AD_TIME" //开屏广告
        const val SP_HOME_DRAW_AD_TIME = "SP_HOME_DRAW_AD_TIME"
        const val SP_HOME_FIRST_AD_TIME = "SP_HOME_FIRST_AD_TIME"
        const val SP_HOME_SECOND_AD_TIME = "SP_HOME_SECOND_AD_TIME"
        const val SP_HOME_THREE_AD_TIME = "SP_HOME_THREE_AD_TIME"
        const val SP_MY_FIRST_AD_TIME = "SP_MY_FIRST_AD_TIME"
        const val SP_WEATHER_FIRST_AD_TIME = "SP_WEATHER_FIRST_AD_TIME"
        const val SP_WEATHER_SECOND_AD_TIME = "SP_WEATHER_SECOND_AD_TIME"
        const val SP_WEATHER_FIRST_DRAW_AD_TIME = "SP_WEATHER_FIRST_DRAW_AD_TIME"
        const val SP_HUANGLI_FIRST_AD_TIME = "SP_HUANGLI_FIRST_AD_TIME" //老黄历
        const val SP_KEY_FIND_FIRST_AD_TIME = "SP_KEY_FIND_FIRST_AD_TIME"

        /**
         * Assigned only inside get() and stays null until the first call.
         */
        private var instance: AdShowUtil? = null

        /**
         * Synchronized so that threads calling for the first time at once still share one single
         * instance.
         */
        @Synchronized
        fun get(): AdShowUtil {
            if (instance == null) {
                instance =
                    AdShowUtil()
            }
            return instance!!
        }
    }

    /**
     * 小于该概率，则执行
     */
    fun smallAdPercent(): Int {
        // Only reads the stored number; the comparison described above is left to the caller.
        return SpUtils.getInt("KEY_ADSHOW_VISIBILITY_PERCENT")
    }

    /**
     * 广告总开关
     */
    fun adSwitch(): Boolean {
        // Only the exact stored text "OFF" turns ads off; any other value, including the empty
        // default passed here, counts as on.
        return "OFF" != SpUtils.getString("KEY_ADSWITCH", "")
    }

    fun mmSwitch(): Boolean {
        // Same rule as adSwitch, read from a separate key.
        return "OFF" != SpUtils.getString("KEY_MMSWITCH", "")
    }

    fun newRedShow(): Boolean {
        // True only when the stored value is exactly 1; with the default 0 it is false.
        return 1 == SpUtils.getInt("KEY_NEWREDSHOW", 0)
    }

    /**
     * @param fl FrameLayout
     * @param activity Activity
     */
    fun onCustomonInformationFlow(fl: FrameLayout, activity: FragmentActivity) {
        AdTTAdNativeUtils.get()
            .onCustomonInformationFlow("YOUR_AD_SLOT_ID_1", fl, activity)
    }

    /**
     * @param fl FrameLayout
     * @param activity Activity
     */
    fun onHomeInformationFlow1(fl: FrameLayout, activity: FragmentActivity) {
        AdTTAdNativeUtils.get()
            .onCustomonInformationFlow("YOUR_AD_SLOT_ID_2", fl, activity)
        // Written after the request call returns, so the saved millisecond time marks this
        // placement's last request.
        SpUtils.put(SP_HOME_FIRST_AD_TIME, System.currentTimeMillis())
    }

    /**
     * @param fl FrameLayout
     * @param activity Activity
     */
    fun onHomeInformationFlow3(fl: FrameLayout, activity: FragmentActivity) {
        AdTTAdNativeUtils.get()
            .onCustomonInformationFlow("YOUR_AD_SLOT_ID_2", fl, activity)
        // Uses the same slot id as onHomeInformationFlow1 but stamps a separate key, so the two
        // home positions keep independent times.
        SpUtils.put(SP_HOME_THREE_AD_TIME, System.currentTimeMillis())
    }

    /**
     * @param fl FrameLayout
     * @param activity Activity
     */
    fun onHomeInformationFlow2(fl: FrameLayout, activity: FragmentActivity) {
        AdTTAdNativeUtils.get()
            .onCustomonInformationFlow("YOUR_AD_SLOT_ID_3", fl, activity)
        SpUtils.put(SP_HOME_SECOND_AD_TIME, System.currentTimeMillis())
    }

    /**
     * @param fl FrameLayout
     * @param activity Activity
     */
    fun onActivityCustomonInformationFlow(fl: FrameLayout,activity: Activity) {
        AdTTAdNativeUtils.get()
            .onActivityCustomonInformationFlow("YOUR_AD_SLOT_ID_1", fl, activity)
    }

    /**
     * @param fl FrameLayout
     * @param activity Activity
     */
    fun onMyCustomonInformationFlow(fl: FrameLayout, activity: FragmentActivity?) {
        // activity!! throws NullPointerException when a null activity is passed, so no timestamp
        // is written in that case.
        AdTTAdNativeUtils.get()
            .onCustomonInformationFlow("YOUR_AD_SLOT_ID_4", fl, activity!!)
        SpUtils.put(SP_MY_FIRST_AD_TIME, System.currentTimeMillis())
    }

    /**
     * @param fl FrameLayout
     * @param activity Activity
     */
    fun onWeatherInformationFlow(
        cityBean: HotCityTable,
        fl: FrameLayout,
        activity: FragmentActivity?
    ) {
        AdTTAdNativeUtils.get()
            .onCustomonInformationFlow(
                "YOUR_AD_SLOT_ID_5",
                fl,
                activity!!
            )
        // The key is the prefix plus the city code, so code 101010100 gives
        // SP_WEATHER_FIRST_AD_TIME101010100 and each city keeps its own time.
        SpUtils.put(
            SP_WEATHER_FIRST_AD_TIME + cityBean.weather_city_code,
            System.currentTimeMillis()
        )
    }

    fun onWeatherInformationFlow2(
        cityBean: HotCityTable,
        fl: FrameLayout,
        activity: FragmentActivity?
    ) {
        AdTTAdNativeUtils.get()
            .onCustomonInformationFlow(
                "YOUR_AD_SLOT_ID_5",
                fl,
                activity!!
            )
        // Same slot id as onWeatherInformationFlow; only the second-position key differs, again
        // suffixed per city.
        SpUtils.put(
            SP_WEATHER_SECOND_AD_TIME + cityBean.weather_city_code,
            System.currentTimeMillis()
        )
    }

    /**
     * dialog弹窗
     * @param fl FrameLayout
     * @param activity Activity
     */
    fun onDialogInformationFlow(
        fl: FrameLayout,
        activity: Activity?
    ) {
        // Uses the Activity-based dialog loader, while onHomeDialogInformationFlow sends the same
        // slot to the fragment-based one.
        AdTTAdNativeUtils.get()
            .onActivityDialogInformationFlow(
                "YOUR_AD_SLOT_ID_6",
                fl,
                activity!!
            )
    }

    /**
     * dialog弹窗
     * @param fl FrameLayout
     * @param activity Activity
     */
    fun onHomeDialogInformationFlow(
        fl: FrameLayout,
        activity: FragmentActivity?
    ) {
        AdTTAdNativeUtils.get()
            .onFragmentDialogInformationFlow(
                "YOUR_AD_SLOT_ID_6",
                fl,
                activity!!
            )
    }


    /**
     * @param fl FrameLayout
     * @param activity Activity
     */
    fun onHuangLiInformationFlow(fl: FrameLayout, activity: FragmentActivity?) {
        AdTTAdNativeUtils.get()
            .onCustomonInformationFlow("YOUR_AD_SLOT_ID_7", fl, activity!!)
        SpUtils.put(SP_HUANGLI_FIRST_AD_TIME, System.currentTimeMillis())
    }

    /**
     * @param fl FrameLayout
     * @param activity Activity
     */
    fun getFindLiBanner(fl: FrameLayout, activity: FragmentActivity) {
        // Banner request only; no timestamp is stored for it.
        AdTTAdNativeUtils.get()
            .onBanner("YOUR_AD_SLOT_ID_8", fl, activity)
    }

    /**
     * @param fl FrameLayout
     * @param activity Activity
     */
    fun getFindInformationFlow(
        fl: FrameLayout,
        activity: FragmentActivity
    ) {
        AdTTAdNativeUtils.get()
            .onCustomonInformationFlow("YOUR_AD_SLOT_ID_9", fl, activity)
        SpUtils.put(SP_KEY_FIND_FIRST_AD_TIME, System.currentTimeMillis())
    }

    /**
     * 首页插屏广告
     * @param activity Activity
     */
    fun getHomeInterstitialAd(activity: FragmentActivity?) {
        // The activity stays nullable here and is passed on as is, unlike the feed methods that
        // apply !!.
        AdTTAdNativeUtils.get()
            .getHomeInterstitialAd("YOUR_AD_SLOT_ID_10", activity)
    }

    /**
     * 小工具插屏广告
     */
    fun getSmallToolsInterstitialAd() {
        // The two interstitial placements differ only in slot id and take no activity.
        AdTTAdNativeUtils.get()
            .onInterstitialAd("YOUR_AD_SLOT_ID_10")
    }

    /**
     * 签到插屏广告
     */
    fun getSignInterstitialAd() {
        AdTTAdNativeUtils.get()
            .onInterstitialAd("YOUR_AD_SLOT_ID_11")
    }


    fun onDestroy() {
        // Forwards teardown to AdTTAdNativeUtils; this class has nothing of its own to clear.
        AdTTAdNativeUtils.get().onDestroy()
    }
}
