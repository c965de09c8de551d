/*
 * Immutable pair of strings, with equality comparing both key and value.
 */
package cn.renvavan.huangli.resp

data class KeyValueData(
    val key: String,
    val value: String
)
