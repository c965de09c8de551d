/*
 * Pairs signInRewardAmount and signInRewardType as strings in an immutable data class.
 */
package cn.renvavan.webview.resp

data class SignRewardData(val signInRewardAmount: String, val signInRewardType: String)
