/*
 * Checks LiveDataBus. with(key) gives the same channel for the same key. An observer added after a
 * value was set hears only the values set after it, unlike plain LiveData, which hands its latest
 * value to a newly active observer.
 */
package cn.renvavan.common.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveDataBusTest {

    /**
     * Stays RESUMED, so the observer is active as soon as it is added.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun newObserverHearsOnlyLaterValues() {
        val bus = LiveDataBus.get().with("KEY_TEST_EVENT")
        assertSame(bus, LiveDataBus.get().with("KEY_TEST_EVENT"))
        bus.value = "old"
        val heard = ArrayList<Any>()
        bus.observe(Owner(), Observer<Any> { heard.add(it) })
        assertEquals(emptyList<Any>(), heard)
        bus.value = "new"
        assertEquals(listOf<Any>("new"), heard)
    }
}
