/*
 * Shows a scrollable list of the time periods (shichen) of one day and their good and bad
 * activities, for the year, month and day passed to the screen. initData zero-pads the month and
 * day and gets the day's gan-zhi from GanZhiUtil. It then asks DAlmanacInfoUtils for shichen info
 * for that day at the device's current clock time, and parses the result with Gson into a
 * ShiChenBean. An anonymous BaseQuickAdapter binds each ShiChen to a row, and the list scrolls to
 * the row flagged isNowShiChen. onResume and onPause bracket Umeng page tracking.
 */
package cn.renvavan.huangli.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.calendarutils.DAlmanacInfoUtils
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.calendar.GanZhiUtil
import cn.renvavan.huangli.R
import cn.renvavan.huangli.bean.ShiChen
import cn.renvavan.huangli.bean.ShiChenBean
import cn.renvavan.huangli.databinding.ActivityTimeShouldBeAvoidedLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.jvm.JvmField

/**
 * @Description: 时辰宜忌详情
 */
@Route(path = "/huangli/TimeShouldBeAvoidedActivity")
class TimeShouldBeAvoidedActivity : BaseActivity<ActivityTimeShouldBeAvoidedLayoutBinding>(){

    /**
     * Starts at -1 and is overwritten from the "year" intent extra by the generated injector
     * class; it stays -1 if that extra is absent.
     */
    @JvmField
    @Autowired
    var year = -1

    @JvmField
    @Autowired
    var month = -1

    @JvmField
    @Autowired
    var day = -1

    /**
     * Two-digit month string built in initData, for example 3 becomes "03" and 11 stays "11".
     */
    var newMonth: String? = null

    /**
     * Index of the row flagged as the current shichen; it stays -1 if no row has the flag.
     */
    var toPosition = -1

    /**
     * Summary text of the current shichen, set only while the adapter binds that row, so it is
     * null until that row has been bound once.
     */
    var shiChen:String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_time_should_be_avoided_layout
    }

    @SuppressLint("SimpleDateFormat")
    override fun initData(savedInstanceState: Bundle?) {
        setToolbarBackFinish()
        setToolbarTitle("时辰宜忌")


        newMonth = if (month < 10) {
            "0$month"
        } else {
            month.toString()
        }

        // The day is zero-padded the same way as the month before it is passed to GanZhiUtil as a
        // string.
        val ganZhi = GanZhiUtil.getNoGanZhiDay(year.toString(), newMonth.toString(), if (day < 10) "0$day" else day.toString())

        // Uses the 24-hour "HH:mm" pattern, so 2:05 pm is formatted as "14:05". The time comes
        // from the device clock, not from the chosen date.
        val timeFormat = SimpleDateFormat("HH:mm")

        val currentTimeMillis = System.currentTimeMillis()

        val currentTime = Date(currentTimeMillis)

        val format = timeFormat.format(currentTime).toString()

        val shiChenInfo = DAlmanacInfoUtils.getShiChenInfo(ganZhi, format)


        // The list is built only when Gson returns a non-null bean; otherwise the RecyclerView
        // gets no adapter and stays empty.
        val shiChenBean = JsonUtils.parseByGson(shiChenInfo.toString(), ShiChenBean::class.java)

        if (shiChenBean != null){
            val mutableList = shiChenBean.shiChenList as ArrayList<ShiChen>

            val layoutManager = LinearLayoutManager(this)

            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)


            recyclerView.layoutManager = layoutManager

            layoutManager.isSmoothScrollbarEnabled = true

            val quickAdapter =
                object : BaseQuickAdapter<ShiChen, BaseViewHolder>(R.layout.item_activity_time_should_be_avoided_layout,mutableList){
                    override fun convert(holder: BaseViewHolder, item: ShiChen) {


                        var clRoot = holder.getView<ConstraintLayout>(R.id.CL)
                        var tvshichenHeath =  holder.getView<TextView>(R.id.tvshichenHeath)
                        var tvTime =  holder.getView<TextView>(R.id.tvTime)
                        var tvCS =  holder.getView<TextView>(R.id.tvCS)
                        var tvXS =  holder.getView<TextView>(R.id.tvXS)
                        var tvFS =  holder.getView<TextView>(R.id.tvFS)
                        var tvYi =  holder.getView<TextView>(R.id.tvYi)
                        var tvJi =  holder.getView<TextView>(R.id.tvJi)
                        var tvTimeCircle =  holder.getView<TextView>(R.id.tvTimeCircle)
                        var tvGanzhiTime =  holder.getView<TextView>(R.id.tvGanzhiTime)


                        tvTime.text =  item.shiChenHour + " " + item.chongSha
                        tvCS.text = "财神 | " + item.caiShen
                        tvXS.text = "喜神 | " + item.xiShen
                        tvFS.text = "福神 | " + item.fuShen

                        // Takes the last character of shiChen; a name "AB" gives "B". An empty
                        // shiChen makes substring(-1, 0) throw.
                        tvshichenHeath.text = "${item.shiChen.substring(item.shiChen.length -1,item.shiChen.length)}时养生"


                        // TextUtils.isEmpty is true for both null and "", so either case shows the
                        // placeholder "无".
                        if (!TextUtils.isEmpty(item.yi)){
                            tvYi.text = item.yi
                        }else{
                            tvYi.text = "无"
                        }

                        if (!TextUtils.isEmpty(item.ji)){
                            tvJi.text = item.ji
                        }else{
                            tvJi.text = "无"
                        }

                        // The current shichen's row gets the color_FAF5F5 background and fills the
                        // activity's shiChen summary.
                        if (item.isNowShiChen){
                            clRoot.setBackgroundResource(R.color.color_FAF5F5)

                            shiChen = "${item.shiChen}时(${item.jiXiong}) ${item.shiChenHour} ${item.chongSha}"

                        }else{
                            // Rows are recycled, so the background must be reset here; without
                            // this, a reused row would keep the highlight.
                            clRoot.setBackgroundResource(R.color.white)
                        }
                        // Sets the selected state, which the circle's selector can use to mark the
                        // current shichen.
                        tvTimeCircle.isSelected = item.isNowShiChen
                        tvTimeCircle.text =  item.shiChen.substring(item.shiChen.length -1,item.shiChen.length)
                        // Text is color_333333 only when jiXiong is exactly "凶"; any other value,
                        // including null, gives color_CF3F3F.
                        if ("凶" == item.jiXiong ){
                            tvGanzhiTime.setTextColor(resources.getColor(R.color.color_333333))
                        }else{
                            tvGanzhiTime.setTextColor(resources.getColor(R.color.color_CF3F3F))
                        }
                        tvGanzhiTime.text = item.shiChen + "时"

                    }

                }

            val size = mutableList.size

            // Checks every row, so if more than one is flagged, the last flagged index wins.
            for (i in 0 until size){

                if (mutableList[i].isNowShiChen){
                    toPosition = i
                }
            }

            // Called before the adapter is set. LinearLayoutManager keeps this as a pending
            // position and applies it at the first layout, so the current row opens at the top
            // with no offset.
            layoutManager.scrollToPositionWithOffset(toPosition,0)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = quickAdapter
        }

    }

    override fun onResume() {
        super.onResume()
        // The page name must match the one passed to onPageEnd in onPause, so that start and end
        // pair up.
        MobclickAgent.onPageStart("shiChenYiJi_report")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("shiChenYiJi_report")
    }
}
