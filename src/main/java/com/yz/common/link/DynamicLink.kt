package com.yz.common.link

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.network.moshi.toJson
import com.yz.router.bean.DynamicURL

/**
 * Opens the links the app is given: a server link (DynamicURL) by its page group, a web address
 * on the native page it names or else on the web page screen, and links from outside the app.
 */
object DynamicLink {

    /**
     * "list" opens the goods list of params, "detail" the goods page of params goods_id and
     * group_goods_id, and "h5" the address params url. label, when given, is the page title in
     * place of the link's own; hideActionBar hides the web page's toolbar, as does the link's own
     * hide_label = 1.
     */
    fun open(url: DynamicURL?, hideActionBar: Boolean = false, label: String? = null) {
        url ?: return
        val title = label ?: url.title
        val params = url.params.orEmpty()
        when (url.pageGroup) {
            "list" -> ARouter.getInstance().build("/goods/activity_list")
                .withString("params", params.toJson())
                .withString("title", title)
                .navigation()
            "detail" -> ARouter.getInstance().build("/goods/detail")
                .withInt("goodsId", params.intValue("goods_id"))
                .withInt("groupGoodsId", params.intValue("group_goods_id"))
                .navigation()
            else -> open(title, params["url"]?.toString(), hideActionBar || url.hideActionBar == 1)
        }
    }

    /**
     * A shop address opens the native page it names; any other address opens the web page screen.
     */
    fun open(title: String?, url: String?, hideActionBar: Boolean = false) {
        if (url.isNullOrEmpty()) return
        if (LinkMapUtil.openNativePageByWeb(url, title?.takeIf { it.isNotEmpty() })) return
        ARouter.getInstance().build("/common/web")
            .withString("url", formatURL(url))
            .withString("title", title)
            .withBoolean("hideActionBar", hideActionBar)
            .navigation()
    }

    /** A link that opened the app (a deep link, a push, an install referrer). */
    fun handleExternalLinks(link: String) = LinkMapUtil.handleExternalLinks(link)

    /** An address a web view can load: one written without a scheme gets https. */
    fun formatURL(url: String): String {
        val link = url.trim()
        return when {
            link.startsWith("//") -> "https:$link"
            Uri.parse(link).scheme == null -> "https://$link"
            else -> link
        }
    }

    /** A number param, read from a JSON number, an Int or a numeric string; 0 when absent. */
    private fun Map<String, Any>.intValue(key: String): Int = when (val value = get(key)) {
        is Number -> value.toInt()
        else -> value?.toString()?.toDoubleOrNull()?.toInt() ?: 0
    }
}
