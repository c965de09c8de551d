/*
 * Mutable holder for an area code and five push switches, all nullable strings starting null.
 */
package cn.renvavan.my.resp

class OptionsUpdateData {
    var adCode: String? = null
    var optionsAlmanacPushSwitch: String? = null
    var optionsEveningPushSwitch: String? = null
    var optionsMorningPushSwitch: String? = null
    var optionsPushSwitch: String? = null
    var optionsWarningPushSwitch: String? = null
}
