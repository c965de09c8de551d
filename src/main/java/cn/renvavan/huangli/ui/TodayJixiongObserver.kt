/*
 * Fills the llXingXiuHeluo section from TodayJixiongData. When data arrives, the section becomes
 * visible and six HanDingJianDaSongTextViews receive the main and sub titles of the xingXiu,
 * heTuLuoShu and shiErShen entries. Each of three rows also gets a click listener built from this
 * observer and the same data. Null data hides the whole section. Views are looked up through
 * fragment.requireView() on each call, so onDataChange needs the fragment's view to exist, since
 * requireView throws otherwise.
 */
package cn.renvavan.huangli.ui

import android.view.View
import android.widget.LinearLayout

import cn.renvavan.common.network.net.IStateObserver
import cn.renvavan.common.widget.HanDingJianDaSongTextView
import cn.renvavan.huangli.R
import cn.renvavan.huangli.resp.TodayJixiongData

class TodayJixiongObserver(val fragment: HuangLiFragment, view: View) :
    IStateObserver<TodayJixiongData>(view) {
    override fun onDataChange(data: TodayJixiongData?) {
        if (data != null) {
            fragment.requireView().findViewById<LinearLayout>(R.id.llXingXiuHeluo)
                .setVisibility(View.VISIBLE)
            // Main title and subtitle are set in fixed pairs per entry, with the text taken
            // straight from the nested info objects of data.
            val tvXXiuMainTitle: HanDingJianDaSongTextView =
                fragment.requireView().findViewById(R.id.tvXXiuMainTitle)
            tvXXiuMainTitle.setText(data.xingXiuInfo.xingXiuMainTitle)
            val tvXXiuSubTitle: HanDingJianDaSongTextView =
                fragment.requireView().findViewById(R.id.tvXXiuSubTitle)
            tvXXiuSubTitle.setText(data.xingXiuInfo.xingXiuSubTitle)

            val tvheTuLuoShuMainTitle: HanDingJianDaSongTextView =
                fragment.requireView().findViewById(R.id.tvheTuLuoShuMainTitle)
            tvheTuLuoShuMainTitle.setText(data.heTuLuoShuInfo.heTuLuoShuMainTitle)
            val tvheTuLuoShuSubTitle: HanDingJianDaSongTextView =
                fragment.requireView().findViewById(R.id.tvheTuLuoShuSubTitle)
            tvheTuLuoShuSubTitle.setText(data.heTuLuoShuInfo.heTuLuoShuSubTitle)

            val tvshiErShenMainTitle: HanDingJianDaSongTextView =
                fragment.requireView().findViewById(R.id.tvshiErShenMainTitle)
            tvshiErShenMainTitle.setText(data.shiErShenInfo.shiErShenMainTitle)
            val tvshiErShenSubTitle: HanDingJianDaSongTextView =
                fragment.requireView().findViewById(R.id.tvshiErShenSubTitle)
            tvshiErShenSubTitle.setText(data.shiErShenInfo.shiErShenSubTitle)

            // Each row gets a listener built from the current data, so a later onDataChange
            // replaces it and taps use the newest data; the llShierxingxiu row is paired with the
            // shiErShen listener.
            val llErshibaxingxiu: LinearLayout =
                fragment.requireView().findViewById(R.id.llErshibaxingxiu)
            llErshibaxingxiu.setOnClickListener(XingXiuClickListener(this, data))

            val llHetuluoshu: LinearLayout = fragment.requireView().findViewById(R.id.llHetuluoshu)
            llHetuluoshu.setOnClickListener(HeTuLuoShuClickListener(this, data))

            val llShierxingxiu: LinearLayout =
                fragment.requireView().findViewById(R.id.llShierxingxiu)
            llShierxingxiu.setOnClickListener(ShiErShenClickListener(this, data))

        } else {
            fragment.requireView().findViewById<LinearLayout>(R.id.llXingXiuHeluo)
                .setVisibility(View.GONE)
        }
    }

    override fun onReload(v: View?) {
    }
}
