/*
 * Immutable launch settings: switch strings, an integer ad probability, festival info and system
 * date.
 */
package cn.renvavan.common.bean

data class LuncherData(
    val adSwitch: String,
    val adShowProbability: Int,
    val festivalInfo: FestivalInfo,
    val mmSwitch: String,
    val systemDate: String
)
