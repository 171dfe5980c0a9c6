package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

/**
 * Questions about a goods: how many, the first page of them and where to ask one.
 */
@JsonClass(generateAdapter = true)
data class QuestionResultInfo(
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "ask_question_url")
    val askQuestionURL: DynamicURL? = null,
    @Json(name = "list")
    val list: List<QuestionInfo>? = null,
)

@JsonClass(generateAdapter = true)
data class QuestionInfo(
    @Json(name = "question")
    val question: String? = null,
    @Json(name = "answer")
    val answer: String? = null,
    @Json(name = "username")
    val username: String? = null,
    @Json(name = "add_time")
    val addTime: String? = null,
)
