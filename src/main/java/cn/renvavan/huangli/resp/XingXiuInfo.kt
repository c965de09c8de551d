package cn.renvavan.huangli.resp

import java.io.Serializable

/**
 * 今日吉凶 星修
 */
data class XingXiuInfo(
        val xingXiuIntro: String,
        val xingXiuMainTitle: String,
        val xingXiuSubTitle: String
) : Serializable {
}
