/*
 * Feeds an IStateObserver one BaseResp per DataState and records which callback each one reaches.
 * Loading reaches neither. Success and empty both pass the response's data to onDataChange, and
 * error passes the stored exception to onError.
 */
package cn.renvavan.common.network

import android.view.View
import cn.renvavan.common.network.net.IStateObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class IStateObserverTest {

    /** BaseResp.data is read-only: the converter fills it, here reflection does. */
    private fun resp(data: String?, state: DataState) = BaseResp<String>().apply {
        BaseResp::class.java.getDeclaredField("data").apply { isAccessible = true }.set(this, data)
        dataState = state
    }

    @Test
    fun answersGoToDataOrErrorByState() {
        val calls = ArrayList<String>()
        // The constructor gets null and onReload does nothing; neither is exercised here.
        val observer = object : IStateObserver<String>(null) {
            override fun onDataChange(data: String?) { calls.add("data:$data") }
            override fun onError(e: Throwable?) { calls.add("error:${e?.message}") }
            override fun onReload(v: View?) {}
        }
        // Loading adds nothing to calls, so the expected list starts with the success entry.
        observer.onChanged(resp(null, DataState.STATE_LOADING))
        observer.onChanged(resp("today", DataState.STATE_SUCCESS))
        observer.onChanged(resp(null, DataState.STATE_EMPTY))
        observer.onChanged(resp(null, DataState.STATE_ERROR).apply { error = IOException("timeout") })
        assertEquals(listOf("data:today", "data:null", "error:timeout"), calls)
    }
}
