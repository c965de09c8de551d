/*
 * Groups a list of Data entries with an Int img and a title.
 */
package cn.renvavan.huangli.bean

data class Bean(
    val datas: List<Data>,
    val img: Int,
    val title: String
)
