package com.yz.account.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The reasons a user may give for deleting the account, and what deleting it means
 * (users/apply_remove_account).
 */
@JsonClass(generateAdapter = true)
data class DeleteAccountReasonInfo(
    @Json(name = "reasons") val reasons: List<DeleteAccountReason>? = null,
    @Json(name = "tips") val tips: String? = null,
)

@JsonClass(generateAdapter = true)
data class DeleteAccountReason(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "name") val name: String? = null,
)
