/*
 * Shows the hexagram object passed in the intent extra "data". Its dash-separated date is
 * converted to a lunar string for the toolbar title, and its title, intro and icon fill the header
 * views. Its JSON detail string is parsed into key/value pairs and listed in rvHexzgram.
 */
package cn.renvavan.huangli.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.utils.calendar.GanZhiUtil
import cn.renvavan.huangli.R
import cn.renvavan.huangli.databinding.ActivityHexzgramLayoutBinding
import cn.renvavan.huangli.resp.KeyValueData
import cn.renvavan.huangli.resp.TodayHexagramData

import coil.load

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 卦象详情
 */
@Route(path = "/huangli/HexzgramActivity")
class HexzgramActivity : BaseActivity<ActivityHexzgramLayoutBinding>() {
    override fun getLayoutId() = R.layout.activity_hexzgram_layout

    override fun initData(savedInstanceState: Bundle?) {
       val data = intent.getSerializableExtra("data") as TodayHexagramData
        setToolbarBackFinish()
       data?.let {
           // hexagramDate must split on "-" into at least three parts, otherwise date[2] throws.
           // The parts go to getLunar in the order they appear.
           val date = it.hexagramDate.split("-")
           setToolbarTitle(GanZhiUtil.getLunar(date[0], date[1], date[2]))
           findViewById<TextView>(R.id.tvhexagramTitle).text = it.hexagramTitle
           findViewById<TextView>(R.id.tvhexagramIntro).text = it.hexagramIntro
           // The icon is loaded asynchronously with Coil's load extension.
           findViewById<ImageView>(R.id.iv).load(it.hexagramIcon)
           // The detail string is parsed by fastjson as a JSON array, and each element is mapped
           // to KeyValueData. The list order follows the array order.
           val parseArray = JSON.parseArray(it.hexagramDetail).toJavaList(KeyValueData::class.java)
           setRvData(parseArray)


       }


    }

    /**
     * Wraps the parsed pairs in an adapter and installs it on rvHexzgram, with one row per pair.
     */
    private fun setRvData(parseArray: List<KeyValueData>) {
        val adapter = object : BaseQuickAdapter<KeyValueData, BaseViewHolder>(R.layout.item_hexzgram_layout,
            parseArray as java.util.ArrayList<KeyValueData>
        ){
            override fun convert(holder: BaseViewHolder, item: KeyValueData) {
                holder.setText(R.id.tvKey, item.key.toString())
                // Each value is prefixed with a run of eight spaces, which indents its first line.
                holder.setText(R.id.tvValue, "        " + item.value)
            }
        }
        findViewById<RecyclerView>(R.id.rvHexzgram).adapter = adapter
    }
}
