/*
 * Pairs rewardAmount and rewardType, both kept as strings rather than numbers.
 */
package cn.renvavan.webview.resp

data class NewRedData(val rewardAmount: String, val rewardType: String)
