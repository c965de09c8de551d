package cn.renvavan.common.support

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * App-wide events by key. The same key always gives the same LiveData. An observer hears only
 * values posted after it starts observing, never one posted before.
 */
class LiveDataBus private constructor() {

    private val bus = HashMap<String, BusLiveData<Any>>()

    companion object {
        private val instance = LiveDataBus()

        fun get(): LiveDataBus = instance
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> =
        bus.getOrPut(key) { BusLiveData() } as MutableLiveData<T>

    fun with(key: String): MutableLiveData<Any> = with(key, Any::class.java)

    /**
     * Counts the values set; a new observer is wrapped so that it skips the count's value at the
     * time it subscribed.
     */
    private class BusLiveData<T> : MutableLiveData<T>() {
        private var version = 0

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val startVersion = version
            super.observe(owner, Observer<T> {
                if (version > startVersion) observer.onChanged(it)
            })
        }
    }
}
