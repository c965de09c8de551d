/*
 * Holds one weather warning as non-null string fields, plus its explanations as a list of
 * WarningExplain; as a data class it gets value equality and copy.
 */
package cn.renvavan.weather.resp

data class WarningInfo(
    val warningDefenseGuide: String,
    val warningExplainList: List<WarningExplain>,
    val warningIcon: String,
    val warningId: String,
    val warningPubTime: String,
    val warningSender: String,
    val warningSeverityColor: String,
    val warningText: String,
    val warningTitle: String,
    val warningType: String,
    val warningTitleDesc: String,
    val warningTypeName: String
)
