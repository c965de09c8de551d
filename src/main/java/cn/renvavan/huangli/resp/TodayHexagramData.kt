package cn.renvavan.huangli.resp

import java.io.Serializable

/**
 * 今日卦象类型
 */
data class TodayHexagramData(
        val hexagramBanner: String,
        val hexagramDate: String,
        val hexagramDetail: String,
        val hexagramIcon: String,
        val hexagramIntro: String,
        val hexagramTitle: String
) : Serializable {

}
