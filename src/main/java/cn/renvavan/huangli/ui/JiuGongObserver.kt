/*
 * Reacts to the JiuGong response by filling the fragment's JiuGong section: a successful reply
 * with a non-empty list gets its title image loaded and its palaces shown in a three-column grid,
 * and llJiugong is hidden otherwise. Views are looked up from the fragment's root view on each
 * change, so onChanged must run while that view exists or requireView throws.
 */
package cn.renvavan.huangli.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renvavan.common.network.BaseResp
import cn.renvavan.common.network.net.IStateObserver
import cn.renvavan.huangli.R
import cn.renvavan.huangli.resp.JiuGongInfo
import cn.renvavan.huangli.resp.JiuGongInfoData
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class JiuGongObserver(
    private val fragment: HuangLiFragment,
    private val mRxAppcompatActivity: View
) : IStateObserver<JiuGongInfoData>(mRxAppcompatActivity) {
    override fun onReload(v: View?) {
    }

    /**
     * A code other than 200, null data, or a null or empty list all leave llJiugong GONE; the
     * title image is still loaded when data is present but the list is empty.
     */
    override fun onChanged(t: BaseResp<JiuGongInfoData>) {
        fragment.run {
            if (t.code==200){
                if (t.data!=null){
                    val tvJiuGongTitl = requireView().findViewById<ImageView>(R.id.tvJiuGongTitl)
                    val jiugongTitle = t.data!!.title
                    // The title is handed to Coil as the image source for the ImageView, not shown
                    // as text.
                    tvJiuGongTitl.load(jiugongTitle)
                    if (!t.data!!.list.isNullOrEmpty()){
                        requireView().findViewById<LinearLayout>(R.id.llJiugong).visibility =View.VISIBLE
                        val rvJiugong = requireView().findViewById<RecyclerView>(R.id.rvJiugong)
                        // The layout manager and adapter are rebuilt on every change, replacing
                        // those from any earlier response.
                        rvJiugong.layoutManager = (GridLayoutManager(requireContext(), 3))
                        val jiugongViewBinderProvider = object : BaseQuickAdapter<JiuGongInfo,BaseViewHolder>(R.layout.item_jiugong_layout,t.data!!.list as ArrayList<JiuGongInfo>) {
                            override fun convert(holder: BaseViewHolder, item: JiuGongInfo) {
                                holder.setText(R.id.tvjiuGongBearing,item.jiuGongBearing)
                                holder.setText(R.id.tvjiuGongFengShui,item.jiuGongFengShui)
                                holder.setText(R.id.tvjiuGongName,item.jiuGongName)
                                holder.setText(R.id.tvjiuGongExplain,item.jiuGongExplain)
                                val jiStr = "ji"
                                holder.getView<TextView>(R.id.tvjiuGongFengShui).apply {
                                    // Only an exact match of jiuGongJiXiong with "ji" gets the
                                    // first color; any other value, null included, gets the
                                    // second.
                                    if (jiStr == item.jiuGongJiXiong){
                                        setTextColor(requireContext().resources.getColor(R.color.color_2F8441))
                                    }else{
                                        setTextColor(requireContext().resources.getColor(R.color.color_A51512))
                                    }
                                }
                            }
                        }
                        rvJiugong.adapter =jiugongViewBinderProvider
                    }else{
                        requireView().findViewById<LinearLayout>(R.id.llJiugong).visibility = View.GONE
                    }
                }else{
                    requireView().findViewById<LinearLayout>(R.id.llJiugong).visibility = View.GONE
                }
            }else{
                requireView().findViewById<LinearLayout>(R.id.llJiugong).visibility = View.GONE
            }
        }
    }
}
