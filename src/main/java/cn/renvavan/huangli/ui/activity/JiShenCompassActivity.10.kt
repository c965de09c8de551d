/*
 * Shows a compass screen and implements SensorEventListener, but both sensor callbacks have empty
 * bodies, so no reading changes anything. The rest is eight private helpers, each tied to one
 * fixed TextView in the compass ring. Each helper matches a label against five Chinese strings,
 * picks the matching select_s_* drawable, and passes that resource id and the view to
 * TextViewDrawableUtils.drawableLeft. Only the 财神 branch also sets the view's isSelected flag, and
 * no helper sets it back to false, so a view stays selected after later calls. A label outside the
 * five leaves the view as it was.
 */
package cn.renvavan.huangli.ui.activity

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.widget.TextView
import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.utils.TextViewDrawableUtils
import cn.renvavan.huangli.R
import cn.renvavan.huangli.databinding.ActivityJiShenCompassLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter finds this activity by this exact path string, so any navigation request must use the
 * identical path.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {
    /**
     * Sensor readings delivered here are dropped and change no view state.
     */
    override fun onSensorChanged(event: SensorEvent?) {
    }

    /**
     * Accuracy changes are ignored too, so nothing here uses accuracy to filter readings.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
    /**
     * 设置圆圈指南针文字数据 西南方
     */
    private fun westSouthsetPosition1Data(name: String) {
        // Despite the 1 in its name, this helper writes to tvWestSouth2, not tvWestSouth1.
        // Matching is exact string equality: "财神" hits the third branch, but "财神 " with a trailing
        // space matches nothing, and with no else branch the view is left alone.
        when (name) {
            "喜神" -> {
                // The branches differ only in the drawable id: 喜神 maps to select_s_xi. The same
                // five-label table repeats in all eight helpers, so adding a label means editing
                // every one of them.
                val jishen = R.drawable.select_s_xi
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestSouth2)
                )
            }
            "福神" -> {
                val jishen = R.drawable.select_s_fu
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestSouth2)
                )
            }
            "财神" -> {
                // 财神 gets the select_s_cai drawable first, and then the flag is set below.
                val jishen = R.drawable.select_s_cai
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestSouth2)
                )
                // Only 财神 sets the selection, and it does so after the drawable call. If this runs
                // with 财神 and later with 福神, tvWestSouth2 is still selected, because no branch
                // clears isSelected.
                findViewById<TextView>(R.id.tvWestSouth2).isSelected = true
            }
            "阳贵" -> {
                val jishen = R.drawable.select_s_yang
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestSouth2)
                )
            }
            "阴贵" -> {
                val jishen = R.drawable.select_s_yin
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestSouth2)
                )
            }
        }
    }

    /**
     * 设置圆圈指南针文字数据 西南方
     */
    private fun westSouthsetPosition21Data(name: String) {
        // The 21 variant writes to tvWestSouth1, and its branches match westSouthsetPosition1Data
        // label for label, so edits to one table usually belong in the other.
        when (name) {
            "喜神" -> {
                val jishen = R.drawable.select_s_xi
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestSouth1)
                )
            }
            "福神" -> {
                val jishen = R.drawable.select_s_fu
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestSouth1)
                )
            }
            "财神" -> {
                val jishen = R.drawable.select_s_cai
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestSouth1)
                )
                // findViewById runs again here instead of reusing the earlier lookup. Both calls
                // use the same id, so the flag lands on the view that just got the drawable.
                findViewById<TextView>(R.id.tvWestSouth1).isSelected = true
            }
            "阳贵" -> {
                val jishen = R.drawable.select_s_yang
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestSouth1)
                )
            }
            "阴贵" -> {
                val jishen = R.drawable.select_s_yin
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestSouth1)
                )
            }
        }
    }

    /**
     * 设置圆圈指南针文字数据 西南方
     */
    private fun westSouthsetPosition3Data(name: String) {
        // This helper targets tvWestSouth3, the case where the number in the name and the view
        // number agree.
        when (name) {
            "喜神" -> {
                val jishen = R.drawable.select_s_xi
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestSouth3)
                )
            }
            "福神" -> {
                val jishen = R.drawable.select_s_fu
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestSouth3)
                )
            }
            "财神" -> {
                val jishen = R.drawable.select_s_cai
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestSouth3)
                )
                // As in the other helpers, the 财神 selection on tvWestSouth3 is never undone by any
                // later call here.
                findViewById<TextView>(R.id.tvWestSouth3).isSelected = true
            }
            "阳贵" -> {
                val jishen = R.drawable.select_s_yang
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestSouth3)
                )
            }
            "阴贵" -> {
                val jishen = R.drawable.select_s_yin
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestSouth3)
                )
            }
        }
    }

    /**
     * 设置圆圈指南针文字数据 西北方
     */
    private fun westNorthsetPosition1Data(name: String) {
        // This is the west-north twin of westSouthsetPosition1Data, with the same labels and
        // drawables, but it writes to tvWestNorth2.
        when (name) {
            "喜神" -> {
                val jishen = R.drawable.select_s_xi
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestNorth2)
                )
            }
            "福神" -> {
                val jishen = R.drawable.select_s_fu
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestNorth2)
                )
            }
            "财神" -> {
                val jishen = R.drawable.select_s_cai
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestNorth2)
                )
                // The 财神 flag goes on tvWestNorth2 only, so the other west-north views keep
                // whatever selection state they had.
                findViewById<TextView>(R.id.tvWestNorth2).isSelected = true
            }
            "阳贵" -> {
                val jishen = R.drawable.select_s_yang
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestNorth2)
                )
            }
            "阴贵" -> {
                val jishen = R.drawable.select_s_yin
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestNorth2)
                )
            }
        }
    }

    /**
     * 设置圆圈指南针文字数据 西北方
     */
    private fun westNorthsetPosition21Data(name: String) {
        // The 21 variant for west-north drives tvWestNorth1, the same 1/21-to-view swap as on the
        // west-south side.
        when (name) {
            "喜神" -> {
                val jishen = R.drawable.select_s_xi
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestNorth1)
                )
            }
            "福神" -> {
                val jishen = R.drawable.select_s_fu
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestNorth1)
                )
            }
            "财神" -> {
                val jishen = R.drawable.select_s_cai
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestNorth1)
                )
                // Setting isSelected to true again on an already selected view changes nothing, so
                // repeated 财神 calls are harmless.
                findViewById<TextView>(R.id.tvWestNorth1).isSelected = true
            }
            "阳贵" -> {
                val jishen = R.drawable.select_s_yang
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestNorth1)
                )
            }
            "阴贵" -> {
                val jishen = R.drawable.select_s_yin
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestNorth1)
                )
            }
        }
    }

    /**
     * 设置圆圈指南针文字数据 西北方
     */
    private fun westNorthsetPosition3Data(name: String) {
        // This helper targets tvWestNorth3; an unmatched label leaves that view's drawable and
        // selection untouched.
        when (name) {
            "喜神" -> {
                val jishen = R.drawable.select_s_xi
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestNorth3)
                )
            }
            "福神" -> {
                val jishen = R.drawable.select_s_fu
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestNorth3)
                )
            }
            "财神" -> {
                val jishen = R.drawable.select_s_cai
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestNorth3)
                )
                // The flag is set only after the drawable call, the same order every helper keeps.
                findViewById<TextView>(R.id.tvWestNorth3).isSelected = true
            }
            "阳贵" -> {
                val jishen = R.drawable.select_s_yang
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestNorth3)
                )
            }
            "阴贵" -> {
                val jishen = R.drawable.select_s_yin
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestNorth3)
                )
            }
        }
    }

    /**
     * 设置圆圈指南针文字数据 东南方
     */
    private fun eastSouthsetPosition21Data(name: String) {
        // East-south has only the 21 and 3 helpers. This one drives tvEastSouth1, and no helper
        // here writes to tvEastSouth2.
        when (name) {
            "喜神" -> {
                val jishen = R.drawable.select_s_xi
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvEastSouth1)
                )
            }
            "福神" -> {
                val jishen = R.drawable.select_s_fu
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvEastSouth1)
                )
            }
            "财神" -> {
                val jishen = R.drawable.select_s_cai
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvEastSouth1)
                )

                // As everywhere else, only the 财神 label marks tvEastSouth1 as selected.
                findViewById<TextView>(R.id.tvEastSouth1).isSelected = true
            }
            "阳贵" -> {
                val jishen = R.drawable.select_s_yang
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvEastSouth1)
                )
            }
            "阴贵" -> {
                val jishen = R.drawable.select_s_yin
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvEastSouth1)
                )
            }
        }
    }

    /**
     * 设置圆圈指南针文字数据 东南方
     */
    private fun eastSouthsetPosition3Data(name: String) {
        // This helper targets tvEastSouth3 with the same five-label mapping as the others.
        when (name) {
            "喜神" -> {
                val jishen = R.drawable.select_s_xi
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvEastSouth3)
                )
            }
            "福神" -> {
                val jishen = R.drawable.select_s_fu
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvEastSouth3)
                )
            }
            "财神" -> {
                val jishen = R.drawable.select_s_cai
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvEastSouth3)
                )

                findViewById<TextView>(R.id.tvEastSouth3).isSelected = true
            }
            "阳贵" -> {
                val jishen = R.drawable.select_s_yang
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvEastSouth3)
                )
            }
            "阴贵" -> {
                // 阴贵 is the last label checked. Like 阳贵, it only sets the drawable and leaves
                // isSelected as it was.
                val jishen = R.drawable.select_s_yin
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvEastSouth3)
                )
            }
        }
    }

}
