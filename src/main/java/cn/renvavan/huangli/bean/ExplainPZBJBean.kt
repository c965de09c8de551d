/*
 * Mutable pair of pzbjTitle and pzbjDesc strings; data class supplies equals and copy.
 */
package cn.renvavan.huangli.bean

data class ExplainPZBJBean(
    var pzbjTitle:String,
    var pzbjDesc:String
)
