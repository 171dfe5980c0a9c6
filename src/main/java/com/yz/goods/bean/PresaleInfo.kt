package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pre-order state of a goods: when the pre-order ends, how far it is to its goal.
 */
@JsonClass(generateAdapter = true)
data class PresaleInfo(
    /**
     * End of the pre-order, epoch seconds.
     */
    @Json(name = "end_time_stamp")
    @get:JvmName("endTimeStampValue")
    val endTimeStamp: Long = 0L,

    /**
     * Seconds left until the promotion ends.
     */
    @Json(name = "promote_end_date")
    val promoteEndDate: Long = 0L,

    /**
     * Progress to the goal, 0 to 100.
     */
    @Json(name = "percent_number")
    val percentNumber: Int = 0,

    /**
     * Orders still needed to reach the goal.
     */
    @Json(name = "left_num")
    val leftNum: Int = 0,
) {
    fun getEndTimeStamp(): Long = endTimeStamp
}
