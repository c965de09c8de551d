/*
 * Shows one calendar day's almanac entries with plain-language explanations in a scrolling page,
 * beside a side bar of ten section labels that both follows and drives the scroll position.
 * initData formats year, month and day into date strings and gets the day's almanac JSON. It fills
 * the single-value sections directly and the list sections through the loaders, which look up
 * explanation rows by key in the LitePal table. positionClick is shared state: bar taps, the
 * scroll listener and onResume write or read it, and the bar adapter reads it to pick which
 * label's icon to hide. Touches slide the bar in, and a delayed handler poll slides it out once
 * scrolling stops.
 */
package cn.renvavan.huangli.ui.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.calendarutils.DAlmanacInfoUtils
import cn.renvavan.common.db.bean.AlmanacExplainTable
import cn.renvavan.common.utils.calendar.GanZhiUtil
import cn.renvavan.huangli.R
import cn.renvavan.huangli.bean.ExplainJSYQBean
import cn.renvavan.huangli.bean.ExplainJiBean
import cn.renvavan.huangli.bean.ExplainPZBJBean
import cn.renvavan.huangli.bean.ExplainXSYJBean
import cn.renvavan.huangli.bean.ExplainYiBean
import cn.renvavan.huangli.databinding.ActivityLookExplainLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent

import kotlin.jvm.JvmField

import org.litepal.LitePal

/**
 * 查看诠释
 */
@Route(path = "/huangli/LookExplainActivity")
public class LookExplainActivity : BaseActivity<ActivityLookExplainLayoutBinding>() {
    /**
     * Bar adapter, built in initData; the item click listener, the scroll listener and onResume
     * all dereference it non-null.
     */
    var baradapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    /**
     * Guards for the slide animations: isAnimatorDown true stops the show animation restarting on
     * every move event, and isAnimatorUp does the same for hide. onTouch and handleStop flip them
     * as a pair.
     */
    var isAnimatorDown = false
    var isAnimatorUp = false
    /**
     * Bar labels. Their order defines indices 0 to 9, which the scroll listener and scrollPosition
     * map to section views, so all three must change together.
     */
    var Datas = ArrayList<String>()
    /**
     * Zero-padded month: 3 becomes "03", and 11 stays "11".
     */
    var newMonth: String? = null

    /**
     * Set from the intent extra of the same name by the ARouter injector; stays -1 when the extra
     * is absent.
     */
    @Autowired(name = "year")
    @JvmField
    public var year: Int = -1

    @Autowired(name = "month")
    @JvmField
    public var month: Int = -1

    @Autowired(name = "day")
    @JvmField
    public var day: Int = -1

    /**
     * Index of the highlighted bar label. The bar adapter treats -1 as 0 on its first bind.
     */
    @Autowired(name = "positionClick")
    @JvmField
    public var positionClick: Int = 0

    /**
     * Rows for the list sections. The loaders below append them once, and they back their
     * adapters.
     */
    var yiDatas: ArrayList<ExplainYiBean> = ArrayList()
    var jiDatas: ArrayList<ExplainJiBean> = ArrayList()
    var pzbjDatas: ArrayList<ExplainPZBJBean> = ArrayList()
    var JSYQDatas: ArrayList<ExplainJSYQBean> = ArrayList()
    var XSYJDatas: ArrayList<ExplainXSYJBean> = ArrayList()


    override fun getLayoutId(): Int {
        return R.layout.activity_look_explain_layout
    }

    public override fun initData(savedInstanceState: Bundle?) {
        Datas.add("宜忌")
        Datas.add("冲煞")
        Datas.add("值神")
        Datas.add("五行")
        Datas.add("吉神")
        Datas.add("凶神")
        Datas.add("胎神")
        Datas.add("彭祖")
        Datas.add("建除")
        Datas.add("星宿")
        setToolbarTitle("黄历现代文")
        setToolbarBackFinish()
        // Pads single-digit parts, so year 2024, month 3, day 7 gives solarDay "2024-03-07". The
        // same padded day is rebuilt for both GanZhiUtil calls.
        if (this.month < 10) {
            newMonth = "0" + this.month
        } else {
            newMonth = month.toString()
        }
        val solarDay: String = this.year.toString() + "-" + this.newMonth + "-" + if (this.day < 10) {
            "0" + this.day
        } else {
            day.toString()
        }
        val noGanZhiMonth: String = GanZhiUtil.getNOGanZhiMonth(
                this.year.toString(),
                this.newMonth.toString(),
                if (this.day < 10) {
                    "0" + this.day
                } else {
                    day.toString()
                }
        )
        // Both ganzhi strings come from GanZhiUtil using the same padded parts. DAlmanacInfoUtils
        // then returns the JSON whose keys the rest of initData reads.
        val almanacInfoJson: com.alibaba.fastjson.JSONObject =
                DAlmanacInfoUtils.getAlmanacInfo(
                        solarDay,
                        noGanZhiMonth,
                        GanZhiUtil.getNoGanZhiDay(
                                this.year.toString(),
                                this.newMonth.toString(),
                                if (this.day < 10) {
                                    "0" + this.day
                                } else {
                                    day.toString()
                                }
                        )
                )
        // The chongSha value is shown raw and also parsed below to build the description sentence.
        val tvCSha = findViewById<TextView>(R.id.tvCSha)
        tvCSha.text = almanacInfoJson.getString("chongSha")
        val zhiShen: String = almanacInfoJson.getString("zhiShen")
        val chongStr = almanacInfoJson.getString("chongSha")
        // For a value shaped like "A冲B…煞C", the first character after the first 冲 gives the zodiac
        // B. The piece between the first 煞 and any second 煞 gives the direction C.
        val chongStrSplit = chongStr.split("冲")
        val chongStr1 = chongStrSplit[1].substring(0, 1)
        val shenStr = almanacInfoJson.getString("chongSha")
        val shenStrSplit = shenStr.split("煞")
        val shenStr1 = shenStrSplit[1]
        val tvCShaDesc = findViewById<TextView>(R.id.tvCShaDesc)
        tvCShaDesc.text =
                "本日对属" + chongStr1 + "的人不太吉利。\n本日煞神方位在" + shenStr1 + "方，向" + shenStr1 + "方行事要小心。"
        //加载宜忌数据
        yijiData(almanacInfoJson)
        //值神
        val tvZStitle = findViewById<TextView>(R.id.tvZStitle)
        tvZStitle.text = zhiShen
        val tvZSDesc = findViewById<TextView>(R.id.tvZSDesc)
        // Takes the first matching explanation row. A key with no row leaves the text empty.
        tvZSDesc.text =
                LitePal.where("explain_key = ?", zhiShen).find(AlmanacExplainTable::class.java).firstOrNull()
                        ?.explain_value
        //五行
        val tvWXtitle = findViewById<TextView>(R.id.tvWXtitle)
        // Same lookup as 值神: the raw key is the title and its first table row is the body, which
        // stays empty when no row matches.
        tvWXtitle.text = almanacInfoJson.getString("wuXing")
        val tvWuXing = findViewById<TextView>(R.id.tvWuXing)
        tvWuXing.text = LitePal.where("explain_key = ?", almanacInfoJson.getString("wuXing"))
                .find(AlmanacExplainTable::class.java).firstOrNull()?.explain_value
        //胎神
        val tvJRTStitle = findViewById<TextView>(R.id.tvJRTStitle)
        tvJRTStitle.text = almanacInfoJson.getString("jinRiTaiShen")
        val tvJRTSExplain = findViewById<TextView>(R.id.tvJRTSExplain)
        tvJRTSExplain.text =
                LitePal.where("explain_key = ?", almanacInfoJson.getString("jinRiTaiShen"))
                        .find(AlmanacExplainTable::class.java).firstOrNull()?.explain_value
        //二十八星宿
        val erShiBaXingXiu: String = almanacInfoJson.getString("erShiBaXingXiu")
        val tvESBXXtitle = findViewById<TextView>(R.id.tvESBXXtitle)
        tvESBXXtitle.text = erShiBaXingXiu
        val tvESBXXDesc = findViewById<TextView>(R.id.tvESBXXDesc)
        tvESBXXDesc.text =
                LitePal.where("explain_key = ?", erShiBaXingXiu).find(AlmanacExplainTable::class.java)
                        .firstOrNull()?.explain_value
        //建除十二神
        val jianChu = almanacInfoJson.getString("jianChu")
        val tvJCSEStitle = findViewById<TextView>(R.id.tvJCSEStitle)
        tvJCSEStitle.text = jianChu
        val tvJCSESDesc = findViewById<TextView>(R.id.tvJCSESDesc)
        tvJCSESDesc.text = LitePal.where("explain_key = ?", jianChu).find(AlmanacExplainTable::class.java).firstOrNull()?.explain_value
        //加载吉神宜趋数据
        JSYQData(almanacInfoJson)
        //加载喜神忌神数据
        XSYJData(almanacInfoJson)
        //加载彭祖百忌数据
        pzbjData(almanacInfoJson)
        // Each bind hides the icon of the label at positionClick and shows it for every other
        // label, so the highlight moves only after notifyDataSetChanged rebinds.
        baradapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_explain_bar_layout, Datas
        ) {
            override fun convert(helper: BaseViewHolder, item: String) {
                val imageView = helper.getView<ImageView>(R.id.iv)
                // A -1 passed through the route is reset to 0 on the first bound item, so later
                // binds take the normal branch.
                if (positionClick == -1) {
                    positionClick = 0
                    if (helper.layoutPosition == positionClick) {
                        imageView.visibility = View.GONE
                    } else {
                        imageView.visibility = View.VISIBLE
                    }
                } else {
                    if (helper.layoutPosition == positionClick) {
                        imageView.visibility = View.GONE
                    } else {
                        imageView.visibility = View.VISIBLE
                    }
                }
                helper.setText(R.id.tvName, item)
            }
        }
        // Tapping a label records it and scrolls to its section. The scroll change then runs the
        // listener below, which recomputes positionClick from the new offset.
        baradapter!!.setOnItemClickListener(OnItemClickListener { _, _, position ->
            positionClick = position
            scrollPosition(positionClick, baradapter!!)
        })
        val barRecycle = findViewById<RecyclerView>(R.id.barRecycle)
        barRecycle.adapter = baradapter
        findViewById<NestedScrollView>(R.id.nestedScrollview).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                    v: NestedScrollView?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
            ) {
                // Checks run top to bottom and each later match overwrites the earlier one, so the
                // result is the last section whose top is at or above scrollY. For example,
                // scrollY past tvwx but short of tvJSYQ yields 3. This relies on the sections
                // being laid out in this order.
                if (scrollY >= findViewById<LinearLayout>(R.id.ivyiji).top) {
                    positionClick = 0
                }
                if (scrollY >= findViewById<LinearLayout>(R.id.ivCSha).top) {
                    positionClick = 1
                }
                if (scrollY >= findViewById<LinearLayout>(R.id.tvZS).top) {
                    positionClick = 2
                }
                if (scrollY >= findViewById<LinearLayout>(R.id.tvwx).top) {
                    positionClick = 3
                }
                if (scrollY >= findViewById<LinearLayout>(R.id.tvJSYQ).top) {
                    positionClick = 4
                }
                if (scrollY >= findViewById<LinearLayout>(R.id.tvXSYJ).top) {
                    positionClick = 5
                }
                if (scrollY >= findViewById<LinearLayout>(R.id.tvJRTS).top) {
                    positionClick = 6
                }
                if (scrollY >= findViewById<LinearLayout>(R.id.tvPZBJ).top) {
                    positionClick = 7
                }
                if (scrollY >= findViewById<LinearLayout>(R.id.tvJCSES).top) {
                    positionClick = 8
                }
                if (scrollY >= findViewById<LinearLayout>(R.id.tvESBXX).top) {
                    positionClick = 9
                }
                baradapter!!.notifyDataSetChanged()
            }
        })
        // Shows the bar while the user touches and schedules a hide check two seconds after the
        // finger lifts.
        findViewById<NestedScrollView>(R.id.nestedScrollview).setOnTouchListener(object : View.OnTouchListener {
            // Message id used to recognise and cancel the polling messages.
            private val touchEventId = -9983761
            // Scroll offset seen at the previous poll; it starts at 0.
            private var lastY = 0
            // Polls the scroll position until it stops changing, then hides the bar
            var handler: Handler = object : Handler() {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    val scroller = msg.obj as View
                    if (msg.what == touchEventId) {
                        // An offset unchanged since the last poll means scrolling has stopped.
                        // Otherwise the poll records the new offset and checks again in two
                        // seconds, so the bar hides two or four seconds after the lift, or later
                        // while a fling keeps moving.
                        if (lastY == scroller.scrollY) {
                            handleStop(scroller)
                        } else {
                            val handlerMsg =
                                    obtainMessage(touchEventId, scroller)
                            sendMessageDelayed(handlerMsg, 2000)
                            lastY = scroller.scrollY
                        }
                    }
                }
            }

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event!!.action) {
                    // Any press or move cancels pending polls, so the bar stays shown during
                    // touch.
                    MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> {
                        val recyclerView = findViewById<RecyclerView>(R.id.barRecycle)
                        recyclerView.visibility = View.VISIBLE
                        // Runs before isAnimatorDown is set, so only the first event after a hide
                        // starts the slide-in.
                        showActivity()
                        isAnimatorDown = true
                        isAnimatorUp = false
                        handler.removeMessages(touchEventId)
                    }
                    MotionEvent.ACTION_UP -> {
                        val message = handler.obtainMessage(touchEventId, v)
                        handler.sendMessageDelayed(message, 2000)
                    }
                }
                // Returning false leaves the event to the scroll view so scrolling still works.
                return false
            }
        })
    }

    /**
     * Called by the poll once scrolling stops. hideActivity runs before isAnimatorUp is set, so
     * the slide-out starts once per hide.
     */
    fun handleStop(scroller: View) {
        hideActivity()
        isAnimatorUp = true
        isAnimatorDown = false
    }
    //展开
    fun showActivity() {
        // Slides the bar from 100 px to the right back to its place over 1.5 s.
        val animator = ObjectAnimator.ofFloat(findViewById<RecyclerView>(R.id.barRecycle), "translationX", 100f, 0f)
        animator.duration = 1500
        when {
            !isAnimatorDown -> {
                animator.start()
            }
        }
    }
    //隐藏
    fun hideActivity() {
        // Reverse of showActivity: moves the bar 100 px to the right over 1.5 s, skipped when a
        // hide has already run.
        val animator = ObjectAnimator.ofFloat(findViewById<RecyclerView>(R.id.barRecycle), "translationX", 0f, 100f)
        animator.duration = 1500
        when {
            !isAnimatorUp -> {
                animator.start()
            }
        }
    }

    /**
     * Splits the 凶神 string on single spaces and keeps only keys that have an explanation row,
     * using the first row. Unlike yijiData, keys without a row are dropped rather than shown as 无.
     */
    private fun XSYJData(json: JSONObject) {
        val xiongShenYiJi = json.getString("XiongShenYiJi")
        val xsyjStrArray = xiongShenYiJi.split(" ").toTypedArray()
        for (xsyjStr in xsyjStrArray) {
            val explainTables =
                    LitePal.where("explain_key = ?", xsyjStr)
                            .find(AlmanacExplainTable::class.java)
            if (explainTables.size > 0) {
                XSYJDatas.add(
                        ExplainXSYJBean(
                                xsyjStr,
                                explainTables[0].explain_value.toString()
                        )
                )
            }
        }
        // Reuses the 彭祖 item layout for the title and description.
        val xsyjAdapter = object : BaseQuickAdapter<ExplainXSYJBean, BaseViewHolder>(
                R.layout.item_explain_pzbj_layout, XSYJDatas
        ) {
            override fun convert(helper: BaseViewHolder, item: ExplainXSYJBean) {
                helper.setText(R.id.tvpzbjtitle, item.title)
                helper.setText(R.id.tvpzbjDesc, item.desc)
            }
        }
        val xsyjRecycle = findViewById<RecyclerView>(R.id.XSYJRecycle)
        xsyjRecycle.adapter = xsyjAdapter
    }

    /**
     * Same split-and-lookup scheme as XSYJData, applied to the 吉神 string under key jiShenYiQu.
     */
    private fun JSYQData(json: JSONObject) {
        val jiShenYiQu = json.getString("jiShenYiQu")
        val jsyqStrArray = jiShenYiQu.split(" ").toTypedArray()
        for (jsyqStr in jsyqStrArray) {
            val explainTables =
                    LitePal.where("explain_key = ?", jsyqStr)
                            .find(AlmanacExplainTable::class.java)
            if (explainTables.size > 0) {
                JSYQDatas.add(
                        ExplainJSYQBean(
                                jsyqStr,
                                explainTables[0].explain_value.toString()
                        )
                )
            }
        }
        val jsyqAdapter = object : BaseQuickAdapter<ExplainJSYQBean, BaseViewHolder>(
                R.layout.item_explain_pzbj_layout, JSYQDatas
        ) {
            override fun convert(helper: BaseViewHolder, item: ExplainJSYQBean) {
                helper.setText(R.id.tvpzbjtitle, item.title)
                helper.setText(R.id.tvpzbjDesc, item.desc)
            }
        }
        val jsyqRecycle = findViewById<RecyclerView>(R.id.JSYQRecycle)
        jsyqRecycle.adapter = jsyqAdapter
    }

    public override fun onResume() {
        super.onResume()
        // Restores the section at positionClick, such as the index passed through the route. It
        // needs baradapter already set by initData.
        scrollPosition(positionClick, baradapter!!)
        // Analytics page timing opens here and closes in onPause; the two page names must match.
        MobclickAgent.onPageStart("lookExplain_report")
    }

    public override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("lookExplain_report")
    }

    /**
     * Posting to the scroll view defers the jump until after the pending layout pass, when section
     * tops are valid. Indices outside 0 to 9 scroll nowhere but still rebind the bar.
     */
    private fun scrollPosition(position: Int, baradapter: BaseQuickAdapter<String, BaseViewHolder>) {
        findViewById<NestedScrollView>(R.id.nestedScrollview).post(object : Runnable {
            override fun run() {
                when (position) {
                    0 -> {
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                                .scrollTo(0, findViewById<LinearLayout>(R.id.ivyiji).top)
                    }
                    1 -> {
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                                .scrollTo(0, findViewById<LinearLayout>(R.id.ivCSha).top)
                    }
                    2 -> {
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                                .scrollTo(0, findViewById<LinearLayout>(R.id.tvZS).top)
                    }
                    3 -> {
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                                .scrollTo(0, findViewById<LinearLayout>(R.id.tvwx).top)
                    }
                    4 -> {
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                                .scrollTo(0, findViewById<LinearLayout>(R.id.tvJSYQ).top)
                    }
                    5 -> {
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                                .scrollTo(0, findViewById<LinearLayout>(R.id.tvXSYJ).top)
                    }
                    6 -> {
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                                .scrollTo(0, findViewById<LinearLayout>(R.id.tvJRTS).top)
                    }
                    7 -> {
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                                .scrollTo(0, findViewById<LinearLayout>(R.id.tvPZBJ).top)
                    }
                    8 -> {
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                                .scrollTo(0, findViewById<LinearLayout>(R.id.tvJCSES).top)
                    }
                    9 -> {
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                                .scrollTo(0, findViewById<LinearLayout>(R.id.tvESBXX).top)
                    }
                }
            }
        })
        // Runs at once, before the posted scroll, so the bar highlight updates immediately.
        baradapter.notifyDataSetChanged()
    }

    /**
     * Loads the 彭祖 entries with the same split-and-lookup scheme, dropping keys without a row.
     */
    private fun pzbjData(json: JSONObject) {
        val pengZuBaiJi = json.getString("pengZuBaiJi")
        val pzbjStrArray = pengZuBaiJi.split(" ").toTypedArray()
        for (pzbjStr in pzbjStrArray) {
            val explainTables =
                    LitePal.where("explain_key = ?", pzbjStr)
                            .find(AlmanacExplainTable::class.java)
            if (explainTables.size > 0) {
                pzbjDatas.add(
                        ExplainPZBJBean(
                                pzbjStr,
                                explainTables[0].explain_value.toString()
                        )
                )
            }
        }
        val pzbjAdapter = object : BaseQuickAdapter<ExplainPZBJBean, BaseViewHolder>(
                R.layout.item_explain_pzbj_layout, pzbjDatas
        ) {
            override fun convert(helper: BaseViewHolder, item: ExplainPZBJBean) {
                helper.setText(R.id.tvpzbjtitle, item.pzbjTitle)
                helper.setText(R.id.tvpzbjDesc, item.pzbjDesc)
            }
        }
        val pzbjRecycle = findViewById<RecyclerView>(R.id.pzbjRecycle)
        pzbjRecycle.adapter = pzbjAdapter
    }

    /**
     * Builds the 宜 and 忌 lists from space-separated keys. A key without a table row adds a
     * placeholder with an empty title and 无. For example, "A B" where only A has a row gives two
     * items, the second shown as 无.
     */
    private fun yijiData(json: JSONObject) {
        val ji = json.getString("ji")
        val yi = json.getString("yi")
        val yiStrArray = yi.split(" ").toTypedArray()
        val jiStrArray = ji.split(" ").toTypedArray()
        for (yiStr in yiStrArray) {
            val explainTables =
                    LitePal.where("explain_key = ?", yiStr)
                            .find(AlmanacExplainTable::class.java)
            if (explainTables.size > 0) {
                yiDatas.add(
                        ExplainYiBean(
                                yiStr,
                                explainTables[0].explain_value.toString()
                        )
                )
            } else {
                yiDatas.add(ExplainYiBean("", "无"))
            }
        }
        for (jiStr in jiStrArray) {
            val explainTables =
                    LitePal.where("explain_key = ?", jiStr)
                            .find(AlmanacExplainTable::class.java)
            if (explainTables.size > 0) {
                jiDatas.add(
                        ExplainJiBean(
                                jiStr,
                                explainTables[0].explain_value.toString()
                        )
                )
            } else {
                jiDatas.add(ExplainJiBean("", "无"))
            }
        }
        val yiAdapter = object : BaseQuickAdapter<ExplainYiBean, BaseViewHolder>(
                R.layout.item_explain_yi_layout, yiDatas
        ) {
            override fun convert(helper: BaseViewHolder, item: ExplainYiBean) {
                val tvYititle = helper.getView<TextView>(R.id.tvYititle)
                val tvyiDesc = helper.getView<TextView>(R.id.tvyiDesc)
                // An empty title marks a placeholder, so the title view is hidden and only 无 is
                // shown. Otherwise the title is made visible again, because recycled views may
                // come back hidden.
                if (TextUtils.isEmpty(item.yiTitle)) {
                    tvYititle.visibility = View.GONE
                    tvyiDesc.text = "无"
                } else {
                    tvYititle.visibility = View.VISIBLE
                    tvYititle.text = item.yiTitle
                    tvyiDesc.text = item.yiDesc
                }
            }
        }
        val yirecycleview = findViewById<RecyclerView>(R.id.yirecycleview)
        yirecycleview.adapter = yiAdapter
        val jiAdapter = object : BaseQuickAdapter<ExplainJiBean, BaseViewHolder>(
                R.layout.item_explain_ji_layout, jiDatas
        ) {
            override fun convert(helper: BaseViewHolder, item: ExplainJiBean) {
                val tvJititle = helper.getView<TextView>(R.id.tvJititle)
                val tvJiDesc = helper.getView<TextView>(R.id.tvJiDesc)
                // Same placeholder handling as the 宜 list.
                if (TextUtils.isEmpty(item.jiTitle)) {
                    tvJititle.visibility = View.GONE
                    tvJiDesc.text = "无"
                } else {
                    tvJititle.visibility = View.VISIBLE
                    tvJititle.text = item.jiTitle
                    tvJiDesc.text = item.jiDesc
                }
            }
        }
        val jirecycleview = findViewById<RecyclerView>(R.id.jirecycleview)
        jirecycleview.adapter = jiAdapter
    }
}
