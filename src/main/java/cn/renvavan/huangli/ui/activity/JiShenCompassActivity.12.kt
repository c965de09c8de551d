/*
 * Turns a compass dial to follow the device heading and puts god icons on the direction labels
 * around it. onSensorChanged handles orientation events. It rotates the ClCompass layout opposite
 * to the azimuth with a short RotateAnimation, and it sets every direction label's rotation to the
 * azimuth itself. The only state kept between events is currentDegree, the angle the last
 * animation ended at. Seven private helpers each map a god name to a left drawable on one fixed
 * direction TextView, and for "财神" they also mark that view selected.
 */
package cn.renvavan.huangli.ui.activity

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.utils.TextViewDrawableUtils
import cn.renvavan.huangli.R
import cn.renvavan.huangli.databinding.ActivityJiShenCompassLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter registers the activity under this path string, so it can be opened by path rather than
 * by class reference. Because the class implements SensorEventListener, heading updates arrive in
 * onSensorChanged and accuracy updates in onAccuracyChanged.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(),
    SensorEventListener {
    /**
     * Holds the dial angle, in degrees, that the last animation ended at, so the next animation
     * starts there instead of jumping. It starts at 0, so the first event animates from the
     * unrotated dial.
     */
    private var currentDegree = 0f

    /**
     * 按神名设置 tvEast3 的左侧图标，财神时置为选中
     */
    private fun eastsetPosition3Data(name: String) {
        // Only the five listed names do anything; any other string, including an empty one, leaves
        // tvEast3 untouched. Each branch looks the view up again with findViewById rather than
        // caching it.
        when (name) {
            "喜神" -> {
                val xiResId = R.drawable.select_s_xi
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvEast3))
            }

            "福神" -> {
                val xiResId = R.drawable.select_s_fu
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvEast3))
            }

            "财神" -> {
                val xiResId = R.drawable.select_s_cai
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvEast3))
                // The selected flag is only ever set to true here and never cleared. If a later
                // call passes another name, the view keeps its selected state and only its icon
                // changes.
                findViewById<TextView>(R.id.tvEast3).isSelected = true
            }

            "阳贵" -> {
                val xiResId = R.drawable.select_s_yang
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvEast3))
            }

            "阴贵" -> {
                val xiResId = R.drawable.select_s_yin
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvEast3))
            }
        }
    }

    /**
     * 按神名设置 tvEast1 的左侧图标，财神时置为选中
     */
    private fun eastsetPosition21Data(name: String) {
        // The mapping matches eastsetPosition3Data, but the target view is tvEast1. The helpers'
        // numeric suffixes do not match the view suffixes, so check the view id before changing a
        // helper.
        when (name) {
            "喜神" -> {
                val xiResId = R.drawable.select_s_xi
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvEast1))
            }
            "福神" -> {
                val xiResId = R.drawable.select_s_fu
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvEast1))
            }
            "财神" -> {
                val xiResId = R.drawable.select_s_cai
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvEast1))
                findViewById<TextView>(R.id.tvEast1).isSelected = true
            }
            "阳贵" -> {
                val xiResId = R.drawable.select_s_yang
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvEast1))

            }
            "阴贵" -> {
                val xiResId = R.drawable.select_s_yin
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvEast1))
            }
        }
    }

    /**
     * 按神名设置 tvEast2 的左侧图标，财神时置为选中
     */
    private fun eastsetPosition1Data(name: String) {
        // This helper writes to tvEast2 despite the 1 in its name. Unlisted names are ignored, as
        // in the other helpers.
        when (name) {
            "喜神" -> {
                val xiResId = R.drawable.select_s_xi
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvEast2))
            }
            "福神" -> {
                val xiResId = R.drawable.select_s_fu
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvEast2))
            }
            "财神" -> {
                val xiResId = R.drawable.select_s_cai
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvEast2))
                findViewById<TextView>(R.id.tvEast2).isSelected = true
            }
            "阳贵" -> {
                val xiResId = R.drawable.select_s_yang
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvEast2))

            }
            "阴贵" -> {
                val xiResId = R.drawable.select_s_yin
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvEast2))
            }
        }
    }
    /**
     * 按神名设置 tvSouth1 的左侧图标，财神时置为选中
     */
    private fun southsetPosition21Data(name: String) {
        // This one targets tvSouth1. Because 财神 sets selected and nothing resets it, calling it
        // again with another name keeps the view selected.
        when (name) {
            "喜神" -> {
                val xiResId = R.drawable.select_s_xi
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvSouth1))
            }
            "福神" -> {
                val xiResId = R.drawable.select_s_fu
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvSouth1))
            }
            "财神" -> {
                val xiResId = R.drawable.select_s_cai
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvSouth1))
                findViewById<TextView>(R.id.tvSouth1).isSelected = true
            }
            "阳贵" -> {
                val xiResId = R.drawable.select_s_yang
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvSouth1))

            }
            "阴贵" -> {
                val xiResId = R.drawable.select_s_yin
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvSouth1))
            }
        }
    }

    /**
     * 按神名设置 tvSouth2 的左侧图标，财神时置为选中
     */
    private fun southsetPosition1Data(name: String) {
        // This one targets tvSouth2 and uses the same five names. The names are matched by exact
        // string equality.
        when (name) {
            "喜神" -> {
                val xiResId = R.drawable.select_s_xi
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvSouth2))
            }
            "福神" -> {
                val xiResId = R.drawable.select_s_fu
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvSouth2))
            }
            "财神" -> {
                val xiResId = R.drawable.select_s_cai
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvSouth2))
                findViewById<TextView>(R.id.tvSouth2).isSelected = true
            }
            "阳贵" -> {
                val xiResId = R.drawable.select_s_yang
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvSouth2))

            }
            "阴贵" -> {
                val xiResId = R.drawable.select_s_yin
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvSouth2))
            }
        }
    }

    /**
     * 按神名设置 tvSouth3 的左侧图标，财神时置为选中
     */
    private fun southsetPosition3Data(name: String) {
        // This one targets tvSouth3. Only the 财神 branch changes state beyond the drawable.
        when (name) {
            "喜神" -> {
                val xiResId = R.drawable.select_s_xi
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvSouth3))
            }
            "福神" -> {
                val xiResId = R.drawable.select_s_fu
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvSouth3))
            }
            "财神" -> {
                val xiResId = R.drawable.select_s_cai
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvSouth3))
                findViewById<TextView>(R.id.tvSouth3).isSelected = true
            }
            "阳贵" -> {
                val xiResId = R.drawable.select_s_yang
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvSouth3))

            }
            "阴贵" -> {
                val xiResId = R.drawable.select_s_yin
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvSouth3))
            }
        }
    }

    /**
     * 按神名设置 tvWest2 的左侧图标，财神时置为选中
     */
    private fun westsetPosition1Data(name: String) {
        // This one targets tvWest2, the only west label with a helper. The other west labels are
        // only rotated, in onSensorChanged.
        when (name) {
            "喜神" -> {
                val xiResId = R.drawable.select_s_xi
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvWest2))
            }
            "福神" -> {
                val xiResId = R.drawable.select_s_fu
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvWest2))
            }
            "财神" -> {
                val xiResId = R.drawable.select_s_cai
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvWest2))
                findViewById<TextView>(R.id.tvWest2).isSelected = true
            }
            "阳贵" -> {
                val xiResId = R.drawable.select_s_yang
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvWest2))

            }
            "阴贵" -> {
                val xiResId = R.drawable.select_s_yin
                TextViewDrawableUtils.drawableLeft(this, xiResId, findViewById<TextView>(R.id.tvWest2))
            }
        }
    }

    /**
     * Returns the layout resource that the BaseActivity override asks for. It is the layout that
     * holds ClCompass and all the direction TextViews looked up below.
     */
    override fun getLayoutId(): Int = R.layout.activity_ji_shen_compass_layout

    override fun onSensorChanged(event: SensorEvent?) {
        // A null event throws a NullPointerException at this line rather than being skipped.
        val p0 = event!!
        // Events from any other sensor type fall through and change nothing, so currentDegree only
        // tracks orientation readings.
        if (Sensor.TYPE_ORIENTATION == p0.sensor.type) {
            // For the orientation sensor, values[0] is the azimuth in degrees, from 0 up to but
            // not including 360, measured clockwise from north. For example, 90 means the device
            // points east.
            val degree = p0.values[0]
            // 创建旋转动画
            val ra: RotateAnimation = RotateAnimation(
                currentDegree,
                -degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            );
            // Each animation lasts 200 ms. If events arrive faster than that, a new animation
            // starts from the stored currentDegree, not from wherever the dial is on screen
            // mid-animation.
            ra.duration = 200;
            // Calling startAnimation replaces any animation still running on ClCompass. The pivot
            // is the layout's centre, because both axes use RELATIVE_TO_SELF 0.5.
            findViewById<ConstraintLayout>(R.id.ClCompass).startAnimation(ra);
            // This stores the negated azimuth as the next start angle. For example, a reading of
            // 30 after a previous reading of 10 animates the dial from -10 to -30. The dial turns
            // counter-clockwise by the amount the device turned clockwise, which keeps the dial's
            // north pointing north.
            currentDegree = -degree;
            // 文字反向旋转，保持方位文字朝向
            findViewById<TextView>(R.id.tvEastNorth1).rotation = degree
            findViewById<TextView>(R.id.tvEastNorth2).rotation = degree
            findViewById<TextView>(R.id.tvEastNorth3).rotation = degree
            findViewById<TextView>(R.id.tvEastSouth1).rotation = degree
            findViewById<TextView>(R.id.tvEastSouth2).rotation = degree
            findViewById<TextView>(R.id.tvEastSouth3).rotation = degree
            findViewById<TextView>(R.id.tvWestSouth1).rotation = degree
            findViewById<TextView>(R.id.tvWestSouth2).rotation = degree
            findViewById<TextView>(R.id.tvWestSouth3).rotation = degree
            findViewById<TextView>(R.id.tvWestNorth1).rotation = degree
            findViewById<TextView>(R.id.tvWestNorth2).rotation = degree
            findViewById<TextView>(R.id.tvWestNorth3).rotation = degree
            // These labels are the same views whose left drawables the helpers set. Rotation
            // applies to the whole TextView, so each icon turns together with its text.
            findViewById<TextView>(R.id.tvEast1).rotation = degree
            findViewById<TextView>(R.id.tvEast2).rotation = degree
            findViewById<TextView>(R.id.tvEast3).rotation = degree
            findViewById<TextView>(R.id.tvSouth1).rotation = degree
            findViewById<TextView>(R.id.tvSouth2).rotation = degree
            findViewById<TextView>(R.id.tvSouth3).rotation = degree
            findViewById<TextView>(R.id.tvWest1).rotation = degree
            findViewById<TextView>(R.id.tvWest2).rotation = degree
            findViewById<TextView>(R.id.tvWest3).rotation = degree
            findViewById<TextView>(R.id.tvNorth1).rotation = degree
            findViewById<TextView>(R.id.tvNorth2).rotation = degree
            findViewById<TextView>(R.id.tvNorth3).rotation = degree
        }
    }

    /**
     * Required by SensorEventListener. Accuracy changes are ignored, so readings are used whatever
     * their reported accuracy.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
