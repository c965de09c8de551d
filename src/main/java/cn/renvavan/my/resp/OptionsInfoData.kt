/*
 * Payload of optionsInfo's BaseResp, wrapping one non-null PushOptionsInfo.
 */
package cn.renvavan.my.resp

data class OptionsInfoData(
    val pushOptionsInfo: PushOptionsInfo
)
