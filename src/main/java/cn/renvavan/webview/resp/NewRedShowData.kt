/*
 * Wraps a single integer newRedShow in a data class with value equality.
 */
package cn.renvavan.webview.resp

data class NewRedShowData(val newRedShow: Int)
