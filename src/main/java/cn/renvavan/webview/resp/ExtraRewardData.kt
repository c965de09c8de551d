/*
 * Holds one integer, extraAmount, as an immutable data class with value-based equality.
 */
package cn.renvavan.webview.resp

data class ExtraRewardData(val extraAmount: Int)
