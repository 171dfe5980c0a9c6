package com.yz.account.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The signed-in user as the settings need it (users/get_userinfo_setting): whether the account
 * has a password yet (1) or was made by an emailed code or another sign-in (0).
 */
@JsonClass(generateAdapter = true)
data class SettingUserInfo(
    @Json(name = "has_password") val hasPassword: Int = 0,
)
