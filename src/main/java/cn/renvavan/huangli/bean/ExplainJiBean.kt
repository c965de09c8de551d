/*
 * Mutable pair of jiTitle and jiDesc strings, both reassignable after construction.
 */
package cn.renvavan.huangli.bean

data class ExplainJiBean(
    var jiTitle:String,
    var jiDesc:String
)
