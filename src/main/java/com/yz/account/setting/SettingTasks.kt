package com.yz.account.setting

import android.content.Context
import android.webkit.CookieManager
import com.yz.base.application.BaseApplication

/** The cache is cleared: the settings show its new size. */
fun finishClearCache(activity: SettingActivity) {
    activity.dismissLoadingDialog()
    activity.setClearCacheView()
}

/** After signing out, the web pages' sign-in (their cookies) goes too. */
fun logoutCleanup() {
    CookieManager.getInstance().apply {
        removeAllCookies(null)
        flush()
    }
}

/** Forgets which surprise pop-ups were shown, so they show again; true when cleared. */
fun clearSurprisePopupCacheTask(): Boolean =
    BaseApplication.getInstance().getSharedPreferences("surprise_popup", Context.MODE_PRIVATE).edit().clear().commit()
