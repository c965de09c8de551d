/*
 * Pairs a date string with a XingZuoYunShiData; both fields can be reassigned.
 */
package cn.renvavan.huangli.resp

data class SpXingZuoYunShiData(var date: String, var bean: XingZuoYunShiData)
