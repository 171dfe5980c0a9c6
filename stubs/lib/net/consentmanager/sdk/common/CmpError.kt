// Stand-in for the consentmanager SDK (net.consentmanager.sdk:android): error kinds.
package net.consentmanager.sdk.common

enum class CmpError { NetworkError, TimeoutError, ConsentReadWriteError, ConsentLayerError }
