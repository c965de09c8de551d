/*
 * Declares no members, so an instance conveys meaning only through its type.
 */
package cn.renvavan.common.bean

class BacklogUpdateScuccessData {
}
