/*
 * Holds the route path strings used for navigation, grouped by screen area, with each path in the
 * form /group/name. It also defines an extras bit-flag scheme: EXTRA_CHECK_LOGIN and
 * EXTRA_CHECK_PERMISSION occupy separate bits, are combined with "or", and are tested by
 * isCheckLogin and isCheckPermission. PATHS_NEED_LOGIN lists the routes that require login, and
 * PATHS_CHECK_PERMISSION maps a route to its required permissions.
 */
package com.yz.router

import android.Manifest
import kotlin.jvm.JvmStatic

object RoutePath {
    @JvmStatic
    private fun getLocationPermissions(): Array<String> {
        return arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * TARGET_PATH and PATH are key names, separate from the route values below.
     */
    const val TARGET_PATH = "target_path"
    /**
     * The values are distinct powers of two, so they combine: 1 or 2 gives 3, which sets both
     * checks.
     */
    const val EXTRA_CHECK_LOGIN = 1
    const val EXTRA_CHECK_PERMISSION = 2

    const val PATH = "path"

    /**
     * Provider routes, each in its module's group.
     */
    const val PROVIDER_CONTEXT = "/base/provider"
    const val PROVIDER_GOODS = "/goods/provider"
    const val PROVIDER_USER = "/account/provider"
    const val PROVIDER_CATEGORY = "/category/provider"
    const val PROVIDER_MAIN = "/main/provider"

    // 主页
    const val ACTIVITY_MAIN_WELCOME = "/main/welcome"
    const val ACTIVITY_MAIN_AD = "/main/ad"
    const val ACTIVITY_MAIN = "/main/main"

    // 首页
    const val FRAGMENT_HOME = "/home/home"
    const val FRAGMENT_HOME_GOODS_LIST = "/home/goods_list"

    // 购物车
    const val FRAGMENT_BAG = "/bag/bag"
    const val ACTIVITY_BAG = "/bag/activity"
    const val ACTIVITY_COUPON = "/bag/coupon"
    const val ACTIVITY_CHECKOUT = "/bag/checkout"
    const val ACTIVITY_CHECKOUT_COUPON = "/bag/checkout_coupon"
    /**
     * Uses the /pay group even though it sits with the /bag routes.
     */
    const val ACTIVITY_PAY_SELECT = "/pay/select"
    const val ACTIVITY_PAY_RESULT = "/bag/pay_result"

    // 分类
    const val FRAGMENT_CATEGORY = "/category/category"
    const val FRAGMENT_CATEGORY_NEW = "/category/category_new"
    const val FRAGMENT_CATEGORY_PAGE = "/category/page"

    // 商品
    const val FRAGMENT_GOODS_LIST = "/goods/fragment_list"
    const val FRAGMENT_NEW_IN = "/goods/newin"
    const val ACTIVITY_GOODS_LIST = "/goods/activity_list"
    const val ACTIVITY_GOODS_DETAIL = "/goods/detail"
    const val ACTIVITY_GOODS_SHARE = "/goods/share"
    const val ACTIVITY_VIDEO = "/goods/video"
    const val DIALOG_GOODS_CHOOSE = "/goods/choose_dialog"
    /**
     * Search routes sit under the /search group although they are listed with goods.
     */
    const val ACTIVITY_SEARCH_RESULT = "/search/result"
    const val FRAGMENT_SEARCH_RESULT = "/search/result_fragment"
    const val ACTIVITY_RECENTLY_VIEWED = "/goods/viewed"
    const val ACTIVITY_WISHLIST = "/goods/wishlist"

    // 地址
    const val ACTIVITY_ADDRESS_LIST = "/address/list"
    const val ACTIVITY_ADD_ADDRESS = "/address/add"
    const val ACTIVITY_COUNTRY = "/address/country"
    const val ACTIVITY_ADDRESS_SELECT = "/address/select"

    // 乐点商城
    const val ACTIVITY_POINTS_MALL = "/points/mall"

    // 我的
    const val FRAGMENT_ACCOUNT = "/account/account"
    const val FRAGMENT_LOGIN = "/account/login"
    const val FRAGMENT_REGISTER = "/account/register"
    const val ACTIVITY_PROFILE = "/account/profile"
    const val ACTIVITY_CHANGE_PASSWORD = "/account/password"
    const val ACTIVITY_SETTING = "/account/setting"
    const val ACTIVITY_LOGIN_GUIDE = "/account/login_guide"
    const val DIALOG_FRAGMENT_LOGIN_GUIDE = "/account/dialog_login_guide"
    const val ACTIVITY_CONTACT_US = "/account/contact"
    const val ACTIVITY_CURRENCY = "/account/currency"

    // 搜索
    const val ACTIVITY_SEARCH = "/search/search"

    // 公共
    const val ACTIVITY_WEB = "/common/web"
    const val ACTIVITY_ROTITA_H5 = "/h5/rotita"
    const val ACTIVITY_ORDER_DETAIL = "/order/detail"

    // 需要登录才能进行的页面
    @JvmStatic
    val PATHS_NEED_LOGIN: List<String> =
        listOf(ACTIVITY_CHANGE_PASSWORD, ACTIVITY_CONTACT_US, ACTIVITY_PROFILE, ACTIVITY_WISHLIST, ACTIVITY_ADDRESS_LIST)

    /**
     * The map is empty, so a lookup for any path finds no permissions.
     */
    @JvmStatic
    val PATHS_CHECK_PERMISSION: Map<String, Array<String>> = mapOf()

    @JvmStatic
    fun isCheckLogin(extra: Int): Boolean {
        // For example, extra = 3 gives true and extra = 2 gives false.
        return (extra and EXTRA_CHECK_LOGIN) > 0
    }

    @JvmStatic
    fun isCheckPermission(extra: Int): Boolean {
        // For example, extra = 2 or 3 gives true, and extra = 1 gives false.
        return (extra and EXTRA_CHECK_PERMISSION) > 0
    }
}
