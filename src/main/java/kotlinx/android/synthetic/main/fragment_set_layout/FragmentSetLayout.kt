/*
 * Extension properties on Fragment that find the settings layout's views by id each time they are
 * read, with nothing cached. Every getter goes through requireView(), so reading one before the
 * fragment's view exists, or after it is destroyed, throws IllegalStateException.
 */
package kotlinx.android.synthetic.main.fragment_set_layout

import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.renvavan.my.R
import com.zhpan.bannerview.BannerViewPager

// The views of fragment_set_layout by id, in place of the Kotlin Android Extensions plugin.

val Fragment.banner_view: BannerViewPager<Int> get() = requireView().findViewById(R.id.banner_view)
val Fragment.tvNowAdd: TextView get() = requireView().findViewById(R.id.tvNowAdd)
val Fragment.tvTipsSet: TextView get() = requireView().findViewById(R.id.tvTipsSet)
val Fragment.tvCalendarSet: TextView get() = requireView().findViewById(R.id.tvCalendarSet)
val Fragment.tvFeedBack: TextView get() = requireView().findViewById(R.id.tvFeedBack)
val Fragment.tvGood: TextView get() = requireView().findViewById(R.id.tvGood)
val Fragment.tvAboutMy: TextView get() = requireView().findViewById(R.id.tvAboutMy)
val Fragment.tvCourse: TextView get() = requireView().findViewById(R.id.tvCourse)
