/*
 * Converts a GlobalCategory to and from a JSON object with cat_id, cat_name, parent_id and level.
 * Each key read clears one bit of a mask. When all four keys are present the plain constructor
 * runs; otherwise the default-argument constructor fills in the missing ones. The three Int fields
 * reject a JSON null, while cat_name accepts it.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GlobalCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalCategory>() {
  /**
   * Positions 0 to 3 in this list are the branch numbers in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cat_id", "cat_name", "parent_id", "level")

  /**
   * Shared by catId, parentId and level.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "catId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "catName")

  /**
   * Filled by the first fromJson call that needs defaults, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<GlobalCategory>? = null

  /**
   * 36 is the result's length: 21 characters for the prefix, 14 for "GlobalCategory" and 1 for
   * ")".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GlobalCategory").append(')')
     }

  override fun fromJson(reader: JsonReader): GlobalCategory {
    var catId: Int? = 0
    var catName: String? = null
    var parentId: Int? = 0
    var level: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null cat_id throws here; an absent one keeps its bit set and gets its
          // default.
          catId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("catId", "cat_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          catName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId", "parent_id", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"cat_id":5,"cat_name":"A"} clears only bits 0 and 1, so mask0 is 0xfffffffc.
    // This test then fails, and parentId and level take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GlobalCategory(
          catId = catId ?: throw Util.missingProperty("catId", "cat_id", reader),
          catName = catName,
          parentId = parentId ?: throw Util.missingProperty("parentId", "parent_id", reader),
          level = level ?: throw Util.missingProperty("level", "level", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GlobalCategory::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With mask0 at 0xfffffffc, bits 2 and 3 make the constructor ignore the 0 passed for
      // parentId and level and use the declared defaults instead.
      return localConstructor.newInstance(
          catId,
          catName,
          parentId,
          level,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Always emits all four keys, so a category read with missing keys is written back with the
   * default values filled in.
   */
  override fun toJson(writer: JsonWriter, value_: GlobalCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cat_id")
    intAdapter.toJson(writer, value_.catId)
    writer.name("cat_name")
    nullableStringAdapter.toJson(writer, value_.catName)
    writer.name("parent_id")
    intAdapter.toJson(writer, value_.parentId)
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
