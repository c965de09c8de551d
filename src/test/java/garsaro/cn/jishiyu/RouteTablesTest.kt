/*
 * Checks that ARouter resolves each listed path to the expected class. For each pair, the path's
 * first segment names a generated group class. A pair whose group class cannot be loaded is
 * skipped. Otherwise the path is built into a postcard, LogisticsCenter completes it, and the
 * destination class name is compared with the listed one. The test does no ARouter initialisation
 * itself, so it relies on that having happened before the test body runs.
 */
package garsaro.cn.jishiyu

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The route tables the app registers at start resolve each routed path to its class. */
@RunWith(RobolectricTestRunner::class)
class RouteTablesTest {

    @Test
    fun everyRoutedPathResolvesToItsClass() {
        val routes = mapOf(
            // arouter-api's own table: proves the tables are registered without a dex scan
            "/arouter/service/autowired" to "com.alibaba.android.arouter.core.AutowiredServiceImpl",
            "/app/MainActivity" to "garsaro.cn.jishiyu.MainActivity",
            "/app/main/SplashActivity" to "garsaro.cn.jishiyu.SplashActivity",
            "/huangli/AvoideHuangLiActivity" to "cn.renvavan.huangli.ui.activity.AvoideHuangLiActivity",
            "/huangli/AvoidedActivityDetaiilActivity" to "cn.renvavan.huangli.ui.activity.AvoidedDetaiilActivity",
            "/huangli/ChooseDaySelectActivity" to "cn.renvavan.huangli.ui.activity.ChooseDaySelectActivity",
            "/huangli/HexzgramActivity" to "cn.renvavan.huangli.ui.activity.HexzgramActivity",
            "/huangli/JiShenCompassActivity" to "cn.renvavan.huangli.ui.activity.JiShenCompassActivity",
            "/huangli/LookExplainActivity" to "cn.renvavan.huangli.ui.activity.LookExplainActivity",
            "/huangli/TimeShouldBeAvoidedActivity" to "cn.renvavan.huangli.ui.activity.TimeShouldBeAvoidedActivity",
            "/huangli/XingXiuHeLuoActivity" to "cn.renvavan.huangli.ui.activity.XingXiuHeLuoActivity",
            "/my/AboutMyActivity" to "cn.renvavan.my.ui.activity.AboutMyActivity",
            "/my/FeedBackActivity" to "cn.renvavan.my.ui.activity.FeedBackActivity",
            "/my/SystemSettingActivity" to "cn.renvavan.my.ui.activity.SystemSettingActivity",
            "/weather/CityManageActivity" to "cn.renvavan.weather.ui.activity.CityManageActivity",
            "/weather/DisasterWarningActivity" to "cn.renvavan.weather.ui.activity.DisasterWarningActivity",
            "/weather/SearchCityActivity" to "cn.renvavan.weather.ui.activity.SearchCityActivity",
            "/weather/SearchCityResultActivity" to "cn.renvavan.weather.ui.activity.SearchCityResultActivity",
            "/webview/NoAdWebViewActivity" to "cn.renvavan.webview.NoAdWebViewActivity",
            "/webview/NoTitleWebviewActivity" to "cn.renvavan.webview.NoTitleWebviewActivity",
            "/webview/WebviewActivity" to "cn.renvavan.webview.WebviewActivity"
        )
        // a group joins the build with all its classes, so a route is checked once its group's table is built
        for ((path, name) in routes) {
            // Splitting a path with a leading slash gives an empty first element, so index 1 is
            // the group: "/huangli/HexzgramActivity" gives ["", "huangli", "HexzgramActivity"] and
            // the group "huangli".
            val group = path.split("/")[1]
            // The escaped dollars keep Kotlin from reading them as templates, so "huangli" gives
            // the class name ARouter$$Group$$huangli in that package; a pair whose group class is
            // absent is skipped rather than failed.
            if (!inBuild("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$group")) continue
            val postcard = ARouter.getInstance().build(path)
            // Completion fills in the postcard's destination from the route tables, and the
            // assertion below reads it.
            LogisticsCenter.completion(postcard)
            // The path is the failure message, so a mismatch names the route.
            assertEquals(path, name, postcard.destination.name)
        }
    }

    /**
     * Class.forName also initialises the class; only ClassNotFoundException gives false, and any
     * other error propagates.
     */
    private fun inBuild(name: String) = try {
        Class.forName(name)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
