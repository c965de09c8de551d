/*
 * Gives the view model one suspend method per HuangLiApi endpoint. Each method wraps its service
 * call in a lambda, so the request is not yet made. It then hands that lambda to the inherited
 * executeResp, together with the StateLiveData the caller supplied for that data type. The caller
 * owns the StateLiveData and watches it for the outcome.
 */
package cn.renvavan.huangli.repo

import cn.renvavan.common.base.BaseRepository
import cn.renvavan.common.network.net.StateLiveData
import cn.renvavan.huangli.resp.HuangLiSamllToolsData
import cn.renvavan.huangli.resp.JiuGongInfoData
import cn.renvavan.huangli.resp.TodayHexagramData
import cn.renvavan.huangli.resp.TodayJixiongData
import cn.renvavan.huangli.resp.XingZuoYunShiData

class HuangLiRepo(private val service: HuangLiApi) : BaseRepository() {

    suspend fun xingZuoYunShi(constellation: String, stateLiveData: StateLiveData<XingZuoYunShiData>) {
        // The constellation string goes unchanged into the form field.
        executeResp({ service.xingZuoYunShi(constellation) }, stateLiveData)
    }

    suspend fun jiuGongInfo(nowTime: String, stateLiveData: StateLiveData<JiuGongInfoData>) {
        executeResp({ service.jiuGongInfo(nowTime) }, stateLiveData)
    }

    suspend fun todayJixiong(date: String, stateLiveData: StateLiveData<TodayJixiongData>) {
        executeResp({ service.todayJixiong(date) }, stateLiveData)
    }

    suspend fun todayHexagram(date: String, stateLiveData: StateLiveData<TodayHexagramData>) {
        executeResp({ service.todayHexagram(date) }, stateLiveData)
    }

    suspend fun smallTools(stateLiveData: StateLiveData<HuangLiSamllToolsData>) {
        executeResp({ service.smallTools() }, stateLiveData)
    }
}
