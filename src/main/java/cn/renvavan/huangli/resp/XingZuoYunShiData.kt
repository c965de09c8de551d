/*
 * Holds one horoscope reading as a plain data class, with integer scores for career,
 * comprehensive, healthy fortune, love and wealth alongside string fields.
 */
package cn.renvavan.huangli.resp

data class XingZuoYunShiData(
    val career: Int,
    val color: String,
    val comprehensive: Int,
    val comprehensiveIntro: String,
    val discuss: String,
    val healthy: String,
    val healthyFortune: Int,
    val love: Int,
    val number: String,
    val pair: String,
    val detailLink: String,
    val gadgetAdType: String,
    val wealth: Int,
)
