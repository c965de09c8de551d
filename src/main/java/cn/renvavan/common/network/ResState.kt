package cn.renvavan.common.network

/**
 * The outcome of one request: its data, or the exception that stands for the failure.
 */
sealed class ResState<out T : Any> {
    data class Success<out T : Any>(val data: T) : ResState<T>()
    data class Error(val exception: Exception) : ResState<Nothing>()
}
