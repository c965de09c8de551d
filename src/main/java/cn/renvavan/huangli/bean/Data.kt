/*
 * Immutable wrapper around one Name string, used as Bean's datas elements.
 */
package cn.renvavan.huangli.bean

data class Data(
    val Name: String
)
