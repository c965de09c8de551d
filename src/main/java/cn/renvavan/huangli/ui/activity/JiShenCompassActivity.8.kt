/*
 * Turns heading-sensor readings into a rotation of a compass image and marks which south-side
 * label carries a given name. Each event reaches onSensorChanged, which replaces the stored
 * heading only after a jump of more than 10 degrees and then hands it to rotateViewAnimal. That
 * method animates the image toward the negated heading. setSouthPostion reads southDatas to choose
 * one of three south labels, select it and give it a matching left drawable.
 */
package cn.renvavan.huangli.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Vibrator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.utils.TextViewDrawableUtils
import cn.renvavan.huangli.R
import cn.renvavan.huangli.bean.JishenCompassBean
import cn.renvavan.huangli.databinding.ActivityJiShenCompassLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.android.synthetic.main.activity_ji_shen_compass_layout.*
import java.math.BigDecimal
import kotlin.math.abs

/**
 * Registered with ARouter under this path; as a SensorEventListener it receives readings through
 * onSensorChanged and onAccuracyChanged.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {
    private var mSensorManager: SensorManager? = null
    private var mOrientationSens: Sensor? = null
    /**
     * Last accepted heading in whole degrees; starts at 270 and changes only when a reading
     * differs from it by more than 10.
     */
    private var currentDirection = 270
    private var vibrator: Vibrator? = null
    /**
     * Per-side entries; setSouthPostion uses the size and order of southDatas to map a name to
     * tvSouth1, tvSouth2 or tvSouth3.
     */
    private val eastDatas = ArrayList<JishenCompassBean>()
    private val westDatas = ArrayList<JishenCompassBean>()
    private val southDatas = ArrayList<JishenCompassBean>()
    private val northDatas = ArrayList<JishenCompassBean>()
    /**
     * Accuracy changes are ignored; only the values in each event matter.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * values[0] is used as the heading in degrees, and the fractional part is dropped when it is
     * stored.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val degree = event.values[0].toDouble()
        // Small jitter is filtered out: from 270, a reading of 275.3 leaves the heading at 270,
        // while 285.6 stores 285.
        if (abs(degree - currentDirection) > 10) {
            currentDirection = degree.toInt()
            BigDecimal(degree).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat() //角度
        }
        // Runs on every event, even when the heading did not change, so a new animation toward the
        // same target starts each time.
        rotateViewAnimal(currentDirection.toFloat(), binding.ivCompass)
    }

    // Highlights the south-side label whose entry matches the given god name;
    // with a single entry the middle label is used.
    private fun setSouthPostion(name: String){
        // Only list sizes 1, 2 and 3 are handled; any other size leaves every label untouched.
        when (southDatas.size){
            1 -> {
                // A name outside these five sets no drawable, but the label is still selected
                // below.
                when (name) {
                    "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, tvSouth2)
                    "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, tvSouth2)
                    "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, tvSouth2)
                    "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, tvSouth2)
                    "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, tvSouth2)
                }
                tvSouth2.isSelected = true
                isEqualsTextView(tvSouth2)
            }
            2 -> {
                // Entries are checked in list order, so when names repeat the first match wins; a
                // name matching no entry changes nothing.
                if (name == southDatas[0].name) {
                    when (name) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, tvSouth1)
                        "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, tvSouth1)
                        "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, tvSouth1)
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, tvSouth1)
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, tvSouth1)
                    }
                    tvSouth1.isSelected = true
                    isEqualsTextView(tvSouth1)
                } else if (name == southDatas[1].name) {
                    when (name) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, tvSouth2)
                        "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, tvSouth2)
                        "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, tvSouth2)
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, tvSouth2)
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, tvSouth2)
                    }
                    tvSouth2.isSelected = true
                    isEqualsTextView(tvSouth2)
                }
            }
            // With three entries, index 0, 1 and 2 map to tvSouth1, tvSouth2 and tvSouth3.
            3 -> {
                if (name == southDatas[0].name) {
                    when (name) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, tvSouth1)
                        "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, tvSouth1)
                        "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, tvSouth1)
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, tvSouth1)
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, tvSouth1)
                    }
                    tvSouth1.isSelected = true
                    isEqualsTextView(tvSouth1)
                } else if (name == southDatas[1].name) {
                    when (name) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, tvSouth2)
                        "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, tvSouth2)
                        "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, tvSouth2)
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, tvSouth2)
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, tvSouth2)
                    }
                    tvSouth2.isSelected = true
                    isEqualsTextView(tvSouth2)
                } else if (name == southDatas[2].name) {
                    when (name) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, tvSouth3)
                        "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, tvSouth3)
                        "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, tvSouth3)
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, tvSouth3)
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, tvSouth3)
                    }
                    tvSouth3.isSelected = true
                    isEqualsTextView(tvSouth3)
                }
            }
        }
    }
    private fun rotateViewAnimal(rotate: Float, view: ImageView) {
        val objectAnimator =
            ObjectAnimator.ofFloat(view, "rotation", view.rotation, -rotate)
        // Each turn lasts 500 ms and slows toward its end because of the DecelerateInterpolator
        // set below.
        objectAnimator.duration = 500
        objectAnimator.repeatCount = 0
        objectAnimator.repeatMode = ValueAnimator.REVERSE
        objectAnimator.interpolator = DecelerateInterpolator()
        objectAnimator.start()
    }
}
