package com.yz.base.application

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$account`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$address`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$bag`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$category`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$common`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$home`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$pay`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$search`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$goods`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$main`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$points`
import com.alibaba.android.arouter.routes.`ARouter$$Interceptors$$app`
import com.kingja.loadsir.core.LoadSir
import com.yz.analytics.riskified.RiskifiedAnalytics
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.loadsir.LoadingCallback
import com.yz.config.RemoteConfigManager

/**
 * The app's Application: it starts the router with the route tables, the remote config, the
 * fraud beacon and the default state pages, tracks the activities for AppManager, and tells
 * whether this run is the first after an install or an update.
 * Reached as BaseApplication.instance or BaseApplication.getInstance().
 */
open class BaseApplication : Application() {
    private var updateApp = false
    private var newInstallApp = false

    val appVersionCode: Int
        get() = packageManager.getPackageInfo(packageName, 0).longVersionCode.toInt()

    fun getAppVersionName(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    /** True on the first run after the app was updated to this version. */
    fun isUpdateApp() = updateApp

    /** True on the first run after the app was installed. */
    fun isNewInstallApp() = newInstallApp

    override fun onCreate() {
        super.onCreate()
        application = this
        checkVersion()
        registerActivityLifecycleCallbacks(AppManager)

        // ARouter's own services (the interceptor and autowired services) are looked up during
        // init, so their table goes in first.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        // Init makes the interceptors of the interceptor table, which only LogisticsCenter's
        // register (called by ARouter's register plugin) fills. ARouter starts once a process: a
        // later Application of the same process (as test runs make) finds both done.
        if (!routerStarted) {
            LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
                .apply { isAccessible = true }.invoke(null, `ARouter$$Interceptors$$app`::class.java.name)
            routerStarted = true
        }
        ARouter.init(this)
        ARouter.getInstance().apply {
            addRouteGroup(`ARouter$$Group$$account`())
            addRouteGroup(`ARouter$$Group$$address`())
            addRouteGroup(`ARouter$$Group$$category`())
            addRouteGroup(`ARouter$$Group$$home`())
            addRouteGroup(`ARouter$$Group$$bag`())
            addRouteGroup(`ARouter$$Group$$pay`())
            addRouteGroup(`ARouter$$Group$$common`())
            addRouteGroup(`ARouter$$Group$$search`())
            addRouteGroup(`ARouter$$Group$$goods`())
            addRouteGroup(`ARouter$$Group$$main`())
            addRouteGroup(`ARouter$$Group$$points`())
        }

        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .commit()

        RemoteConfigManager.instance.init()
        RiskifiedAnalytics.getInstance().init(this)
    }

    /** Compares this version with the one the last run stored. */
    private fun checkVersion() {
        val preferences = getSharedPreferences("app_version", Context.MODE_PRIVATE)
        val lastVersionCode = preferences.getInt("version_code", 0)
        newInstallApp = lastVersionCode == 0
        updateApp = lastVersionCode in 1 until appVersionCode
        preferences.edit().putInt("version_code", appVersionCode).apply()
    }

    companion object {
        private lateinit var application: BaseApplication
        private var routerStarted = false

        @get:JvmName("instance")
        val instance: BaseApplication get() = application

        @JvmStatic
        fun getInstance() = application
    }
}
