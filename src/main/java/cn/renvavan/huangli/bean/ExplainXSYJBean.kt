/*
 * Pairs a title with its desc text; both fields stay mutable after construction.
 */
package cn.renvavan.huangli.bean

data class ExplainXSYJBean(var title: String, var desc: String)
