/*
 * Bundles a code and a message with a Datas payload carrying one filePaths string.
 */
package cn.renvavan.common.bean

data class CommonUpLoadPicsBean(
    val code: Int,
    val `data`: Datas,
    val msg: String
)
