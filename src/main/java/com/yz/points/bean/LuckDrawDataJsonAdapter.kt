/*
 * Reads and writes LuckDrawData as a JSON object with six keys, sharing one adapter per value type
 * across the properties. fromJson decodes each recognized key and clears its bit in a mask.
 * Booleans and ints reject JSON null, while img_url accepts it. With all six keys present, it
 * builds the object directly. Otherwise it passes the mask to a reflectively found defaults
 * constructor. toJson writes every key in options order.
 */
package com.yz.points.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @des  LuckDrawData数据流解析器
 */
class LuckDrawDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LuckDrawData>() {

    /**
     * The index of each name here is the branch number used in fromJson, so reordering one
     * requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("can_start", "capital_points",
            "img_url", "is_open_luck_draw", "luck_draw_count", "user_point")

    /**
     * Decodes both can_start and is_open_luck_draw.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
            emptySet(), "canStart")

    /**
     * Decodes capital_points, luck_draw_count and user_point.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "capitalPoints")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "imgUrl")

    /**
     * Cached after the first call that finds a key missing.
     */
    @Volatile
    private var constructorRef: Constructor<LuckDrawData>? = null

    /**
     * 34 is the exact length: 21 for the prefix, 12 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LuckDrawData").append(')') }

    /**
     * The initial false, 0 and null values are placeholders that only reach the constructor for
     * keys that were read.
     */
    override fun fromJson(reader: JsonReader): LuckDrawData {
        var canStart: Boolean? = false
        var capitalPoints: Int? = 0
        var img_url: String? = null
        var is_open_luck_draw: Boolean? = false
        var luck_draw_count: Int? = 0
        var user_point: Int? = 0

        // Bits 1, 2, 4, 8, 16 and 32 follow the six keys in options order and are cleared as each
        // is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    canStart = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canStart",
                            "can_start", reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    capitalPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capitalPoints",
                            "capital_points", reader)
                    mask0 = mask0 and (2).inv()
                }
                2 -> {
                    img_url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4).inv()
                }
                3 -> {
                    is_open_luck_draw = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpenLuckDraw",
                            "is_open_luck_draw", reader)
                    mask0 = mask0 and (8).inv()
                }
                4 -> {
                    luck_draw_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("luckDrawCount",
                            "luck_draw_count", reader)
                    mask0 = mask0 and (16).inv()
                }
                5 -> {
                    user_point = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userPoint", "user_point",
                            reader)
                    mask0 = mask0 and (32).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 means all six low bits are cleared. If only can_start and user_point arrive, the
        // mask is -34: bits 2, 4, 8 and 16 stay set, so the other path runs.
        if (mask0 == -64) {
            return LuckDrawData(
                    canStart!!,
                    capitalPoints!!,
                    img_url,
                    is_open_luck_draw!!,
                    luck_draw_count!!,
                    user_point!!
            )
        } else {
            // The six property types are followed by the mask int and the marker, matching the
            // eight arguments passed below.
            val localConstructor: Constructor<LuckDrawData> = this.constructorRef ?:
            LuckDrawData::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With mask -34, capitalPoints, imgUrl, isOpenLuckDraw and luckDrawCount take the
            // class defaults 0, null, false and 0 instead of the passed values.
            return localConstructor.newInstance(
                    canStart,
                    capitalPoints,
                    img_url,
                    is_open_luck_draw,
                    luck_draw_count,
                    user_point,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LuckDrawData?) {
        // A null value is refused here; use nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_start")
        booleanAdapter.toJson(writer, value_.canStart)
        writer.name("capital_points")
        intAdapter.toJson(writer, value_.capitalPoints)
        writer.name("img_url")
        // A null imgUrl is handed to the string adapter, and whether the key then appears depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.imgUrl)
        writer.name("is_open_luck_draw")
        booleanAdapter.toJson(writer, value_.isOpenLuckDraw)
        writer.name("luck_draw_count")
        intAdapter.toJson(writer, value_.luckDrawCount)
        writer.name("user_point")
        intAdapter.toJson(writer, value_.userPoint)
        writer.endObject()
    }
}
