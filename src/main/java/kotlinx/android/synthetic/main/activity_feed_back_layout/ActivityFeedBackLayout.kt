/*
 * Each property is an extension on any Activity and runs findViewById anew on every read, with
 * nothing cached, so a view that is used often is better kept in a local. The ids come from
 * cn.renvavan.my.R, so only an activity showing that layout finds them.
 */
package kotlinx.android.synthetic.main.activity_feed_back_layout

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.renvavan.my.R

// The views of activity_feed_back_layout by id, in place of the Kotlin Android Extensions plugin.

val Activity.etContent: EditText get() = findViewById(R.id.etContent)
val Activity.etConcat: EditText get() = findViewById(R.id.etConcat)
val Activity.tv2: TextView get() = findViewById(R.id.tv2)
val Activity.tv5: TextView get() = findViewById(R.id.tv5)
val Activity.tv8: TextView get() = findViewById(R.id.tv8)
val Activity.tvSubmit: TextView get() = findViewById(R.id.tvSubmit)
val Activity.rvImg: RecyclerView get() = findViewById(R.id.rvImg)
val Activity.rvFeedType: RecyclerView get() = findViewById(R.id.rvFeedType)
val Activity.ivVideo: ImageView get() = findViewById(R.id.ivVideo)
