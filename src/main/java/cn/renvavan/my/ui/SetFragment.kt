/*
 * Drives a settings page with a four-page banner of home-screen widgets and a button that pins the
 * widget on the current page. The banner's page index is stored in mPosition. Both the add-label
 * refresh and the pin request read it, so onPageSelected must update it before either one can
 * match the page on screen. The label comes from per-widget flags read through SpUtils. Those
 * flags are re-read when the page changes, when the fragment becomes visible, and when any of four
 * widget-created bus events arrives. The other rows open further screens or the market page.
 */
package cn.renvavan.my.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import cn.renvavan.common.base.BaseFragment
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.ui.permissiondialog.DeskWidgetDialog
import cn.renvavan.common.utils.DeviceUtils
import cn.renvavan.common.utils.HighOpinionUtils
import cn.renvavan.common.utils.RuntimeSettingPage
import cn.renvavan.common.utils.ShortcutPermission
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.my.R
import cn.renvavan.my.databinding.FragmentSetLayoutBinding
import cn.renvavan.my.ui.activity.AboutMyActivity
import cn.renvavan.my.ui.activity.FeedBackActivity
import cn.renvavan.my.ui.activity.SystemSettingActivity
import cn.renvavan.my.ui.activity.TipSettingActivity
import cn.renvavan.my.ui.activity.WidgetCourseActivity
import cn.renvavan.my.widget.fiveweathermidle.FiveDaysWeatherMidleWidgetProvider
import cn.renvavan.my.widget.nowmidle.NowWeatherMidleWidgetProvider
import cn.renvavan.my.widget.nowsmall.NowWeatherSmallWidgetProvider
import cn.renvavan.my.widget.threedays.ThreeDaysWidgetProvider

import com.lxj.xpopup.XPopup

import kotlinx.android.synthetic.main.fragment_set_layout.*

class SetFragment : BaseFragment<FragmentSetLayoutBinding>() {

    // Index of the banner page on screen: 0 three-day, 1 five-day, 2 now-middle, 3 now-small,
    // matching the image order in initData. The default of 0 maps to the three-day widget.
    var  mPosition:Int = 0;

    // Re-reads the flag each time the fragment is shown to the user, so a widget pinned while the
    // fragment was hidden is reflected in the label.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
           isAddWidget()
        }
    }

    // Each flag holds the banner position of its widget as a string ("0" to "3"). The same
    // convention is checked in onPageSelected. The label follows the widget of the page shown.
    private fun isAddWidget() {
        // For mPosition 2 with a stored "2", the added label is set; a stored "0" or a blank value
        // gives the add label. An index outside 1..3 falls back to the three-day key.
        val widgetAddFlag = when (mPosition) {
            1 -> SpUtils.getString("ADD_FIVE_DAYS__FLAG")
            2 -> SpUtils.getString("ADD_NOW_WEATHER_MIDLE_FLAG")
            3 -> SpUtils.getString("ADD_NOW_WEATHER_SMALL_FLAG")
            else -> SpUtils.getString("ADD_THREE_DAYS__FLAG")
        }
        if (!widgetAddFlag.isNullOrBlank() && widgetAddFlag == mPosition.toString()){
            tvNowAdd.text = "已添加"
        }else{
            tvNowAdd.text = "立即添加"
        }
    }

    // Layout that holds banner_view, tvNowAdd and the setting rows, which the synthetic import
    // reaches by id.
    override fun getLayoutId(): Int {
        return R.layout.fragment_set_layout;
    }

    override fun initData() {

        // Read once here; the click handler compares it with "vivo" to send those devices to the
        // tutorial instead of pinning.
        val phoneModle = DeviceUtils.getPhoneMoble()

        // The list order fixes the page indexes that mPosition, the flag keys, the provider choice
        // and the action names all depend on. Reordering it means changing every one of those
        // mappings.
        var mDataList = mutableListOf<Int>()
        mDataList.add(R.mipmap.icon_three_day_0)
        mDataList.add(R.mipmap.icon_five_day_1)
        mDataList.add(R.mipmap.icon_now_midle_2)
        mDataList.add(R.mipmap.icon_now_small_3)
        banner_view.setAdapter(ViewBindingSampleAdapter())
        banner_view.setLifecycleRegistry(lifecycle)
        banner_view.create(mDataList)
        banner_view.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // mPosition is set first, so a tap on the add button right after a swipe targets
                // this page. Each branch repeats isAddWidget's check for its own key. An index
                // outside 0..3 leaves the label unchanged.
                mPosition = position
                when(position){
                    0 -> {
                        val widgetAddThreeDaysFlag = SpUtils.getString("ADD_THREE_DAYS__FLAG")
                        if (!widgetAddThreeDaysFlag.isNullOrBlank() && widgetAddThreeDaysFlag == position.toString()){
                            tvNowAdd.text = "已添加"
                        }else{
                            tvNowAdd.text = "立即添加"
                        }
                    }
                    1 -> {
                        val widgetAddFiveDaysFlag = SpUtils.getString("ADD_FIVE_DAYS__FLAG")
                        if (!widgetAddFiveDaysFlag.isNullOrBlank() && widgetAddFiveDaysFlag == position.toString()){
                            tvNowAdd.text = "已添加"
                        }else{
                            tvNowAdd.text = "立即添加"
                        }
                    }
                    2 -> {
                        val widgetAddNowWeatherMidleFlag = SpUtils.getString("ADD_NOW_WEATHER_MIDLE_FLAG")
                        if (!widgetAddNowWeatherMidleFlag.isNullOrBlank() && widgetAddNowWeatherMidleFlag == position.toString()){
                            tvNowAdd.text = "已添加"
                        }else{
                            tvNowAdd.text = "立即添加"
                        }
                    }
                    3 ->{
                        val widgetAddNowWeatherSmallFlag = SpUtils.getString("ADD_NOW_WEATHER_SMALL_FLAG")
                        if (!widgetAddNowWeatherSmallFlag.isNullOrBlank() && widgetAddNowWeatherSmallFlag == position.toString()){
                            tvNowAdd.text = "已添加"
                        }else{
                            tvNowAdd.text = "立即添加"
                        }
                    }

                }
            }
        })


        // Each row below opens its own screen, except tvGood, which hands the activity to
        // HighOpinionUtils.
        tvTipsSet.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(),TipSettingActivity::class.java))
        }


        tvCalendarSet.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(),SystemSettingActivity::class.java))
        }

        tvFeedBack.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(),FeedBackActivity::class.java))
        }

        tvGood.setOnClickListener {
            HighOpinionUtils.toPhoneModuleMarket(requireActivity())
        }

        tvAboutMy.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(),AboutMyActivity::class.java))
        }

        tvCourse.setOnClickListener {
            WidgetCourseActivity.startActivity(requireContext())
        }

        // Order matters here. An already-added page only gets a toast, and vivo devices go to the
        // tutorial. Only after that is shortcut permission checked and a pin requested. The first
        // check reads the label text, so it relies on the label having been refreshed for the
        // current page.
        tvNowAdd.setOnClickListener {
            val string = tvNowAdd.text.toString()
            if (TextUtils.equals("已添加", string.trim())) {
                showToast("已添加")
                return@setOnClickListener
            }

            if ("vivo" == phoneModle) {
                WidgetCourseActivity.startActivity(requireContext())
                return@setOnClickListener
            }

            // requestPinAppWidget exists only from API 26, so on older versions the tap does
            // nothing past this point.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A result of -1 opens the permission prompt and stops; any other value goes on to
                // the pin request.
                if (ShortcutPermission.check(requireContext()) == -1) {
                    showRemindPop()
                    return@setOnClickListener
                }
                var componentName : ComponentName ?= null
                // Maps the page index to its provider; any other index falls back to the three-day
                // provider.
                when(mPosition){
                    0 -> componentName = ComponentName(requireContext(), ThreeDaysWidgetProvider::class.java);
                    1 -> componentName = ComponentName(requireContext(), FiveDaysWeatherMidleWidgetProvider::class.java);
                    2 -> componentName = ComponentName(requireContext(), NowWeatherMidleWidgetProvider::class.java);
                    3 -> componentName = ComponentName(requireContext(), NowWeatherSmallWidgetProvider::class.java);
                    else -> componentName = ComponentName(requireContext(), ThreeDaysWidgetProvider::class.java);
                }

                // Action name paired with the chosen provider; it keeps the three-day default for
                // indexes outside 0..3, matching the provider fallback.
                var mFunc = "appwidget.CREATE_THREE_DAYS_WIDGET_ACTION"
                when(mPosition){
                    0 -> mFunc = "appwidget.CREATE_THREE_DAYS_WIDGET_ACTION"
                    1 -> mFunc = "appwidget.CREATE_FIVE_DAYS_WIDGET_ACTION"
                    2 -> mFunc = "appwidget.CREATE_MIDLE_CURRENT_WIDGET_ACTION"
                    3 -> mFunc = "appwidget.CREATE_SAMLL_CURRENT_WIDGET_ACTION"
                }

                val mAppWidgetManager = AppWidgetManager.getInstance(requireContext())
                // The intent is explicit to the chosen provider and carries mFunc as its action.
                // All four requests share request code 0, but their PendingIntents stay distinct
                // because action and component take part in intent matching. FLAG_UPDATE_CURRENT
                // replaces the extras of an existing one; FLAG_MUTABLE lets the launcher add the
                // new widget's id.
                val pinnedShortcutCallbackIntent = Intent()
                pinnedShortcutCallbackIntent.action = mFunc
                pinnedShortcutCallbackIntent.component = componentName
                // The component is also carried as an extra under the key componentName, alongside
                // being the intent's target.
                pinnedShortcutCallbackIntent.putExtra("componentName", componentName)
                val successCallback = PendingIntent.getBroadcast(requireContext(), 0, pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                if (successCallback != null) {
                    // The launcher sends successCallback only if the widget is actually pinned.
                    // send() on the next line delivers the same broadcast at once as well,
                    // whatever the user chooses.
                    mAppWidgetManager.requestPinAppWidget(componentName, null, successCallback)
                    successCallback.send()
                }
            }

        }

        //监听组件创建成功 EVENT_WIDGET_CREATE_SUCCESS
        LiveDataBus.get().with("EVENT_WIDGET_CREATE_SUCCESS_THREE").observe(this, object : Observer<Any> {
            // Observed with the fragment as lifecycle owner, so delivery follows its lifecycle.
            // The payload is ignored: isAddWidget re-checks the page currently shown, not the
            // widget that was created.
            override fun onChanged(event: Any?) {
                isAddWidget()
            }
        })

        //监听组件创建成功 EVENT_WIDGET_CREATE_SUCCESS
        LiveDataBus.get().with("EVENT_WIDGET_CREATE_SUCCESS_FIVE").observe(this, object : Observer<Any> {
            // Same label refresh, driven by the five-day creation event.
            override fun onChanged(event: Any?) {
                isAddWidget()
            }
        })

        //监听组件创建成功 EVENT_WIDGET_CREATE_SUCCESS
        LiveDataBus.get().with("EVENT_WIDGET_CREATE_SUCCESS_MIDLE").observe(this, object : Observer<Any> {
            // Same label refresh, driven by the middle current-weather creation event.
            override fun onChanged(event: Any?) {
                isAddWidget()
            }
        })

        //监听组件创建成功 EVENT_WIDGET_CREATE_SUCCESS
        LiveDataBus.get().with("EVENT_WIDGET_CREATE_SUCCESS_SMALL").observe(this, object : Observer<Any> {
            // Same label refresh, driven by the small current-weather creation event.
            override fun onChanged(event: Any?) {
                isAddWidget()
            }
        })

    }

    // Shown when shortcut permission is missing. The confirm button opens the system page for that
    // permission through RuntimeSettingPage, and the cancel callback does nothing beyond the
    // dialog closing.
    fun showRemindPop() {
        XPopup.Builder(requireContext())
            .asCustom(DeskWidgetDialog(requireContext(),
                "权限设置","添加到桌面功能，需要打开桌面快捷方式权限后才能使用哦","取消","去设置",
                object : DeskWidgetDialog.OnDeskWidgetDialogListener {
                    override fun define() {
                        RuntimeSettingPage.shorCutPermission(requireContext())
                    }

                    override fun cancle() {

                    }
                })).show()
    }


}
