/*
 * Holds one read-only file path string, used as CommonUpLoadPicBean's payload.
 */
package cn.renvavan.common.bean

data class Data(
    val filePath: String
)
