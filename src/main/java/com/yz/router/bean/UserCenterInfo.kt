package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The figures of the Account tab (users/get_usercenter_info): the user, points, coupons, wallet
 * balance and wishlist count. A guest gets is_login false and zeros.
 */
@JsonClass(generateAdapter = true)
data class UserCenterInfo(
    @Json(name = "is_login") val isLogin: Boolean = false,
    @Json(name = "user_info") val userInfo: UserInfo? = null,
    @Json(name = "points") val points: Int = 0,
    @Json(name = "coupon_count") val couponCount: Int = 0,
    @Json(name = "collect_count") val collectCount: Int = 0,
    @Json(name = "balance_formated") val balanceFormated: String? = null,
)
