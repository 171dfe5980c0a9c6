package com.yz.common.view.web

import android.os.Bundle

import com.yz.base.view.BaseActivity

/**
 * The web page screen ("/common/web"): extras url, title (the page's own title when empty),
 * hideActionBar, and isDirectBack (back closes the screen instead of going back in the page).
 */
class WebActivity : BaseActivity() {
    lateinit var webView: ChromeWebView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = ChromeWebView(this)
        setContentViewWithToolbar(webView)
        val title = intent.getStringExtra("title")
        if (title.isNullOrEmpty()) {
            webView.onTitleChanged = { setTitle(it) }
        } else {
            setTitle(title)
        }
        if (intent.getBooleanExtra("hideActionBar", false)) hideActionBar()
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!intent.getBooleanExtra("isDirectBack", false) && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
