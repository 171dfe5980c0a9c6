/*
 * On each call, builds the list of allowed URL origins: one fixed address plus the flavor name's
 * www, m and bare .com forms.
 */
package com.yz.common.view.web

import com.yz.config.Flavor

internal class ValidDomainsProvider(private val webView: ChromeWebView) : () -> List<String> {
    override fun invoke(): List<String> {
        val flavorName: String = Flavor.getSimpleFlavorName(webView.context)
        return listOf(
            "https://m.storefront.example/",
            "https://www.$flavorName.com",
            "https://m.$flavorName.com",
            "https://$flavorName.com"
        )
    }
}
