/*
 * Data holder for a JSON object whose snake_case keys are mapped by @Json. Every property has a
 * default, so LuckDrawDataJsonAdapter can leave any absent key to that default through its mask.
 */
package com.yz.points.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LuckDrawData(
    /*
     是否能开始
    */
    @Json(name = "can_start")
    val canStart: Boolean = false,
    /*
     余额
    */
    @Json(name = "capital_points")
    val capitalPoints: Int = 0,
    /*
     转盘背景图
    */
    @Json(name = "img_url")
    val imgUrl: String? = null,
    /*
     是否开启
    */
    @Json(name = "is_open_luck_draw")
    val isOpenLuckDraw: Boolean = false,
    /*
     剩余次数
    */
    @Json(name = "luck_draw_count")
    val luckDrawCount: Int = 0,
    /*
     积分
    */
    @Json(name = "user_point")
    val userPoint: Int = 0
)
