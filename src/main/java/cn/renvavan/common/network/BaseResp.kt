package cn.renvavan.common.network

class BaseResp<out T> {
    var code = -1
    val data: T? = null

    var msg: String? = null

    // Set on this side only; transient keeps Gson from reflecting into Throwable.
    @Transient
    var error: Throwable? = null

    var dataState: DataState? = null
}
