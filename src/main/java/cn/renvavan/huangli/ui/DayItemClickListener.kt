/*
 * Opens the TimeShouldBeAvoidedActivity page through ARouter for the year, month and day fixed at
 * construction, whichever list item is tapped.
 */
package cn.renvavan.huangli.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * des : 跳转
 */
class DayItemClickListener constructor(
    private val year: Int,
    private val month: Int,
    private val day: Int
) :
    OnItemClickListener {
    /**
     * The adapter, view and position are ignored, so every item of the list leads to the same
     * date.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ARouter.getInstance()
            .build("/huangli/TimeShouldBeAvoidedActivity")
            .withInt("year", year)
            .withInt("month", month)
            .withInt("day", day)
            .navigation()
    }
}
