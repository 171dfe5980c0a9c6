/*
 * Converts UserCenterInfo to and from JSON: a Boolean, a nested UserInfo, three Ints and a
 * nullable String. fromJson reads keys in any order, ignores unknown ones and tracks in a six-bit
 * mask which keys appeared. With all six present it calls the constructor directly; otherwise the
 * Kotlin default-arguments constructor fills the missing fields with the class defaults (false,
 * null or 0). toJson passes every field, nulls included, to its adapter under a fixed key order.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserCenterInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserCenterInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_login", "user_info", "points", "coupon_count", "collect_count", "balance_formated")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isLogin")

  private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> =
      moshi.adapter(UserInfo::class.java, emptySet(), "userInfo")

  /**
   * One Int adapter serves points, coupon_count and collect_count alike.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "points")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "balanceFormated")

  @Volatile
  private var constructorRef: Constructor<UserCenterInfo>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserCenterInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): UserCenterInfo {
    var isLogin: Boolean? = false
    var userInfo: UserInfo? = null
    var points: Int? = 0
    var couponCount: Int? = 0
    var collectCount: Int? = 0
    var balanceFormated: String? = null
    // Bits 0 to 5 follow the options order. For example, a guest answer {"is_login":false} clears
    // bit 0 only, giving 0xfffffffe. That is not 0xffffffc0, so the defaults constructor runs:
    // points, couponCount and collectCount come out 0, and userInfo and balanceFormated come out
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws rather than becoming false, because the field is non-null. The
          // same holds for the three counts below, which throw rather than becoming 0.
          isLogin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLogin", "is_login", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // The nested object goes to the UserInfo adapter, and a JSON null leaves userInfo null.
          userInfo = nullableUserInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          couponCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponCount", "coupon_count", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          collectCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectCount", "collect_count", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          balanceFormated = nullableStringAdapter.fromJson(reader)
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
    // Equality with 0xffffffc0 means all six low bits were cleared, so every key appeared at least
    // once.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserCenterInfo(
          isLogin = isLogin ?: throw Util.missingProperty("isLogin", "is_login", reader),
          userInfo = userInfo,
          points = points ?: throw Util.missingProperty("points", "points", reader),
          couponCount = couponCount ?: throw Util.missingProperty("couponCount", "coupon_count", reader),
          collectCount = collectCount ?: throw Util.missingProperty("collectCount", "collect_count", reader),
          balanceFormated = balanceFormated
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: UserCenterInfo::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, UserInfo::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The Boolean and Int parameters were looked up as primitive types, matching their non-null
      // declarations. The extra int is the mask, and the last parameter is the marker that
      // constructor also takes.
      return localConstructor.newInstance(
          isLogin,
          userInfo,
          points,
          couponCount,
          collectCount,
          balanceFormated,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserCenterInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_login")
    booleanAdapter.toJson(writer, value_.isLogin)
    writer.name("user_info")
    nullableUserInfoAdapter.toJson(writer, value_.userInfo)
    writer.name("points")
    intAdapter.toJson(writer, value_.points)
    writer.name("coupon_count")
    intAdapter.toJson(writer, value_.couponCount)
    writer.name("collect_count")
    intAdapter.toJson(writer, value_.collectCount)
    writer.name("balance_formated")
    nullableStringAdapter.toJson(writer, value_.balanceFormated)
    writer.endObject()
  }
}
