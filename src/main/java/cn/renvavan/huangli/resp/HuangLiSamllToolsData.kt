/*
 * Outermost wrapper: a list of Data sections, each holding its DataBean entries.
 */
package cn.renvavan.huangli.resp

data class HuangLiSamllToolsData(
    val list: List<Data>
)
