/*
 * Holds no state; only its type distinguishes an instance.
 */
package cn.renvavan.common.bean

class CommonSuccessData {
}
