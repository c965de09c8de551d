package cn.renvavan.huangli.ui.activity

import android.annotation.SuppressLint
import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.calendarutils.DAlmanacInfoUtils
import cn.renvavan.common.utils.calendar.GanZhiUtil
import cn.renvavan.huangli.R
import cn.renvavan.huangli.bean.JishenCompassBean
import cn.renvavan.huangli.databinding.ActivityJiShenCompassLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.umeng.analytics.MobclickAgent

/**
 * 吉神罗盘
 */
@Suppress("DEPRECATION")
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity :
    BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {

    /**
     * Kept as a field because the padded month is reused when building both GanZhi arguments.
     */
    var newMonth: String? = null

    /**
     * Nullable and filled in initData. setData dereferences it with !!, so it must only run after
     * initData has set it.
     */
    var texts: java.util.ArrayList<TextView>?= null

    /**
     * Holds all five gods. Each of the lists below holds only those whose position matches one
     * direction.
     */
    val sumDatas = java.util.ArrayList<JishenCompassBean>()
    val eastDatas = java.util.ArrayList<JishenCompassBean>()
    val westDatas = java.util.ArrayList<JishenCompassBean>()
    val southDatas = java.util.ArrayList<JishenCompassBean>()
    val northDatas = java.util.ArrayList<JishenCompassBean>()
    val eastNorthDatas = java.util.ArrayList<JishenCompassBean>()
    val eastSouthdatas = java.util.ArrayList<JishenCompassBean>()
    val westSouthdatas = java.util.ArrayList<JishenCompassBean>()
    val westNorthdatas = java.util.ArrayList<JishenCompassBean>()

    override fun initData(savedInstanceState: Bundle?) {

        // Three views per direction, in the order east, south, west, north, northeast, southeast,
        // southwest, northwest. setData picks slots by index in this list, so reordering it moves
        // where titles appear.
        texts = arrayListOf(
        
            findViewById(R.id.tvEast1),
            findViewById(R.id.tvEast2),
            findViewById(R.id.tvEast3),

            findViewById(R.id.tvSouth1),
            findViewById(R.id.tvSouth2),
            findViewById(R.id.tvSouth3),

            findViewById(R.id.tvWest1),
            findViewById(R.id.tvWest2),
            findViewById(R.id.tvWest3),

            findViewById(R.id.tvNorth1),
            findViewById(R.id.tvNorth2),
            findViewById(R.id.tvNorth3),

            findViewById(R.id.tvEastNorth1),
            findViewById(R.id.tvEastNorth2),
            findViewById(R.id.tvEastNorth3),

            findViewById(R.id.tvEastSouth1),
            findViewById(R.id.tvEastSouth2),
            findViewById(R.id.tvEastSouth3),

            findViewById(R.id.tvWestSouth1),
            findViewById(R.id.tvWestSouth2),
            findViewById(R.id.tvWestSouth3),

            findViewById(R.id.tvWestNorth1),
            findViewById(R.id.tvWestNorth2),
            findViewById(R.id.tvWestNorth3),
        
        )

        setToolbarBackFinish()

        setToolbarTitle("吉神罗盘")

        // TYPE_ORIENTATION is deprecated, which is why the class suppresses DEPRECATION.
        // SENSOR_DELAY_FASTEST makes onSensorChanged run as often as the device can report.
        val manager: SensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        val sensor = manager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST)
        val year = intent.getIntExtra("curYear", -1)
        val month = intent.getIntExtra("curMonth", -1)
        val day = intent.getIntExtra("curDay", -1)
        // Pads the month to two digits, so 3 becomes "03" and 12 stays "12". A missing extra
        // leaves -1, which is below 10 and becomes "0-1".
        newMonth = if (month < 10) {
            "0$month"
        } else {
            "$month"
        }
        // The date is built as year-MM-dd. Month 3 and day 7 give "yyyy-03-07", and the same
        // padded parts are passed to both GanZhiUtil calls.
        val objects = DAlmanacInfoUtils.getAlmanacInfo(
            year.toString() + "-" + newMonth + "-" + if (day < 10) {
                "0$day"
            } else {
                "" + day
            },
            GanZhiUtil.getNOGanZhiMonth(
                year.toString(),
                newMonth.toString(),
                if (day < 10) {
                    "0$day"
                } else {
                    "" + day
                }
            ),
            GanZhiUtil.getNoGanZhiDay(
                year.toString(),
                newMonth.toString(),
                if (day < 10) {
                    "0$day"
                } else {
                    "" + day
                }
            )
        )
        // The five gods go into sumDatas in a fixed order (财神, 福神, 喜神, 阳贵, 阴贵), and each direction
        // list keeps that order.
        val positionCaii = objects.getString("caiShen")
        val cai = JishenCompassBean("财神", positionCaii)
        sumDatas.add(cai)
        var positionfu = objects.getString("fuShen")
        val fu = JishenCompassBean("福神", positionfu);
        sumDatas.add(fu)
        var positionXishen = objects.getString("xiShen")
        val xi = JishenCompassBean("喜神", positionXishen);
        sumDatas.add(xi)
        var positionyagnGui = objects.getString("yangGui")
        val yang = JishenCompassBean("阳贵", positionyagnGui);
        sumDatas.add(yang)
        var positionyiJiu = objects.getString("yinGui")
        val yin = JishenCompassBean("阴贵", positionyiJiu);
        sumDatas.add(yin)
        // Only the eight names below are sorted into a direction list. A position string that
        // matches none of them is dropped and never shown by setData.
        for (data in sumDatas) {
            when (data.position) {
                "正东" -> {
                    eastDatas.add(data)
                }

                "东北" -> {
                    eastNorthDatas.add(data)
                }

                "正南" -> {
                    southDatas.add(data)
                }

                "东南" -> {
                    eastSouthdatas.add(data)
                }

                "西南" -> {
                    westSouthdatas.add(data)
                }

                "正西" -> {
                    westDatas.add(data)
                }

                "西北" -> {
                    westNorthdatas.add(data)
                }

                "正北" -> {
                    northDatas.add(data)
                }
            }
        }

        // Shows the 财神 direction before any button is chosen, with the same text the rb1 branch
        // writes.
        findViewById<TextView>(R.id.tvTitle).setText("财神方位："+objects.getString("caiShen"));

        var content: TextPaint = (findViewById<TextView>(R.id.tvJumpH5)).getPaint()


        // Assigning flags replaces every other paint flag on this view, leaving only underline.
        content.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        (findViewById<TextView>(R.id.tvJumpH5)).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The click only records an analytics event; it opens nothing.
                MobclickAgent.onEvent(this@JiShenCompassActivity, "compass_report.use")
            }

        })

        (findViewById<RadioGroup>(R.id.rg)).setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            // Each button reads the matching key again from objects, which this listener captures.
            // It sets the title and description, then marks that god's direction.
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Every direction branch passes the god's own name to the setter, unlike
                // onSensorChanged, which passes direction labels.
                if (checkedId == R.id.rb1) {
                    findViewById<TextView>(R.id.tvTitle).setText("财神方位："+objects.getString("caiShen"));
                    findViewById<TextView>(R.id.tvDesc).setText("主管财源的神，打牌、游戏增强财运");
                    when (objects.getString("caiShen")) {
                        "东南" -> {
                            (this@JiShenCompassActivity).setEastSouthPostion("财神")
                        }

                        "正南" -> {
                            (this@JiShenCompassActivity).setSouthPostion("财神")
                        }

                        "西南" -> {
                            (this@JiShenCompassActivity).setWestSouthPostion("财神")
                        }

                        "正西" -> {
                            (this@JiShenCompassActivity).setWestPostion("财神")
                        }

                        "东北" -> {
                            (this@JiShenCompassActivity).setEastNorthPostion("财神")
                        }

                        "西北" -> {
                            (this@JiShenCompassActivity).setWestNorthPostion("财神")
                        }

                        "正北" -> {
                            (this@JiShenCompassActivity).setNorthPostion("财神")
                        }

                        "正东" -> {
                            (this@JiShenCompassActivity).setEastPostion("财神")
                        }
                    }
                } else if (checkedId == R.id.rb2) {
                    findViewById<TextView>(R.id.tvDesc).setText("能让幸福降临，福运绵长，吉星高照");
                    findViewById<TextView>(R.id.tvTitle).setText("福神方位："+objects.getString("fuShen"));
                    when (objects.getString("fuShen")) {
                        "东南" -> {
                            (this@JiShenCompassActivity).setEastSouthPostion("福神")
                        }

                        "正南" -> {
                            (this@JiShenCompassActivity).setSouthPostion("福神")
                        }

                        "西南" -> {
                            (this@JiShenCompassActivity).setWestSouthPostion("福神")
                        }

                        "正西" -> {
                            (this@JiShenCompassActivity).setWestPostion("福神")
                        }

                        "东北" -> {
                            (this@JiShenCompassActivity).setEastNorthPostion("福神")
                        }

                        "西北" -> {
                            (this@JiShenCompassActivity).setWestNorthPostion("福神")
                        }

                        "正北" -> {
                            (this@JiShenCompassActivity).setNorthPostion("福神")
                        }

                        "正东" -> {
                            (this@JiShenCompassActivity).setEastPostion("福神")
                        }
                    }
                } else if (checkedId == R.id.rb3) {
                    findViewById<TextView>(R.id.tvTitle).setText("喜神方位："+objects.getString("xiShen"));
                    findViewById<TextView>(R.id.tvDesc).setText("趋吉避凶，追求喜乐，恋爱结婚必看");
                    when (objects.getString("xiShen")) {
                        "东南" -> {
                            (this@JiShenCompassActivity).setEastSouthPostion("喜神")
                        }

                        "正南" -> {
                            (this@JiShenCompassActivity).setSouthPostion("喜神")
                        }

                        "西南" -> {
                            (this@JiShenCompassActivity).setWestSouthPostion("喜神")
                        }

                        "正西" -> {
                            (this@JiShenCompassActivity).setWestPostion("喜神")
                        }

                        "东北" -> {
                            (this@JiShenCompassActivity).setEastNorthPostion("喜神")
                        }

                        "西北" -> {
                            (this@JiShenCompassActivity).setWestNorthPostion("喜神")
                        }

                        "正北" -> {
                            (this@JiShenCompassActivity).setNorthPostion("喜神")
                        }

                        "正东" -> {
                            (this@JiShenCompassActivity).setEastPostion("喜神")
                        }
                    }
                } else if (checkedId == R.id.rb4) {
                    findViewById<TextView>(R.id.tvTitle).setText("阳贵方位："+objects.getString("yangGui"));
                    findViewById<TextView>(R.id.tvDesc).setText("在白天，在此方位容易求得贵人相助");
                    when (objects.getString("yangGui")) {

                        "东南" -> {
                            (this@JiShenCompassActivity).setEastSouthPostion("阳贵")
                        }

                        "正南" -> {
                            (this@JiShenCompassActivity).setSouthPostion("阳贵")
                        }

                        "西南" -> {
                            (this@JiShenCompassActivity).setWestSouthPostion("阳贵")
                        }

                        "正西" -> {
                            (this@JiShenCompassActivity).setWestPostion("阳贵")
                        }

                        "东北" -> {
                            (this@JiShenCompassActivity).setEastNorthPostion("阳贵")
                        }

                        "西北" -> {
                            (this@JiShenCompassActivity).setWestNorthPostion("阳贵")
                        }

                        "正北" -> {
                            (this@JiShenCompassActivity).setNorthPostion("阳贵")
                        }

                        "正东" -> {
                            (this@JiShenCompassActivity).setEastPostion("阳贵")
                        }
                    }
                } else if (checkedId == R.id.rb5) {
                    findViewById<TextView>(R.id.tvTitle).setText("阴贵方位："+objects.getString("yinGui"));
                    findViewById<TextView>(R.id.tvDesc).setText("在晚上，在此方位容易求得贵人相助");

                    when (objects.getString("yinGui")) {
                        "东南" -> {
                            (this@JiShenCompassActivity).setEastSouthPostion("阴贵")
                        }

                        "正南" -> {
                            (this@JiShenCompassActivity).setSouthPostion("阴贵")
                        }

                        "西南" -> {
                            (this@JiShenCompassActivity).setWestSouthPostion("阴贵")
                        }

                        "正西" -> {
                            (this@JiShenCompassActivity).setWestPostion("阴贵")
                        }

                        "东北" -> {
                            (this@JiShenCompassActivity).setEastNorthPostion("阴贵")
                        }

                        "西北" -> {
                            (this@JiShenCompassActivity).setWestNorthPostion("阴贵")
                        }

                        "正北" -> {
                            (this@JiShenCompassActivity).setNorthPostion("阴贵")
                        }

                        "正东" -> {
                            (this@JiShenCompassActivity).setEastPostion("阴贵")
                        }
                    }
                }
            }

        })


// Runs after all five gods have been sorted into the direction lists, which setData reads.
setData()

    }

    /**
     * Walks the direction lists in the order east, northeast, north, northwest, west, southwest,
     * south, southeast, and puts a god's title into the first empty view in texts. The slot is
     * chosen by list position, not by the direction of that god.
     */
    private fun setData() {

        for (data in eastDatas) {

            // This return leaves setData as a whole, not just the inner loop, so the first title
            // placed ends the call and later direction lists are never reached.
            for ((index, item)  in texts!!.withIndex()) {
                if (item.text.isNullOrEmpty()) {
                    item.text = data.title
                    return
                }
            }
        }

        for (data in eastNorthDatas) {

            for ((index, item)  in texts!!.withIndex()) {
                if (item.text.isNullOrEmpty()) {
                    item.text = data.title
                    return
                }
            }
        }
        for (data in northDatas) {

            for ((index, item)  in texts!!.withIndex()) {
                if (item.text.isNullOrEmpty()) {
                    item.text = data.title
                    return
                }
            }
        }

        for (data in westNorthdatas) {
            for ((index, item)  in texts!!.withIndex()) {
                if (item.text.isNullOrEmpty()) {
                    item.text = data.title
                    return
                }
            }
        }
        for (data in westDatas) {

            for ((index, item)  in texts!!.withIndex()) {
                if (item.text.isNullOrEmpty()) {
                    item.text = data.title
                    return
                }
            }
        }
        for (data in westSouthdatas) {

            for ((index, item)  in texts!!.withIndex()) {
                if (item.text.isNullOrEmpty()) {
                    item.text = data.title
                    return
                }
            }
        }
        for (data in southDatas) {

            for ((index, item)  in texts!!.withIndex()) {
                if (item.text.isNullOrEmpty()) {
                    item.text = data.title
                    return
                }
            }
        }

        for (data in eastSouthdatas) {

            for ((index, item)  in texts!!.withIndex()) {
                if (item.text.isNullOrEmpty()) {
                    item.text = data.title
                    return
                }
            }
        }
    }

    /**
     * finish without super is deliberate, and MissingSuperCall is suppressed because of it.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back always closes this screen directly.
        finish()
    }

    override fun onSensorChanged(event: SensorEvent) {

        // values[0] of the orientation sensor is the azimuth in degrees, from 0 up to but not
        // including 360. Rounding first means 10.4 becomes 10 and 40.6 becomes 41 before the range
        // checks.
        val degree = Math.round(event.values[0]).toFloat()
       LogUtils.e("方向判断", degree)

        // Stores the azimuth negated, so 90 is kept as -90.
        currentDegree = -degree

        // The first test compares the float directly; the rest use toInt, which is exact because
        // degree was already rounded. Values no branch covers (10, 100 to 130, 221 to 259 and 350)
        // fall through to the final else.
        if(degree < 10 || degree > 350 )
        {
            setNorthPostion("北")

        }
        else if (degree.toInt() in 41..79 )
        {

            setEastNorthPostion("东北")

        }
        else if (degree.toInt() in 11..40)
        {

            setEastPostion("东方")

        }
        else if (degree.toInt() in 260..290  )
        {

            setWestPostion("西方")

        }
        else if (degree.toInt() in 311..349)
        {

            setWestNorthPostion("西北")
        }
        else if (degree.toInt() in 291..310)
        {

           // The 291 to 310 range marks north, like the branch for under 10 and over 350.
           setNorthPostion("北")

        }
        else if (degree.toInt() in 171..190 )
        {
            setSouthPostion("南")

        }
        else if (degree.toInt() in 191..220)
        {
            setWestSouthPostion("西南")

        }
        else if (degree.toInt() in 80..99)
        {

            // The 80 to 99 range passes "北" to the northeast setter.
            setEastNorthPostion("北")
        }
        else if (degree.toInt() in 131..170)
        {
            setEastSouthPostion("东南")

        }else
        {

            setEastNorthPostion("北")

        }


    }

    private var currentDegree = 0f


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
}
