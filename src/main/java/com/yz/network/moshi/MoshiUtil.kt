package com.yz.network.moshi

import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The app's one Moshi: beans are read and written by their generated *JsonAdapter classes.
 */
object MoshiUtil {
    val moshi: Moshi = Moshi.Builder().build()

    /** Writes any value by its runtime type; maps, lists, strings and numbers as JSON does. */
    fun toJson(value: Any?): String = moshi.adapter(Any::class.java).toJson(value)

    /** null when the text is null-valued JSON. */
    fun <T> fromJson(json: String, type: Type): T? = moshi.adapter<T>(type).fromJson(json)
}

fun Any?.toJson(): String = MoshiUtil.toJson(this)
