/*
 * Wraps one growable list of ZeJIData entries as a single object.
 */
package cn.renvavan.huangli.resp

import java.util.ArrayList

data class ShengXiaoZeJIData(
    val list: ArrayList<ZeJIData>
)
