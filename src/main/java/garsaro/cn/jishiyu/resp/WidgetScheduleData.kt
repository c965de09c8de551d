/*
 * Groups WidgetSchedule entries into one object, and the list may be empty.
 */
package garsaro.cn.jishiyu.resp

data class WidgetScheduleData(val list: List<WidgetSchedule>)
