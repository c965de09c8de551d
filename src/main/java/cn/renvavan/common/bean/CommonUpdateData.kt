/*
 * Has no fields, so instances differ from others only by type.
 */
package cn.renvavan.common.bean

class CommonUpdateData {
}
