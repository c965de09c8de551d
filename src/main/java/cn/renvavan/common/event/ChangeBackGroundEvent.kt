/*
 * Carries a single read-only integer value; a data class compares by value.
 */
package cn.renvavan.common.event

data class ChangeBackGroundEvent(
    val value: Int,
)
