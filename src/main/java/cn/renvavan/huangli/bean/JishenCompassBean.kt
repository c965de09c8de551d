/*
 * Pairs a read-only name with a position string; equality compares both values.
 */
package cn.renvavan.huangli.bean

data class JishenCompassBean(val name: String, val position: String)
