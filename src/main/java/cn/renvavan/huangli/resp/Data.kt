/*
 * Holds one titled section: its title, a title image string and its entries.
 */
package cn.renvavan.huangli.resp

data class Data(
    val list: List<DataBean>,
    val titleImg: String,
    val title: String
)
