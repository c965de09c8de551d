/*
 * Builds a cold Flow that counts down from duration to zero in steps of interval and maps each
 * value through the caller's callback. The start value is sent at once, and each later value comes
 * one interval after the one before.
 */
package cn.renvavan.common.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 协程倒计时
 */
object FlowCountdownUtils {

    /**
     * 开始倒计时
     *
     * @param duration    总时间
     * @param interval    间隔时间
     * @param onCountdown 回调
     * @return Flow管理类
     */
     fun <T> countdown(
        duration: Long,
        interval: Long,
        onCountdown: suspend (time: Long) -> T
    ): Flow<T> {
        return flow {
             // Example: duration 3000 and interval 1000 make the loop emit 2000, 1000, 0, so the
             // collector sees 3000 at once, then one value each second. interval must be positive,
             // because step rejects zero or less. If duration is below interval, only duration is
             // emitted.
             for (time in duration - interval downTo 0 step interval) {
                 emit(time)
             }
         }.onEach {
             // The delay runs before each loop value passes downstream, so the values are spaced
             // by interval.
             delay(interval)
         }.onStart {
            emit(duration)
        }.map {
           // The callback runs on the main dispatcher, because the flowOn below covers every
           // operator above it.
           onCountdown(it)
         }.flowOn(Dispatchers.Main)
    }
}
