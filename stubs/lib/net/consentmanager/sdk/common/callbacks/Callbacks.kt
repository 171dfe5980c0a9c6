// Stand-in for the consentmanager SDK (net.consentmanager.sdk:android): consent layer callbacks.
package net.consentmanager.sdk.common.callbacks

import net.consentmanager.sdk.common.CmpError

interface OnOpenCallback {
    fun onConsentLayerOpened()
}

interface OnCloseCallback {
    fun onConsentLayerClosed()
}

interface OnNotOpenedCallback {
    fun onConsentLayerNotOpened()
}

interface OnErrorCallback {
    fun onErrorOccurred(type: CmpError, message: String)
}

interface OnButtonClickedCallback {
    fun onButtonClicked(buttonType: String)
}
