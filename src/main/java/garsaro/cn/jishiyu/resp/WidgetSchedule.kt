/*
 * One schedule entry held as three strings, with the start time kept as unparsed text.
 */
package garsaro.cn.jishiyu.resp

data class WidgetSchedule(
    val dataId: String,
    val dataName: String,
    val scheduleStartTime: String
)
