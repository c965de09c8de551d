package cn.renvavan.common.utils.calendar.entity

/**
 * A lunar date as text: lunarMonthStr "一月" … "十二月" ("闰四月" for a leap month), lunarDayStr
 * "初一" … "三十".
 */
class Lunar(val lunarMonthStr: String, val lunarDayStr: String)
