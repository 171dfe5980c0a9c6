/*
 * Routes a web link to a native screen of the app when its host belongs to the storefront and its
 * path or query matches a known page, and otherwise sends it to the in-app web route. Both public
 * entry points parse the link once, drop links with act=get_app, then try the open* handlers in a
 * fixed order. Each handler pairs an is*Page check with an ARouter navigation or a LiveDataBus
 * "navigation" event, and returns true once it has taken the link, which ends the chain. The
 * handlers share the top activity read from AppManager, and the goods-list step relies on the two
 * index-aligned pattern and title lists.
 */
package com.yz.common.link

import android.Manifest
import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.analytics.UTMParameterManager
import com.yz.base.application.AppManager
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.base.view.BaseActivity
import com.yz.common.permission.LivePermissions
import com.yz.common.permission.PermissionResult
import com.yz.config.Flavor
import com.yz.network.utils.Base64
import com.yz.router.providers.getUserProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LinkMapUtil {

    private const val USER_PAGE = "user.php"
    private const val BAG_PAGE = "flow.php"
    private const val FAVORITE_PAGE = "my-favorites.html"
    private const val HOST = "storefront.example"
    private const val POINTS_MALL = "sign-index.html"
    private const val POINTS_MALL_NEW = "sign-index-new.html"

    /**
     * Matched anywhere in the whole link string, e.g. "-g1234-set56.html" in
     * ".../red-dress-g1234-set56.html?x=1"; the set part is optional.
     */
    private const val GOODS_PATTERN = "-g[0-9]+(-set[0-9]+)?\\.html"

    /**
     * Tried in this order and the first pattern found anywhere in the link wins. Its index picks
     * the default title from GOODS_LIST_TITLE, so both lists must keep the same length and order.
     * That title list reads the flavor from BaseApplication.instance once, when this object is
     * first used.
     */
    private val GOODS_LIST_PATTERNS = listOf(
        "-c[0-9]+\\.html",
        "-vc-[0-9]+-[0-9]+.*\\.html",
        "pre-sale.*\\.html",
        "swimwear-suits.*\\.html",
        "flash-sale.*\\.html",
        "new_list.*\\.html",
        "whats_new\\.html",
        "price-guarantee.*\\.html",
        "paid-member.*\\.html" // 会员中心
    )

    // 与 GOODS_LIST_PATTERNS 一一对应，null 表示没有默认标题
    private val GOODS_LIST_TITLE = listOf(
        null,
        null,
        "PRE-ORDER",
        "Swimwear Suits",
        "Flash Sale",
        "New In",
        "NEW IN",
        "Price Guarantee",
        "${Flavor.getSimpleFlavorName(BaseApplication.instance).formatTitle()} Club" // paid-member.html
    )

    /**
     * 第三方的 Link 处理
     */
    fun handleExternalLinks(link: String) {
        val url = Uri.parse(link)

        val action = url.getQueryParameter("act")
        // A get_app link is ignored completely: no UTM data is saved and nothing is opened.
        if ("get_app" == action) return

        // Saved before the host check, so UTM values are kept even for links that end up in the
        // web fallback.
        saveUtmParameters(url) // 保存 UTM 参数
        // Only storefront hosts try native screens; any other host goes straight to the web route
        // below.
        if (isH5MobileAddress(url)) {
            // An order-detail link that cannot be parsed, or a flavor that has no native order
            // screen, does not stop here and falls through to the checks below.
            if ("order_detail" == action && openOrderDetailNativePage(url)) { //订单详情
                return
            }
            if (openPointsMallNativePage(url)) { // 积分兑换
                return
            }

            // Read once and shared, so every handler decides against the same screen whether to
            // post a tab event or start a new screen.
            val currentActivity = AppManager.getTopActivity()
            if (openFavoriteNativePage(url, currentActivity, action)) { return } // 收藏夹
            if (openBagNativePage(url, currentActivity, action)) { return } // 购物袋
            if (openUserCenterNativePage(url, currentActivity, action)) { return } // 个人中心
            // With no activity on screen, the main screen is started first, before any later
            // native page or the web fallback opens (no route check, so it starts at once).
            if (currentActivity == null) {
                ARouter.getInstance().build("/main/main").greenChannel().navigation()
            }
            if (openHomeNativePage(url, currentActivity)) { return } // 首页
            // The goods checks run on the raw link string, so a goods pattern inside the query
            // also matches.
            if (openGoodsDetailNativePage(link)) { return } // 商品详情
            if (openGoodsListNativePage(link)) { return } // 商品列表
        }

        // Reached for foreign hosts and for storefront links no handler took; the action bar is
        // hidden when the path contains user.php, e.g. "user.php?act=order_list".
        ARouter.getInstance().build("/common/web")
            .withString("url", DynamicLink.formatURL(link))
            .withBoolean("hideActionBar", url.path?.contains(USER_PAGE) == true)
            .navigation()
    }

    /**
     * Runs the same chain as handleExternalLinks, but does not save UTM values or start the main
     * screen first. It passes the caller's title to the goods list, also tries PDF links, and
     * returns false instead of opening the web route, leaving that to the caller.
     */
    fun openNativePageByWeb(link: String, title: String? = null): Boolean {
        val url = Uri.parse(link)

        val action = url.getQueryParameter("act")
        if ("get_app" == action) return false

        // Foreign hosts are never handled natively here.
        if (!isH5MobileAddress(url)) { return false }

        if ("order_detail" == action && openOrderDetailNativePage(url)) { return true } //订单详情
        if (openPointsMallNativePage(url)) { return true } // 积分兑换
        val currentActivity = AppManager.getTopActivity()
        if (openFavoriteNativePage(url, currentActivity, action)) { return true } // 收藏夹
        if (openBagNativePage(url, currentActivity, action)) { return true } // 购物袋
        if (openUserCenterNativePage(url, currentActivity, action)) { return true } // 个人中心
        if (openHomeNativePage(url, currentActivity)) { return true } // 首页
        if (openGoodsDetailNativePage(link)) { return true } // 商品详情
        if (openGoodsListNativePage(link, title)) { return true } // 商品列表
        if (openAndDownloadPdfDocument(link, url, title)) { return true } // 使用 Google Doc 打开 PDF 同时后台下载该 PDF 文档
        return false
    }

    /**
     * 保存 UTM 参数
     */
    private fun saveUtmParameters(url: Uri) {
        // Missing parameters reach save as null.
        val source = url.getQueryParameter("app_utm_source")
        val medium = url.getQueryParameter("app_utm_medium")
        val campaign = url.getQueryParameter("app_utm_campaign")
        UTMParameterManager.instance.save(source = source, medium = medium, campaign = campaign)
    }

    /**
     * 检查域名是否正确
     */
    private fun isH5MobileAddress(url: Uri): Boolean {
        // Accepts the mobile host, the bare HOST or any subdomain, e.g. "shop.storefront.example".
        // The leading dot keeps "otherstorefront.example" out.
        url.host?.let { host ->
            return Uri.parse("https://m.storefront.example/").host == host || host == HOST || host.endsWith(".$HOST")
        }
        return false
    }

    /**
     * 首页
     */
    private fun isHomePage(url: Uri) : Boolean {
        // An empty path, a path ending in "/" or a path ending in "index.html" in any case counts
        // as home, and so does a null path. This means a bare storefront link opens the home tab.
        url.path?.let { path ->
            return path.isEmpty() || path.endsWith("/") || path.endsWith("index.html", true)
        }
        return true
    }
    /**
     * 用户中心
     */
    private fun isUserCenterPage(url: Uri, action: String?) : Boolean {
        // act must be absent, empty or "default", so "user.php?act=order_list" is not the user
        // center and ends in the web fallback.
        url.path?.let { path ->
            return path.endsWith(USER_PAGE, true) && (action.isNullOrEmpty() || action == "default")
        }
        return false
    }

    /**
     * 购物袋
     */
    private fun isBagPage(url: Uri, action: String?): Boolean {
        // flow.php counts only with no act or with act=cart.
        url.path?.let { path ->
            return path.endsWith(BAG_PAGE, true) && (action.isNullOrEmpty() || "cart" == action)
        }
        return false
    }

    /**
     * 收藏夹
     */
    private fun isFavoritePage(url: Uri, action: String?): Boolean {
        // Either the favorites page itself or user.php with act=collection_list.
        url.path?.let { path ->
            if (path.endsWith(FAVORITE_PAGE, true)) return true
            if (path.endsWith(USER_PAGE, true) && "collection_list" == action) return true
        }
        return false
    }

    /**
     * 首页
     */
    private fun openHomeNativePage(url: Uri, currentActivity: Activity?) : Boolean {
        if (isHomePage(url)) {
            // When the main screen is already on top, its tab is switched through the bus instead
            // of stacking a second main screen. The match is on the simple class name.
            if (currentActivity != null && "MainActivity" == currentActivity.javaClass.simpleName) {
                LiveDataBus.with("navigation").setData("home")
            } else {
                ARouter.getInstance().build("/main/main").withString("defaultPage", "home").navigation()
            }
            return true
        }
        return false
    }

    /**
     * 用户中心
     */
    private fun openUserCenterNativePage(url: Uri, currentActivity: Activity?, action: String?) : Boolean {
        // act=login is taken whatever the path is, and the method returns true even with no
        // BaseActivity on top or a user already logged in. No later handler ever sees such a link.
        if ("login".equals(action, true)) {
            if (currentActivity != null && currentActivity is BaseActivity) {
                val provider = getUserProvider(currentActivity)
                if (!provider.isLogin()) {
                    // 已经在打开登录窗口了，不再打开登录窗口
                    val guideFragment = currentActivity.supportFragmentManager.findFragmentByTag("login_guide")
                    // The guide may sit in a child fragment manager, so every top-level fragment
                    // is searched for a visible one.
                    val guideShownInChild = currentActivity.supportFragmentManager.fragments.any {
                        val childGuide = it.childFragmentManager.findFragmentByTag("login_guide")
                        childGuide?.isVisible == true
                    }
                    // If a guide is already present, a login_account event is posted so that a
                    // second login screen is not opened.
                    if (guideFragment != null || guideShownInChild) {
                        // 登录界面已经打开了，发送登录事件
                        LiveDataBus.with("login_account").postData("")
                    } else {
                        provider.login(currentActivity)
                    }
                }
            }
            return true
        }

        if (isUserCenterPage(url, action)) {
            if (currentActivity != null && "MainActivity" == currentActivity.javaClass.simpleName) {
                LiveDataBus.with("navigation").setData("account")
            } else {
                ARouter.getInstance().build("/main/main").withString("defaultPage", "account").navigation()
            }
            return true
        }
        return false
    }

    /**
     * 订单详情
     */
    private fun openOrderDetailNativePage(url: Uri) : Boolean {
        // Only that flavor opens a native order screen; every other flavor returns false here.
        if (Flavor.isModlily(BaseApplication.instance)) {
            return url.getQueryParameter("order_id")?.let { orderId ->
                val id = try {
                    // Plain decimal text is tried first. Otherwise the value is Base64-decoded,
                    // read as UTF-8 text and parsed as a number.
                    orderId.toInt() // orderId is number
                } catch (e: Exception) {
                    try {
                        // orderId is base64
                        val bytes = Base64.decode(orderId)
                        val str = bytes.toString(Charsets.UTF_8)
                        str.toInt()
                    } catch (e: Exception) {
                        // This return leaves the whole method, so an unparseable id yields false.
                        return false
                    }
                }

                // An id of zero or below is rejected, and the chain continues with later handlers.
                if (id > 0) {
                    ARouter.getInstance().build("/order/detail")
                        .withInt("orderId", id)
                        .navigation()
                    return true
                } else {
                    return false
                }
            } ?: false
        } else {
            return false
        }
    }


    /**
     * 收藏夹
     */
    private fun openFavoriteNativePage(url: Uri, currentActivity: Activity?, action: String?): Boolean {
        if (isFavoritePage(url, action)) {
            // No new screen is started when the wishlist is already on top, but the link still
            // counts as handled.
            if (currentActivity == null || "WishlistActivity" != currentActivity.javaClass.simpleName) {
                ARouter.getInstance().build("/goods/wishlist").navigation(currentActivity)
            }
            return true
        }
        return false
    }

    /**
     * 购物袋
     */
    private fun openBagNativePage(url: Uri, currentActivity: Activity?, action: String?) : Boolean {
        if (isBagPage(url, action)) {
            if (currentActivity != null && "MainActivity" == currentActivity.javaClass.simpleName) {
                LiveDataBus.with("navigation").setData("bag")
            } else {
                ARouter.getInstance().build("/bag/activity").navigation()
            }
            return true
        }
        return false
    }

    /**
     * 积分兑换
     */
    private fun openPointsMallNativePage(url: Uri) : Boolean {
        // Compared exactly and case-sensitively with the last segment, in any directory.
        val lastPathSegment = url.lastPathSegment
        when (lastPathSegment) {
            POINTS_MALL_NEW, POINTS_MALL -> {
                ARouter.getInstance().build("/points/mall").navigation()
                return true
            }
            else -> return false
        }
    }

    /**
     * 商品详情
     */
    private fun openGoodsDetailNativePage(link: String) : Boolean {
        // For "-g1234-set56.html" the digit runs give goodsId 1234 and groupGoodsId 56. Without
        // "-set" the groupGoodsId is 0.
        val pattern = Regex(GOODS_PATTERN)
        return pattern.find(link)?.value?.let {
            if (it.isEmpty()) { return false }
            val results = Regex("[0-9]+").findAll(it)
            results.elementAtOrNull(0)?.let { resultGoodsId ->
                val resultGroupGoodsId = results.elementAtOrNull(1)
                ARouter.getInstance().build("/goods/detail")
                    .withInt("goodsId", resultGoodsId.value.toIntOrNull() ?: 0)
                    .withInt("groupGoodsId", resultGroupGoodsId?.value?.toIntOrNull() ?: 0)
                    .navigation()
            }
            // Returns true whenever the pattern matched, whether or not navigation ran.
            return true
        } ?: false
    }

    /**
     * 商品列表
     */
    private fun openGoodsListNativePage(link: String, title: String? = null): Boolean {
        val url = Uri.parse(link)
        val pageType = url.getQueryParameter("pageType")
        // pageType=goods_list takes priority over every pattern. Any other non-empty pageType
        // skips the patterns and returns false.
        if (navigationToGoodsListNativePage(url, pageType)) { return true }
        if (pageType.isNullOrEmpty()) {
            // e.g. ".../swimwear-suits-sale.html" matches index 3 and gets the default title
            // "Swimwear Suits" unless a title is given.
            GOODS_LIST_PATTERNS.forEachIndexed { index, pattern ->
                val regex = Regex(pattern)
                val matchResult = regex.find(link)
                if (matchResult != null) {
                    ARouter.getInstance().build("/goods/activity_list")
                        .withString("link", link)
                        .withString("title", title ?: tryGetLinkTitle(link, pattern, GOODS_LIST_TITLE[index]))
                        .navigation()
                    return true
                }
            }
        }
        return false

    }

    /**
     * 转跳到商品分类列表(goods_list页面)
     */
    private fun navigationToGoodsListNativePage(url: Uri, pageType: String?): Boolean {
        if ("goods_list" == pageType) {
            // e.g. last segment "summer-tops--abc" becomes "summer-tops", then "summer tops", then
            // goes through formatTitle. An empty result becomes null.
            val topicsTitle = url.lastPathSegment?.replace(Regex("--.*"),"")
                ?.replace("-", " ")
                ?.takeIf { it.isNotEmpty() }
            ARouter.getInstance().build("/goods/activity_list")
                .withString("link",url.toString())
                .withString("title", topicsTitle.formatTitle())
                .navigation()

            return true
        } else {
            return false
        }
    }

    /**
     * 尝试获取到这个链接的标题
     */
    private fun tryGetLinkTitle(link: String, regex: String, title: String?): String? {
        try {
            // 先尝试获取链接携带的标题
            val url = Uri.parse(link)
            // Order of precedence: a non-empty title query parameter, then the default title for
            // the pattern, then text taken from the last path segment.
            url.getQueryParameter("title")?.takeIf { it.isNotEmpty() }?.let {
                // getQueryParameter already returns the decoded value.
                return it
            }

            // 如果 title 传值，则直接使用
            if (!title.isNullOrEmpty()) { return title }

            // 尝试去从链接获取标题
            url.lastPathSegment?.let { lastSegment ->
                val text = lastSegment.replace(Regex("--.*"),"")
                // e.g. "bikini-c12.html" with "-c[0-9]+\.html" becomes "bikini". For
                // "whats_new.html" the default title is used before this step is reached.
                val newText = text.replace(Regex(regex), "").replace("-", " ")
                if (newText.isEmpty()) { return null }
                return newText.formatTitle()
            }
            return null
        } catch (e: Exception) {
            // Any failure yields a null title rather than blocking navigation.
            e.printStackTrace()
            return null
        }
    }


    /**
     * pdf 文档请使用 Google Doc 打开，同时下载到本地
     */
    private fun openAndDownloadPdfDocument(link: String, url: Uri, title: String?): Boolean {
        // Only the path is checked, case-insensitively, so a query string after ".pdf" does not
        // stop the match.
        if (url.path?.endsWith(".pdf", true) == true) {
            // With no top activity the method returns false, so the caller can handle the link
            // another way.
            AppManager.getTopActivity()?.let { topAct ->

                val fileName = url.lastPathSegment
                // Other activity types get only the viewer, with no permission request and no
                // download.
                if (topAct is AppCompatActivity) {
                    // The viewer opens from the observer whatever the result, while the download
                    // starts only on Grant. The link is encoded with ":" and "/" kept, so it fits
                    // as the viewer's url parameter.
                    LivePermissions(topAct).request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).observe(topAct) { result ->
                        if (result is PermissionResult.Grant) {
                            // 下载 pdf 文档
                            downloadPdfDocument(link, fileName)
                        }

                        // 使用 Google doc 打开
                        ARouter.getInstance().build("/common/web")
                            .withString("title", title)
                            .withBoolean("isDirectBack", true)
                            .withString("url", "https://docs.google.com/viewer?url=${Uri.encode(link, ":/")}")
                            .navigation()

                    }
                } else {
                    // 使用 Google doc 打开
                    ARouter.getInstance().build("/common/web")
                        .withString("title", title)
                        .withBoolean("isDirectBack", true)
                        .withString("url", "https://docs.google.com/viewer?url=${Uri.encode(link, ":/")}")
                        .navigation()
                }

                return true
            }
            return false
        } else {
            return false
        }
    }

    /**
     * 后台下载 pdf 文档
     */
    private fun downloadPdfDocument(url: String, fileName: String?) {
        try {
            // Fire-and-forget: the scope is not tied to any screen and the method returns at once.
            CoroutineScope(Dispatchers.IO).launch {
                downloadPdfDocumentTask(url, fileName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 格式化标题
     */
    private fun String?.formatTitle() : String? {
        // Null or empty input comes back unchanged. e.g. "New In" contains an uppercase letter and
        // is kept as is, while "summer tops" is split on spaces and each word goes through
        // formatTitleSegment.
        return this?.takeIf { it.isNotEmpty() }?.let { str ->
            // 如果有大写字母，尝试保留原样
            val hasUpperCase = Regex("[A-Z]+").containsMatchIn(str)
            if (!hasUpperCase) {
                str.split(" ").joinToString(separator = " ", transform = { it.formatTitleSegment() })
            } else {
                str
            }
        } ?: this
    }
}
