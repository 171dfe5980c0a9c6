/*
 * Converts ReviewUserBehavior to and from a JSON object with seven fixed keys. fromJson matches
 * each key name against options and decodes its value with the shared string or int adapter. It
 * clears one bit of mask for each key it reads. If all seven keys were read it calls the primary
 * constructor; otherwise it calls the defaults constructor through reflection, cached in
 * constructorRef, so absent keys take the data class defaults. toJson writes all seven keys in a
 * fixed order.
 */
package com.yz.review.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewUserBehaviorJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewUserBehavior>() {

    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for page_name
     * through 6 for cancel_click, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page_name",
            "initial_exposure",
            "feedback_exposure",
            "review_exposure",
            "feedback_click",
            "review_click",
            "cancel_click")

    /**
     * The last argument only names the property in Moshi error messages; this one int adapter
     * serves all six Int properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "pageName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "initialExposure")

    /**
     * Filled the first time a partly filled object is decoded; volatile so other threads see the
     * stored constructor, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReviewUserBehavior>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ReviewUserBehavior").append(')')
    }

    override fun fromJson(reader: JsonReader): ReviewUserBehavior {
        var pageName: String? = null
        // These zeros are never used as values, but they must not be null, since a null passed
        // through reflection to a primitive int parameter fails.
        var initialExposure: Int? = 0
        var feedbackExposure: Int? = 0
        var reviewExposure: Int? = 0
        var feedbackClick: Int? = 0
        var reviewClick: Int? = 0
        var cancelClick: Int? = 0
        // Starts with every bit set; bit i is cleared when key i is read, so bits 0 to 6 still set
        // at the end mark the properties that take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default;
                    // the same holds for every branch below.
                    pageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageName", "page_name", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    initialExposure = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initialExposure", "initial_exposure", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    feedbackExposure = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedbackExposure", "feedback_exposure", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    reviewExposure = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewExposure", "review_exposure", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    feedbackClick = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedbackClick", "feedback_click", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    reviewClick = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewClick", "review_click", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    cancelClick = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancelClick", "cancel_click", reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // all seven bits cleared: every property was present in the JSON
        if (mask == -128) {
            // Clearing the low seven bits of -1 gives -128 (0xFFFFFF80); every local was assigned
            // in this case, so the casts only drop nullability.
            return ReviewUserBehavior(
                    pageName = pageName as String,
                    initialExposure = initialExposure as Int,
                    feedbackExposure = feedbackExposure as Int,
                    reviewExposure = reviewExposure as Int,
                    feedbackClick = feedbackClick as Int,
                    reviewClick = reviewClick as Int,
                    cancelClick = cancelClick as Int
            )
        } else {
            // The Kotlin defaults constructor takes the seven properties, then an int bitmask,
            // then a DefaultConstructorMarker.
            val localConstructor: Constructor<ReviewUserBehavior> = this.constructorRef ?:
            ReviewUserBehavior::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON holding only page_name clears bit 0, giving mask -2, so pageName is
            // used and the six ints take their defaults, with initialExposure set to 1; the final
            // null fills the marker slot.
            return localConstructor.newInstance(
                    pageName,
                    initialExposure,
                    feedbackExposure,
                    reviewExposure,
                    feedbackClick,
                    reviewClick,
                    cancelClick,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReviewUserBehavior?) {
        if (value_ == null) {
            // Wrapping the adapter with nullSafe() writes JSON null instead of reaching this
            // throw.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, even when it equals its default, so the output always holds
        // all seven keys.
        writer.name("page_name")
        stringAdapter.toJson(writer, value_.pageName)
        writer.name("initial_exposure")
        intAdapter.toJson(writer, value_.initialExposure)
        writer.name("feedback_exposure")
        intAdapter.toJson(writer, value_.feedbackExposure)
        writer.name("review_exposure")
        intAdapter.toJson(writer, value_.reviewExposure)
        writer.name("feedback_click")
        intAdapter.toJson(writer, value_.feedbackClick)
        writer.name("review_click")
        intAdapter.toJson(writer, value_.reviewClick)
        writer.name("cancel_click")
        intAdapter.toJson(writer, value_.cancelClick)
        writer.endObject()
    }
}
