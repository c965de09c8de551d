/*
 * Turns stored schedule codes into display text: a time cut to hours and minutes, a repeat rule,
 * and a list of reminder offsets. The two list builders append into buffers held by this object
 * and never empty them themselves. So setRepeatTypeNull must run before each scheduleRepeatType
 * call, and setTypeNull before each scheduleRemindSetType call. Otherwise labels from earlier
 * calls are returned again in front of the new ones.
 */
package cn.valritor.my.util

import android.text.TextUtils

import cn.hutool.core.text.StrBuilder

object StringRemindUtils {
    /**
     * Shared across calls and emptied only by setRepeatTypeNull.
     */
    var weekDayBuffer = StrBuilder()
    /**
     * Shared across calls and emptied only by setTypeNull.
     */
    var tipsSettingBuffer = StrBuilder()

    /**
     * 分割时间显示
     */
    fun splitTime(time: String?): String {
        if (TextUtils.isEmpty(time)) {
            return ""
        }
        // For example, "08:30:00" gives "08:30"; a value with no colon makes list[1] throw
        // IndexOutOfBoundsException.
        val list = time!!.split(":")
        return "${list[0]}:${list[1]}"
    }

    /**
     * 文字转换
     * @param schedule_repeat_type 重复的类型 none 、day、week、month、year、custom(自定义 ，资料详见 schedule_repeat_info)
     * @param schedule_repeat_info 自定义重复方式时，重复方式的定义。用逗号分隔。目前含义方式含义为。 1：星期一、2：星期二、3：星期三、4：星期四、5：星期五、6：星期六、7：星期日
     */
    fun scheduleRepeatType(
        schedule_repeat_type: String?,
        schedule_repeat_info: String?
    ): String {
        // A null type, or one not matched below, falls through to the empty string.
        schedule_repeat_type?.let {
            when (it) {
                "none" -> return "不重复"
                "day" -> return "每天重复"
                "week" -> return "每周重复"
                "month" -> return "每月重复"
                "year" -> return "每年重复"
                "custom" -> {
                    // Each digit is matched anywhere in the text, so "7,1,3" yields "周一,周三,周日" in
                    // Monday-to-Sunday order whatever the input order; a null info throws
                    // NullPointerException here.
                    if (schedule_repeat_info!!.contains("1")) {
                        weekDayBuffer.append("周一").append(",")
                    }
                    if (schedule_repeat_info.contains("2")) {
                        weekDayBuffer.append("周二").append(",")
                    }
                    if (schedule_repeat_info.contains("3")) {
                        weekDayBuffer.append("周三").append(",")
                    }
                    if (schedule_repeat_info.contains("4")) {
                        weekDayBuffer.append("周四").append(",")
                    }
                    if (schedule_repeat_info.contains("5")) {
                        weekDayBuffer.append("周五").append(",")
                    }
                    if (schedule_repeat_info.contains("6")) {
                        weekDayBuffer.append("周六").append(",")
                    }
                    if (schedule_repeat_info.contains("7")) {
                        weekDayBuffer.append("周日").append(",")
                    }
                    if (weekDayBuffer.length == 0) return ""
                    // Drops the trailing comma added after the last day label.
                    return weekDayBuffer.subSequence(0, weekDayBuffer.length - 1).toString()
                }
            }
        }
        return ""
    }

    /**
     * 文字转换
     * none : 不提醒
     * onTime : 准时提醒
     * early5m : 5分钟
     * early15m : 15分钟
     * early30m : 30分钟
     * early60m : 1小时
     * early1440m : 1天
     * early2880m : 2天
     * early4320m : 3天
     */
    fun scheduleRemindSetType(
        schedule_remind_type: String?
    ): String {
        // Substring checks let several codes share one string, so "onTime,early15m" gives
        // "准时提醒,15分钟"; a null argument throws NullPointerException here.
        if (schedule_remind_type!!.contains("none")) {
            tipsSettingBuffer.append("不提醒").append(",")
        }
        if (schedule_remind_type.contains("onTime")) {
            tipsSettingBuffer.append("准时提醒").append(",")
        }
        if (schedule_remind_type.contains("early5m")) {
            tipsSettingBuffer.append("5分钟").append(",")
        }
        if (schedule_remind_type.contains("early15m")) {
            tipsSettingBuffer.append("15分钟").append(",")
        }
        if (schedule_remind_type.contains("early30m")) {
            tipsSettingBuffer.append("30分钟").append(",")
        }
        if (schedule_remind_type.contains("early60m")) {
            tipsSettingBuffer.append("1小时").append(",")
        }
        if (schedule_remind_type.contains("early1440m")) {
            tipsSettingBuffer.append("1天").append(",")
        }
        if (schedule_remind_type.contains("early2880m")) {
            tipsSettingBuffer.append("2天").append(",")
        }
        if (schedule_remind_type.contains("early4320m")) {
            tipsSettingBuffer.append("3天").append(",")
        }
        //去掉最后一个逗号
        if (tipsSettingBuffer.length == 0) return ""
        return tipsSettingBuffer.subSequence(0, tipsSettingBuffer.length - 1).toString()
    }

    fun setTypeNull() {
        tipsSettingBuffer.clear()
        tipsSettingBuffer.length == 0
    }

    fun setRepeatTypeNull() {
        weekDayBuffer.clear()
        weekDayBuffer.length == 0
    }

}
