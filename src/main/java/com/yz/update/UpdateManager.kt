package com.yz.update

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.yz.base.application.AppManager
import com.yz.base.application.BaseApplication
import com.yz.network.ApiService
import com.yz.update.dialog.UpdateDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Asks the shop for the newest version of the app; when it is newer than this one, the update
 * dialog shows it on the activity (the one on top when none is given). Installing it is the
 * store's part: the dialog opens the app's store page.
 */
class UpdateManager {
    fun checkUpdate(listener: OnUpdateListener) = check(null, listener)

    /** A check the user asked for on activity (the settings' version row). */
    fun checkUpdate(activity: Activity) = check(activity, null)

    private fun check(activity: Activity?, listener: OnUpdateListener?) {
        CoroutineScope(Dispatchers.Main).launch {
            val info = try {
                ApiService.getInterface(UpdateInterface::class).getAppVersion().info
            } catch (e: Exception) {
                null
            }
            val isUpdate = info != null && info.versionCode > BaseApplication.getInstance().appVersionCode
            val host = (activity ?: AppManager.topActivity) as? FragmentActivity
            if (isUpdate && host != null && !host.isFinishing) {
                UpdateDialog().apply { updateInfo = info }.show(host.supportFragmentManager, "update_dialog")
            }
            listener?.onCheckUpdate(isUpdate)
        }
    }

    /** The result of an update flow the activity started: the store installs, so none comes back. */
    fun onActivityResult(requestCode: Int, resultCode: Int) {}

    interface OnUpdateListener {
        fun onCheckUpdate(isUpdate: Boolean)
    }
}
