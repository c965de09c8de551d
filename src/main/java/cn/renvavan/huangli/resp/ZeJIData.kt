/*
 * Immutable record of three non-null strings, compared by value across all three fields.
 */
package cn.renvavan.huangli.resp

data class ZeJIData(
    val infoId: String,
    val infoText: String,
    val infoTitle: String
)
