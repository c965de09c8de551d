/*
 * Holds one String despite the plural name and serves as CommonUpLoadPicsBean's payload.
 */
package cn.renvavan.common.bean

data class Datas(
    val filePaths: String
)
