/*
 * Moshi adapter that reads and writes FeedbackType as a JSON object with the keys id, parent_id,
 * name and child_list. Child entries are nested through a List adapter obtained from the same
 * Moshi instance. While reading, it records in a bit mask which defaulted fields appeared. When
 * all three appeared, it calls the constructor directly. Otherwise it calls the reflective
 * defaults constructor with the mask, so Kotlin applies the declared defaults to the missing
 * fields. Writing names all four keys in a fixed order.
 */
package com.yz.account.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedbackType>() {
  /**
   * selectName returns an index into this list, so the order here must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "parent_id", "name",
      "child_list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableListOfFeedbackTypeAdapter:
      JsonAdapter<List<FeedbackType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedbackType::class.java),
      emptySet(), "childList")

  /**
   * Reflective constructor, looked up the first time it is needed and then reused; a race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FeedbackType>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FeedbackType").append(')') }

  override fun fromJson(reader: JsonReader): FeedbackType {
    var id: Int? = 0
    var parentId: Int? = 0
    var name: String? = null
    var childList: List<FeedbackType>? = null
    // Starts with every bit set; reading id, parent_id and child_list clears bits 0, 1 and 3. name
    // has no default, so bit 2 stays set.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          parentId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
              "parent_id", reader)
          mask = mask and 2.inv()
        }
        // A JSON null name fails here with unexpectedNull; an absent name fails after the loop
        // with missingProperty.
        2 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        3 -> {
          // A JSON null child_list is accepted and still clears bit 3, so the null is kept rather
          // than replaced by the default.
          childList = this.nullableListOfFeedbackTypeAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff4 is -1 with bits 0, 1 and 3 cleared. Example: JSON with only id and name leaves
    // the mask at 0xfffffffe, so this check fails and the defaults constructor supplies parentId 0
    // and childList null.
    if (mask == 0xfffffff4.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return FeedbackType(
        id = id!!,
        parentId = parentId!!,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        childList = childList
      )
    }
    val localConstructor: Constructor<FeedbackType> = this.constructorRef ?:
        FeedbackType::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask argument tells the synthetic constructor which parameters to default; the final
    // null fills the marker slot.
    return localConstructor.newInstance(
      id,
      parentId,
      name ?: throw Util.missingProperty("name", "name", reader),
      childList,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("parent_id")
    this.intAdapter.toJson(writer, value_.parentId)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("child_list")
    this.nullableListOfFeedbackTypeAdapter.toJson(writer, value_.childList)
    writer.endObject()
  }
}
