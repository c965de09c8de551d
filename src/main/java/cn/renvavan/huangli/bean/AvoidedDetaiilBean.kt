/*
 * Holds a count, a description and ZeRiDate entries; the count is stored apart from the list size.
 */
package cn.renvavan.huangli.bean

data class AvoidedDetaiilBean(
    val zeRiDateCount: Int,
    val zeRiDateDesc: String,
    val zeRiDateList: List<ZeRiDate>
)
