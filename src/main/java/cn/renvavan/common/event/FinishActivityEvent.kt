/*
 * Holds one mutable string field; a data class gives equality, copy and toString.
 */
package cn.renvavan.common.event

data class FinishActivityEvent(
    var finish: String,
)
