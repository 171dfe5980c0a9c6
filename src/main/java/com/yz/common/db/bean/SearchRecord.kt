package com.yz.common.db.bean

/** A keyword a user searched for (userID 0 for a signed-out user); id is 0 until saved. */
data class SearchRecord(
    val userID: Int,
    val keyword: String,
    val id: Long = 0,
)
