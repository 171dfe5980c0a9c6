/*
 * Reads and writes Comment, the reviews block of a goods, as a JSON object with ten names: the
 * count and scores, the shown review under "list", the image and video lists, and the three fit
 * percentages. fromJson reads each known name with an adapter for its type and clears one bit per
 * name in a ten-bit mask. It then calls the constructor directly, or, when any name is absent, the
 * defaults constructor, which uses 0, 0F, 0.0, false or null for the missing ones. The nested
 * review goes through the Moshi adapter for CommentItemInfo. toJson writes all ten names in
 * declaration order.
 */
package com.yz.goods.bean

import android.view.View
import androidx.annotation.StringRes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.goods.R
import java.lang.reflect.Constructor

class CommentJsonAdapter(moshi: Moshi) : JsonAdapter<Comment>() {
  /**
   * This order fixes the indexes 0 to 9 that the when branches in fromJson test. Bit n of the mask
   * belongs to the name at index n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "points", "points_new", "is_show", "list", "comment_images", "comment_videos", "small_percent", "true_percent", "large_percent")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "count")

  /**
   * points is read as a Float and points_new as a Double. Changing either type in Comment means
   * changing its adapter here and the type list in the constructor lookup.
   */
  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.java, emptySet(), "points")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "pointsNew")

  /**
   * is_show must be a JSON boolean. A null throws, and an absent is_show gives false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isShow")

  /**
   * The review under "list" is a single object, not an array, read through the adapter Moshi has
   * for CommentItemInfo.
   */
  private val nullableCommentItemInfoAdapter: JsonAdapter<CommentItemInfo?> =
      moshi.adapter(CommentItemInfo::class.java, emptySet(), "list")

  /**
   * Shared by comment_images and comment_videos.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "commentImages")

  @Volatile
  private var constructorRef: Constructor<Comment>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Comment").append(')')
     }

  override fun fromJson(reader: JsonReader): Comment {
    var count: Int? = 0
    var points: Float? = 0f
    var pointsNew: Double? = 0.0
    var isShow: Boolean? = false
    var list: CommentItemInfo? = null
    var commentImages: List<String>? = null
    var commentVideos: List<String>? = null
    var smallPercent: Int? = 0
    var truePercent: Int? = 0
    var largePercent: Int? = 0
    // The ten parameters use bits 0 to 9. For example, small_percent is bit 7, so reading it ANDs
    // the mask with 0xffffff7f.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          points = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pointsNew = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsNew", "points_new", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isShow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShow", "is_show", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // "list": null stores null and clears bit 4, the same result as the default.
          list = nullableCommentItemInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          commentImages = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          commentVideos = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // The three percentages feed maxSizePercentStringId and getSizePercentViewVisibility.
          // Any of them that is absent becomes 0, so a body with none of them sums to 0 and the
          // fit block is hidden.
          smallPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smallPercent", "small_percent", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          truePercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("truePercent", "true_percent", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          largePercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("largePercent", "large_percent", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is reached only when all ten names were read, clearing bits 0 to 9.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Comment(
          count = count ?: throw Util.missingProperty("count", "count", reader),
          points = points ?: throw Util.missingProperty("points", "points", reader),
          pointsNew = pointsNew ?: throw Util.missingProperty("pointsNew", "points_new", reader),
          isShow = isShow ?: throw Util.missingProperty("isShow", "is_show", reader),
          list = list,
          commentImages = commentImages,
          commentVideos = commentVideos,
          smallPercent = smallPercent ?: throw Util.missingProperty("smallPercent", "small_percent", reader),
          truePercent = truePercent ?: throw Util.missingProperty("truePercent", "true_percent", reader),
          largePercent = largePercent ?: throw Util.missingProperty("largePercent", "large_percent", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Comment::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, CommentItemInfo::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"count": 3, "true_percent": 80} clears bits 0 and 8, giving 0xfffffefe. The
      // defaults constructor then sets points to 0F, pointsNew to 0.0, isShow to false, list and
      // both media lists to null, and smallPercent and largePercent to 0. Because 80 is at least
      // both of the others, maxSizePercentStringId picks true to size.
      return localConstructor.newInstance(
          count,
          points,
          pointsNew,
          isShow,
          list,
          commentImages,
          commentVideos,
          smallPercent,
          truePercent,
          largePercent,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Comment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when it holds its default value. Only nulls may be dropped,
    // depending on the writer's serializeNulls setting.
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("points")
    floatAdapter.toJson(writer, value_.points)
    writer.name("points_new")
    doubleAdapter.toJson(writer, value_.pointsNew)
    writer.name("is_show")
    booleanAdapter.toJson(writer, value_.isShow)
    writer.name("list")
    nullableCommentItemInfoAdapter.toJson(writer, value_.list)
    writer.name("comment_images")
    nullableListOfStringAdapter.toJson(writer, value_.commentImages)
    writer.name("comment_videos")
    nullableListOfStringAdapter.toJson(writer, value_.commentVideos)
    writer.name("small_percent")
    intAdapter.toJson(writer, value_.smallPercent)
    writer.name("true_percent")
    intAdapter.toJson(writer, value_.truePercent)
    writer.name("large_percent")
    intAdapter.toJson(writer, value_.largePercent)
    writer.endObject()
  }
}
