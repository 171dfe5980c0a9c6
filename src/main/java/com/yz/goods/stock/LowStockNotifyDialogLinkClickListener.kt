/*
 * Handles taps on auto-detected links in the low-stock notify dialog's text by opening the
 * matching legal page.
 */
package com.yz.goods.stock

import com.yz.base.view.AutoLinkTextView
import com.yz.common.link.DynamicLink
import com.yz.config.URLConstant

internal class LowStockNotifyDialogLinkClickListener : AutoLinkTextView.AutoLinkOnClickListener {

    override fun onAutoLinkTextClick(autoLinkMode: Int?, matchedText: String?) {
        // Only the exact text "Terms of Service" opens the terms page. Any other match, including
        // null, opens the privacy policy.
        if (matchedText == "Terms of Service") DynamicLink.open(
                "Terms of Service", URLConstant.TERM_OF_USE)
        else DynamicLink.open("Privacy Policy", URLConstant.PRIVACY_POLICY)
    }
}
