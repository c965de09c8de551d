/*
 * Shows a centered popup with a three-column grid of twelve fixed entries, each an icon, a name
 * and a date-range string. The entry whose name equals the `name` passed in is drawn in a
 * highlight colour. Tapping a cell hands that entry's icon, name, pinyin and date range to the
 * listener and closes the popup. The close icon dismisses without calling the listener.
 */
package cn.renvavan.huangli.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renvavan.common.utils.ConstellatinoUtils
import cn.renvavan.huangli.R
import cn.renvavan.huangli.resp.ConstellationDailogData

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView

/**
 * `name` only decides which cell is highlighted; `dialogConstellationListener` receives the tapped
 * entry.
 */
class DialogConstellation(context: Context, val name: String, val dialogConstellationListener: DialogConstellationListener) : CenterPopupView(context) {
    /**
     * Grid order follows list order, and the click handler indexes this list by adapter position,
     * so the two must stay aligned.
     */
    var datas = ArrayList<ConstellationDailogData>()
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_constellation_layout
    }

    interface DialogConstellationListener {
        /**
         * `res` is the entry's mipmap resource id, `namePinYin` comes from ConstellatinoUtils for
         * that name, and `date` is the "MM.dd-MM.dd" range string.
         */
        fun click(res: Int, name: String, namePinYin: String, date: String)
    }

    override fun onCreate() {
        // Entries are appended rather than replaced, so the list holds exactly these twelve only
        // if it starts empty.
        datas.add(ConstellationDailogData(R.mipmap.icon_baiyang, "白羊座", "03.21-04.19"))
        datas.add(ConstellationDailogData(R.mipmap.icon_jinniu, "金牛座", "04.20-05.20"))
        datas.add(ConstellationDailogData(R.mipmap.icon_shuangzi, "双子座", "05.21-06.21"))
        datas.add(ConstellationDailogData(R.mipmap.icon_juxie, "巨蟹座", "06.22-07.22"))
        datas.add(ConstellationDailogData(R.mipmap.icon_shizi, "狮子座", "07.23-08.22"))
        datas.add(ConstellationDailogData(R.mipmap.icon_chunv, "处女座", "08.23-09.22"))
        datas.add(ConstellationDailogData(R.mipmap.icon_tiancheng, "天秤座", "09.23-10.23"))
        datas.add(ConstellationDailogData(R.mipmap.icon_tianxie, "天蝎座", "10.24-11.22"))
        datas.add(ConstellationDailogData(R.mipmap.icon_sheshou, "射手座", "11.23-12.21"))
        datas.add(ConstellationDailogData(R.mipmap.icon_mojie, "摩羯座", "12.22-01.19"))
        datas.add(ConstellationDailogData(R.mipmap.icon_shuiping, "水瓶座", "01.20-02.18"))
        datas.add(ConstellationDailogData(R.mipmap.icon_shuangyu, "双鱼座", "02.19-03.20"))
        // Closing here skips the listener entirely.
        findViewById<ImageView>(R.id.ivColse).setOnClickListener { dismiss() }
        // Three columns with twelve entries gives four rows.
        findViewById<RecyclerView>(R.id.constellationRecyler).layoutManager =
            GridLayoutManager(context, 3)
        val constellationDialogAdapter = object :
            BaseQuickAdapter<ConstellationDailogData, BaseViewHolder>(R.layout.item_dialog_constellation_layout, datas) {
            override fun convert(holder: BaseViewHolder, item: ConstellationDailogData) {
                val imageView = holder.getView<ImageView>(R.id.iv)
                val textView = holder.getView<TextView>(R.id.tvTagName)
                val textViews = holder.getView<TextView>(R.id.tvTagTime)
                // Matching is by exact string equality with `name`: a hit colours both labels
                // 8266C9, otherwise the name gets 333333 and the range 999999. Both branches set
                // colours, so recycled holders never keep a stale highlight.
                if (name == datas.get(holder.layoutPosition).name) {
                    textView.setTextColor(context.resources.getColor(R.color.color_8266C9))
                    textViews.setTextColor(context.resources.getColor(R.color.color_8266C9))
                } else {
                    textView.setTextColor(context.resources.getColor(R.color.color_333333))
                    textViews.setTextColor(context.resources.getColor(R.color.color_999999))
                }
                val res = item.res
                // Coil loads the drawable resource id asynchronously into the ImageView.
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(res)
                        .target(imageView)
                        .build()
                )
                textView.text = item.name
                textViews.text = item.time
            }
        }
        constellationDialogAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                name == datas[position].name
                if (dialogConstellationListener != null) {
                    // The pinyin is looked up at click time from the Chinese name, not stored in
                    // the list.
                    dialogConstellationListener.click(
                        datas[position].res,
                        datas[position].name,
                        ConstellatinoUtils.getConstellatinoPinYin(datas[position].name),
                        datas[position].time
                    )
                    // The popup closes only after the callback returns.
                    dismiss()
                }
            }
        })
        // The adapter is attached last, after its click listener is in place.
        findViewById<RecyclerView>(R.id.constellationRecyler).setAdapter(constellationDialogAdapter)
    }
}
