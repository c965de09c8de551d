/*
 * Highlights, on the compass screen, the one east-north label that matches a given name. The
 * entries in eastNorthDatas decide which of the three text views tvEastNorth1 to tvEastNorth3 is
 * used: one entry uses the middle view, two use the first and second, and three use all three in
 * list order. On the chosen view, the name picks one of five left drawables, the view is marked
 * selected, and then the same view is passed to isEqualsTextView. The list must be filled before
 * setEastNorthPostion is called, because an empty list leaves every view untouched.
 */
package cn.renvavan.huangli.ui.activity

import android.hardware.SensorEventListener
import android.widget.TextView

import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.utils.TextViewDrawableUtils
import cn.renvavan.huangli.R
import cn.renvavan.huangli.bean.JishenCompassBean
import cn.renvavan.huangli.databinding.ActivityJiShenCompassLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Route

import java.util.ArrayList

/**
 * ARouter maps this path string to the activity, so navigation by path must use exactly this
 * value.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(),
    SensorEventListener {
    /**
     * Starts empty. Its size and order drive the view choice in setEastNorthPostion, so index 0
     * maps to tvEastNorth1 whenever there are two or three entries.
     */
    private val eastNorthDatas: ArrayList<JishenCompassBean> = arrayListOf()

    // Marks the east-north text view that shows the given name; a single entry sits in the middle view.
    private fun setEastNorthPostion(name: String) {
        // With no entries the method returns without touching any view.
        if (eastNorthDatas.size > 0) {
            // Sizes above three match no branch, so with four or more entries nothing is
            // highlighted.
            when (eastNorthDatas.size) {
                // In this branch the name is not compared with the single entry, so the middle
                // view is marked selected for any name passed in.
                1 -> {
                    // A name outside these five keeps the view's current left drawable, but the
                    // view is still marked selected below.
                    when (name) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(
                            this, R.drawable.select_s_xi, findViewById(R.id.tvEastNorth2)
                        )

                        "福神" -> TextViewDrawableUtils.drawableLeft(
                            this, R.drawable.select_s_fu, findViewById(R.id.tvEastNorth2)
                        )

                        "财神" -> TextViewDrawableUtils.drawableLeft(
                            this, R.drawable.select_s_cai, findViewById(R.id.tvEastNorth2)
                        )

                        "阳贵" -> TextViewDrawableUtils.drawableLeft(
                            this, R.drawable.select_s_yang, findViewById(R.id.tvEastNorth2)
                        )

                        "阴贵" -> TextViewDrawableUtils.drawableLeft(
                            this, R.drawable.select_s_yin, findViewById(R.id.tvEastNorth2)
                        )
                    }
                    // Nothing in this method clears the selected state of the other east-north
                    // labels; only the matched view is changed.
                    findViewById<TextView>(R.id.tvEastNorth2).isSelected = true
                    // isEqualsTextView receives the view only after it has been marked selected,
                    // in every branch.
                    isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth2))
                }

                // With two entries only the first and second views are used and tvEastNorth3 is
                // untouched. For example, entries [喜神, 财神] with name 财神 match index 1 and so
                // change tvEastNorth2.
                2 -> {
                    // The checks run in index order, so if the same name appears twice only the
                    // earlier slot is highlighted. A name that is not in the list changes nothing.
                    if (name == eastNorthDatas[0].name) {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_xi, findViewById(R.id.tvEastNorth1)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_fu, findViewById(R.id.tvEastNorth1)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_cai, findViewById(R.id.tvEastNorth1)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yang, findViewById(R.id.tvEastNorth1)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin, findViewById(R.id.tvEastNorth1)
                            )
                        }
                        findViewById<TextView>(R.id.tvEastNorth1).isSelected = true
                        isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth1))
                    } else if (name == eastNorthDatas[1].name) {
                        // This is the same five-way drawable choice as above, applied to the
                        // second slot because the name matched index 1 and not index 0.
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_xi, findViewById(R.id.tvEastNorth2)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_fu, findViewById(R.id.tvEastNorth2)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_cai, findViewById(R.id.tvEastNorth2)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yang, findViewById(R.id.tvEastNorth2)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin, findViewById(R.id.tvEastNorth2)
                            )
                        }
                        findViewById<TextView>(R.id.tvEastNorth2).isSelected = true
                        isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth2))
                    }
                }

                // With three entries, each index maps to the view numbered one higher: index 0 to
                // tvEastNorth1, 1 to tvEastNorth2, and 2 to tvEastNorth3.
                3 -> {
                    // The first match wins here too. Entries [阳贵, 阳贵, 福神] with name 阳贵 change only
                    // tvEastNorth1.
                    if (name == eastNorthDatas[0].name) {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_xi, findViewById(R.id.tvEastNorth1)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_fu, findViewById(R.id.tvEastNorth1)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_cai, findViewById(R.id.tvEastNorth1)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yang, findViewById(R.id.tvEastNorth1)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin, findViewById(R.id.tvEastNorth1)
                            )
                        }
                        findViewById<TextView>(R.id.tvEastNorth1).isSelected = true
                        isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth1))
                    } else if (name == eastNorthDatas[1].name) {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_xi, findViewById(R.id.tvEastNorth2)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_fu, findViewById(R.id.tvEastNorth2)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_cai, findViewById(R.id.tvEastNorth2)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yang, findViewById(R.id.tvEastNorth2)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin, findViewById(R.id.tvEastNorth2)
                            )
                        }
                        findViewById<TextView>(R.id.tvEastNorth2).isSelected = true
                        isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth2))
                    } else if (name == eastNorthDatas[2].name) {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_xi, findViewById(R.id.tvEastNorth3)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_fu, findViewById(R.id.tvEastNorth3)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_cai, findViewById(R.id.tvEastNorth3)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yang, findViewById(R.id.tvEastNorth3)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin, findViewById(R.id.tvEastNorth3)
                            )
                        }
                        // The order is the same as in the other branches: drawable first, then the
                        // selected flag, then isEqualsTextView.
                        findViewById<TextView>(R.id.tvEastNorth3).isSelected = true
                        isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth3))
                    }
                }
            }
        }
    }
}
