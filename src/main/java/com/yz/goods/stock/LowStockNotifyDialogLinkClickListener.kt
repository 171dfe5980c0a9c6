package com.yz.goods.stock

import com.yz.base.view.AutoLinkTextView
import com.yz.common.link.DynamicLink

internal class LowStockNotifyDialogLinkClickListener : AutoLinkTextView.AutoLinkOnClickListener {

    override fun onAutoLinkTextClick(autoLinkMode: Int?, matchedText: String?) {
        // Any other match, including null, opens the privacy policy.
        if (matchedText == "Terms of Service") DynamicLink.open(
                "Terms of Service", "https://m.store.example//terms-of-use-a92.html")
        else DynamicLink.open("Privacy Policy", "https://m.store.example//privacy-policy-a91.html")
    }
}
