/*
 * Bundles explanation text, icon string and title into one value whose fields cannot be
 * reassigned.
 */
package cn.renvavan.weather.resp

data class WarningExplain(val warningExplain: String, val warningIcon: String, val warningTitle: String)
