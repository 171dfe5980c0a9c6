/*
 * Converts UserInfo to and from JSON with six keys. userId uses a non-null Int adapter, while
 * country and user_rank use a nullable Int adapter so JSON nulls stay null; the strings share one
 * nullable String adapter. fromJson marks each key seen in a mask and builds the object directly
 * when all six keys are present. Otherwise it calls the Kotlin default-arguments constructor so
 * missing keys take the class defaults. toJson writes all keys in a fixed order.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "email", "country",
      "country_code", "currency", "user_rank")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which accepts null, unlike
   * the primitive one above.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "country")

  @Volatile
  private var constructorRef: Constructor<UserInfo>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserInfo").append(')') }

  override fun fromJson(reader: JsonReader): UserInfo {
    var userId: Int? = 0
    var email: String? = null
    var country: Int? = null
    var countryCode: String? = null
    var currency: String? = null
    var userRank: Int? = null
    // For example, {"user_id":5,"email":null} clears bits 0 and 1, giving 0xfffffffc. Not all six
    // bits are clear, so country, countryCode, currency and userRank get their null defaults.
    // email is null because the JSON said so.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Only user_id rejects an explicit null; the nullable fields below store a null as read.
          userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
              reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          email = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          country = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          currency = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          userRank = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six bits are cleared here, so every key was present and all values come from the JSON.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return  UserInfo(
          userId = userId as Int,
          email = email,
          country = country,
          countryCode = countryCode,
          currency = currency,
          userRank = userRank
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserInfo> = this.constructorRef ?:
          UserInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor was looked up with primitive int for userId and boxed Integer for country
      // and userRank, matching their declarations, and is cached in constructorRef. mask0 tells it
      // which parameters to default.
      return localConstructor.newInstance(
          userId,
          email,
          country,
          countryCode,
          currency,
          userRank,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes the same six keys that fromJson reads, so a value written and read back keeps every
   * field.
   */
  override fun toJson(writer: JsonWriter, value_: UserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("country")
    nullableIntAdapter.toJson(writer, value_.country)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("user_rank")
    nullableIntAdapter.toJson(writer, value_.userRank)
    writer.endObject()
  }
}
