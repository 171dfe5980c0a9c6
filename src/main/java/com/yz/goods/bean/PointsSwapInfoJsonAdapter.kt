/*
 * Converts PointsSwapInfo to and from JSON with Moshi. fromJson matches each key against options
 * by index, hands the value to a per-type adapter, and clears one bit of a mask for each key it
 * reads. When all nine keys appear it calls the primary constructor; otherwise it calls the
 * class's defaults-aware constructor through reflection and caches it in constructorRef for later
 * calls. toJson writes the nine keys in the same order as options.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class PointsSwapInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PointsSwapInfo>() {

    /**
     * selectName returns the position of the key in this list, so the when branches 0 to 8 rely on
     * this exact order; reordering the names changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_show",
        "goods_id",
        "is_bought",
        "redeem",
        "point",
        "price",
        "price_formated",
        "url",
        "es_goods_price")

    /**
     * One Int adapter serves isShow, goodsId and points.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "isShow")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isBought")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "redeem")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "swapPrice")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "swapPriceFormatted")

    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
        moshi.adapter(DynamicURL::class.java, emptySet(), "url")

    private val nullablePointsSwapInfoAdapter: JsonAdapter<PointsSwapInfo?> =
        moshi.adapter(PointsSwapInfo::class.java, emptySet(), "esPointsSwapInfo")

    @Volatile
    private var constructorRef: Constructor<PointsSwapInfo>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PointsSwapInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): PointsSwapInfo {
        // These starting values match the class defaults, but they only reach the object when
        // their key was read; redeem starts as null because an unread key's value is replaced by
        // the default.
        var isShow: Int? = 0
        var goodsId: Int? = 0
        var isBought: Boolean? = false
        var redeem: String? = null
        var points: Int? = 0
        var swapPrice: Double? = null
        var swapPriceFormatted: String? = null
        var url: DynamicURL? = null
        var esPointsSwapInfo: PointsSwapInfo? = null
        // All bits start set; bit 0 stands for is_show up to bit 8 for es_goods_price, and a bit
        // still set at the end means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For the five non-null fields, an explicit JSON null throws instead of
                    // falling back to the default.
                    isShow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShow",
                        "is_show", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    goodsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsId",
                        "goods_id", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    isBought = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBought",
                        "is_bought", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    redeem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redeem",
                        "redeem", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
                        "point", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    // Nullable fields accept a JSON null as is.
                    swapPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    swapPriceFormatted = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    url = nullableDynamicURLAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    esPointsSwapInfo = nullablePointsSwapInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // Equal only when the low nine bits are all cleared, that is every key was present.
        // Example: with "point" missing, bit 4 stays set, mask0 is 0xfffffe10, and the else branch
        // lets the constructor put 0 into points.
        return if (mask0 == 0xfffffe00.toInt()) {
            // Every non-null local was assigned in its branch, so these casts meet no null here.
            PointsSwapInfo(
                isShow = isShow as Int,
                goodsId = goodsId as Int,
                isBought = isBought as Boolean,
                redeem = redeem as String,
                points = points as Int,
                swapPrice = swapPrice,
                swapPriceFormatted = swapPriceFormatted,
                url = url,
                esPointsSwapInfo = esPointsSwapInfo,
            )
        } else {
            val localConstructorRef = this.constructorRef
            val localConstructor: Constructor<PointsSwapInfo> = if (localConstructorRef ==
                null) {
                // The parameter list is the nine properties, then an Int mask, then the marker
                // type, which is the shape of the constructor Kotlin generates for default
                // arguments.
                PointsSwapInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Double::class.javaObjectType, String::class.java, DynamicURL::class.java,
                    PointsSwapInfo::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            } else {
                localConstructorRef
            }
            // Passing mask0 tells the constructor which arguments to ignore in favour of defaults;
            // the trailing null fills the marker parameter.
            localConstructor.newInstance(
                isShow,
                goodsId,
                isBought,
                redeem,
                points,
                swapPrice,
                swapPriceFormatted,
                url,
                esPointsSwapInfo,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws, so nullable output needs a nullSafe wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: PointsSwapInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_show")
        intAdapter.toJson(writer, value_.isShow)
        writer.name("goods_id")
        intAdapter.toJson(writer, value_.goodsId)
        writer.name("is_bought")
        booleanAdapter.toJson(writer, value_.isBought)
        writer.name("redeem")
        stringAdapter.toJson(writer, value_.redeem)
        writer.name("point")
        intAdapter.toJson(writer, value_.points)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.swapPrice)
        writer.name("price_formated")
        nullableStringAdapter.toJson(writer, value_.swapPriceFormatted)
        writer.name("url")
        nullableDynamicURLAdapter.toJson(writer, value_.url)
        writer.name("es_goods_price")
        // The nested PointsSwapInfo is written through a Moshi-supplied adapter for the same
        // class, so one level of nesting repeats this whole layout.
        nullablePointsSwapInfoAdapter.toJson(writer, value_.esPointsSwapInfo)
        writer.endObject()
    }
}
