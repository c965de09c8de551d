/*
 * Wraps a response's return code and message around a DataBean payload.
 */
package cn.renvavan.common.bean

data class VersionUpdateBean(
    val code: Int, //返回码
    val data: DataBean,
    val msg: String, //返回值消息
)
