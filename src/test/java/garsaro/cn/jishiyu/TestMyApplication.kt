package garsaro.cn.jishiyu

import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * Robolectric takes this class (Test + the manifest's application class) for every test: the app starts as it
 * does on a phone, and its Koin container is stopped after each test, since the next test starts the app again
 * in the same JVM.
 */
class TestMyApplication : MyApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method?) {
    }

    override fun prepareTest(test: Any?) {
    }

    override fun afterTest(method: Method?) {
        stopKoin()
    }
}
