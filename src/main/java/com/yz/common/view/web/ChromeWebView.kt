package com.yz.common.view.web

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.yz.common.link.LinkMapUtil

/**
 * The app's web view. A link the page opens to one of the shop's own domains (ValidDomainsProvider)
 * opens the native page it names, when it names one; any other link loads in the view. The page's
 * title is handed to onTitleChanged.
 */
@SuppressLint("SetJavaScriptEnabled")
class ChromeWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    private val validDomains: () -> List<String> = ValidDomainsProvider(this)

    var onTitleChanged: ((String?) -> Unit)? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                onTitleChanged?.invoke(title)
            }
        }
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                openNativePage(request.url.toString())

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = openNativePage(url)
        }
    }

    fun isValidDomain(url: String): Boolean = validDomains().any { url.startsWith(it, true) }

    /** True when url is the shop's and a native page took it. */
    fun openNativePage(url: String): Boolean = isValidDomain(url) && LinkMapUtil.openNativePageByWeb(url)
}
