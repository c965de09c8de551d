/*
 * Wraps a single mutable page number in a data class.
 */
package cn.renvavan.common.bean

data class ActivityPageStartBean(
    var page:Int
)
