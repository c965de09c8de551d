/*
 * Immutable user profile record; all nine fields, sex and privilege included, are Strings.
 */
package cn.renvavan.common.bean

data class WxChatUserInfoData(
  val openid: String,
  val nickname: String,
  val sex: String,
  val province: String,
  val city: String,
  val country: String,
  val headimgurl: String,
  val privilege: String,
  val unionid: String
)
