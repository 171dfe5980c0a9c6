package com.yz.update

import android.app.Activity

/**
 * Checks whether a newer version of the app should be installed and runs the update flow. The
 * app has no update source yet (the update issue brings it), so every check finds no update.
 */
class UpdateManager {
    fun checkUpdate(listener: OnUpdateListener) {
        listener.onCheckUpdate(false)
    }

    /** A check the user asked for on activity (the settings' version row). */
    fun checkUpdate(activity: Activity) {
        checkUpdate(object : OnUpdateListener {
            override fun onCheckUpdate(isUpdate: Boolean) {}
        })
    }

    /** The result of the update flow an activity started. */
    fun onActivityResult(requestCode: Int, resultCode: Int) {}

    interface OnUpdateListener {
        fun onCheckUpdate(isUpdate: Boolean)
    }
}
