/*
 * Converts RedeemCoupon objects to and from JSON objects with Moshi, mapping snake_case keys to
 * the Kotlin properties. fromJson resolves each key to an index through options, passes the value
 * to one of four value adapters, and clears that key's bit in mask. Once the object ends, mask
 * decides between the plain constructor and a constructor looked up by reflection and cached in
 * constructorRef, which fills in defaults for missing keys. toJson writes all twelve keys in a
 * fixed order.
 */
package com.yz.points.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * moshi is only used by the field initializers to look up the value adapters. It is not stored, so
 * every adapter lookup happens once, when the adapter is built.
 */
class RedeemCouponJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RedeemCoupon>() {
    /**
     * The order of these names fixes the index that selectName returns: "can_use" is 0 and
     * "user_rate" is 11. The when branches and the mask bits in fromJson rely on these indexes, so
     * inserting a name shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("can_use", "name", "desc",
            "end_date", "end_time", "hb_code", "hb_id", "hb_sn", "point", "redeem", "use_count",
            "user_rate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "canUse")

    /**
     * One nullable String adapter serves all six string properties. The last argument is just the
     * property name passed along with the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "endTime")

    /**
     * This Int adapter is shared by hbId, point, useCount and userRate.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hbId")

    @Volatile
    private var constructorRef: Constructor<RedeemCoupon>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RedeemCoupon").append(')')
    }

    override fun fromJson(reader: JsonReader): RedeemCoupon {
        // These starting values match the data class defaults. They are nullable only so that the
        // non-null checks below have a type to test.
        var canUse: Boolean? = false
        var name: String? = null
        var desc: String? = null
        var endDate: String? = null
        var endTime: Long? = 0L
        var hbCode: String? = null
        var hbId: Int? = 0
        var hbSn: String? = null
        var point: Int? = 0
        var redeem: String? = null
        var useCount: Int? = 0
        var userRate: Int? = 0
        // All bits start set. Bit i is cleared when the key at options index i is read, and any
        // bit still set later means that property takes its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so extra server
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property throws a JsonDataException naming both
                    // the property and the key. The string properties, by contrast, accept null.
                    canUse = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canUse",
                            "can_use", reader)
                    // If a key appears twice, the later value overwrites the earlier one, and
                    // clearing an already cleared bit changes nothing.
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                            "end_time", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    hbCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    hbId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hbId", "hb_id",
                            reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    hbSn = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    point = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point",
                            "point", reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    redeem = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    useCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useCount",
                            "use_count", reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    userRate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userRate",
                            "user_rate", reader)
                    mask = mask and 2048.inv()
                }
            }
        }
        reader.endObject()
        // -4096 is -1 with its low twelve bits cleared, so it means all twelve keys were seen. For
        // example, JSON missing only "redeem" leaves bit 512 set, giving mask -3584, which takes
        // the slow path.
        if (mask == -4096) {
            // Fast path, every property was present in the JSON
            return RedeemCoupon(
                /* canUse */ canUse!!,
                /* name */ name,
                /* desc */ desc,
                /* endDate */ endDate,
                /* endTime */ endTime!!,
                /* hbCode */ hbCode,
                /* hbId */ hbId!!,
                /* hbSn */ hbSn,
                /* point */ point!!,
                /* redeem */ redeem,
                /* useCount */ useCount!!,
                /* userRate */ userRate!!
            )
        } else {
            // Slow path, some properties fall back to their default values
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RedeemCoupon> = this.constructorRef ?:
            RedeemCoupon::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The extra Int parameter in this lookup receives mask, and the marker parameter
                // receives null. Caching the constructor means the reflection lookup runs only on
                // the first slow-path parse.
                this.constructorRef = it
            }
            // The synthetic defaults constructor applies defaults for the bits still set in the mask
            return localConstructor.newInstance(
                canUse,
                name,
                desc,
                endDate,
                endTime,
                hbCode,
                hbId,
                hbSn,
                point,
                redeem,
                useCount,
                userRate,
                mask,
                null
            )
        }
    }

    /**
     * A null value is rejected. Callers that need to write null use nullSafe() on this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: RedeemCoupon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, including null strings, which go to the writer as null. Whether
        // such keys appear in the output depends on the writer's serializeNulls setting.
        writer.name("can_use")
        booleanAdapter.toJson(writer, value_.canUse)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("end_time")
        longAdapter.toJson(writer, value_.endTime)
        writer.name("hb_code")
        nullableStringAdapter.toJson(writer, value_.hbCode)
        writer.name("hb_id")
        intAdapter.toJson(writer, value_.hbId)
        writer.name("hb_sn")
        nullableStringAdapter.toJson(writer, value_.hbSn)
        writer.name("point")
        intAdapter.toJson(writer, value_.point)
        writer.name("redeem")
        nullableStringAdapter.toJson(writer, value_.redeem)
        writer.name("use_count")
        intAdapter.toJson(writer, value_.useCount)
        writer.name("user_rate")
        intAdapter.toJson(writer, value_.userRate)
        writer.endObject()
    }
}
