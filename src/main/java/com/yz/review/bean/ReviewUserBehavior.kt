/*
 * Carries a page name and six integer counters, which Moshi reads and writes under the snake_case
 * keys set in each @Json annotation.
 */
package com.yz.review.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Any key missing from the JSON gets the default here: initialExposure becomes 1, the other ints
 * 0.
 */
@JsonClass(generateAdapter = true)
data class ReviewUserBehavior(
        @Json(name = "page_name") var pageName: String = "首页",//页面名称
        @Json(name = "initial_exposure") var initialExposure:Int = 1,//初始弹框曝光
        @Json(name = "feedback_exposure") var feedbackExposure:Int = 0,//反馈弹框曝光
        @Json(name = "review_exposure") var reviewExposure:Int = 0,//评价弹框曝光
        @Json(name = "feedback_click") var feedbackClick:Int = 0,//初始弹框点击反馈
        @Json(name = "review_click") var reviewClick:Int = 0,//初始弹框点击评价
        @Json(name = "cancel_click") var cancelClick:Int = 0,//取消弹框点击
)
