/*
 * Exposes five result streams for the 黄历 screen, each a StateLiveData that the screen observes.
 * Each request method starts a coroutine in viewModelScope, so the work is cancelled when the view
 * model is cleared. It hands the matching LiveData to HuangLiRepo, which fills it, so no method
 * returns data directly. The calls are independent of each other.
 */
package cn.renvavan.huangli.viewmodel

import androidx.lifecycle.viewModelScope
import cn.renvavan.common.base.BaseViewModel
import cn.renvavan.common.network.net.StateLiveData
import cn.renvavan.common.utils.DateUtil
import cn.renvavan.huangli.repo.HuangLiRepo
import cn.renvavan.huangli.resp.HuangLiSamllToolsData
import cn.renvavan.huangli.resp.JiuGongInfoData
import cn.renvavan.huangli.resp.TodayHexagramData
import cn.renvavan.huangli.resp.TodayJixiongData
import cn.renvavan.huangli.resp.XingZuoYunShiData
import kotlinx.coroutines.launch

/**
 * 黄历
 */
class HuangLiViewModel(private val repo: HuangLiRepo) : BaseViewModel() {

    /**
     * Each holder is owned here but written only by the repository; observers read it, and there
     * is one per request method below.
     */
    val smallToolsDataLiveData = StateLiveData<HuangLiSamllToolsData>()
    val todayHexagramDataLiveData = StateLiveData<TodayHexagramData>()
    val todayJixiongDataLiveData = StateLiveData<TodayJixiongData>()
    val jiuGongInfoDataLiveData = StateLiveData<JiuGongInfoData>()
    val xingZuoYunShiDataLiveData = StateLiveData<XingZuoYunShiData>()

    /**
     * 星座运势
     */
    fun xingZuoYunShi(constellation: String) {
        viewModelScope.launch {
            repo.xingZuoYunShi(constellation, xingZuoYunShiDataLiveData)
        }
    }

    fun jiuGongInfo() {
        viewModelScope.launch {
            // The time is read inside the coroutine, so it reflects when the launch runs.
            val nowTime = DateUtil.getNowTime()
            repo.jiuGongInfo(nowTime, jiuGongInfoDataLiveData)
        }
    }

    /**
     * 今日吉凶
     */
    fun todayJixiong(date: String) {
        viewModelScope.launch {
            // The date is passed through unchanged, and its expected format is set by the
            // repository.
            repo.todayJixiong(date = date, todayJixiongDataLiveData)
        }
    }

    /**
     * 今日卦象
     */
    fun todayHexagram(date: String) {
        viewModelScope.launch {
            repo.todayHexagram(date = date, todayHexagramDataLiveData)
        }
    }

    /**
     * 黄历的一些工具
     */
    fun smallTools() {
        viewModelScope.launch {
            repo.smallTools(smallToolsDataLiveData)
        }
    }
}
