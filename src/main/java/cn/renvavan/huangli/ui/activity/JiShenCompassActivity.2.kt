/*
 * A compass screen for auspicious deities, registered under an ARouter path, whose shown logic
 * marks which west-south slot holds a named deity. Up to three entries in westSouthdatas map by
 * index onto the views tvWestSouth1 to tvWestSouth3. setWestSouthPostion picks the slot, sets a
 * deity-specific left icon on it and marks it selected. It then calls isEqualsTextView to clear
 * the selection on every other view in texts, so only one view stays highlighted. Umeng page
 * timing is opened in onResume and closed in onPause under the same page name.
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
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_ji_shen_compass_layout.*

@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding?>(),
    SensorEventListener {
    
    // West-south entries; the list size (1, 2 or 3) decides which of the three west-south views a
    // tag may land on, and an index in this list maps straight to view number index + 1.
    private val westSouthdatas = ArrayList<JishenCompassBean>()
    // All views that take part in single selection; it must be assigned before isEqualsTextView
    // runs, because that method dereferences it with !! and throws NullPointerException while it
    // is null.
    private var texts: ArrayList<TextView>? = null

    // Starts Umeng timing for "compass_report" each time the screen comes to the foreground; it
    // must stay paired with the onPageEnd call in onPause using the identical string, or the page
    // session is not closed.
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("compass_report")
    }

    // Ends the "compass_report" page session that onResume opened, so every foreground stretch is
    // counted as one visit.
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("compass_report")
    }

    // Clears the selection of every text view except the given one.
    private fun isEqualsTextView(textView: TextView) {
        // Views are compared with !=, which for views falls back to identity, so only the exact
        // instance passed in keeps its state. If that view is not in texts, every listed view is
        // deselected.
        for (text in texts!!) {
            // The given view is left untouched here; callers set it to selected before calling, so
            // the order set-then-clear keeps exactly one highlighted view.
            if (textView != text) {
                text.isSelected = false
            }
        }
    }

    // Puts the deity icon on the west-south entry whose name matches the tag and selects that entry.
    private fun setWestSouthPostion(tag: String) {
        // An empty list returns without touching any view, so an early call before the data
        // arrives is harmless.
        if (westSouthdatas.size > 0) {
            // The list size fixes the layout: sizes 1 to 3 are handled, and any larger size falls
            // into the empty else branch and changes nothing.
            when (westSouthdatas.size) {
                // With a single entry the tag is not compared with any name; the middle view
                // tvWestSouth2 is always used, e.g. size 1 with tag "财神" puts select_s_cai on
                // tvWestSouth2.
                1 -> {
                    when (tag) {
                        "喜神" -> {
                            // Each recognised tag picks its own selector drawable; a tag outside
                            // the five listed strings changes no icon, yet the view below is still
                            // marked selected.
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                findViewById(R.id.tvWestSouth2)
                            )
                        }
                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                findViewById(R.id.tvWestSouth2)
                            )
                        }
                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvWestSouth2)
                            )
                        }
                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvWestSouth2)
                            )
                        }
                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvWestSouth2)
                            )
                        }
                        else -> {
                        }
                    }
                    // findViewById(R.id.tvWestSouth2) above and the synthetic property
                    // tvWestSouth2 here resolve the same layout id, so icon and selection land on
                    // one view.
                    tvWestSouth2.isSelected = true
                    // Deselects every other view in texts so the single-entry slot is the only
                    // highlighted one.
                    isEqualsTextView(tvWestSouth2)
                }
                // With two entries the tag is matched by name, first index 0 (view 1) and then
                // index 1 (view 2); tvWestSouth3 is never used at this size. If the tag matches
                // neither name, nothing changes.
                2 -> if (tag == westSouthdatas[0].name) {
                    when (tag) {
                        "喜神" -> {
                            // Same tag-to-drawable mapping as the other branches, only aimed at
                            // tvWestSouth1 because the tag matched the first entry.
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                findViewById(R.id.tvWestSouth1)
                            )
                        }
                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                findViewById(R.id.tvWestSouth1)
                            )
                        }
                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvWestSouth1)
                            )
                        }
                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvWestSouth1)
                            )
                        }
                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvWestSouth1)
                            )
                        }
                        else -> {
                        }
                    }
                    // Selection is set only after the icon, and only inside a matched-name branch,
                    // so a tag that names no entry leaves every view's state as it was.
                    tvWestSouth1.isSelected = true
                    isEqualsTextView(tvWestSouth1)
                } else if (tag == westSouthdatas[1].name) {
                    // Reached only when the tag differs from the first entry's name; if both
                    // entries carry the same name, the first view wins.
                    when (tag) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                findViewById(R.id.tvWestSouth2)
                            )
                        }
                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                findViewById(R.id.tvWestSouth2)
                            )
                        }
                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvWestSouth2)
                            )
                        }
                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvWestSouth2)
                            )
                        }
                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvWestSouth2)
                            )
                        }
                        else -> {
                        }
                    }
                    // E.g. names ["喜神","福神"] with tag "福神": index 0 fails, index 1 matches, so
                    // tvWestSouth2 gets select_s_fu and becomes the only selected view.
                    tvWestSouth2.isSelected = true
                    isEqualsTextView(tvWestSouth2)
                }
                // With three entries the names are tested in index order 0, 1, 2, and the first
                // match decides the view, so a duplicate name always resolves to the
                // lower-numbered view.
                3 -> if (tag == westSouthdatas[0].name) {
                    when (tag) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                findViewById(R.id.tvWestSouth1)
                            )
                        }
                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                findViewById(R.id.tvWestSouth1)
                            )
                        }
                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvWestSouth1)
                            )
                        }
                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvWestSouth1)
                            )
                        }
                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvWestSouth1)
                            )
                        }
                        else -> {
                        }
                    }
                    tvWestSouth1.isSelected = true
                    isEqualsTextView(tvWestSouth1)
                } else if (tag == westSouthdatas[1].name) {
                    when (tag) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                findViewById(R.id.tvWestSouth2)
                            )
                        }
                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                findViewById(R.id.tvWestSouth2)
                            )
                        }
                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvWestSouth2)
                            )
                        }
                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvWestSouth2)
                            )
                        }
                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvWestSouth2)
                            )
                        }
                        else -> {
                        }
                    }
                    tvWestSouth2.isSelected = true
                    isEqualsTextView(tvWestSouth2)
                } else if (tag == westSouthdatas[2].name) {
                    // The third view is reachable only here, when the list holds exactly three
                    // entries and the tag equals the name at index 2.
                    when (tag) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                findViewById(R.id.tvWestSouth3)
                            )
                        }
                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                findViewById(R.id.tvWestSouth3)
                            )
                        }
                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvWestSouth3)
                            )
                        }
                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvWestSouth3)
                            )
                        }
                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvWestSouth3)
                            )
                        }
                        else -> {
                        }
                    }
                    // Old icons on views that lose the selection are not reset by this method;
                    // only the selected state of the other views is cleared, by the next call.
                    tvWestSouth3.isSelected = true
                    isEqualsTextView(tvWestSouth3)
                }
                else -> {
                }
            }
        }
    }
}
