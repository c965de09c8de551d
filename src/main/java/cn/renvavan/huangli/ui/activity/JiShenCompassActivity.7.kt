/*
 * Declares the activity registered under the ARouter path "/huangli/JiShenCompassActivity", which
 * implements SensorEventListener and has a view-binding base. It keeps the deities that lie to the
 * west in westDatas, and setWestPostion matches a deity name against that list. Up to three west
 * TextViews (tvWest1 to tvWest3) act as slots, and the matched slot gets a per-deity left drawable
 * and is marked selected. westDatas must be filled before setWestPostion is called, because the
 * number of entries decides which slots can be chosen. After marking a view, each branch passes
 * that view to isEqualsTextView.
 */
package cn.renvavan.huangli.ui.activity

import android.hardware.SensorEventListener
import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.utils.TextViewDrawableUtils
import cn.renvavan.huangli.R
import cn.renvavan.huangli.bean.JishenCompassBean
import cn.renvavan.huangli.databinding.ActivityJiShenCompassLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.android.synthetic.main.activity_ji_shen_compass_layout.*

@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(),
    SensorEventListener {

    // Holds the west-side entries in slot order, so index 0 maps to tvWest1, index 1 to tvWest2
    // and index 2 to tvWest3 when there are two or three entries. Its size decides which branch
    // setWestPostion takes.
    private val westDatas = ArrayList<JishenCompassBean>() //西方吉神

    // Marks the west TextView that matches name. The list size picks the layout: one entry uses
    // tvWest2, two use tvWest1 and tvWest2, and three use all three views. Any other size does
    // nothing. For example, if the names in westDatas are [福神, 财神] and name is 财神, index 0 does
    // not match and index 1 does. tvWest2 then gets select_s_cai and is set selected.
    private fun setWestPostion(name: String) {
        // An empty list returns without touching any view. A list of four or more also falls
        // through, because the when below has no branch for those sizes.
        if (westDatas.size > 0) {
            when (westDatas.size) {
                // With one entry, the centre view tvWest2 is used. name is never compared with
                // westDatas[0] here, so any call marks tvWest2.
                1 -> {
                    //只有一个吉神时使用 tvWest2
                    when (name) {
                        "喜神" -> {
                            // The five names 喜神, 福神, 财神, 阳贵 and 阴贵 each map to their own select_s_
                            // drawable, and this same mapping repeats in every branch. A name
                            // outside these five sets no drawable, but the view below is still
                            // selected.
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                tvWest2
                            )
                        }
                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                tvWest2
                            )
                        }
                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                tvWest2
                            )
                        }
                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                tvWest2
                            )
                        }
                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yin,
                                tvWest2
                            )
                        }
                    }
                    // The selected state is set after the drawable, and it is set even when name
                    // matched none of the five cases above.
                    tvWest2.isSelected = true
                    // The view just marked is handed to isEqualsTextView, and every branch follows
                    // this same step.
                    isEqualsTextView(tvWest2)
                }
                // With two entries, slots one and two are used, and tvWest3 is left alone.
                2 -> {
                    // Entries are checked in index order, so if the list holds the same name
                    // twice, only the first matching view is marked. If name matches neither
                    // entry, nothing changes.
                    if (name == westDatas[0].name) {
                        when (name) {

                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    tvWest1
                                )
                            }
                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    tvWest1
                                )
                            }
                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    tvWest1
                                )
                            }
                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    tvWest1
                                )
                            }
                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    tvWest1
                                )
                            }
                        }
                        // Only the view whose entry matched is set selected here. The other west
                        // views keep whatever state they already had.
                        tvWest1.isSelected = true
                        isEqualsTextView(tvWest1)
                    } else if (name == westDatas[1].name) {
                        // The name matched the second entry, so the drawable goes to tvWest2, the
                        // same view the one-entry case uses.
                        when (name) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    tvWest2
                                )
                            }
                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    tvWest2
                                )
                            }
                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    tvWest2
                                )
                            }
                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    tvWest2
                                )
                            }
                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    tvWest2
                                )
                            }
                        }
                        tvWest2.isSelected = true
                        isEqualsTextView(tvWest2)
                    }

                }
                // With three entries, each index maps to its own view, from tvWest1 through
                // tvWest3.
                3 -> {
                    // This is a first-match test across the three entries. If name matches none of
                    // them, no drawable or selection is applied.
                    if (name == westDatas[0].name) {//判断是否存在该吉神（方位1中是否含有此吉神）
                        when (name) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    tvWest1
                                )
                            }
                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    tvWest1
                                )
                            }
                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    tvWest1
                                )
                            }
                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    tvWest1
                                )
                            }
                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    tvWest1
                                )
                            }
                        }
                        tvWest1.isSelected = true
                        isEqualsTextView(tvWest1)
                    } else if (name == westDatas[1].name) {
                        // The second of three entries maps to the middle view tvWest2.
                        when (name) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    tvWest2
                                )
                            }
                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    tvWest2
                                )
                            }
                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    tvWest2
                                )
                            }
                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    tvWest2
                                )
                            }
                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    tvWest2
                                )
                            }
                        }
                        tvWest2.isSelected = true
                        isEqualsTextView(tvWest2)
                    } else if (name == westDatas[2].name) {
                        // The third entry maps to tvWest3, which is reached only when the list
                        // holds exactly three entries.
                        when (name) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    tvWest3
                                )
                            }
                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    tvWest3
                                )
                            }
                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    tvWest3
                                )
                            }
                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    tvWest3
                                )
                            }
                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    tvWest3
                                )
                            }
                        }
                        // The selection and the later isEqualsTextView call use tvWest3, matching
                        // the drawable set just above.
                        tvWest3.isSelected = true
                        isEqualsTextView(tvWest3)
                    }
                }
            }
        }
    }

}
