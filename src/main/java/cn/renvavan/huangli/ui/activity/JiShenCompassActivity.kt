/*
 * Shows a compass screen that places the five deities 财神, 福神, 喜神, 阳贵 and 阴贵 around eight
 * directions for a day passed in the intent. initData looks up that day's almanac, sorts each
 * deity by its direction string into one of eight lists, and setData draws each list onto that
 * direction's three labels. A radio group then picks one deity: its handler rewrites the title and
 * description and calls the matching set…Postion method, which selects that deity's label and
 * clears every other label through isEqualsTextView. Orientation readings rotate the dial and turn
 * the labels the opposite way; the listener is registered in initData and onResume and removed in
 * onPause.
 */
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
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.calendarutils.DAlmanacInfoUtils
import cn.renvavan.common.utils.TextViewDrawableUtils
import cn.renvavan.common.utils.calendar.GanZhiUtil
import cn.renvavan.huangli.R
import cn.renvavan.huangli.bean.JishenCompassBean
import cn.renvavan.huangli.databinding.ActivityJiShenCompassLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_ji_shen_compass_layout.*

/**
 * 吉神罗盘
 */
@Suppress("DEPRECATION")
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity :
    BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {

    // Month from the intent as a string, padded to two characters below ten (3 becomes "03", 11
    // stays "11"). It is set once in initData and reused in the date string and in both GanZhiUtil
    // calls. A missing extra reads as -1, and because -1 is below ten the padding turns it into
    // "0-1".
    var newMonth: String? = null

    /**
     * Nullable and filled in initData. isEqualsTextView dereferences it with !!, so no label may be
     * selected before initData has set it.
     */
    var texts: java.util.ArrayList<TextView>?= null

    // All five deity entries in the order they are added in initData: 财神, 福神, 喜神, 阳贵, 阴贵. That
    // order fixes each entry's index inside the direction lists below, and the index decides which
    // of the three labels the entry is drawn on. It is filled only by initData and never cleared,
    // so a second initData run would append all five again.
    val sumDatas = java.util.ArrayList<JishenCompassBean>()
    // Entries whose position is 正东, kept in sumDatas order. setData and setEastPostion read its
    // size and indexes to choose among tvEast1, tvEast2 and tvEast3. Both methods have branches
    // for one, two and three entries only.
    val eastDatas = java.util.ArrayList<JishenCompassBean>()
    // Entries whose position is 正西. setData draws them through the west…Data helpers, and
    // setWestPostion uses the same index-to-label mapping to pick among tvWest1, tvWest2 and
    // tvWest3.
    val westDatas = java.util.ArrayList<JishenCompassBean>()
    // Entries whose position is 正南. setData fills tvSouth1 to tvSouth3 from this list, and
    // setSouthPostion reads it again when a radio button names a deity that sits in the south.
    val southDatas = java.util.ArrayList<JishenCompassBean>()
    // Entries whose position is 正北, feeding tvNorth1 to tvNorth3 in setData and in
    // setNorthPostion. Example: if 阳贵 and 阴贵 both fall on 正北, this list holds [阳贵, 阴贵], in that
    // order.
    val northDatas = java.util.ArrayList<JishenCompassBean>()
    // Entries whose position is 东北. setData draws them through the eastNorth…Data helpers, and
    // setEastNorthPostion looks them up by name.
    val eastNorthDatas = java.util.ArrayList<JishenCompassBean>()
    // Entries whose position is 东南. They drive tvEastSouth1 to tvEastSouth3 in setData and in
    // setEastSouthPostion.
    val eastSouthdatas = java.util.ArrayList<JishenCompassBean>()
    // Entries whose position is 西南. They drive tvWestSouth1 to tvWestSouth3 in setData and in
    // setWestSouthPostion.
    val westSouthdatas = java.util.ArrayList<JishenCompassBean>()
    // Entries whose position is 西北. They drive tvWestNorth1 to tvWestNorth3 in setData and in
    // setWestNorthPostion.
    val westNorthdatas = java.util.ArrayList<JishenCompassBean>()

    // Does all setup in one pass: it binds the label list, sets up the toolbar, registers the
    // orientation listener, reads the day's almanac, sorts the five deities by direction, wires
    // the link label and the radio group, and finally draws the markers with setData. setData must
    // come after the sorting loop, because it only reads the eight direction lists. texts must be
    // bound before any radio change, because every set…Postion method ends in isEqualsTextView.
    override fun initData(savedInstanceState: Bundle?) {

        // Three views per direction, in the order east, south, west, north, northeast, southeast,
        // southwest, northwest. isEqualsTextView clears the selection of every view in this list.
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

        // The orientation listener is registered here as well as in onResume, with the fastest
        // delivery rate. onPause removes it, so readings only arrive while the screen is in the
        // foreground after the first resume.
        val manager: SensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        val sensor = manager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST)
        // A missing extra reads as -1. Each value is then padded to two digits when it is below
        // ten: the month once into newMonth, and the day inline three separate times below, with
        // the same rule each time.
        val year = intent.getIntExtra("curYear", -1)
        val month = intent.getIntExtra("curMonth", -1)
        val day = intent.getIntExtra("curDay", -1)
        newMonth = if (month < 10) {
            "0$month"
        } else {
            "$month"
        }
        // Builds the date as year-MM-dd; for example year Y, month 3 and day 7 gives "Y-03-07". It
        // passes that string together with the GanZhi month and day, which are computed from the
        // same year, month and day strings. The five keys read below all come from the returned
        // object. The radio listener captures that same object, so later title changes reuse it
        // rather than looking it up again.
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
        // Each deity becomes a JishenCompassBean holding its display name and the direction string
        // stored under its key. The add order here fixes the order inside every direction list,
        // which in turn fixes the label each deity appears on.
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
        // Sorts each entry into its direction list by an exact match against the eight direction
        // strings. A position outside those eight goes into no list and is never drawn. Example:
        // if caiShen and xiShen are both 正东, eastDatas becomes [财神, 喜神], because 财神 was added
        // first; 财神 then lands on tvEast1 and 喜神 on tvEast2.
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

        // The starting title uses the caiShen value, the same text the rb1 branch writes later.
        // This matches the starting selection: during setup, the only label marked selected is the
        // 财神 one, since only the 财神 branches of the per-label helpers set isSelected.
        findViewById<TextView>(R.id.tvTitle).setText("财神方位："+objects.getString("caiShen"));

        // getPaint returns the paint this view draws its own text with, so changing its flags in
        // place changes how the label is drawn without setting new text.
        var content: TextPaint = (findViewById<TextView>(R.id.tvJumpH5)).getPaint()


        // Adds underline to the paint flags already set on this view.
        content.flags = content.flags or Paint.UNDERLINE_TEXT_FLAG //下划线
        (findViewById<TextView>(R.id.tvJumpH5)).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Clicking the underlined label only records an analytics event named
                // "compass_report.use"; nothing else happens on click in this code.
                MobclickAgent.onEvent(this@JiShenCompassActivity, "compass_report.use")
            }

        })

        (findViewById<RadioGroup>(R.id.rg)).setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            // Runs on every check change in the group. Each branch writes the title as the deity's
            // label plus the direction string from objects, sets a fixed description, and
            // dispatches on that same direction string to the matching set…Postion method. A
            // direction string outside the eight listed matches no inner branch: the title and
            // description still change, but no label is selected or cleared.
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Every direction branch passes the god's own name to the setter.
                if (checkedId == R.id.rb1) {
                    // This repeats the title set in initData, so checking rb1 again after another
                    // button restores the 财神 heading and moves the selection back to the 财神 label.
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
                    // The name 福神 passed on below must equal the bean name added in initData,
                    // because each set…Postion method finds the label by comparing names with the
                    // entries in its direction list.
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
                    // Example: when caiShen and xiShen are both 东南, eastSouthdatas is [财神, 喜神], so
                    // setEastSouthPostion("喜神") matches index 1 and selects tvEastSouth2, clearing
                    // tvEastSouth1.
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
                    // Example: if yangGui is 西南 and westSouthdatas is [福神, 阳贵],
                    // setWestSouthPostion("阳贵") fails the index 0 test, matches index 1, and
                    // selects tvWestSouth2.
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
                    // Example: if yinGui is 正北 and it is the only north entry, setNorthPostion
                    // takes its single-entry branch and selects tvNorth2, the middle label.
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


// Draws every marker in one go. Until a radio button changes, the single selected label is the one
// setData marks for 财神.
setData()

    }

    // Maps each direction's entries onto its three labels by count. One entry goes to the middle
    // label through the …1Data helper. Two entries go to labels 1 and 2: index 0 through …21Data
    // and index 1 through …1Data. Three entries fill labels 1, 2 and 3, with index 2 going through
    // …3Data. The set…Postion methods use the same mapping, so a later selection lands on the
    // label already showing that deity. Each when has branches for one to three entries only, and
    // the size check skips an empty list.
    private fun setData(){
        if(eastDatas.size > 0){

            // Example: eastDatas [财神, 喜神] takes the two-entry branch. tvEast1 gets the 财神 icon and
            // is marked selected, and tvEast2 gets the 喜神 icon.
            when (eastDatas.size) {
                1 ->  { eastsetPosition1Data(eastDatas[0].name) }
                2 ->  {
                    eastsetPosition21Data(eastDatas[0].name)
                    eastsetPosition1Data(eastDatas[1].name)
                }
                3 ->  {
                    eastsetPosition21Data(eastDatas[0].name)
                    eastsetPosition1Data(eastDatas[1].name)
                    eastsetPosition3Data(eastDatas[2].name)

                }
            }
        }
        // South follows the same count rule, using the south…Data helpers on tvSouth1 to tvSouth3.
        if(southDatas.size > 0){
            when (southDatas.size) {
                1 ->  { southsetPosition1Data(southDatas[0].name) }
                2 ->  {
                    southsetPosition21Data(southDatas[0].name)
                    southsetPosition1Data(southDatas[1].name)
                }
                3 ->  {
                    southsetPosition21Data(southDatas[0].name)
                    southsetPosition1Data(southDatas[1].name)
                    southsetPosition3Data(southDatas[2].name)

                }
            }
        }
        // Example with three west entries [福神, 喜神, 阴贵]: 福神 is drawn on tvWest1, 喜神 on tvWest2 and
        // 阴贵 on tvWest3. None of them is selected, because none is 财神.
        if(westDatas.size > 0){
            when (westDatas.size) {
                1 ->  { westsetPosition1Data(westDatas[0].name) }
                2 ->  {
                    westsetPosition21Data(westDatas[0].name)
                    westsetPosition1Data(westDatas[1].name)
                }
                3 ->  {
                    westsetPosition21Data(westDatas[0].name)
                    westsetPosition1Data(westDatas[1].name)
                    westsetPosition3Data(westDatas[2].name)

                }
            }
        }

        // North uses the same rule with the north…Data helpers. With a single entry, only tvNorth2
        // gets an icon, and tvNorth1 and tvNorth3 are left untouched.
        if(northDatas.size > 0){
            when (northDatas.size) {
                1 ->  { northsetPosition1Data(northDatas[0].name) }
                2 ->  {
                    northsetPosition21Data(northDatas[0].name)
                    northsetPosition1Data(northDatas[1].name)
                }
                3 ->  {
                    northsetPosition21Data(northDatas[0].name)
                    northsetPosition1Data(northDatas[1].name)
                    northsetPosition3Data(northDatas[2].name)

                }
            }
        }

        // The 东北 bucket is drawn through the eastNorth…Data helpers onto tvEastNorth1 to
        // tvEastNorth3.
        if(eastNorthDatas.size > 0){
            when (eastNorthDatas.size) {
                1 ->  { eastNorthsetPosition1Data(eastNorthDatas[0].name) }
                2 ->  {
                    eastNorthsetPosition21Data(eastNorthDatas[0].name)
                    eastNorthsetPosition1Data(eastNorthDatas[1].name)
                }
                3 ->  {
                    eastNorthsetPosition21Data(eastNorthDatas[0].name)
                    eastNorthsetPosition1Data(eastNorthDatas[1].name)
                    eastNorthsetPosition3Data(eastNorthDatas[2].name)

                }
            }
        }

        // The 东南 bucket is drawn through the eastSouth…Data helpers onto tvEastSouth1 to
        // tvEastSouth3.
        if(eastSouthdatas.size > 0){
            when (eastSouthdatas.size) {
                1 ->  { eastSouthsetPosition1Data(eastSouthdatas[0].name) }
                2 ->  {
                    eastSouthsetPosition21Data(eastSouthdatas[0].name)
                    eastSouthsetPosition1Data(eastSouthdatas[1].name)
                }
                3 ->  {
                    eastSouthsetPosition21Data(eastSouthdatas[0].name)
                    eastSouthsetPosition1Data(eastSouthdatas[1].name)
                    eastSouthsetPosition3Data(eastSouthdatas[2].name)

                }
            }
        }

        // The 西南 bucket is drawn through the westSouth…Data helpers onto tvWestSouth1 to
        // tvWestSouth3.
        if(westSouthdatas.size > 0){
            when (westSouthdatas.size) {
                1 ->  { westSouthsetPosition1Data(westSouthdatas[0].name) }
                2 ->  {
                    westSouthsetPosition21Data(westSouthdatas[0].name)
                    westSouthsetPosition1Data(westSouthdatas[1].name)
                }
                3 ->  {
                    westSouthsetPosition21Data(westSouthdatas[0].name)
                    westSouthsetPosition1Data(westSouthdatas[1].name)
                    westSouthsetPosition3Data(westSouthdatas[2].name)

                }
            }
        }
        // The 西北 bucket is drawn through the westNorth…Data helpers onto tvWestNorth1 to
        // tvWestNorth3. This is the last direction, so after this block every populated list with
        // one to three entries has its icons set.
        if(westNorthdatas.size > 0){
            when (westNorthdatas.size) {
                1 ->  { westNorthsetPosition1Data(westNorthdatas[0].name) }
                2 ->  {
                    westNorthsetPosition21Data(westNorthdatas[0].name)
                    westNorthsetPosition1Data(westNorthdatas[1].name)
                }
                3 ->  {
                    westNorthsetPosition21Data(westNorthdatas[0].name)
                    westNorthsetPosition1Data(westNorthdatas[1].name)
                    westNorthsetPosition3Data(westNorthdatas[2].name)

                }
            }
        }
    }

    // finish is called without super.onBackPressed, so Back closes this screen directly. The
    // annotation silences the lint warning about the missing super call.
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
    }

    // Reads the azimuth from values[0] in degrees. It animates ClCompass about its centre from the
    // previous angle to the negated azimuth over 200 ms, stores that end angle in currentDegree,
    // and then sets every direction label's rotation to the positive azimuth. The event must be
    // non-null, since !! throws otherwise. Example: a first reading of 90 animates the dial from 0
    // to -90, sets the labels to 90, and leaves currentDegree at -90 for the next reading.
    override fun onSensorChanged(event: SensorEvent?) {
        val p0 = event!!
        if (Sensor.TYPE_ORIENTATION == p0.sensor.type) {
            val degree = p0.values[0]
            // 创建旋转动画
            val ra: RotateAnimation = RotateAnimation(
                currentDegree,
                -degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            );
            // A reading that arrives before 200 ms have passed starts a new animation, which
            // replaces the one running on the layout; the new one starts from the last stored
            // angle.
            ra.duration = 200;
            findViewById<ConstraintLayout>(R.id.ClCompass).startAnimation(ra);
            // Stored negated so that the next RotateAnimation's start angle equals this one's end
            // angle, which keeps consecutive animations continuous.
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
            // These 24 assignments cover the same labels bound in texts, in a different order. A
            // label added to the layout needs its own line here to get the same rotation.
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

    // End angle of the last dial animation, in degrees, held as the negated azimuth. It starts at
    // 0, so the first animation begins from the unrotated dial.
    private var currentDegree = 0f


    // Accuracy changes are ignored; every reading is used as it arrives, whatever its accuracy.
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    // Starts the analytics page span and registers the orientation listener again. onPause is its
    // pair: it ends the span and unregisters the listener, so no readings are handled while the
    // screen is paused.
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("compass_report")
        val manager: SensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_FASTEST)
    }

    override fun onPause() {
        super.onPause()
        // Ends the span opened in onResume under the same "compass_report" name before the
        // listener is removed.
        MobclickAgent.onPageEnd("compass_report")
        (getSystemService(SENSOR_SERVICE) as SensorManager).unregisterListener(this)
    }

    // Clears the selection of every text view except the given one.
    private fun isEqualsTextView(textView: TextView) {
        // Comparison is by identity, because TextView does not override equals. The target keeps
        // whatever state it already has, so each caller sets it selected first. The other labels
        // lose only their selected state; the icons drawn on them stay in place.
        for (text in texts!!) {
            if (textView != text) {
                text.isSelected = false
            }
        }
    }

    // Puts the deity icon on the west-south entry whose name matches the tag and selects that entry.
    private fun setWestSouthPostion(tag: String) {
        // Finds the index of westSouthdatas that holds tag and picks the label with the same
        // mapping setData used. Size 1 goes to tvWestSouth2. Size 2 maps index 0 to tvWestSouth1
        // and index 1 to tvWestSouth2. Size 3 adds index 2 on tvWestSouth3. The drawable applied
        // is the one setData already put on that label, so the visible change is the selected
        // state. A tag that is in no entry matches no index, and nothing changes.
        if (westSouthdatas.size > 0) {
            when (westSouthdatas.size) {
                // With a single entry, the tag is not compared with westSouthdatas[0], so any tag
                // is drawn on the middle label. The radio handler only calls this method when the
                // deity's position is 西南, which is also how the entry got into this list.
                1 -> {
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
                    // Selected before isEqualsTextView runs; that call skips this label and clears
                    // the other 23.
                    tvWestSouth2.isSelected = true
                    isEqualsTextView(tvWestSouth2)
                }
                // Two entries: index 0 sits on tvWestSouth1 and index 1 on tvWestSouth2, matching
                // setData's two-entry branch.
                2 -> if (tag == westSouthdatas[0].name) {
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
                }
                // Three entries are checked in index order and the first match wins. The five
                // names are distinct, so at most one branch runs.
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
                    // Index 2 exists only in the three-entry case and maps to tvWestSouth3, the
                    // label westSouthsetPosition3Data drew on.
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
                    tvWestSouth3.isSelected = true
                    isEqualsTextView(tvWestSouth3)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Marks the west-north slot whose entry matches [name]; a single entry always uses the middle slot.
     */
    private fun setWestNorthPostion(name: String) {
        // isNotEmpty has the same effect as the size > 0 tests in the sibling methods. A size
        // above three has no branch in the when below, so nothing is selected for it.
        if (westNorthdatas.isNotEmpty()) {
            when (westNorthdatas.size) {
                1 -> {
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
                    // findViewById is called again here rather than kept in a local. It returns
                    // the same view object each time, so the label marked selected and the one
                    // isEqualsTextView skips are the same.
                    findViewById<TextView>(R.id.tvWestNorth2).isSelected = true
                    isEqualsTextView(findViewById(R.id.tvWestNorth2))
                }
                2 -> {
                    // Example: westNorthdatas [财神, 阳贵] with name 阳贵: index 0 does not match and
                    // index 1 does, so tvWestNorth2 is marked and tvWestNorth1, which held the
                    // starting 财神 selection, is cleared.
                    if (name == westNorthdatas[0].name) {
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
                        findViewById<TextView>(R.id.tvWestNorth1).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvWestNorth1))
                    } else if (name == westNorthdatas[1].name) {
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
                        findViewById<TextView>(R.id.tvWestNorth2).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvWestNorth2))
                    }
                }
                // Example: westNorthdatas [福神, 喜神, 阴贵] with name 阴贵 matches neither index 0 nor
                // index 1 but matches index 2, so tvWestNorth3 is marked.
                3 -> {
                    if (name == westNorthdatas[0].name) {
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
                        findViewById<TextView>(R.id.tvWestNorth1).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvWestNorth1))
                    } else if (name == westNorthdatas[1].name) {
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
                        findViewById<TextView>(R.id.tvWestNorth2).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvWestNorth2))
                    } else if (name == westNorthdatas[2].name) {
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
                        findViewById<TextView>(R.id.tvWestNorth3).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvWestNorth3))
                    }
                }
            }
        }
    }

    // Finds the south-east TextView whose entry has the given name, sets the matching
    // selected icon on it and marks it selected. A single entry is shown in the middle slot.
    private fun setEastSouthPostion(name: String) {
        // The lookup here is a when on name with each entry's name as a branch condition. Kotlin
        // tests the conditions top to bottom and runs only the first match, which behaves like the
        // if/else-if chains in the sibling methods.
        if (eastSouthdatas.size > 0) {
            when (eastSouthdatas.size) {
                // With one entry, the icon for the given name goes on tvEastSouth2 and is not
                // checked against the entry.
                1 -> {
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
                    // These two lines are the visible effect of the radio change. The drawable
                    // call above reapplies the icon setData drew on this label.
                    findViewById<TextView>(R.id.tvEastSouth2).isSelected = true
                    isEqualsTextView(findViewById(R.id.tvEastSouth2))
                }

                // A name equal to neither entry matches no branch, and the current selection
                // elsewhere stays as it was.
                2 -> {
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
                    }
                }

                // Example: eastSouthdatas [福神, 喜神, 阳贵] with name 喜神 fails the first condition and
                // matches the second, so tvEastSouth2 is selected.
                3 -> {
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
                            findViewById<TextView>(R.id.tvEastSouth3).isSelected = true
                            isEqualsTextView(findViewById(R.id.tvEastSouth3))
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the north slot holding [name] as selected and gives it the matching icon.
     * A single entry is shown in the middle slot.
     */
    private fun setNorthPostion(name: String) {
        // Uses the synthetic properties tvNorth1 to tvNorth3. These resolve to the same view
        // objects that texts got from findViewById, so the identity check in isEqualsTextView
        // still skips the chosen label.
        if (northDatas.size > 0) {
            when (northDatas.size) {
                1 -> {
                    // The five names appear here in a different order than in the other methods.
                    // The order does not change the result, since each branch names a distinct
                    // string.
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
                    tvNorth2.isSelected = true
                    isEqualsTextView(tvNorth2)
                }
                2 -> {
                    // Example: northDatas [福神, 阴贵] with name 福神 matches index 0, so tvNorth1 is
                    // selected and every other label, tvNorth2 included, is cleared.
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
                        tvNorth2.isSelected = true
                        isEqualsTextView(tvNorth2)
                    }
                }
                // Three north entries use the same index-to-label mapping as setData: index 0 goes
                // to tvNorth1, index 1 to tvNorth2 and index 2 to tvNorth3.
                3->{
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
                        tvNorth2.isSelected = true
                        isEqualsTextView(tvNorth2)
                    }else if(name == northDatas[2].name) {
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
                        tvNorth3.isSelected = true
                        isEqualsTextView(tvNorth3)
                    }
                }
            }
        }
    }

    // Marks the east-north text view that shows the given name; a single entry sits in the middle view.
    private fun setEastNorthPostion(name: String) {
        // Reads eastNorthDatas, which holds the 东北 entries, with the shared mapping: one entry
        // goes to tvEastNorth2, and two or three entries go to labels 1 to 3 by index.
        if (eastNorthDatas.size > 0) {
            when (eastNorthDatas.size) {
                1 -> {
                    when (name) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(
                            this, R.drawable.select_s_xi, findViewById(R.id.tvEastNorth2)
                        )

                        "福神" -> TextViewDrawableUtils.drawableLeft(
                            this, R.drawable.select_s_fu, findViewById(R.id.tvEastNorth2)
                        )

                        "财神" -> TextViewDrawableUtils.drawableLeft(
                            this, R.drawable.select_s_cai, findViewById(R.id.tvEastNorth2)
                        )

                        "阳贵" -> TextViewDrawableUtils.drawableLeft(
                            this, R.drawable.select_s_yang, findViewById(R.id.tvEastNorth2)
                        )

                        "阴贵" -> TextViewDrawableUtils.drawableLeft(
                            this, R.drawable.select_s_yin, findViewById(R.id.tvEastNorth2)
                        )
                    }
                    findViewById<TextView>(R.id.tvEastNorth2).isSelected = true
                    isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth2))
                }

                // Example: eastNorthDatas [喜神, 阳贵] with name 喜神 selects tvEastNorth1. Name 阳贵
                // would select tvEastNorth2 instead.
                2 -> {
                    if (name == eastNorthDatas[0].name) {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_xi, findViewById(R.id.tvEastNorth1)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_fu, findViewById(R.id.tvEastNorth1)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_cai, findViewById(R.id.tvEastNorth1)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yang, findViewById(R.id.tvEastNorth1)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin, findViewById(R.id.tvEastNorth1)
                            )
                        }
                        findViewById<TextView>(R.id.tvEastNorth1).isSelected = true
                        isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth1))
                    } else if (name == eastNorthDatas[1].name) {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_xi, findViewById(R.id.tvEastNorth2)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_fu, findViewById(R.id.tvEastNorth2)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_cai, findViewById(R.id.tvEastNorth2)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yang, findViewById(R.id.tvEastNorth2)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin, findViewById(R.id.tvEastNorth2)
                            )
                        }
                        findViewById<TextView>(R.id.tvEastNorth2).isSelected = true
                        isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth2))
                    }
                }

                // Each branch repeats the five-name icon choice for its own label. Only the label
                // reference differs between the index 0, 1 and 2 branches.
                3 -> {
                    if (name == eastNorthDatas[0].name) {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_xi, findViewById(R.id.tvEastNorth1)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_fu, findViewById(R.id.tvEastNorth1)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_cai, findViewById(R.id.tvEastNorth1)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yang, findViewById(R.id.tvEastNorth1)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin, findViewById(R.id.tvEastNorth1)
                            )
                        }
                        findViewById<TextView>(R.id.tvEastNorth1).isSelected = true
                        isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth1))
                    } else if (name == eastNorthDatas[1].name) {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_xi, findViewById(R.id.tvEastNorth2)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_fu, findViewById(R.id.tvEastNorth2)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_cai, findViewById(R.id.tvEastNorth2)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yang, findViewById(R.id.tvEastNorth2)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin, findViewById(R.id.tvEastNorth2)
                            )
                        }
                        findViewById<TextView>(R.id.tvEastNorth2).isSelected = true
                        isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth2))
                    } else if (name == eastNorthDatas[2].name) {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_xi, findViewById(R.id.tvEastNorth3)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_fu, findViewById(R.id.tvEastNorth3)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_cai, findViewById(R.id.tvEastNorth3)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yang, findViewById(R.id.tvEastNorth3)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin, findViewById(R.id.tvEastNorth3)
                            )
                        }
                        findViewById<TextView>(R.id.tvEastNorth3).isSelected = true
                        isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth3))
                    }
                }
            }
        }
    }

    // Selects the west label that shows name, using westDatas (the 正西 entries) and the shared
    // mapping. One entry goes to tvWest2. Two entries map index 0 to tvWest1 and index 1 to
    // tvWest2. Three entries also map index 2 to tvWest3. It then clears the selection on all
    // other labels. The icon it applies is the same one setData drew for that name on that label,
    // so only the selected state visibly moves.
    private fun setWestPostion(name: String) {
        if (westDatas.size > 0) {
            when (westDatas.size) {
                1 -> {
                    //只有一个吉神时使用 tvWest2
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
                // Example: westDatas [财神, 福神] with name 福神 skips index 0 and selects tvWest2,
                // clearing the 财神 selection that setData had left on tvWest1.
                2 -> {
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
                        tvWest1.isSelected = true
                        isEqualsTextView(tvWest1)
                    } else if (name == westDatas[1].name) {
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
                // Example: westDatas [喜神, 阳贵, 阴贵] with name 阴贵 reaches the third test and selects
                // tvWest3.
                3 -> {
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
                        tvWest3.isSelected = true
                        isEqualsTextView(tvWest3)
                    }
                }
            }
        }
    }

    // Highlights the south-side label whose entry matches the given god name;
    // with a single entry the middle label is used.
    private fun setSouthPostion(name: String){
        // There is no size > 0 guard here. The when on size has the same effect, because a size of
        // 0, or any size above three, matches no branch and leaves every label as it was.
        when (southDatas.size){
            1 -> {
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
            // Example: southDatas [财神, 阴贵] with name 阴贵 does not match index 0, matches index 1,
            // and selects tvSouth2.
            2 -> {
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
            // Three south entries fill tvSouth1, tvSouth2 and tvSouth3 in index order, the same as
            // southsetPosition21Data, southsetPosition1Data and southsetPosition3Data did in
            // setData.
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

    /**
     * 正东方向的主神
     */
    private fun setEastPostion(name:String){
        // Uses eastDatas with the shared mapping: one entry goes to tvEast2, and with two or three
        // entries index 0, 1 and 2 go to tvEast1, tvEast2 and tvEast3.
        if(eastDatas.size > 0){
            when (eastDatas.size) {
                1 -> {
                    // a single entry sits in the middle label
                    when (name) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, tvEast2)
                        }
                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, tvEast2)
                        }
                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, tvEast2)
                        }
                        "阳贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, tvEast2)
                        }
                        "阴贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, tvEast2)
                        }
                    }
                    tvEast2.isSelected = true
                    isEqualsTextView(tvEast2)
                }
                // Example: eastDatas [财神, 喜神] with name 喜神 selects tvEast2. With name 财神 it
                // reselects tvEast1, where setData first put the selection.
                2 ->  {
                    if(name == eastDatas[0].name) {
                        when (name) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, tvEast1)
                            }
                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, tvEast1)
                            }
                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, tvEast1)
                            }
                            "阳贵"->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, tvEast1)
                            }
                            "阴贵"->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, tvEast1)
                            }
                        }

                        tvEast1.isSelected = true
                        isEqualsTextView(tvEast1)
                    }else if(name == eastDatas[1].name){
                        when (name) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, tvEast2)
                            }
                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, tvEast2)
                            }
                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, tvEast2)
                            }
                            "阳贵"->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, tvEast2)
                            }
                            "阴贵"->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, tvEast2)
                            }
                        }

                        tvEast2.isSelected = true
                        isEqualsTextView(tvEast2)
                    }
                }
                // Three east entries are tested in index order; at most one matches, because the
                // five names are distinct.
                3 ->  {
                    if(name == eastDatas[0].name) {
                        when (name) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, tvEast1)
                            }
                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, tvEast1)
                            }
                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, tvEast1)
                            }
                            "阳贵"->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, tvEast1)
                            }
                            "阴贵"->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, tvEast1)
                            }
                        }

                        tvEast1.isSelected = true
                        isEqualsTextView(tvEast1)
                    }else if(name == eastDatas[1].name){
                        when (name) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, tvEast2)
                            }
                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, tvEast2)
                            }
                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, tvEast2)
                            }
                            "阳贵"->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, tvEast2)
                            }
                            "阴贵"->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, tvEast2)
                            }
                        }

                        tvEast2.isSelected = true
                        isEqualsTextView(tvEast2)
                    }else if(name == eastDatas[2].name){
                        when (name) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, tvEast3)
                            }
                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, tvEast3)
                            }
                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, tvEast3)
                            }
                            "阳贵"->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, tvEast3)
                            }
                            "阴贵"->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, tvEast3)
                            }
                        }

                        tvEast3.isSelected = true
                        isEqualsTextView(tvEast3)
                    }
                }
            }
        }
    }

    /**
     * 设置圆圈指南针文字数据 西南方
     */
    private fun westSouthsetPosition1Data(name: String) {
        // Draws the icon for name on tvWestSouth2, the label setData uses when 西南 has one entry
        // and for index 1 of two or three. Only the 财神 branch also marks the label selected,
        // without clearing others. During setup no other label has been selected yet, so this
        // gives the starting highlight.
        when (name) {
            "喜神" -> {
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
                val jishen = R.drawable.select_s_cai
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvWestSouth2)
                )
                // This isSelected line is what makes the 财神 label start highlighted when 财神 sits
                // on this label.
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
        // Draws the icon for name on tvWestSouth1, which setData uses for index 0 when 西南 has two
        // or three entries. A name outside the five matches no branch and leaves the label
        // unchanged.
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
        // Draws the icon for name on tvWestSouth3. It is reached only for index 2 of a three-entry
        // 西南 list, so it runs for at most one deity.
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
        // Draws the icon for name on tvWestNorth2, the 西北 label setData uses for a single entry
        // and for index 1 of two or three. As in the other helpers, only the 财神 branch sets the
        // selected state.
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
        // Draws the icon for name on tvWestNorth1, used for index 0 when 西北 has two or three
        // entries. Example: [财神, 阳贵] gives this label the 财神 icon and the starting selection.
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
        // Draws the icon for name on tvWestNorth3, reached only for the third entry of a
        // three-entry 西北 list.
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
        // Draws the icon for name on tvEastSouth1, used for index 0 when 东南 has two or three
        // entries. setEastSouthPostion later reapplies the same drawable here when this deity is
        // chosen.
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
        // Draws the icon for name on tvEastSouth3, the third 东南 label, reached only from setData's
        // three-entry branch.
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
                val jishen = R.drawable.select_s_yin
                TextViewDrawableUtils.drawableLeft(
                    this,
                    jishen,
                    findViewById<TextView>(R.id.tvEastSouth3)
                )
            }
        }
    }

    // Draws the icon for name on tvEastSouth2, the 东南 label used for a single entry and for index
    // 1 of two or three. The 财神 branch also marks it selected, giving the starting highlight when
    // 财神 is here.
    private fun eastSouthsetPosition1Data(name: String) {
        when (name) {
            "喜神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvEastSouth2))
            }

            "福神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvEastSouth2))
            }

            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvEastSouth2))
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

    // Draws the icon for name on tvEastNorth3, used only for index 2 of a three-entry 东北 list.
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

    // Draws the icon for name on tvEastNorth1, used for index 0 when 东北 has two or three entries.
    // Because sumDatas adds 财神 first, a 财神 in this direction always ends up at index 0, so it
    // lands here or, when it is the single entry, on tvEastNorth2.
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

    // Draws the icon for name on tvEastNorth2, the middle 东北 label. It is used for a single entry
    // and for index 1 of two or three.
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

    // Draws the icon for name on tvNorth3, reached only for the third entry of a three-entry 正北
    // list.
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

    // Draws the icon for name on tvNorth1, used for index 0 when 正北 has two or three entries.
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

    // Draws the icon for name on tvNorth2, the middle 正北 label, used for a single entry and for
    // index 1 of two or three.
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

    // Draws the icon for name on tvWest3, reached only for index 2 of a three-entry 正西 list.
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

    // Draws the icon for name on tvWest1, used for index 0 when 正西 has two or three entries. A
    // name outside the five matches no branch, and the label keeps whatever icon it had.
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

    /**
     * 按神名设置 tvEast3 的左侧图标，财神时置为选中
     */
    private fun eastsetPosition3Data(name: String) {
        // Reached only from setData's three-entry east branch, for eastDatas[2]. Because 财神 is
        // added to sumDatas first, it can never be index 2, so the 财神 branch here does not run for
        // the list built in initData.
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
        // Called by setData for eastDatas[0] when the east list has two or three entries. A 财神 in
        // the east with company therefore starts selected on this label.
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
        // Called by setData for the only east entry, or for eastDatas[1] when there are two or
        // three. Its label is also the one setEastPostion picks in those same cases.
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
        // Called by setData for southDatas[0] when the south list has two or three entries.
        // setSouthPostion reapplies this same icon when that deity is chosen.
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
        // Called by setData for the single south entry, or for southDatas[1] when there are two or
        // three.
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
        // Called by setData only for southDatas[2] in the three-entry case. As in the east helper,
        // a 财神 entry cannot reach this index given the order in which sumDatas is built.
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
        // Called by setData for the single west entry, or for westDatas[1] when there are two or
        // three. setWestPostion later selects this same label in those cases.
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

    // Layout for this screen. Every id looked up in this class must exist in it: the 24 direction
    // labels, ClCompass, tvTitle, tvDesc, tvJumpH5, rg and rb1 to rb5. The results are used
    // without null checks.
    override fun getLayoutId(): Int = R.layout.activity_ji_shen_compass_layout
}
