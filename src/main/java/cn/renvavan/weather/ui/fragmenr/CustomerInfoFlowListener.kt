/*
 * Receives the result of a draw-feed ad request made for a ChildWeatherFragment and binds the
 * first ad into the fragment's ad container, or hides the container when the list is empty or the
 * request fails. On success it fills the description text and two images, resets the fragment's
 * count to 0, stores the current time under a per-city SpUtils key, and registers the container,
 * imgViews and textViews for ad interaction. WeatherScrollListener reads that time and count to
 * decide when to request again.
 */
package cn.renvavan.weather.ui.fragmenr

import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.weather.R
import coil.load
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd

class CustomerInfoFlowListener(private val fragment: ChildWeatherFragment) :
    TTAdNative.DrawFeedAdListener {
    override fun onDrawFeedAdLoad(ads: List<TTDrawFeedAd>?) {
        //加载广告：只有成功加载广告，才会显示
        if (ads!!.isNotEmpty()) {
            // Drops the ad when the fragment's view or binding no longer exists.
            if (fragment.view == null || fragment.mBinding == null) return
            if (fragment.view!!.findViewById<ConstraintLayout>(R.id.clAdContain) != null) {
                fragment.view!!.findViewById<ConstraintLayout>(R.id.clAdContain).visibility = View.VISIBLE
            }
            // Only the first ad is shown; any others in the list are ignored.
            val nativeAd = ads[0]
            fragment.mBinding!!.apply {
                val appIcon: String? = nativeAd.icon.imageUrl
                val adLogo: Bitmap? = nativeAd.adLogo
                tvAdDesc.text = nativeAd.description
                ivTrumpet.load(appIcon)
                ivAd.load(adLogo)
            }
            if (fragment.mBinding?.clAdContain == null) {
                if (fragment.view!!.findViewById<ConstraintLayout>(R.id.clAdContain) != null) {
                    fragment.view!!.findViewById<ConstraintLayout>(R.id.clAdContain).visibility = View.GONE
                }
                return
            }
            // Resetting count to 0 lets WeatherScrollListener's count check pass for a later
            // reload.
            fragment.count = 0
            // The key ends with the city code, so each city keeps its own time; city code "sz"
            // gives SP_WEATHER_FIRST_DRAW_AD_TIMEsz, and no cityBean gives suffix 0.
            SpUtils.put("SP_WEATHER_FIRST_DRAW_AD_TIME"+"${if (fragment.cityBean != null) fragment.cityBean!!.weather_city_code else 0}",System.currentTimeMillis())
            // The ad views are registered for interaction as soon as the ad is bound.
            nativeAd.registerViewForInteraction(
                fragment.mBinding!!.clAdContain,
                fragment.imgViews,
                fragment.textViews, object : TTNativeAd.AdInteractionListener {
                    override fun onAdClicked(v: View?, ad: TTNativeAd?) {
                    }

                    override fun onAdCreativeClick(v: View?, ad: TTNativeAd?) {

                    }

                    override fun onAdShow(ad: TTNativeAd?) {
                    }

                }
            )
        } else {
            fragment.mBinding?.clAdContain?.visibility = View.GONE
        }
    }

    /**
     * On failure the container is hidden and count is reset, so count does not block a later
     * request.
     */
    override fun onError(code: Int, message: String?) {
        fragment.count = 0
        fragment.mBinding?.apply {
            clAdContain.visibility = View.GONE
        }
    }


}
