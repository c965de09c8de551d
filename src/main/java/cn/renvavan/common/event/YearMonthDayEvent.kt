/*
 * Holds read-only year, month and day integers; no range check is made on them.
 */
package cn.renvavan.common.event

data class YearMonthDayEvent(
    val year: Int,
    val month: Int,
    val day: Int,
)
