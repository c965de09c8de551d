/*
 * Carries two mutable strings, type and tskCode, compared by value as a data class.
 */
package cn.renvavan.common.event

data class JumpFragmentEvent(
    var type: String,
    var tskCode: String
)
