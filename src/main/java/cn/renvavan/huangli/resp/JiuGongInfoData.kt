/*
 * Groups a list of JiuGongInfo entries with two title strings.
 */
package cn.renvavan.huangli.resp

data class JiuGongInfoData(
    val list: List<JiuGongInfo>,
    val titleImg: String,
    val title: String
)
