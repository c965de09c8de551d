/*
 * Handles every scroll of the weather page in two steps. First it posts a bar-background alpha for
 * the current city: 0 while the previous scroll position is within height and 1 beyond it. Then,
 * when adSwitch is on, it checks three ad slots against what is on screen. The draw-feed container
 * is reloaded through the fragment's customerInfoFlow once its stored time is over 90 seconds old
 * and count is 0. The fl_content2 slot, shown with the 24-hour card, and the fl_content4 slot,
 * shown with the life-service card, are each filled when empty and refilled after 90 seconds.
 */
package cn.renvavan.weather.ui.fragmenr

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import cn.renvavan.common.ad.AdShowUtil
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.weather.R
import cn.renvavan.weather.databinding.FragmentChildWeatherLayoutBinding
import cn.renvavan.weather.resp.UpdateBarBgData

class WeatherScrollListener(
    private val binding: FragmentChildWeatherLayoutBinding,
    private val height: Int,
    private val fragment: ChildWeatherFragment,
    private val adSwitch: Boolean
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The bar update is posted only when the city code is non-blank.
        if (fragment.cityBean?.weather_city_code?.isNotBlank() == true) {
            // The decision uses oldScrollY, so it trails by one event. With height 300, a scroll
            // from 290 to 320 still posts 0f, and the next event posts 1f.
            if (oldScrollY <= height) {
                //执行透明效果
                LiveDataBus.get()
                    .with("KEY_LIVEDATA_BUS_UPDATE_BAR_BG")
                    .postValue(
                        UpdateBarBgData(0f, fragment.cityBean!!.weather_city_code)
                    )
            } else {
                //添加背景
                LiveDataBus.get()
                    .with("KEY_LIVEDATA_BUS_UPDATE_BAR_BG")
                    .postValue(
                        UpdateBarBgData(1f, fragment.cityBean!!.weather_city_code)
                    )
            }
        }
        // rect is reused as the output of each getLocalVisibleRect call below. Only their boolean
        // results are read.
        var rect = Rect()
        binding.nestedScollView.getHitRect(rect)
        if (adSwitch) {
            val time =
                SpUtils.getLong("SP_WEATHER_FIRST_DRAW_AD_TIME" + "${if (fragment.cityBean != null) fragment.cityBean!!.weather_city_code else 0}")
            // A stored time of 0 blocks any reload. Otherwise more than 90,000 ms must have
            // passed; for example, 100,000 ms since the stored time qualifies.
            if (time != 0L && System.currentTimeMillis() - time > 90 * 1000L) {
                // The reload needs the container to be at least partly on screen and
                // fragment.count to be 0. CustomerInfoFlowListener sets count to 0 after each load
                // or error.
                if (binding.clAdContain.getLocalVisibleRect(rect) && fragment.count == 0) {
                    binding.clAdContain.visibility = View.VISIBLE
                    // Clears the lists before requesting; imgViews and textViews are what
                    // CustomerInfoFlowListener registers for interaction.
                    fragment.datas.clear()
                    fragment.imgViews.clear()
                    fragment.textViews.clear()
                    //第一个信息流广告
                    fragment.customerInfoFlow()
                }
            }
            // When the 24-hour card is on screen, an empty slot is filled at once, and a filled
            // one waits for its 90-second rule.
            if (fragment.view!!.findViewById<CardView>(R.id.ll24Hours)
                    .getLocalVisibleRect(rect)
            ) {
                if (binding.flContent2.childCount == 0) {
                    //请求信息流广告
                    AdShowUtil.get().onWeatherInformationFlow(
                        fragment.cityBean!!,
                        fragment.view!!.findViewById(R.id.fl_content2)!!,
                        fragment.requireActivity()
                    )
                    // Asks the scroll view to re-measure, since the slot's content height may
                    // change.
                    binding.nestedScollView.requestLayout()
                } else {
                    // This key's suffix falls back to 1 without a cityBean, unlike the draw-feed
                    // key's 0.
                    val time2 = SpUtils.getLong("SP_WEATHER_FIRST_AD_TIME" +
                            "${if (fragment.cityBean != null) fragment.cityBean!!.weather_city_code else 1}")
                    if (time2 != 0L && System.currentTimeMillis() - time2 > 90 * 1000L) {
                        // The slot is made visible again before it is refilled.
                        fragment.view!!.findViewById<FrameLayout>(R.id.fl_content2)!!
                            .visibility = View.VISIBLE
                        //第二个信息流广告
                        AdShowUtil.get().onWeatherInformationFlow(
                            fragment.cityBean!!,
                            fragment.view!!.findViewById(R.id.fl_content2)!!,
                            fragment.requireActivity()
                        )
                        binding.nestedScollView.requestLayout()
                    }
                }
            }
            // Same rule as the second slot, using fl_content4, onWeatherInformationFlow2 and the
            // SP_WEATHER_SECOND_AD_TIME key, whose fallback suffix is 2.
            if (fragment.view!!.findViewById<CardView>(R.id.llLifeService)
                    .getLocalVisibleRect(rect)
            ) {
                //第三个信息流广告
                if (fragment.view!!.findViewById<FrameLayout>(R.id.fl_content4)!!
                        .childCount == 0
                ) {
                    AdShowUtil.get().onWeatherInformationFlow2(
                        fragment.cityBean!!,
                        fragment.view!!.findViewById(R.id.fl_content4)!!,
                        fragment.requireActivity()
                    )
                    binding.nestedScollView.requestLayout()
                } else {
                    val time2 = SpUtils.getLong(
                        "SP_WEATHER_SECOND_AD_TIME" +
                                "${if (fragment.cityBean != null) fragment.cityBean!!.weather_city_code else 2}"
                    )
                    if (time2 != 0L && System.currentTimeMillis() - time2 > 90 * 1000L) {
                        fragment.view!!.findViewById<FrameLayout>(R.id.fl_content4)!!
                            .visibility = View.VISIBLE
                        AdShowUtil.get().onWeatherInformationFlow2(
                            fragment.cityBean!!,
                            fragment.view!!.findViewById(R.id.fl_content4)!!,
                            fragment.requireActivity()
                        )
                        binding.nestedScollView.requestLayout()
                    }
                }
            }
        }
    }
}
