/*
 * Bundles an integer code and a message with a Data payload holding one file path.
 */
package cn.renvavan.common.bean

data class CommonUpLoadPicBean(
    val code: Int,
    val `data`: Data,
    val msg: String
)
