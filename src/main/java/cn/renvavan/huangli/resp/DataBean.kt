/*
 * Describes one entry; every field, including the jump link and jump way, is a plain String.
 */
package cn.renvavan.huangli.resp

data class DataBean(
    val gadgetCode: String,
    val gadgetDesc: String,
    val gadgetIcon: String,
    val gadgetJumpLink: String,
    val gadgetJumpWay: String,
    val gadgetTitle: String,
    val gadgetAdType: String,
    val gadgetEventTracking: String,
    val gadgetType: String
)
