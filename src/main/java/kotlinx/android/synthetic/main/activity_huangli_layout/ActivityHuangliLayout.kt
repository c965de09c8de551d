/*
 * Gives any Activity one property per view of the almanac layout. Each read calls findViewById
 * again and casts to the declared type; nothing is cached. The ids resolve against
 * cn.renvavan.huangli.R, while CalendarView and HanDingJianDaSongTextView come from other
 * packages. Containers named LL… and text views named tv… are separate properties even where their
 * suffixes match, such as LLCSha and tvCSha.
 */
package kotlinx.android.synthetic.main.activity_huangli_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.renvavan.calendarview.CalendarView
import cn.renvavan.common.widget.HanDingJianDaSongTextView
import cn.renvavan.huangli.R

// The views of activity_huangli_layout by id, in place of the Kotlin Android Extensions plugin.

val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.ivToday: ImageView get() = findViewById(R.id.ivToday)
val Activity.ivLeft: ImageView get() = findViewById(R.id.ivLeft)
val Activity.ivRight: ImageView get() = findViewById(R.id.ivRight)
val Activity.tvToday: TextView get() = findViewById(R.id.tvToday)
/**
 * The type argument of findViewById is inferred from the property type. If the id belonged to a
 * view of another class, the read would throw ClassCastException.
 */
val Activity.calendarView: CalendarView get() = findViewById(R.id.calendarView)
val Activity.tvLunarDate: HanDingJianDaSongTextView get() = findViewById(R.id.tvLunarDate)
val Activity.tvTerm: TextView get() = findViewById(R.id.tvTerm)
val Activity.tvGanZhi: TextView get() = findViewById(R.id.tvGanZhi)
val Activity.tvYi: TextView get() = findViewById(R.id.tvYi)
val Activity.tvJi: TextView get() = findViewById(R.id.tvJi)
val Activity.LLCSha: LinearLayout get() = findViewById(R.id.LLCSha)
val Activity.LLZS: LinearLayout get() = findViewById(R.id.LLZS)
val Activity.LLWX: LinearLayout get() = findViewById(R.id.LLWX)
val Activity.LLJSYQ: LinearLayout get() = findViewById(R.id.LLJSYQ)
val Activity.LLJRTS: LinearLayout get() = findViewById(R.id.LLJRTS)
val Activity.LLXSYJ: LinearLayout get() = findViewById(R.id.LLXSYJ)
val Activity.LL6: LinearLayout get() = findViewById(R.id.LL6)
val Activity.LL3: LinearLayout get() = findViewById(R.id.LL3)
val Activity.LL4: LinearLayout get() = findViewById(R.id.LL4)
val Activity.LL7: LinearLayout get() = findViewById(R.id.LL7)
val Activity.tvLook: TextView get() = findViewById(R.id.tvLook)
val Activity.tvCSha: TextView get() = findViewById(R.id.tvCSha)
val Activity.tvZS: TextView get() = findViewById(R.id.tvZS)
val Activity.tvWX: TextView get() = findViewById(R.id.tvWX)
val Activity.tvJSYQ: TextView get() = findViewById(R.id.tvJSYQ)
val Activity.tvJRTS: TextView get() = findViewById(R.id.tvJRTS)
val Activity.tvXSYJ: TextView get() = findViewById(R.id.tvXSYJ)
val Activity.tvPZBJ: TextView get() = findViewById(R.id.tvPZBJ)
val Activity.tvJCSES: TextView get() = findViewById(R.id.tvJCSES)
val Activity.tvESBXX: TextView get() = findViewById(R.id.tvESBXX)
/**
 * Names such as recyclerView and calendarView are top-level in this package. A file that also
 * imports a property with the same name from another layout's package must rename one of them with
 * an import alias.
 */
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
