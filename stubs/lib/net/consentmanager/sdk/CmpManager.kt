// Stand-in for the consentmanager SDK (net.consentmanager.sdk:android): there is no consent server
// and no consent layer to show, so initialize reports that the layer was not opened and answers
// from the consent state kept here. By default no acceptance is needed; a run or a test may set
// needsAcceptance, the vendors with consent, and a Google consent map to pass to the callback.
package net.consentmanager.sdk

import android.content.Context
import net.consentmanager.sdk.common.callbacks.OnButtonClickedCallback
import net.consentmanager.sdk.common.callbacks.OnCloseCallback
import net.consentmanager.sdk.common.callbacks.OnErrorCallback
import net.consentmanager.sdk.common.callbacks.OnNotOpenedCallback
import net.consentmanager.sdk.common.callbacks.OnOpenCallback
import net.consentmanager.sdk.consentlayer.model.CmpConfig
import net.consentmanager.sdk.consentlayer.model.valueObjects.ConsentStatus
import net.consentmanager.sdk.consentlayer.model.valueObjects.ConsentType
import net.consentmanager.sdk.consentmode.CmpGoogleAnalyticsInterface

class CmpManager private constructor(val config: CmpConfig) {
    private var googleAnalyticsCallback: CmpGoogleAnalyticsInterface? = null
    private var notOpenedCallback: OnNotOpenedCallback? = null

    fun withGoogleAnalyticsCallback(callback: CmpGoogleAnalyticsInterface): CmpManager = also {
        googleAnalyticsCallback = callback
    }

    fun setCallbacks(
        openListener: OnOpenCallback?,
        closeListener: OnCloseCallback?,
        cmpNotOpenedCallback: OnNotOpenedCallback?,
        errorCallback: OnErrorCallback?,
        cmpButtonClickedCallback: OnButtonClickedCallback?,
    ): CmpManager = also {
        notOpenedCallback = cmpNotOpenedCallback
    }

    fun initialize(context: Context) {
        notOpenedCallback?.onConsentLayerNotOpened()
        googleConsent?.let { googleAnalyticsCallback?.updateGoogleConsent(it) }
    }

    fun needsAcceptance(): Boolean = needsAcceptance

    fun hasVendorConsent(id: String): Boolean = id in vendorConsents

    companion object {
        var needsAcceptance = false
        val vendorConsents = mutableSetOf<String>()
        var googleConsent: Map<ConsentType, ConsentStatus>? = null

        fun createInstance(context: Context, config: CmpConfig): CmpManager = CmpManager(config)
    }
}
