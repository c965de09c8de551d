/*
 * Checks the names TimeQuantumUtils gives to the current minute, both the day periods and the 时
 * names. It moves the default time zone so that the real current time reads as each wanted minute,
 * and it restores the original zone after each test.
 */
package cn.renvavan.common.utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * The clock is read as local time, so a default time zone chosen to make "now" read as the wanted
 * minute puts the check on that minute.
 */
@RunWith(RobolectricTestRunner::class)
class TimeQuantumTest {
    /**
     * This is captured when the test instance is built, so restoreZone can put it back.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun at(hhmm: String, read: () -> String): String {
        val (h, m) = hhmm.split(":").map { it.toInt() }
        while (true) {
            val minute = System.currentTimeMillis() / 60000
            // This is the offset in milliseconds from the current UTC minute of the day to the
            // wanted one. For example, wanting 08:00 (480) while UTC reads 02:30 (150) gives +330
            // minutes.
            val offset = ((h * 60 + m) - minute % 1440) * 60000
            TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "T"))
            // timeName is cleared before each read so a value kept from an earlier zone is not
            // reused.
            TimeQuantumUtils.timeName = null
            val name = read()
            // If the minute rolled over during the read, the zone no longer matches, so the loop
            // sets it again and rereads.
            if (System.currentTimeMillis() / 60000 == minute) return name
        }
    }

    @Test
    fun boundaryMinutesHaveAName() {
        val quantum = mapOf("01:00" to "午夜", "06:00" to "早晨", "08:00" to "上午", "11:00" to "中午",
            "13:00" to "下午", "17:00" to "晚上", "23:00" to "午夜")
        quantum.forEach { (time, name) -> assertEquals(time, name, at(time) { TimeQuantumUtils.timeQuantum() }) }
        // Both ends of the span from 23:00 to 00:59 must give the same name.
        val shiChen = mapOf("23:00" to "子时", "00:59" to "子时", "02:59" to "丑时", "13:00" to "未时", "22:59" to "亥时")
        shiChen.forEach { (time, name) -> assertEquals(time, name, at(time) { TimeQuantumUtils.getGanZhiTime() }) }
    }
}
