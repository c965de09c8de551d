/*
 * Immutable holder of five text fields, with generated equality and copy.
 */
package cn.renvavan.huangli.resp

data class JiuGongInfo(
    val jiuGongBearing: String,
    val jiuGongExplain: String,
    val jiuGongFengShui: String,
    val jiuGongJiXiong: String,
    val jiuGongName: String
)
