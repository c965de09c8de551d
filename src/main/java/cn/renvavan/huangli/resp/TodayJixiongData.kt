package cn.renvavan.huangli.resp

import java.io.Serializable

/**
 * 今日吉凶类型
 */
data class TodayJixiongData(
        val date: String,
        val heTuLuoShuInfo: HeTuLuoShuInfo,
        val shiErShenInfo: ShiErShenInfo,
        val xingXiuInfo: XingXiuInfo
) : Serializable {
}
