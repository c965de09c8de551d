/*
 * Has no members, so instances are told apart only by their class.
 */
package cn.renvavan.common.bean

class MemorandumUpdateScuccessData
