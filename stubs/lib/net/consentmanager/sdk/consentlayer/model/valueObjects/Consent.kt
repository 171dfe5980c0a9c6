// Stand-in for the consentmanager SDK (net.consentmanager.sdk:android): Google consent mode values.
package net.consentmanager.sdk.consentlayer.model.valueObjects

enum class ConsentType { ANALYTICS_STORAGE, AD_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

enum class ConsentStatus { GRANTED, DENIED }
