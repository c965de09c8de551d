/*
 * Response wrapper with code (default -1), optional data, message, error and state.
 */
package cn.renvavan.common.network

class BaseResp<out T> {
    var code = -1
    val data: T? = null

    var msg: String? = null

    var error: Throwable? = null

    var dataState: DataState? = null
}
