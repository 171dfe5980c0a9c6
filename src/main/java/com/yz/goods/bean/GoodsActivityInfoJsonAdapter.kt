/*
 * Serializes GoodsActivityInfo, which has two non-null Boolean flags, is_image_activity and
 * is_label_activity, and a nullable activity_content string. fromJson rejects a JSON null for
 * either flag and records in a mask which of the three keys arrived. It builds the object directly
 * only when all three did. Otherwise the cached defaults constructor receives the mask and fills
 * the missing properties from declared defaults. toJson writes the three keys in options order.
 */
package com.yz.goods.bean

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class GoodsActivityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsActivityInfo>() {
  /**
   * Index order is is_image_activity 0, is_label_activity 1 and activity_content 2, matching the
   * mask bits cleared in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_image_activity", "is_label_activity", "activity_content")

  /**
   * Serves both flags, though it is requested under the name isImageActivity.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isImageActivity")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "activityContent")

  @Volatile
  private var constructorRef: Constructor<GoodsActivityInfo>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GoodsActivityInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): GoodsActivityInfo {
    // Both flags start non-null and can only be replaced by non-null reads. The missingProperty
    // throws in the direct branch therefore cannot fire, because that branch needs both bits
    // cleared.
    var isImageActivity: Boolean? = false
    var isLabelActivity: Boolean? = false
    var activityContent: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isImageActivity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isImageActivity", "is_image_activity", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isLabelActivity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLabelActivity", "is_label_activity", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          activityContent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three bits cleared is 0xfffffff8. With is_image_activity and activity_content but no
    // is_label_activity, bits 0 and 2 are cleared, leaving 0xfffffffa, so isLabelActivity comes
    // from its default.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GoodsActivityInfo(
          isImageActivity = isImageActivity ?: throw Util.missingProperty("isImageActivity", "is_image_activity", reader),
          isLabelActivity = isLabelActivity ?: throw Util.missingProperty("isLabelActivity", "is_label_activity", reader),
          activityContent = activityContent
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GoodsActivityInfo::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The flag parameters were looked up as primitive boolean, so newInstance unboxes the
      // Boolean values passed here; the mask and a null marker complete the JVM signature.
      return localConstructor.newInstance(
          isImageActivity,
          isLabelActivity,
          activityContent,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GoodsActivityInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_image_activity")
    booleanAdapter.toJson(writer, value_.isImageActivity)
    writer.name("is_label_activity")
    booleanAdapter.toJson(writer, value_.isLabelActivity)
    writer.name("activity_content")
    nullableStringAdapter.toJson(writer, value_.activityContent)
    writer.endObject()
  }
}
