/*
 * Immutable holder of a reward amount and type, both stored as strings.
 */
package cn.renvavan.common.bean

data class IssueRewardData(
    val rewardAmount: String,
    val rewardType: String
)
