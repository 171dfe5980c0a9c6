// Stand-in for the consentmanager SDK (net.consentmanager.sdk:android): the configuration singleton.
package net.consentmanager.sdk.consentlayer.model

object CmpConfig {
    var id: String = ""
    var domain: String = ""
    var appName: String = ""
    var language: String = ""
}
