package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import garsaro.cn.jishiyu.R

// The views of activity_main by id, in place of the Kotlin Android Extensions plugin.

val Activity.radioGroup: RadioGroup get() = findViewById(R.id.radioGroup)
val Activity.view_pager: ViewPager get() = findViewById(R.id.view_pager)
val Activity.rb1: RadioButton get() = findViewById(R.id.rb1)
val Activity.rb4: RadioButton get() = findViewById(R.id.rb4)
