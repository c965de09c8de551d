/*
 * Wraps exactly one InfoData under the property info, adding nothing else.
 */
package cn.renvavan.home.resp

data class InfoFestivalData(
    val info: InfoData
)
