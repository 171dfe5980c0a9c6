package com.yz.base.application

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.yz.base.view.BaseActivity

/**
 * Keeps the app's activities in the order they were created, so any code can reach the one on
 * top. BaseApplication registers it for the activity callbacks.
 */
object AppManager : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    /** True while a dialog that must not be covered by another (e.g. the rating dialog) shows. */
    var showingGlobalDialog = false
        @JvmName("showingGlobalDialog") set

    val isShowingGlobalDialog: Boolean get() = showingGlobalDialog

    fun setShowingGlobalDialog(showing: Boolean) {
        showingGlobalDialog = showing
    }

    /** The newest activity not closing: one that has called finish() is no longer on screen. */
    val topActivity: Activity?
        @JvmName("topActivity") get() = activities.lastOrNull { !it.isFinishing }

    fun getTopActivity(): Activity? = topActivity

    fun getTopBaseActivity(): BaseActivity? = activities.lastOrNull { it is BaseActivity } as BaseActivity?

    /** Finishes every open activity of the given classes. */
    fun finish(vararg classes: Class<out Activity>) {
        activities.filter { it.javaClass in classes }.forEach { it.finish() }
    }

    /** Closes every activity and starts the app again from its launcher. */
    fun restartApp() {
        val context = BaseApplication.getInstance()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activities.toList().forEach { it.finish() }
        context.startActivity(intent)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
