/*
 * Puts god-name icons on the direction labels of a compass screen, which opens through the ARouter
 * path on the class. Each private helper is tied to one fixed TextView id. It maps one of five god
 * names to a drawable and passes that drawable, the activity and the looked-up view to
 * TextViewDrawableUtils.drawableLeft. The 财神 branch also sets the view's selected state. The
 * helpers share no fields: every call looks its view up again with findViewById instead of using
 * the binding type the activity is declared with.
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
 * Compass of the auspicious gods. Each direction label gets a left-side icon
 * according to a god name; the wealth god entry is also marked as selected.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {

    override fun onSensorChanged(event: SensorEvent?) {
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

 
    /**
     * Applies the god-name mapping to tvEastSouth2. Each of the five accepted names picks its own
     * drawable, and every helper below repeats the same mapping for a different view.
     */
    private fun eastSouthsetPosition1Data(name: String) {
        // The when uses String equality and has no else branch. A name outside the five, an empty
        // string, or a padded value such as "财神 " leaves the view's icon and state unchanged.
        when (name) {
            "喜神" -> {
                // findViewById only finds the view after the content view that holds it has been
                // set, so these helpers depend on being called once the layout is in place.
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvEastSouth2))
            }

            "福神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvEastSouth2))
            }

            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvEastSouth2))
                // No branch ever clears selection. A later call with "喜神" after "财神" passes the 喜神
                // drawable, but the view stays selected. State-list drawables and colour selectors
                // on the view react to this flag.
                findViewById<TextView>(R.id.tvEastSouth2).isSelected = true
            }

            "阳贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvEastSouth2))
            }

            "阴贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvEastSouth2))
            }
        }

    }

    /**
     * Same mapping as eastSouthsetPosition1Data, written to tvEastNorth3.
     */
    private fun eastNorthsetPosition3Data(name: String) {
        when (name) {
            "喜神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvEastNorth3))
            }

            "福神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvEastNorth3))
            }

            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvEastNorth3))
                // The view is looked up a second time because the first lookup is handed straight
                // to drawableLeft and not kept.
                findViewById<TextView>(R.id.tvEastNorth3).isSelected = true
            }

            "阳贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvEastNorth3))
            }

            "阴贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvEastNorth3))
            }
        }
    }

    /**
     * Writes to tvEastNorth1. Across the east-north helpers, the suffix 3 maps to id 3, 21 to id 1
     * and 1 to id 2.
     */
    private fun eastNorthsetPosition21Data(name: String) {
        when (name) {
            "喜神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvEastNorth1))
            }

            "福神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvEastNorth1))
            }

            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvEastNorth1))
                findViewById<TextView>(R.id.tvEastNorth1).isSelected = true
            }

            "阳贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvEastNorth1))
            }

            "阴贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvEastNorth1))
            }
        }
    }

    /**
     * Writes to tvEastNorth2. With the two helpers above, it lets each of the three east-north
     * labels take its own god name and icon independently.
     */
    private fun eastNorthsetPosition1Data(name: String) {
        when (name) {
            "喜神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvEastNorth2))
            }

            "福神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvEastNorth2))
            }

            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvEastNorth2))
                findViewById<TextView>(R.id.tvEastNorth2).isSelected = true
            }

            "阳贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvEastNorth2))
            }

            "阴贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvEastNorth2))
            }
        }
    }

    /**
     * Writes to tvNorth3. If the same name goes to several labels, each one gets that icon, and a
     * 财神 name selects every label it reaches.
     */
    private fun northsetPosition3Data(name: String) {
        when (name) {
            "喜神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvNorth3))
            }

            "福神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvNorth3))
            }

            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvNorth3))
                findViewById<TextView>(R.id.tvNorth3).isSelected = true
            }

            "阳贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvNorth3))
            }

            "阴贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvNorth3))
            }
        }
    }

    /**
     * Writes to tvNorth1, following the same suffix-to-id pairing as the east-north helpers.
     */
    private fun northsetPosition21Data(name: String) {
        when (name) {
            "喜神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvNorth1))
            }

            "福神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvNorth1))
            }

            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvNorth1))
                findViewById<TextView>(R.id.tvNorth1).isSelected = true
            }

            "阳贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvNorth1))
            }

            "阴贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvNorth1))
            }
        }
    }

    /**
     * Writes to tvNorth2. A call with a name outside the five does not reset an icon or selection
     * left by an earlier call on this label.
     */
    private fun northsetPosition1Data(name: String) {
        when (name) {
            "喜神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvNorth2))
            }

            "福神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvNorth2))
            }

            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvNorth2))
                findViewById<TextView>(R.id.tvNorth2).isSelected = true
            }

            "阳贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvNorth2))
            }

            "阴贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvNorth2))
            }
        }
    }

    /**
     * Writes to tvWest3. The branches differ only in the drawable passed, apart from the extra
     * selection step for 财神.
     */
    private fun westsetPosition3Data(name: String) {
        when (name) {
            "喜神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWest3))
            }

            "福神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWest3))
            }

            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvWest3))
                // After a call with "财神", tvWest3 is both given the 财神 icon and marked selected.
                findViewById<TextView>(R.id.tvWest3).isSelected = true
            }

            "阳贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvWest3))
            }

            "阴贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvWest3))
            }
        }
    }

    /**
     * Writes to tvWest1. Like every helper here, it returns nothing and acts only on its own
     * label.
     */
    private fun westsetPosition21Data(name: String) {
        when (name) {
            "喜神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWest1))
            }

            "福神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWest1))
            }

            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvWest1))
                // As in the other helpers, this selection is never undone in this class. Once set,
                // the label stays selected until something outside these helpers changes it.
                findViewById<TextView>(R.id.tvWest1).isSelected = true
            }

            "阳贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvWest1))
            }

            "阴贵" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvWest1))
            }
        }
    }

}
