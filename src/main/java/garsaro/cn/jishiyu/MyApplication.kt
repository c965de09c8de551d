package garsaro.cn.jishiyu

import android.app.Application
import android.content.Context

import cn.renvavan.common.ad.TTAdManagerHolder
import cn.renvavan.common.db.utils.CityLocationDBHelper
import cn.renvavan.common.db.utils.ExplainDBHelper
import cn.renvavan.common.db.utils.PhenologyDBHelper
import cn.renvavan.common.utils.AppHelper
import cn.renvavan.huangli.di.moduleHuangLi
import cn.renvavan.my.di.moduleSet
import cn.renvavan.weather.di.moduleWeather
import cn.renvavan.webview.di.moduleWebView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.litepal.LitePal

import garsaro.cn.jishiyu.di.moduleApp

/**
 * 应用入口：初始化路由、依赖注入、数据库和各个 SDK
 */
open class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // mContext, and mActivity kept on the activity in front
        AppHelper.init(this)

        initRouter()

        startKoin {
            androidContext(this@MyApplication)
            modules(moduleApp, moduleWeather, moduleWebView, moduleSet, moduleHuangLi)
        }

        LitePal.initialize(this)
        initDatabase()

        Utils.init(this)
        TTAdManagerHolder.init(this, object : TTAdManagerHolder.Callback {
            override fun onFinish() {
            }
        })
    }

    /**
     * ARouter finds its route tables by scanning the dex files, which a JVM does not have. When the cached
     * version is this version it reads the table names from its cache instead, so the cache is filled with
     * the tables of this build before init: the project's tables and arouter-api's own.
     */
    private fun initRouter() {
        val info = packageManager.getPackageInfo(packageName, 0)
        val tables = ROUTE_TABLES.filter {
            try {
                Class.forName(it)
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }.toSet()
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", tables)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .apply()
        ARouter.init(this)
    }

    /**
     * Fills the tables that the screens read, from the bundled CalendarDB.db and the phenology text, once:
     * each helper saves its rows only into an empty table.
     */
    private fun initDatabase() {
        CityLocationDBHelper(this)
        ExplainDBHelper(this)
        PhenologyDBHelper(this)
    }

    companion object {
        /**
         * The route tables of com.alibaba.android.arouter.routes; a table whose module is not in the build is
         * left out, as a dex scan would not find it.
         */
        private val ROUTE_TABLES = listOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$huangli",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$huangli",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$my",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$weather",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$webview"
        )
    }
}
