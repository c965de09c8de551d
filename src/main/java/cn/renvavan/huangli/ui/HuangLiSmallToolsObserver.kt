/*
 * Reacts to loaded small-tool data for HuangLiFragment. A non-empty group list shows the
 * itemRecycler grid with four columns and loads the first group's titleImg into tvTitle. It also
 * attaches a HuangLiItemAdapter whose clicks go to HuangLiItemClickListener, which reaches the
 * fragment back through this observer. Null or empty data hides the grid, and an error hides
 * llBottom.
 */
package cn.renvavan.huangli.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renvavan.common.network.net.IStateObserver
import cn.renvavan.huangli.R
import cn.renvavan.huangli.resp.DataBean
import cn.renvavan.huangli.resp.HuangLiSamllToolsData

import coil.load

class HuangLiSmallToolsObserver(val fragment: HuangLiFragment, view: View) :
    IStateObserver<HuangLiSamllToolsData>(view) {
    override fun onDataChange(data: HuangLiSamllToolsData?) {
        if (data != null && data.list.isNotEmpty()) {
            fragment.requireView().findViewById<RecyclerView>(R.id.itemRecycler)
                .setVisibility(View.VISIBLE)
            // A new GridLayoutManager and a new adapter are created on every data change and
            // replace any earlier ones on the same RecyclerView.
            fragment.requireView().findViewById<RecyclerView>(R.id.itemRecycler).layoutManager =
                GridLayoutManager(fragment.context, 4)
            // Only the first group is used. An empty data.list hides the grid instead.
            val list = data.list[0].list
            val tvTitle = fragment.requireView().findViewById<ImageView>(R.id.tvTitle)
            val url = data.list[0].titleImg
            tvTitle.load(url)
            // The same group list serves both as the list argument and as the base adapter's data.
            val adapter = HuangLiItemAdapter(list, R.layout.item_item_huangli_layout, list as ArrayList<DataBean>)
            adapter.setOnItemClickListener(HuangLiItemClickListener(this))
            fragment.requireView().findViewById<RecyclerView>(R.id.itemRecycler).setAdapter(adapter)
        } else {
            fragment.requireView().findViewById<RecyclerView>(R.id.itemRecycler)
                .setVisibility(View.GONE)
        }
    }

    override fun onReload(v: View?) {
    }

    override fun onError(e: Throwable?) {
        fragment.requireView().findViewById<LinearLayout>(R.id.llBottom).setVisibility(View.GONE)
    }
}
