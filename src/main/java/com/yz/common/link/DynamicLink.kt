package com.yz.common.link

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the links the app is given. A link from outside the app (install referrer, deep link)
 * opens in the web page until the links issue maps links onto native pages.
 */
object DynamicLink {
    fun handleExternalLinks(link: String) {
        ARouter.getInstance().build("/common/web").withString("url", link).navigation()
    }
}
