/*
 * Wraps exactly one non-null WarningInfo in a single-property data class.
 */
package cn.renvavan.weather.resp

data class WarningInfoData(
    val warningInfo: WarningInfo
)
