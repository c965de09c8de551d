/*
 * Each property looks up its view in requireView(), the fragment's current root, on every read and
 * caches nothing. requireView throws IllegalStateException when the fragment has no view, so these
 * properties work only between onCreateView and onDestroyView. A callback that reads one after the
 * view is gone throws instead of getting null.
 */
package kotlinx.android.synthetic.main.fragment_air_quality_layout

import androidx.fragment.app.Fragment

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import cn.renvavan.quality.widget.AirQualityArcView
import cn.renvavan.quality.widget.YunaZhuView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import cn.renvavan.quality.R

/*
 * View accessors of fragment_air_quality_layout,
 * as the Kotlin Android Extensions plugin gave them: each property finds its view by id in the
 * fragment's view.
 */

val Fragment.tv_title: TextView get() = requireView().findViewById(R.id.tv_title)
val Fragment.smartRefresh: SmartRefreshLayout get() = requireView().findViewById(R.id.smartRefresh)
val Fragment.tvAqi: TextView get() = requireView().findViewById(R.id.tvAqi)
val Fragment.tvAqiDesc: TextView get() = requireView().findViewById(R.id.tvAqiDesc)
val Fragment.tvIssueTime: TextView get() = requireView().findViewById(R.id.tvIssueTime)
val Fragment.rvFive: RecyclerView get() = requireView().findViewById(R.id.rvFive)
/**
 * As with every property here, the declared type only sets the cast; a view of another class under
 * this id throws ClassCastException when read.
 */
val Fragment.aqav: AirQualityArcView get() = requireView().findViewById(R.id.aqav)
val Fragment.nestedScollView: NestedScrollView get() = requireView().findViewById(R.id.nestedScollView)
val Fragment.llTitle: LinearLayout get() = requireView().findViewById(R.id.llTitle)
/**
 * Three of the cl… ConstraintLayouts have a matching …Tip TextView: clYd with tvYdTip, clGm with
 * tvGmTip and clKqwr with tvKqwrTip. clKz has none.
 */
val Fragment.clKz: ConstraintLayout get() = requireView().findViewById(R.id.clKz)
val Fragment.clYd: ConstraintLayout get() = requireView().findViewById(R.id.clYd)
val Fragment.clGm: ConstraintLayout get() = requireView().findViewById(R.id.clGm)
val Fragment.clKqwr: ConstraintLayout get() = requireView().findViewById(R.id.clKqwr)
val Fragment.tvYdTip: TextView get() = requireView().findViewById(R.id.tvYdTip)
val Fragment.tvGmTip: TextView get() = requireView().findViewById(R.id.tvGmTip)
val Fragment.tvKqwrTip: TextView get() = requireView().findViewById(R.id.tvKqwrTip)
/**
 * Six names, XiKeLiWu, ChuKeLiWu, SO2, NO2, CO and O3, each appear three times: a LinearLayout
 * under the bare name, a TextView with the tv prefix and a YunaZhuView with the yzv prefix. One
 * row's three views therefore share a suffix.
 */
val Fragment.XiKeLiWu: LinearLayout get() = requireView().findViewById(R.id.XiKeLiWu)
val Fragment.ChuKeLiWu: LinearLayout get() = requireView().findViewById(R.id.ChuKeLiWu)
val Fragment.SO2: LinearLayout get() = requireView().findViewById(R.id.SO2)
val Fragment.NO2: LinearLayout get() = requireView().findViewById(R.id.NO2)
val Fragment.CO: LinearLayout get() = requireView().findViewById(R.id.CO)
val Fragment.O3: LinearLayout get() = requireView().findViewById(R.id.O3)
val Fragment.tvXiKeLiWu: TextView get() = requireView().findViewById(R.id.tvXiKeLiWu)
val Fragment.tvChuKeLiWu: TextView get() = requireView().findViewById(R.id.tvChuKeLiWu)
val Fragment.tvSO2: TextView get() = requireView().findViewById(R.id.tvSO2)
val Fragment.tvNO2: TextView get() = requireView().findViewById(R.id.tvNO2)
val Fragment.tvCO: TextView get() = requireView().findViewById(R.id.tvCO)
val Fragment.tvO3: TextView get() = requireView().findViewById(R.id.tvO3)
val Fragment.yzvXiKeLiWu: YunaZhuView get() = requireView().findViewById(R.id.yzvXiKeLiWu)
val Fragment.yzvChuKeLiWu: YunaZhuView get() = requireView().findViewById(R.id.yzvChuKeLiWu)
val Fragment.yzvSO2: YunaZhuView get() = requireView().findViewById(R.id.yzvSO2)
val Fragment.yzvNO2: YunaZhuView get() = requireView().findViewById(R.id.yzvNO2)
val Fragment.yzvCO: YunaZhuView get() = requireView().findViewById(R.id.yzvCO)
val Fragment.yzvO3: YunaZhuView get() = requireView().findViewById(R.id.yzvO3)
