/*
 * Response envelope holding an integer code, a message and a TokenDataBean payload.
 */
package cn.renvavan.common.bean

data class RefreshTokenData(
    val code: Int,
    val `data`: TokenDataBean,
    val msg: String
)
