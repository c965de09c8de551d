/*
 * Pairs yiTitle with yiDesc; both are vars, so holders can reassign them.
 */
package cn.renvavan.huangli.bean

data class ExplainYiBean(var yiTitle: String, var yiDesc: String)
