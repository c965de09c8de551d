/*
 * Wraps a list of Bean items; equality, hashing and copy follow that list.
 */
package cn.renvavan.huangli.bean

data class YiJiDataBean(val bean: List<Bean>)
