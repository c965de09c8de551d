/*
 * Shows the user's saved cities as swipeable ChildWeatherFragment pages in a ViewPager, with a row
 * of indicator dots, a title bar and a button that reads the current city's weather aloud.
 * initData checks the network and then calls initView. initView wires the click handlers and
 * LiveDataBus observers, and several of those observers call showCity to rebuild the dots, pages
 * and adapter from WeatherCityDataUtils.getAddCityData(). The field mCurIndex holds the selected
 * page index and is shared by the dots, the title text, the spoken-text key and the city-detail
 * observer. Speech and its wave animation are stopped whenever the page changes and in onPause.
 */
package cn.renvavan.weather.ui

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import cn.renvavan.common.base.BaseFragment
import cn.renvavan.common.base.ViewPagerAdapter
import cn.renvavan.common.db.bean.HotCityTable
import cn.renvavan.common.iflytek.TtsFlytekUtils
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.utils.DeviceUtils
import cn.renvavan.common.utils.DisplayUtils
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.TextViewDrawableUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.common.utils.WeatherIconUtils
import cn.renvavan.weather.R
import cn.renvavan.weather.databinding.FragmentWeatherLayoutBinding
import cn.renvavan.weather.resp.UpdateBarBgData
import cn.renvavan.weather.resp.WeatherNowBeanData
import cn.renvavan.weather.ui.activity.CityManageActivity
import cn.renvavan.weather.ui.fragmenr.ChildWeatherFragment

import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.fragment_weather_layout.*

class WeatherFragment : BaseFragment<FragmentWeatherLayoutBinding>() {

    // Cleared and refilled by each showCity call, then handed to the adapter, so page i always
    // belongs to datas[i] and to dot i.
    private val fragments : MutableList<Fragment> by lazy { ArrayList<Fragment>() }

    // Replaced on every showCity call; the city-detail observer in onResume notifies whichever
    // adapter is current.
    var viewPagerAdapter : ViewPagerAdapter? = null

    // Selected page index. showCity clamps it to the last valid index, so 3 with two cities
    // becomes 1.
    var mCurIndex = 0

    // Makes sure the city-detail observer is registered only on the first onResume, so observers
    // do not pile up across resumes.
    private var cityDetailObserved = false

    // When offline, initView is not run and only the error layout is shown. The reload listener
    // below is the only other path that builds the view.
    override fun initData() {
        if (DeviceUtils.checkConnectionNet(requireContext())) {
            requireView().findViewById<LinearLayout>(R.id.ll_error).visibility = View.GONE
            initView()
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_error).visibility = View.VISIBLE
        }
        // Retrying works only once the network is back; until then it just shows a toast and the
        // error layout stays visible.
        requireView().findViewById<AppCompatTextView>(R.id.tv_reload).setOnClickListener {
            if (DeviceUtils.checkConnectionNet(requireContext())) {
                requireView().findViewById<LinearLayout>(R.id.ll_error).visibility = View.GONE
                initView()
            } else {
                showToast("请检查网络是否连接")
            }
        }
    }

    private fun initView() {
        mBinding?.let { binding ->
            binding.ivTrumpet.setOnClickListener {
                // With no network the trumpet stays visible and no animation or speech starts.
                if (!DeviceUtils.checkConnectionNet(context!!)){
                    showToast(resources.getString(R.string.text_no_net))
                    return@setOnClickListener
                }

                MobclickAgent.onEvent(activity, "weather.voice")
                //显示播放动画
                binding.ivTrumpet.visibility = View.GONE
                binding.voiceWaveView.visibility = View.VISIBLE
                binding.voiceWaveView.start()
                //开始播放语音
                // Each broadcast gets a new synthesizer: page changes and onPause destroy the last one.
                activity?.let { TtsFlytekUtils.get().initTts(it, "xiaoyan") }
                // The spoken text is read from a stored string whose key adds the
                // weather_city_code of the city at mCurIndex, so mCurIndex must index the same
                // list that getAddCityData returns.
                val data =
                    SpUtils.getString("SP_KEY_WEATHER_VOICE${WeatherCityDataUtils.getAddCityData()[mCurIndex].weather_city_code}")
                // The completion callback only restores the trumpet and stops the wave animation;
                // it does not release the synthesizer.
                TtsFlytekUtils.get().startSpeak(data!!,
                    object : TtsFlytekUtils.TtsFlytekUtilsListner {
                        override fun onCompleted() {
                            binding.ivTrumpet.visibility = View.VISIBLE
                            binding.voiceWaveView.visibility = View.GONE
                            binding.voiceWaveView.stop()
                        }
                    })
            }
        }

        // Sets up the wave view with five bodies in the symmetric sequence 6, 18, 40, 18, 6, so
        // the tallest one is in the middle.
        voiceWaveView.setLineWidth(5f)
        voiceWaveView.setLineSpace(5f)
        voiceWaveView.setDuration(300)
        voiceWaveView.addBody(6)
        voiceWaveView.addBody(18)
        voiceWaveView.addBody(40)
        voiceWaveView.addBody(18)
        voiceWaveView.addBody(6)


        // Opening city management also needs the network; when offline it shows the same toast as
        // the trumpet button.
        iv_add_city.setOnClickListener {
            MobclickAgent.onEvent(activity, "weather.addCity")
            if (!DeviceUtils.checkConnectionNet(requireContext())) {
                showToast(resources.getString(R.string.text_no_net))
                return@setOnClickListener
            }
            CityManageActivity.startActivity()
        }

        // IntArray(0) is an empty state set that matches every view state, so the app bar's
        // elevation is held at 0.1f in all states.
        if (Build.VERSION.SDK_INT >= 24) {
            val animator =  StateListAnimator()
            animator.addState(IntArray(0), ObjectAnimator.ofFloat(appBar, "elevation", 0.1f))
            appBar.stateListAnimator = animator
        }

        // Each event fades the bar from transparent to colorPrimary by alpha. For example, 0 gives
        // transparent, 0.5 gives half-blended and 1 gives full colorPrimary.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE_BAR_BG", UpdateBarBgData::class.java).observe(this,
            Observer<UpdateBarBgData> {
                val weatherId = it.weatherId
                BarBg.setBackgroundColor(ColorUtils.blendARGB(Color.TRANSPARENT, ContextCompat.getColor(requireContext(), R.color.colorPrimary), it.alpha.toString().toFloat()))
                // A blank weatherId changes only the background; the title and buttons stay as
                // they are.
                if (!weatherId.isNullOrBlank()){
                    val weatherCityTables = WeatherCityDataUtils.getQueryCityData(weatherId)
                    // An alpha of exactly 0 means a transparent bar. In that case the add button
                    // and dots come back, and the title shows the street with a location icon on
                    // page 0, or the plain city name on other pages. The title uses the first row
                    // that the query returns for weatherId.
                    if (0f == it.alpha){
                        if (iv_add_city != null)
                            iv_add_city.visibility = View.VISIBLE
                        if (ll_round != null)
                            ll_round.visibility = View.VISIBLE
                        if (mCurIndex == 0){
                            if (tvCityLocation != null)
                                tvCityLocation.text = weatherCityTables[0].location_street
                            if (tvCityLocation != null) TextViewDrawableUtils.drawableRight(requireActivity(), R.mipmap.icon_white_location, tvCityLocation)
                        }else{
                            if (tvCityLocation != null)
                                tvCityLocation.text = weatherCityTables[0].city_name
                            if (tvCityLocation != null) TextViewDrawableUtils.drawableRight(requireActivity(), 0, tvCityLocation)
                        }

                    }else{
                        // INVISIBLE hides the dots but keeps their space, unlike the add button,
                        // which is removed from the layout.
                        if (iv_add_city != null)
                            iv_add_city.visibility = View.GONE
                        if (ll_round != null)
                            ll_round.visibility = View.INVISIBLE

                        // The title becomes the weather icon plus, for example, "Name 23°", built
                        // from cached current-weather JSON. If nothing is cached for weatherId,
                        // the title is left unchanged.
                        val cityInfo = SpUtils.getString("WEATHER_NOW_" + weatherId)

                        if (!cityInfo.isNullOrBlank()){
                            val beanData = JsonUtils.parseByGson(cityInfo, WeatherNowBeanData::class.java)
                            val nowBean = beanData!!.bean.now
                            val iconRes = WeatherIconUtils.getIconRes(nowBean.icon)
                            if (tvCityLocation != null)TextViewDrawableUtils.drawableLeft(requireContext(), iconRes, tvCityLocation)
                            if (tvCityLocation != null) tvCityLocation.text = "${weatherCityTables[0].city_name} ${nowBean.temp}°"
                        }

                    }
                }
            })

        // Both this event and the location event below rebuild every page from the current saved
        // city list.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE")
                .observe(this, Observer<Any> {
                    showCity(WeatherCityDataUtils.getAddCityData() as ArrayList<HotCityTable>)
                })

        LiveDataBus.get().with("KEY_LIVEDATA_BUS_LOCATION_SECCESS")
                .observe(this, Observer<Any> {
                    showCity(WeatherCityDataUtils.getAddCityData() as ArrayList<HotCityTable>)
                })

        showCity(WeatherCityDataUtils.getAddCityData() as ArrayList<HotCityTable>)
    }

    // Rebuilds the dots, the child pages, the adapter and the page listener. An empty list returns
    // at once and leaves the old pages in place.
    fun showCity(datas: ArrayList<HotCityTable>) {
        if (datas.isEmpty()) return

        if (mCurIndex > datas.size - 1) mCurIndex = datas.size - 1

        mBinding?.let {
            // Only page 0 sets its title here; other pages get their title from onPageSelected or
            // from the bar observer.
            if (mCurIndex == 0){
                it.tvCityLocation.text = datas[mCurIndex].location_street
                TextViewDrawableUtils.drawableRight(requireActivity(), R.mipmap.icon_white_location, it.tvCityLocation)
            }

            // Clearing the dots first stops repeated calls from stacking them.
            requireView().findViewById<LinearLayout>(R.id.ll_round).removeAllViews()
        }

        // Each dot is a 4dp square with a 12px right margin. All dots start disabled, and the one
        // at mCurIndex is enabled below.
        val pointSize = DisplayUtils.dp2px( 4)
        val layoutParams = LinearLayout.LayoutParams(pointSize, pointSize)
        layoutParams.rightMargin = 12
        for (i in 0 until datas.size) {
            val pointView = View(context)
            pointView.setBackgroundResource(R.drawable.weath_point_background)
            pointView.isEnabled = false
            requireView().findViewById<LinearLayout>(R.id.ll_round).addView(pointView, layoutParams)
        }

        if (mBinding != null) {
            val childAt = requireView().findViewById<LinearLayout>(R.id.ll_round).getChildAt(mCurIndex)
            childAt.isEnabled = true
            // A single city hides the indicator row.
            requireView().findViewById<LinearLayout>(R.id.ll_round).visibility = if (datas.size <= 1) View.GONE else View.VISIBLE
        }

        if (fragments.size > 0)
            fragments.clear()

        // Every call creates a new ChildWeatherFragment for each city, so earlier page instances
        // are not reused.
        for (table in datas){
            val sunFragment = ChildWeatherFragment.newInstance(table)
            if (!sunFragment.isAdded) {
                fragments.add(sunFragment)
            }
        }

        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, fragments)
        mBinding?.let {
            it.viewpager.adapter = viewPagerAdapter
            // Keeps every city page alive off-screen instead of only the default single neighbour
            // on each side.
            it.viewpager.offscreenPageLimit = datas.size
            // Removes the listener from the previous call, which captured an older datas list.
            it.viewpager.clearOnPageChangeListeners()
            it.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Disables the old dot while mCurIndex still holds the old page, then enables the
                // new one. It also stops any speech, because the spoken text belongs to the page
                // being left.
                override fun onPageSelected(position: Int) {
                    mBinding?.let {
                        requireView().findViewById<LinearLayout>(R.id.ll_round).getChildAt(mCurIndex).isEnabled = false
                        requireView().findViewById<LinearLayout>(R.id.ll_round).getChildAt(position).isEnabled = true
                        mCurIndex = position

                        if (position == 0){
                            it.tvCityLocation.text = datas[position].location_street
                            TextViewDrawableUtils.drawableRight(requireActivity(), R.mipmap.icon_white_location, it.tvCityLocation)
                        }else if (position <= datas.size - 1){
                            it.tvCityLocation.text = datas[position].city_name
                            TextViewDrawableUtils.drawableRight(requireActivity(), 0, it.tvCityLocation)
                        }


                        //停止播放动画
                        it.ivTrumpet.visibility = View.VISIBLE
                        it.voiceWaveView.visibility = View.GONE
                        it.voiceWaveView.stop()
                        TtsFlytekUtils.get().onDestroy()
                    }
                }
            })

            // Restores the selection, already clamped, on the freshly built adapter.
            it.viewpager.currentItem = mCurIndex
        }
    }

    override fun onResume() {
        super.onResume()

        if (!cityDetailObserved) {
        cityDetailObserved = true
        // The payload is converted to a page index through toString().toInt(). mCurIndex is set
        // before currentItem, so the onPageSelected call that follows sees the old and new index
        // as the same; for a payload of 2 it disables and then re-enables dot 2, which leaves it
        // enabled.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_CITY_WEATHER_DETAIL").observe(this, Observer<Any> {
                if (requireView().findViewById<LinearLayout>(R.id.ll_round) != null)requireView().findViewById<LinearLayout>(R.id.ll_round).getChildAt(mCurIndex).isEnabled = false
                mCurIndex = it.toString().toInt()
                if (requireView().findViewById<LinearLayout>(R.id.ll_round) != null)requireView().findViewById<LinearLayout>(R.id.ll_round).getChildAt(mCurIndex).isEnabled = true
                mBinding?.viewpager!!.currentItem = it.toString().toInt()
                viewPagerAdapter?.notifyDataSetChanged()
            })
        }

        // Paired with onPageEnd in onPause for page tracking.
        MobclickAgent.onPageStart("weather")
    }

    // Leaving the screen stops the animation and releases the synthesizer, so speech never
    // continues after the fragment pauses.
    override fun onPause() {
        super.onPause()
        //停止播放动画
        mBinding?.let {
            it.ivTrumpet.visibility = View.VISIBLE
            it.voiceWaveView.visibility = View.GONE
            it.voiceWaveView.stop()
        }
        TtsFlytekUtils.get().onDestroy()
        MobclickAgent.onPageEnd("weather")
    }

    override fun getLayoutId(): Int = R.layout.fragment_weather_layout

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the pager's own saved state in the bundle under the key "view".
        outState.putParcelable("view", viewpager.onSaveInstanceState())
    }

}
