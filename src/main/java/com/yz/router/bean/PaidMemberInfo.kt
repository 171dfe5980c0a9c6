package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The paid membership offer (users/get_pm_info).
 */
@JsonClass(generateAdapter = true)
data class PaidMemberInfo(
    @Json(name = "is_paid_member") val isPaidMember: Int = 0,
    @Json(name = "desc") val desc: String? = null,
)
