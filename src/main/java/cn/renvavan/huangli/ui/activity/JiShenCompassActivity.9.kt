/*
 * Shows a screen reached through an ARouter route that places JishenCompassBean entries for eight
 * directions, each direction keeping its own list. setData walks the eight lists in a fixed order
 * (east, south, west, north, then the four mixed directions) and, based on each list's size,
 * passes entry names to per-direction helpers. setEastPostion takes a single name and finds the
 * east label it belongs to from that name's index in eastDatas. It gives that label an icon chosen
 * by the name, marks the label selected and passes it to isEqualsTextView. Both methods read the
 * lists as they already stand and do nothing for a list that is empty or has more than three
 * entries.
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

/**
 * 吉神方位
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(),
    SensorEventListener {
    // The order of entries matters: index 0, 1 and 2 decide which label slot a name lands on. Only
    // sizes 1 to 3 are acted on anywhere in this class.
    private val eastDatas = arrayListOf<JishenCompassBean>()
    private val westDatas = arrayListOf<JishenCompassBean>()
    private val southDatas = arrayListOf<JishenCompassBean>()
    private val northDatas = arrayListOf<JishenCompassBean>()
    // The four mixed-direction lists follow the same size-and-index rules as the four main ones in
    // setData.
    private val eastNorthDatas = arrayListOf<JishenCompassBean>()
    private val eastSouthdatas = arrayListOf<JishenCompassBean>()
    private val westSouthdatas = arrayListOf<JishenCompassBean>()
    private val westNorthdatas = arrayListOf<JishenCompassBean>()


    /**
     * 正东方向的主神
     */
    private fun setEastPostion(name:String){
        // Picks the label from the list size and the name's position. A single entry goes to
        // tvEast2. With two entries, index 0 goes to tvEast1 and index 1 to tvEast2. With three
        // entries, each index goes to its own label. A size above 3 matches no branch, so nothing
        // changes.
        if(eastDatas.size > 0){
            when (eastDatas.size) {
                1 -> {
                    // a single entry sits in the middle label
                    when (name) {
                        "喜神" -> {
                            // The drawable is chosen only by the name string. A name outside these
                            // five sets no drawable, but the label is still selected below.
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
                    // In the one-entry case the name is never compared with eastDatas[0].name, so
                    // any name passed in selects tvEast2.
                    tvEast2.isSelected = true
                    isEqualsTextView(tvEast2)
                }
                2 ->  {
                    // Compares against entries in index order, so if two entries share a name, the
                    // lower index wins. A name that matches no entry leaves every label untouched.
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
                // This repeats the two-entry logic and adds index 2, which maps to tvEast3. The
                // icon-per-name table is copied unchanged into each branch, so a new name must be
                // added to all six copies.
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

                        // tvEast3 is touched only on this path, so it is selected only when the
                        // list holds exactly three entries.
                        tvEast3.isSelected = true
                        isEqualsTextView(tvEast3)
                    }
                }
            }
        }
    }

    // Fills each direction's labels from its list. The helper suffix decides the slot: the "1"
    // helper takes the single entry or index 1, the "21" helper takes index 0, and the "3" helper
    // takes index 2. This matches setEastPostion, which puts a single entry or index 1 on tvEast2,
    // index 0 on tvEast1 and index 2 on tvEast3.
    private fun setData(){
        if(eastDatas.size > 0){

            when (eastDatas.size) {
                // With one entry, the "1" helper gets index 0. This is the same helper that gets
                // index 1 when there are two or three entries.
                1 ->  { eastsetPosition1Data(eastDatas[0].name) }
                2 ->  {
                    // Index 0 goes to the "21" helper and index 1 to the "1" helper. For two
                    // entries, that gives the first two slots in the same order setEastPostion
                    // uses.
                    eastsetPosition21Data(eastDatas[0].name)
                    eastsetPosition1Data(eastDatas[1].name)
                }
                // The three-entry case adds the "3" helper for index 2 and keeps the two-entry
                // calls as they are.
                3 ->  {
                    eastsetPosition21Data(eastDatas[0].name)
                    eastsetPosition1Data(eastDatas[1].name)
                    eastsetPosition3Data(eastDatas[2].name)

                }
            }
        }
        // South follows the same size-to-helper mapping as east. Sizes 0 and above 3 call nothing.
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
        // West uses the identical one-, two- and three-entry pattern with its own helper set.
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

        // North repeats the pattern. Each direction is handled on its own, so an empty list here
        // does not stop the directions that follow.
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

        // The mixed directions start here. Each list is read only for its size and names, never
        // changed.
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

        // The list name uses a lowercase "datas" spelling, unlike eastNorthDatas. The access
        // pattern is unchanged.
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

        // Same mapping: index 0 goes to the "21" helper, index 1 (or the single entry) to the "1"
        // helper, and index 2 to the "3" helper.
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
        // The last direction handled. Because no list is cleared here, calling setData again
        // passes the same names to the same helpers.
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

}
