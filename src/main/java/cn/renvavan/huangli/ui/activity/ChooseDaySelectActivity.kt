/*
 * Shows a list of day-selection categories built from bundled JSON, with each category row holding
 * a three-column grid of item names. Two tabs switch the shared type field between 0 and 1. Grid
 * cells read type when they are bound to pick their styling, and again when tapped to pass it to
 * the detail route. Switching tabs notifies the adapters so that visible rows rebind with the new
 * value. Page-view analytics start in onResume and end in onPause, and each cell tap logs an
 * event.
 */
package cn.renvavan.huangli.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.TextViewDrawableUtils
import cn.renvavan.huangli.R
import cn.renvavan.huangli.bean.YiJiDataBean
import cn.renvavan.huangli.bean.YiJiDataUtils
import cn.renvavan.huangli.databinding.ActivityChooseDaySelectLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent

/**
 * 宜忌选日分类
 */
@Route(path = "/huangli/ChooseDaySelectActivity")
class ChooseDaySelectActivity : BaseActivity<ActivityChooseDaySelectLayoutBinding>() {
    override fun getLayoutId() = R.layout.activity_choose_day_select_layout
    /**
     * Outer category adapter, assigned in initData only after the JSON parses. The tab handlers
     * notify it so that every visible row rebinds under the current type.
     */
    var adapter:BaseQuickAdapter<cn.renvavan.huangli.bean.Bean, BaseViewHolder>? = null
    /**
     * Reassigned on every outer-row bind, so it refers only to the grid of the last row bound. Tab
     * switches still restyle all visible grids because rebinding the outer rows builds a fresh
     * grid adapter for each one.
     */
    var gridAdapter:BaseQuickAdapter<cn.renvavan.huangli.bean.Data, BaseViewHolder>? = null
    var type = 0 //0宜 1忌
    var datasNormal: ArrayList<String> = arrayListOf("")

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    finish()
                }
            })

        // The initial tab state matches what the tvYi click handler sets, because type starts at
        // 0.
        findViewById<TextView>(R.id.tvYi).setSelected(true);
        findViewById<TextView>(R.id.tvJi).setSelected(false);
        findViewById<TextView>(R.id.tvYi).setTextColor(resources.getColor(R.color.color_8C3006))
        findViewById<TextView>(R.id.tvJi).setTextColor(resources.getColor(R.color.color_333333))
        findViewById<ImageView>(R.id.ivYi).setVisibility(View.VISIBLE);
        findViewById<ImageView>(R.id.ivJi).setVisibility(View.INVISIBLE);
        findViewById<TextView>(R.id.tvYi)
            .setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    findViewById<TextView>(R.id.tvYi).setSelected(true);
                    findViewById<TextView>(R.id.tvJi).setSelected(false);
                    // Set type before notifying, because the grid convert reads it during the
                    // rebind that follows.
                    type = 0
                    // This rebinds every visible row, and each rebind creates a new grid adapter.
                    // The next call only reaches the grid adapter that was created last.
                    adapter!!.notifyDataSetChanged()
                    gridAdapter!!.notifyDataSetChanged()
                    findViewById<ImageView>(R.id.ivYi).setVisibility(View.VISIBLE);
                    findViewById<ImageView>(R.id.ivJi).setVisibility(View.INVISIBLE);
                    findViewById<TextView>(R.id.tvYi).setTextColor(resources.getColor(R.color.color_8C3006))
                    findViewById<TextView>(R.id.tvJi).setTextColor(resources.getColor(R.color.color_333333))

                }
            })
        findViewById<TextView>(R.id.tvJi)
            .setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    // Mirror of the tvYi handler: it selects the second tab, sets type to 1 and
                    // swaps the indicator and text colors.
                    findViewById<TextView>(R.id.tvJi).setSelected(true);
                    findViewById<TextView>(R.id.tvYi).setSelected(false);
                    type = 1
                    adapter!!.notifyDataSetChanged()
                    gridAdapter!!.notifyDataSetChanged()
                    findViewById<ImageView>(R.id.ivYi).setVisibility(View.INVISIBLE);
                    findViewById<ImageView>(R.id.ivJi).setVisibility(View.VISIBLE);
                    findViewById<TextView>(R.id.tvYi).setTextColor(resources.getColor(R.color.color_333333))
                    findViewById<TextView>(R.id.tvJi).setTextColor(resources.getColor(R.color.color_8C3006))

                }
            })
        val json = YiJiDataUtils.jsonString
        // The parse result is nullable. If it is null, the let block is skipped and no adapter is
        // installed, so the list stays empty.
        val yiJiDataBean = JsonUtils.parseByGson(json, YiJiDataBean::class.java);
        yiJiDataBean?.let {

            // Each outer item is one category. Its title chooses a left icon and its datas fill
            // the nested grid.
            adapter = object : BaseQuickAdapter<cn.renvavan.huangli.bean.Bean, BaseViewHolder>(R.layout.item_activity_choose_day_select_layout,
                it.bean as java.util.ArrayList<cn.renvavan.huangli.bean.Bean>
            ){
                override fun convert(holder: BaseViewHolder, item: cn.renvavan.huangli.bean.Bean) {

                    val tv = holder.getView<TextView>(R.id.tvType)
                    // Titles other than these six cases leave the drawable of tvType untouched on
                    // this bind.
                    when(item.title){
                        "婚姻" -> {
                            TextViewDrawableUtils.drawableLeft(this@ChooseDaySelectActivity, R.mipmap.icon_hunyin, tv)
                        }
                        "工商" -> {
                            TextViewDrawableUtils.drawableLeft(this@ChooseDaySelectActivity, R.mipmap.icon_gongshang, tv)
                        }
                        "建筑" -> {
                            TextViewDrawableUtils.drawableLeft(this@ChooseDaySelectActivity, R.mipmap.icon_jianzhu, tv)
                        }
                        "热门" -> {
                            TextViewDrawableUtils.drawableLeft(this@ChooseDaySelectActivity, R.mipmap.icon_remen, tv)
                        }
                        "生活" -> {
                            TextViewDrawableUtils.drawableLeft(this@ChooseDaySelectActivity, R.mipmap.icon_shenghuo, tv)
                        }
                        "祭祀" -> {
                            TextViewDrawableUtils.drawableLeft(this@ChooseDaySelectActivity, R.mipmap.icon_jisi, tv)
                        }
                    }

                    tv.text = item.title
                    val recyclerview = holder.getView<RecyclerView>(R.id.recyclerView)
                    // A new three-span layout manager is set on each bind, so names wrap three per
                    // row. For example, 7 datas give rows of 3, 3 and 1.
                    recyclerview.layoutManager = GridLayoutManager(this@ChooseDaySelectActivity, 3)

                    // A fresh adapter is built over this category's datas every time the row is
                    // bound.
                    gridAdapter = object : BaseQuickAdapter<cn.renvavan.huangli.bean.Data, BaseViewHolder>(R.layout.item_item_activity_choose_day_select_layout,
                        item.datas as java.util.ArrayList<cn.renvavan.huangli.bean.Data>
                    ){

                        override fun convert(holder: BaseViewHolder, item: cn.renvavan.huangli.bean.Data) {
                            val tv = holder.getView<TextView>(R.id.tvType)

                            tv.text = item.Name
                            // Type 0 selects one background and color pair, and any other value
                            // selects the second pair.
                            if (type == 0){
                                tv.setBackgroundResource(R.drawable.shape_stroke_f6d5b2_solid_fff7ed_radius_7)
                                tv.setTextColor(resources.getColor(R.color.color_8C3006))
                            }else{
                                tv.setBackgroundResource(R.drawable.shape_stroke_1acf3f3f_solid_80cf3f3f_radius_7)
                                tv.setTextColor(resources.getColor(R.color.color_CF3F3F))
                            }

                        }
                    }
                    // The listener captures this row's outer item, so position indexes into that
                    // category's datas. Type is read at tap time, so it reflects whichever tab is
                    // active when the cell is tapped.
                    gridAdapter!!.setOnItemClickListener(object : OnItemClickListener{
                        override fun onItemClick(
                            adapter: BaseQuickAdapter<*, *>,
                            view: View,
                            position: Int
                        ) {
                            ARouter.getInstance().build("/huangli/AvoidedActivityDetaiilActivity")
                                .withInt("type", type)
                                .withString("title", item.datas.get(position).Name)
                                .navigation()

                            // Logs one analytics event per tapped cell, after navigation has been
                            // requested.
                            MobclickAgent.onEvent(context, "zeRi_list_report.detail")
                        }

                    })
                    recyclerview.adapter = gridAdapter
                }
            }
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }
    }

    /**
     * onPageStart here and onPageEnd in onPause use the same page name, so together they bracket
     * the time this screen is visible.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("zeRi_list_report")

    }
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("zeRi_list_report")
    }

}
