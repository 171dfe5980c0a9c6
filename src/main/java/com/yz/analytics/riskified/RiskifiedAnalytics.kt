/*
 * Wraps one shared Riskified beacon: init starts it with the client id from ApiService, and log
 * reports each request as the server URL plus its path.
 */
package com.yz.analytics.riskified

import android.content.Context
import com.riskified.android_sdk.RiskifiedBeaconMain
import com.riskified.android_sdk.RiskifiedBeaconMainInterface
import com.yz.network.ApiService

class RiskifiedAnalytics private constructor() {

    private val beaconMainInterface: RiskifiedBeaconMainInterface = RiskifiedBeaconMain()

    fun init(applicationContext: Context) {
        val clientId = ApiService.instance.getClientId(applicationContext)
        beaconMainInterface.startBeacon("www.shop.example", clientId, false, applicationContext)
    }

    /**
     * urlPath is appended to serverURL as it is, with no separator added.
     */
    fun log(urlPath: String) {
        beaconMainInterface.logRequest(ApiService.instance.serverURL + urlPath)
    }

    companion object {
        private val instance = RiskifiedAnalytics()

        fun getInstance() = instance
    }
}
