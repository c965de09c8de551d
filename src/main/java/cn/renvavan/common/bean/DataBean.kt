/*
 * Wraps a single VersionInfo value and has no other fields.
 */
package cn.renvavan.common.bean

data class DataBean(
    val versionInfo: VersionInfo
)
