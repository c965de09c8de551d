/*
 * Highlights one entry in a south-east group of up to three TextViews on a compass screen, using
 * the entry's name to pick both the view and its icon. The eastSouthdatas list holds that
 * direction's entries in display order, and its size decides which of tvEastSouth1 to tvEastSouth3
 * are used. setEastSouthPostion finds the name's position in that list, puts the matching selected
 * icon on the chosen view, marks the view selected and then passes it to isEqualsTextView. The
 * list must be filled before the method runs, because an empty list makes the method do nothing.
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

/**
 * Registers this screen with ARouter under this path, so other modules can open it by the path
 * string rather than by the class.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {
    /**
     * Entries for the south-east direction, in display order: index 0 maps to tvEastSouth1, 1 to
     * tvEastSouth2 and 2 to tvEastSouth3, except that a list of one maps to tvEastSouth2.
     */
    private val eastSouthdatas = ArrayList<JishenCompassBean>()

    // Finds the south-east TextView whose entry has the given name, sets the matching
    // selected icon on it and marks it selected. A single entry is shown in the middle slot.
    private fun setEastSouthPostion(name: String) {
        // An empty list returns without touching any view, because the index lookups below would
        // fail on it.
        if (eastSouthdatas.size > 0) {
            // Only sizes 1, 2 and 3 have branches, so a list of four or more entries matches
            // nothing and leaves every view unchanged.
            when (eastSouthdatas.size) {
                // With one entry the name is not checked against eastSouthdatas[0], so any name
                // selects the middle view.
                1 -> {
                    // Only these five names have icons; any other name leaves the drawable as it
                    // was.
                    when (name) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvEastSouth2))
                        }
                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvEastSouth2))
                        }
                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvEastSouth2))
                        }
                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvEastSouth2))
                        }
                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvEastSouth2))
                        }
                    }
                    // Runs for any name, including one outside the five above, so the view can end
                    // up selected without a new icon.
                    findViewById<TextView>(R.id.tvEastSouth2).isSelected = true
                    // Called only after isSelected is set, so it receives a view that is already
                    // in its selected state.
                    isEqualsTextView(findViewById(R.id.tvEastSouth2))
                }

                // For two entries, the outer when compares the name with each entry in index
                // order. If the name matches neither entry, no branch runs and no view is changed.
                2 -> {
                    // If both entries share the same name, the first branch wins and the second
                    // slot is never chosen. Example: ["财神", "财神"] with "财神" selects tvEastSouth1.
                    when (name) {
                        eastSouthdatas[0].name -> {
                            // The inner when repeats the same five-way name-to-icon mapping for
                            // the slot chosen by the outer when.
                            when (name) {
                                "喜神" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvEastSouth1))
                                }
                                "福神" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvEastSouth1))
                                }
                                "财神" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvEastSouth1))
                                }
                                "阳贵" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvEastSouth1))
                                }
                                "阴贵" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvEastSouth1))
                                }
                            }
                            // The selected state is set after the drawable, whatever the inner
                            // when matched.
                            findViewById<TextView>(R.id.tvEastSouth1).isSelected = true
                            isEqualsTextView(findViewById(R.id.tvEastSouth1))
                        }

                        // Worked example: with ["财神", "喜神"] and name "喜神", index 0 does not match,
                        // index 1 does, so tvEastSouth2 gets select_s_xi and is marked selected.
                        eastSouthdatas[1].name -> {
                            when (name) {
                                "喜神" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvEastSouth2))
                                }
                                "福神" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvEastSouth2))
                                }
                                "财神" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvEastSouth2))
                                }
                                "阳贵" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvEastSouth2))
                                }
                                "阴贵" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvEastSouth2))
                                }
                            }
                            findViewById<TextView>(R.id.tvEastSouth2).isSelected = true
                            isEqualsTextView(findViewById(R.id.tvEastSouth2))
                        }
                    }
                }

                // For three entries the index-to-slot mapping is direct, so the second entry goes
                // to tvEastSouth2 and not to the middle of a two-slot layout.
                3 -> {
                    // Branches are tested in index order 0, 1, 2, so a duplicate name always
                    // resolves to its lowest index.
                    when (name) {
                        eastSouthdatas[0].name -> {
                            when (name) {
                                "喜神" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvEastSouth1))
                                }

                                "福神" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvEastSouth1))
                                }

                                "财神" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvEastSouth1))
                                }

                                "阳贵" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvEastSouth1))
                                }

                                "阴贵" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvEastSouth1))
                                }
                            }
                            findViewById<TextView>(R.id.tvEastSouth1).isSelected = true
                            isEqualsTextView(findViewById(R.id.tvEastSouth1))
                        }

                        eastSouthdatas[1].name -> {
                            when (name) {
                                "喜神" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvEastSouth2))
                                }

                                "福神" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvEastSouth2))
                                }

                                "财神" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvEastSouth2))
                                }

                                "阳贵" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvEastSouth2))
                                }

                                "阴贵" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvEastSouth2))
                                }
                            }
                            findViewById<TextView>(R.id.tvEastSouth2).isSelected = true
                            isEqualsTextView(findViewById(R.id.tvEastSouth2))
                        }

                        // The third slot is reachable only in this size-3 branch; with one or two
                        // entries tvEastSouth3 is never modified here.
                        eastSouthdatas[2].name -> {
                            when (name) {
                                "喜神" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvEastSouth3))
                                }

                                "福神" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvEastSouth3))
                                }

                                "财神" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvEastSouth3))
                                }

                                "阳贵" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvEastSouth3))
                                }

                                "阴贵" -> {
                                    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvEastSouth3))
                                }
                            }
                            // Other south-east views are not deselected here, so a view chosen in
                            // an earlier call keeps its selected state.
                            findViewById<TextView>(R.id.tvEastSouth3).isSelected = true
                            isEqualsTextView(findViewById(R.id.tvEastSouth3))
                        }
                    }
                }
            }
        }
    }
}
