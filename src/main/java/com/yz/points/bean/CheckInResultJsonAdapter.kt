/*
 * Converts between a JSON object and CheckInResult using Moshi's streaming reader and writer.
 * fromJson reads each key by its index in options and clears that key's bit in a mask. When all
 * five keys were seen, it calls the plain constructor. Otherwise it calls a reflective defaults
 * constructor cached in constructorRef. toJson writes the keys in the same order as options.
 */
package com.yz.points.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @FileDescription:  签到记录返回体适配器
 */
class CheckInResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckInResult>() {

    // 定义 JSON 流程解析的选项
    private val options: JsonReader.Options = JsonReader.Options.of(
        "error", "message", "point_number", "check_in_days", "hb_info"
    )

    /**
     * One adapter serves both integer keys, error and check_in_days.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "error"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "message"
    )

    @Volatile
    private var constructorRef: Constructor<CheckInResult>? = null

    /**
     * Capacity 35 is the exact length: 21 for the prefix, 13 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CheckInResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckInResult {
        var error: Int? = 0
        var message: String? = null
        var point_number: String? = null
        var check_in_days: Int? = 0
        var hb_info: String? = null

        // Starts with every bit set. Bits 1, 2, 4, 8 and 16 are cleared as error, message,
        // point_number, check_in_days and hb_info are read, so any bit still set marks an absent
        // key.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted name; a
            // repeated key overwrites the earlier value and leaves its bit cleared.
            when (reader.selectName(options)) {
                0 -> {
                    error = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "error", "error", reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    point_number = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    check_in_days = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "checkInDays", "check_in_days", reader
                    )
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    hb_info = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 means the low five bits are all cleared. If only hb_info is missing, the mask is -16
        // and the reflective path runs instead.
        if (mask0 == -32) {
            return CheckInResult(
                error!!,
                message,
                point_number,
                check_in_days!!,
                hb_info
            )
        }

        // The parameter types are the five properties, then the mask int and the marker; each
        // parameter whose bit is still set gets its default, so the 0 or null passed for it is not
        // used.
        val localConstructor: Constructor<CheckInResult> = constructorRef ?: CheckInResult::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        return localConstructor.newInstance(
            error,
            message,
            point_number,
            check_in_days,
            hb_info,
            mask0,
            null,
        )
    }

    /**
     * Null input fails rather than writing JSON null; wrap the adapter with nullSafe() for
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: CheckInResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        intAdapter.toJson(writer, value_.error)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("point_number")
        nullableStringAdapter.toJson(writer, value_.pointNumber)
        writer.name("check_in_days")
        intAdapter.toJson(writer, value_.checkInDays)
        writer.name("hb_info")
        nullableStringAdapter.toJson(writer, value_.hbInfo)
        writer.endObject()
    }
}
