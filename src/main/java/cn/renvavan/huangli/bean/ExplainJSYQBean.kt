/*
 * Mutable title and description pair; reassigning either var changes equality and hashCode.
 */
package cn.renvavan.huangli.bean

data class ExplainJSYQBean(
    var title: String,
    var desc: String
)
