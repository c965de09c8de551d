/*
 * Fifteen TextView properties, three for each of the names East, South, West, North and WestSouth,
 * each found by id in the activity's content on every read. Numbering within a direction runs from
 * 1 to 3, so a fourth slot needs a new id in the layout and a new property here.
 */
package kotlinx.android.synthetic.main.activity_ji_shen_compass_layout

import android.app.Activity
import android.widget.TextView
import cn.renvavan.huangli.R

// The views of activity_ji_shen_compass_layout by id, in place of the Kotlin Android Extensions plugin.

val Activity.tvEast1: TextView get() = findViewById(R.id.tvEast1)
val Activity.tvEast2: TextView get() = findViewById(R.id.tvEast2)
val Activity.tvEast3: TextView get() = findViewById(R.id.tvEast3)
val Activity.tvSouth1: TextView get() = findViewById(R.id.tvSouth1)
val Activity.tvSouth2: TextView get() = findViewById(R.id.tvSouth2)
val Activity.tvSouth3: TextView get() = findViewById(R.id.tvSouth3)
val Activity.tvWest1: TextView get() = findViewById(R.id.tvWest1)
val Activity.tvWest2: TextView get() = findViewById(R.id.tvWest2)
val Activity.tvWest3: TextView get() = findViewById(R.id.tvWest3)
val Activity.tvNorth1: TextView get() = findViewById(R.id.tvNorth1)
val Activity.tvNorth2: TextView get() = findViewById(R.id.tvNorth2)
val Activity.tvNorth3: TextView get() = findViewById(R.id.tvNorth3)
val Activity.tvWestSouth1: TextView get() = findViewById(R.id.tvWestSouth1)
val Activity.tvWestSouth2: TextView get() = findViewById(R.id.tvWestSouth2)
val Activity.tvWestSouth3: TextView get() = findViewById(R.id.tvWestSouth3)
