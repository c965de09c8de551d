/*
 * Draws a short, thick horizontal line in the middle of the view whose colour shows which of six
 * bands a reading falls into. setColor stores the reading and a type that selects one of six
 * threshold tables, then invalidates the view. onDraw walks the band list, tests the reading
 * against the chosen table, and sets the paint colour from the one matching band. For a type
 * outside 0..5 no band is tested, so the line keeps the new Paint's default colour.
 */
package cn.renvavan.quality.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import cn.renvavan.quality.R

//空气质量指标柱子(直线)控件
class YunaZhuView : View {
    /**
     * Reading tested against the band thresholds; negative values fall into the last band.
     */
    var aqiValue=0
    /**
     * Selects the threshold table; the initial -1 matches no table, so nothing is coloured until
     * setColor supplies a value from 0 to 5.
     */
    var type=-1

    constructor(context: Context) : super(context, null) {}
    constructor(context: Context, attr: AttributeSet) : super(context, attr, 0) {}
    constructor(context: Context, attr: AttributeSet, def: Int) : super(context, attr, def) {}

    /**
     * Both values are set together because each table's limits only make sense for its own type;
     * invalidate schedules onDraw with the new values.
     */
    fun setColor(aqiValue:Int,type:Int) {
        this.aqiValue=aqiValue
        this.type=type
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //画笔
        val paint=Paint()
        when(type){
            0,
            1,
            2,
            3,
            4,
            5
            -> {
                // Indices 1 to 6 run from the lowest band to the open-ended last one, and a colour
                // resource is resolved only when its band matches.
                val bounds = arrayOf<BoundaryBean>(
                    BoundaryBean(0, 1, R.color.color_69B68A),
                    BoundaryBean(2, 2, R.color.color_F6C545),
                    BoundaryBean(3, 3, R.color.color_F09E3A),
                    BoundaryBean(4, 4, R.color.color_DC6559),
                    BoundaryBean(5, 5, R.color.color_935AAB),
                    BoundaryBean(6, 6, R.color.color_922C6B)
                );
                // Within each table the first five ranges meet end to end from 0 up to the top
                // limit, and the sixth takes everything else, so exactly one band sets the colour.
                for (bound in bounds) {
                    // 最后一个区间包含超出上限和负值的情况
                    val isColor =
                        when(type){
                            0->{
                                when (bound.index) {
                                    // Example: type 0 with reading 80 fails 0..35 and 36..75,
                                    // matches 76..115 at index 3, and the line takes color_F09E3A.
                                    1 -> aqiValue in 0..35
                                    2 -> aqiValue in 36..75
                                    3 -> aqiValue in 76..115
                                    4 -> aqiValue in 116..150
                                    5 -> aqiValue in 151..250
                                    // Example: type 0 with reading 300 or -1 matches only here,
                                    // giving color_922C6B.
                                    6 -> aqiValue !in 0..250
                                    else -> false
                                }
                            }
                            1->{
                                when (bound.index) {
                                    1 -> aqiValue in 0..50
                                    2 -> aqiValue in 51..150
                                    3 -> aqiValue in 151..250
                                    4 -> aqiValue in 251..350
                                    5 -> aqiValue in 351..420
                                    6 -> aqiValue !in 0..420
                                    else -> false
                                }
                            }
                            2->{
                                when (bound.index) {
                                    1 -> aqiValue in 0..50
                                    2 -> aqiValue in 51..150
                                    3 -> aqiValue in 151..475
                                    4 -> aqiValue in 476..800
                                    5 -> aqiValue in 801..1600
                                    6 -> aqiValue !in 0..1600
                                    else -> false
                                }
                            }
                            3->{
                                when (bound.index) {
                                    1 -> aqiValue in 0..100
                                    2 -> aqiValue in 101..200
                                    3 -> aqiValue in 201..700
                                    4 -> aqiValue in 701..1200
                                    5 -> aqiValue in 1201..2340
                                    6 -> aqiValue !in 0..2340
                                    else -> false
                                }
                            }
                            4->{
                                when (bound.index) {
                                    1 -> aqiValue in 0..5
                                    2 -> aqiValue in 6..10
                                    3 -> aqiValue in 11..35
                                    4 -> aqiValue in 36..60
                                    5 -> aqiValue in 61..90
                                    6 -> aqiValue !in 0..90
                                    else -> false
                                }
                            }
                            5->{
                                when (bound.index) {
                                    1 -> aqiValue in 0..160
                                    2 -> aqiValue in 161..200
                                    3 -> aqiValue in 201..300
                                    4 -> aqiValue in 301..400
                                    5 -> aqiValue in 401..800
                                    6 -> aqiValue !in 0..800
                                    else -> false
                                }
                            }
                            else->{
                                false
                            }
                        }
                    //改变直线颜色
                    if (isColor) paint.color = resources.getColor(bound.color);
                }
            }
            else -> {

            }

        }
        //画笔属性设置
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // With round caps each end extends by half the 10 px stroke, so the visible line spans 60
        // + 5 + 5 = 70 px.
        paint.strokeWidth = 10f
        val x = width / 2.0f
        val y = height / 2.0f
        val lineLength=30f
        // canvas!! throws if onDraw is called with a null canvas.
        canvas!!.drawLine(x-lineLength, y, x+lineLength, y, paint)//正中间
    }
    /**
     * index ties a colour resource to one range of the selected table.
     */
    inner class BoundaryBean(var min: Int, var index: Int, var color: Int)
}
