/*
 * Highlights one of three north text views on a compass screen, based on a list of north entries
 * and a name. The activity is also registered as a sensor listener. setNorthPostion reads
 * northDatas and picks a slot from the list size and from the index whose name equals the
 * argument. It gives that view a left icon chosen from five fixed names, marks it selected and
 * then passes it to isEqualsTextView. northDatas must be filled before the call, because an empty
 * list makes the method do nothing.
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
import kotlinx.android.synthetic.main.activity_ji_shen_compass_layout.*

@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>() ,
    SensorEventListener {
    // Ordered north entries that decide slot placement: index 0 maps to tvNorth1, index 1 to
    // tvNorth2 and index 2 to tvNorth3, except that a list of one entry uses tvNorth2. Only sizes
    // 1 to 3 are handled, so any entries beyond the third never reach a view.
    private val northDatas = ArrayList<JishenCompassBean>()

    /**
     * Marks the north slot holding [name] as selected and gives it the matching icon.
     * A single entry is shown in the middle slot.
     */
    private fun setNorthPostion(name: String) {
        // An empty list returns without touching any view, so a call made before northDatas is
        // filled leaves every north slot unselected.
        if (northDatas.size > 0) {
            // The size picks the slot layout; a size of 4 or more matches no branch, so the method
            // silently does nothing for such lists.
            when (northDatas.size) {
                // With one entry, the slot is always tvNorth2 and name is not compared with
                // northDatas[0]. The argument only chooses the icon here, so a name that differs
                // from the stored entry still selects the middle slot.
                1 -> {
                    // Each of the five names maps to its own select_s_ drawable; any other string
                    // matches no branch, so the view keeps its current left icon but is still
                    // marked selected below.
                    when (name) {
                        "财神" -> {
                            // TextViewDrawableUtils.drawableLeft takes this activity as context, a
                            // drawable resource and the target view; every branch in this method
                            // uses the same call shape and changes only the resource and the view.
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                tvNorth2
                            )
                        }
                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                tvNorth2
                            )
                        }
                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yin,
                                tvNorth2
                            )
                        }
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                tvNorth2
                            )
                        }
                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                tvNorth2
                            )
                        }
                    }
                    // Selection is set after the icon so both changes apply to the same view; this
                    // method never clears isSelected on the other north views.
                    tvNorth2.isSelected = true
                    // The chosen view is handed on only after it has its icon and selected state,
                    // and the same order is kept in every branch below.
                    isEqualsTextView(tvNorth2)
                }
                // With two entries, the first matching index wins. For example, northDatas names
                // [阳贵, 福神] and name 福神 fail the index 0 test and match index 1, which gives
                // tvNorth2 the select_s_fu icon.
                2 -> {
                    // Matching is by exact string equality with the entry name, so a name found at
                    // neither index leaves both views unchanged.
                    if(name == northDatas[0].name) {
                        when (name) {
                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    tvNorth1
                                )
                            }
                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    tvNorth1
                                )
                            }
                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    tvNorth1
                                )
                            }
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    tvNorth1
                                )
                            }
                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    tvNorth1
                                )
                            }
                        }
                        // Index 0 in a two-entry list uses the left slot, tvNorth1, which shifts
                        // the middle slot that a single entry would use.
                        tvNorth1.isSelected = true
                        isEqualsTextView(tvNorth1)
                    }else if(name == northDatas[1].name) {
                        // This branch is reached only when index 0 did not match. If both entries
                        // share a name, only tvNorth1 is ever selected.
                        when (name) {
                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    tvNorth2
                                )
                            }
                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    tvNorth2
                                )
                            }
                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    tvNorth2
                                )
                            }
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    tvNorth2
                                )
                            }
                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    tvNorth2
                                )
                            }
                        }
                        // The second of two entries lands on tvNorth2 rather than tvNorth3, so
                        // with two entries tvNorth3 is never touched.
                        tvNorth2.isSelected = true
                        isEqualsTextView(tvNorth2)
                    }
                }
                // With three entries, index i maps directly to tvNorth(i+1). For example, names
                // [阳贵, 财神, 福神] and name 财神 match index 1, so tvNorth2 gets select_s_cai.
                3->{
                    // The checks run in index order, so a name repeated in the list resolves to
                    // the lowest matching index.
                    if(name == northDatas[0].name) {
                        when (name) {
                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    tvNorth1
                                )
                            }
                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    tvNorth1
                                )
                            }
                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    tvNorth1
                                )
                            }
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    tvNorth1
                                )
                            }
                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    tvNorth1
                                )
                            }
                        }
                        tvNorth1.isSelected = true
                        isEqualsTextView(tvNorth1)
                    }else if(name == northDatas[1].name) {
                        // The icon depends only on the name and not on the index, so the same name
                        // shows the same drawable whichever slot it lands in.
                        when (name) {
                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    tvNorth2
                                )
                            }
                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    tvNorth2
                                )
                            }
                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    tvNorth2
                                )
                            }
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    tvNorth2
                                )
                            }
                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    tvNorth2
                                )
                            }
                        }
                        // tvNorth2 is the middle slot here, the same view a single-entry or
                        // second-of-two list would use.
                        tvNorth2.isSelected = true
                        isEqualsTextView(tvNorth2)
                    }else if(name == northDatas[2].name) {
                        // This is the last chance to match; a name absent from all three entries
                        // falls through and changes no view.
                        when (name) {
                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    tvNorth3
                                )
                            }
                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    tvNorth3
                                )
                            }
                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    tvNorth3
                                )
                            }
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    tvNorth3
                                )
                            }
                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    tvNorth3
                                )
                            }
                        }
                        // tvNorth3 is selected only in this three-entry case, never for shorter
                        // lists.
                        tvNorth3.isSelected = true
                        // After this call the method returns, because each size branch handles at
                        // most one slot per call.
                        isEqualsTextView(tvNorth3)
                    }
                }
            }
        }
    }
}
