// Stand-in for the Riskified Android beacon SDK (com.riskified.android_sdk): no fraud-check server,
// so the beacon keeps its session and the request URLs it was told about in memory.
package com.riskified.android_sdk

import android.content.Context

interface RiskifiedBeaconMainInterface {
    fun startBeacon(shopName: String, sessionId: String, debugInfo: Boolean, context: Context)
    fun logRequest(requestUrl: String)
}

class RiskifiedBeaconMain : RiskifiedBeaconMainInterface {
    var shopName: String? = null
        private set
    var sessionId: String? = null
        private set
    val requests = mutableListOf<String>()

    override fun startBeacon(shopName: String, sessionId: String, debugInfo: Boolean, context: Context) {
        this.shopName = shopName
        this.sessionId = sessionId
    }

    override fun logRequest(requestUrl: String) {
        requests.add(requestUrl)
    }
}
