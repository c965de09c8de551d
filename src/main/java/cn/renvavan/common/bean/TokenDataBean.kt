/*
 * Immutable wrapper around a single JWT string, used as RefreshTokenData's payload.
 */
package cn.renvavan.common.bean

data class TokenDataBean(
    val jwt: String
)
