/*
 * Immutable push settings: five switch values and two location fields, each declared as a non-null
 * String.
 */
package cn.renvavan.my.resp

data class PushOptionsInfo(
    val optionsAlmanacPushSwitch: String,
    val optionsEveningPushSwitch: String,
    val optionsMorningPushSwitch: String,
    val optionsPushSwitch: String,
    val optionsWarningPushSwitch: String,
    val optionsLocation: String,
    val optionsLocationId: String
)
