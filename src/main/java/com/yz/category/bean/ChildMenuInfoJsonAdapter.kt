/*
 * Maps the snake_case JSON keys of a menu entry onto ChildMenuInfo's constructor parameters for
 * Moshi. fromJson reads the object once, storing each known key in a local and clearing a bit in
 * mask0 for every parameter that has a Kotlin default. When the object ends, it calls the primary
 * constructor directly if every defaulted key was seen. Otherwise it calls the synthetic defaults
 * constructor reflectively, so Kotlin fills in the missing values, and caches that constructor in
 * constructorRef. toJson writes all thirteen keys in a fixed order.
 */
package com.yz.category.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class ChildMenuInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChildMenuInfo>() {

    /**
     * selectName returns a name's index in this list, so the when branches in fromJson must keep
     * the same order: 0 is banner_img and 12 is url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner_img",
            "parent_id",
            "list",
            "is_new",
            "mm_new_image",
            "is_hot",
            "mm_hot_image",
            "is_color",
            "is_festival",
            "mm_festL_image",
            "mm_festR_image",
            "mm_festT_image",
            "url")

    /**
     * The last argument names the property in Moshi's error messages; this one adapter serves all
     * six nullable string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "bannerImg")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "parentId")

    private val nullableListOfSecondMenuInfoAdapter:
            JsonAdapter<List<SecondMenuInfo>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            SecondMenuInfo::class.java), emptySet(), "childMenuList")

    /**
     * Built from the primitive int type and shared by all four Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "isNew")

    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> = moshi.adapter(DynamicURL::class.java,
            emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<ChildMenuInfo>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ChildMenuInfo").append(')')
    }

    /**
     * Keys missing from the object leave these starting values; whether a defaulted parameter uses
     * its local or its Kotlin default is decided later by mask0.
     */
    override fun fromJson(reader: JsonReader): ChildMenuInfo {
        var bannerImg: String? = null
        var isNew = 0
        var newImageURL: String? = null
        var isHot = 0
        var hotImageURL: String? = null
        var isRedColor = 0
        var isFestival = 0
        var festLeftImageURL: String? = null
        var festRightImageURL: String? = null
        var festTopImageURL: String? = null
        var parentId: String? = null
        var childMenuList: List<SecondMenuInfo>? = null
        var url: DynamicURL? = null
        // Starts with all 32 bits set, where bit n stands for constructor parameter n; only
        // parentId (bit 1) and isNew through festTopImageURL (bits 3–11) are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bannerImg = nullableStringAdapter.fromJson(reader)

                1 -> {
                    // An explicit JSON null for parent_id, or for any Int key below, throws
                    // instead of using the default; only a missing key falls back.
                    parentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
                        "parent_id", reader)
                    // Clears bit 1, the position of parentId: -1 and 0xFFFFFFFD leaves every other
                    // bit set.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                // bannerImg, list and url have no defaults, so they clear no bit; a missing key
                // leaves them null.
                2 -> childMenuList = nullableListOfSecondMenuInfoAdapter.fromJson(reader)

                3 -> {
                    val temp = intAdapter.fromJson(reader)
                    isNew = temp ?: throw Util.unexpectedNull("isNew", "is_new", reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    val temp = nullableStringAdapter.fromJson(reader)
                    newImageURL = temp
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    val temp = intAdapter.fromJson(reader)
                    isHot = temp ?: throw Util.unexpectedNull("isHot",
                        "is_hot", reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    val temp = nullableStringAdapter.fromJson(reader)
                    hotImageURL = temp
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    val temp = intAdapter.fromJson(reader)
                    isRedColor = temp ?: throw Util.unexpectedNull(
                        "isRedColor",
                        "is_color",
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    val temp = intAdapter.fromJson(reader)
                    isFestival = temp ?: throw Util.unexpectedNull("isFestival", "is_festival", reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    val temp = nullableStringAdapter.fromJson(reader)
                    festLeftImageURL = temp
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    festRightImageURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    val temp = nullableStringAdapter.fromJson(reader)
                    festTopImageURL = temp
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }

                12 -> url = nullableDynamicURLAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bits 1 and 3–11 from -1 removes 0xFFA and leaves 0xFFFFF005, which also proves
        // parentId was set non-null, so the cast holds. A payload with only parent_id and is_new
        // leaves 0xFFFFFFF5 and takes the reflective branch.
        if (mask0 == 0xFFFFF005.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ChildMenuInfo(
                bannerImg = bannerImg,
                parentId = parentId as String,
                childMenuList = childMenuList,
                isNew = isNew,
                newImageURL = newImageURL,
                isHot = isHot,
                hotImageURL = hotImageURL,
                isRedColor = isRedColor,
                isFestival = isFestival,
                festLeftImageURL = festLeftImageURL,
                festRightImageURL = festRightImageURL,
                festTopImageURL = festTopImageURL,
                url = url)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ChildMenuInfo> = this.constructorRef ?:
                ChildMenuInfo::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        DynamicURL::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // mask0 tells the synthetic constructor which parameters to replace with defaults, so
            // a null parentId is ignored while its bit is still set; the trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(bannerImg,
                    parentId,
                    childMenuList,
                    isNew,
                    newImageURL,
                    isHot,
                    hotImageURL,
                    isRedColor,
                    isFestival,
                    festLeftImageURL,
                    festRightImageURL,
                    festTopImageURL,
                    url,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter,
        value_: ChildMenuInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in options order; parent_id and the four Int keys always carry values
        // because those properties are non-null, while null optional values are handed to the
        // writer as JSON null.
        writer.beginObject()
        writer.name("banner_img")
        nullableStringAdapter.toJson(writer, value_.bannerImg)
        writer.name("parent_id")
        stringAdapter.toJson(writer, value_.parentId)
        writer.name("list")
        nullableListOfSecondMenuInfoAdapter.toJson(writer, value_.childMenuList)
        writer.name("is_new")
        intAdapter.toJson(writer, value_.isNew)
        writer.name("mm_new_image")
        nullableStringAdapter.toJson(writer, value_.newImageURL)
        writer.name("is_hot")
        intAdapter.toJson(writer, value_.isHot)
        writer.name("mm_hot_image")
        nullableStringAdapter.toJson(writer, value_.hotImageURL)
        writer.name("is_color")
        intAdapter.toJson(writer, value_.isRedColor)
        writer.name("is_festival")
        intAdapter.toJson(writer, value_.isFestival)
        writer.name("mm_festL_image")
        nullableStringAdapter.toJson(writer, value_.festLeftImageURL)
        writer.name("mm_festR_image")
        nullableStringAdapter.toJson(writer, value_.festRightImageURL)
        writer.name("mm_festT_image")
        nullableStringAdapter.toJson(writer, value_.festTopImageURL)
        writer.name("url")
        nullableDynamicURLAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
