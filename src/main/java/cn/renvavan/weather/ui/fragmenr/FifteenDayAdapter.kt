/*
 * Binds each Daily forecast to one row of a multi-day list: a weekday label with a highlight for
 * today, the lunar day, a month/day date, day and night text and icons, wind, and one segment of a
 * temperature chart. The chart bounds come from shared Ref.IntRef holders, so every bind reads
 * whatever min and max the caller holds at that moment. Neighbouring days are looked up in
 * mForecastList by layout position, so that list must stay index-aligned with the adapter's data.
 */
package cn.renvavan.weather.ui.fragmenr

import android.widget.ImageView
import android.widget.LinearLayout

import cn.renvavan.common.utils.calendar.LunarUtil
import cn.renvavan.weather.R
import cn.renvavan.weather.resp.Daily
import cn.renvavan.weather.utils.IconUtils
import cn.renvavan.weather.widget.twentyfivedays.TempChart

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.SimpleDateFormat

import kotlin.jvm.internal.Ref

class FifteenDayAdapter(
    layoutResId: Int, data: MutableList<Daily>?, private val fragment: ChildWeatherFragment,
    private val mForecastList: ArrayList<Daily>, private val min: Ref.IntRef,
    private val max: Ref.IntRef
) :
    BaseQuickAdapter<Daily, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: Daily) {
        val LLBg = helper.getView<LinearLayout>(R.id.LLBg)
        val ivDay = helper.getView<ImageView>(R.id.ivDay)
        val ivNight = helper.getView<ImageView>(R.id.iv_night)
        val tempChart = helper.getView<TempChart>(R.id.tempChart)

        // Only the row whose label is "今天" (today) gets the rounded highlight. Every other row is
        // set back to transparent so a recycled row doesn't keep an old highlight.
        if ("今天" == fragment.getWeekDay(helper.layoutPosition, mForecastList)) LLBg.setBackgroundResource(
            R.drawable.shape_903a86f5_radius_10
        ) else LLBg.setBackgroundResource(
            R.color.transparent
        )
        helper.setText(
            R.id.tv_week,
            fragment.getWeekDay(helper.layoutPosition, mForecastList)
        )
        val oldDate: String = item.fxDate
        // fxDate must be year-month-day joined by dashes. Anything else makes parseInt or the
        // index lookup throw.
        val dates: List<String> = oldDate.split("-")
        val day = LunarUtil.getLunar(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]), Integer.parseInt(dates[2]))
        // Writes the lunar thirtieth day as "三十" instead of the "卅十" form.
        helper.setText(
            R.id.tv_lunch,
            if ("卅十" == day.lunarDayStr) "三十" else day.lunarDayStr
        )
        val str = SimpleDateFormat("MM/dd")
        // Reparses fxDate only to print it as month/day. Text that doesn't match yyyy-MM-dd throws
        // ParseException.
        helper.setText(R.id.tv_date, str.format(SimpleDateFormat("yyyy-MM-dd").parse(item.fxDate)))
        helper.setText(R.id.tv_day_desc, item.textDay)

        helper.setText(R.id.tv_night_desc, item.textNight)
        helper.setText(R.id.tv_wind, item.windDirDay)
        // A null or blank day wind scale is shown as level 1.
        if (item.windScaleDay.isNullOrBlank().not()) {
            helper.setText(R.id.tv_wind_scale, "${item.windScaleDay}级")
        } else {
            helper.setText(R.id.tv_wind_scale, "1级")
        }

        // The !! throws if getIconRes has no resource for this icon code.
        ivDay.setImageResource(IconUtils.getIconRes(item.iconDay)!!)
        ivNight.setImageResource(IconUtils.getNightIconRes(item.iconNight))
        // At the first and last positions the missing neighbour is passed as null, so the chart
        // gets no previous or next day there. For example, position 0 sends null before the item.
        tempChart.setData(
            min.element, max.element,
            if (helper.layoutPosition == 0) null else mForecastList[helper.layoutPosition - 1],
            item,
            if (helper.layoutPosition == mForecastList.size - 1) null else mForecastList[helper.layoutPosition + 1]
        )
    }
}
