/*
 * Holds mutable year, month and day integers, and data-class equality compares all three.
 */
package cn.renvavan.common.bean

data class DayCompare(var year: Int, var month: Int, var day: Int)
