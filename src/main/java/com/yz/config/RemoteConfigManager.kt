/*
 * Wraps Firebase Remote Config in one shared instance. init applies default settings and the
 * bundled XML defaults, then starts a fetch-and-activate whose result is only logged. The two flag
 * properties read the active value on every access. They give the defaults until a fetch activates
 * newer values, and before init they give the library's static false.
 */
package com.yz.config

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.yz.log.L

class RemoteConfigManager {

    companion object {
        @JvmStatic
        val instance: RemoteConfigManager get() = configManager

        private val configManager = RemoteConfigManager()
        private const val SHOW_CREDIT_CARD_MESSAGE_VIEW = "ShowCreditCardMessageView"
        private const val SHOW_NEW_CATEGORY_FRAGMENT = "new_category_enabled"
        private const val TAG = "RemoteConfigManager"
    }

    private val remoteConfig = Firebase.remoteConfig

    fun init() {
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { })
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener(::handleFetchResult)
    }

    val isShowCreditCardMessageView get() = remoteConfig.getBoolean(SHOW_CREDIT_CARD_MESSAGE_VIEW)

    val isShowNewCategoryFragment get() = remoteConfig.getBoolean(SHOW_NEW_CATEGORY_FRAGMENT)

    /**
     * On failure the defaults or earlier activated values stay in force. Success only logs, since
     * fetchAndActivate has already activated the values.
     */
    private fun handleFetchResult(task: Task<Boolean>) {
        if (!task.isSuccessful) {
            L.w(TAG, "fetch remote config failed !!!")
            task.exception?.printStackTrace()
            return
        }
        L.i(TAG, "fetch remote config success !!!")
        L.d(TAG, "\n=========================================================")
        L.d(TAG, "\n========================================================= ")
    }
}
