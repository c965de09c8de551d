/*
 * Marks which of up to three north-west TextView slots holds a named entry, using the
 * westNorthdatas list. A caller passes a name, and the list's size decides how many slots are in
 * play. The position of the first entry whose name equals the argument decides the slot. That slot
 * then gets a left drawable picked by the name, is set selected, and is passed to
 * isEqualsTextView. The list must be filled before setWestNorthPostion runs, because slot choice
 * is read from its size and order at call time.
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
 * ARouter opens this activity by this path string, so callers that navigate by path break if it
 * changes.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity :
    BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {

    //西北
    private val westNorthdatas = ArrayList<JishenCompassBean>()



    /**
     * Marks the west-north slot whose entry matches [name]; a single entry always uses the middle slot.
     */
    private fun setWestNorthPostion(name: String) {
        // An empty list leaves every slot untouched, and this guard also keeps the indexed reads
        // below from running on an empty list.
        if (westNorthdatas.isNotEmpty()) {
            // Only sizes 1, 2 and 3 are handled; a list of four or more entries falls through this
            // when with no slot marked and no drawable set.
            when (westNorthdatas.size) {
                // With one entry the name is never compared to the list; it only picks the
                // drawable, and the middle slot is marked whatever the entry is called.
                1 -> {
                    // Five labels each map to one drawable; any other name matches no branch, so
                    // the view keeps its current left drawable.
                    when (name) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestNorth2))
                        "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestNorth2))
                        "财神" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_cai,
                            findViewById(R.id.tvWestNorth2)
                        )
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_yang,
                            findViewById(R.id.tvWestNorth2)
                        )
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_yin,
                            findViewById(R.id.tvWestNorth2)
                        )
                    }
                    // Selection is set after the drawable and even when the name matched none of
                    // the five labels, because the inner when has no else branch.
                    findViewById<TextView>(R.id.tvWestNorth2).isSelected = true
                    // isEqualsTextView receives the view only after its drawable and selected
                    // state are in place.
                    isEqualsTextView(findViewById(R.id.tvWestNorth2))
                }
                // Two entries fill slots 1 and 2 in list order, so index 0 maps to tvWestNorth1
                // and index 1 to tvWestNorth2.
                2 -> {
                    // The else-if chain stops at the first match, so if both entries share a name
                    // only slot 1 is marked. If neither entry matches, no slot is marked and
                    // isEqualsTextView is not called.
                    if (name == westNorthdatas[0].name) {
                        // This block is the same label-to-drawable table as the single-entry case,
                        // aimed at slot 1.
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestNorth1))
                            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestNorth1))
                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvWestNorth1)
                            )
                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvWestNorth1)
                            )
                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvWestNorth1)
                            )
                        }
                        // Slot 1 is selected only in this branch, after its drawable is set.
                        findViewById<TextView>(R.id.tvWestNorth1).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvWestNorth1))
                    } else if (name == westNorthdatas[1].name) {
                        // For example, with entries [福神, 财神] and name 财神, index 0 fails, index 1
                        // matches, and tvWestNorth2 gets select_s_cai.
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestNorth2))
                            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestNorth2))
                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvWestNorth2)
                            )
                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvWestNorth2)
                            )
                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvWestNorth2)
                            )
                        }
                        // Slot 2 is marked here because the match was the second entry, not
                        // because it is the middle slot as in the single-entry case.
                        findViewById<TextView>(R.id.tvWestNorth2).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvWestNorth2))
                    }
                }
                // Three entries use all slots, one per index: index 0 to tvWestNorth1, index 1 to
                // tvWestNorth2, index 2 to tvWestNorth3.
                3 -> {
                    // Order matters: the earliest matching index wins, so a name repeated at
                    // indices 1 and 2 marks only tvWestNorth2.
                    if (name == westNorthdatas[0].name) {
                        // This is the same five-label table, now pointed at slot 1.
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestNorth1))
                            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestNorth1))
                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvWestNorth1)
                            )
                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvWestNorth1)
                            )
                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvWestNorth1)
                            )
                        }
                        // Only the matched slot is touched; the views of the other two slots keep
                        // whatever drawable and selected state they had.
                        findViewById<TextView>(R.id.tvWestNorth1).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvWestNorth1))
                    } else if (name == westNorthdatas[1].name) {
                        // Reached only when index 0 did not match.
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestNorth2))
                            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestNorth2))
                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvWestNorth2)
                            )
                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvWestNorth2)
                            )
                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvWestNorth2)
                            )
                        }
                        // Selecting tvWestNorth2 here does not clear tvWestNorth1 or tvWestNorth3.
                        findViewById<TextView>(R.id.tvWestNorth2).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvWestNorth2))
                    } else if (name == westNorthdatas[2].name) {
                        // Reached only when neither of the first two entries matched; a name
                        // absent from all three leaves the views unchanged.
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestNorth3))
                            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestNorth3))
                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvWestNorth3)
                            )
                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvWestNorth3)
                            )
                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvWestNorth3)
                            )
                        }
                        // The third slot exists only in the three-entry layout, so it is read
                        // nowhere else in this method.
                        findViewById<TextView>(R.id.tvWestNorth3).isSelected = true
                        // Like every other branch, the method ends by passing the marked view to
                        // isEqualsTextView.
                        isEqualsTextView(findViewById(R.id.tvWestNorth3))
                    }
                }
            }
        }
    }


}
