/*
 * Converts an Address to and from a JSON object whose snake_case keys map onto its nineteen
 * properties. fromJson walks the object once, storing each recognised value in a local and
 * clearing that field's bit in a running mask. It then builds the Address through its plain
 * constructor when every key appeared; otherwise it uses Kotlin's default-argument constructor,
 * which gives each field whose bit is still set its declared default. toJson writes all nineteen
 * keys in a fixed order. The Int and String? adapters are fetched from Moshi once and shared by
 * every field of their type, and the constructor found by reflection is cached across calls.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson: address_id is 0 and is_default is 18, while a key not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_id", "email", "first_name", "last_name", "address_line1", "address_line2", "city", "province", "province_id", "country_id", "country_code", "country", "mobile", "zipcode", "tel", "card_id", "tax_id", "buyer_accepts_marketing", "is_default")

  /**
   * Shared by the five Int fields: addressId, provinceID, countryID, buyerAcceptsMarketing and
   * isDefault.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "addressId")

  /**
   * Shared by all fourteen String? fields; a JSON null comes back as null rather than failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  @Volatile
  private var constructorRef: Constructor<Address>? = null

  /**
   * Capacity 29 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 7
   * for "Address" and 1 for ")".
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Address").append(')')
     }

  /**
   * Reads one JSON object and returns an Address. A repeated key overwrites the earlier value,
   * unknown keys are skipped, and a JSON null for any Int field throws instead of falling back to
   * 0.
   */
  override fun fromJson(reader: JsonReader): Address {
    // The Int locals start at 0 only to fill the slot; whether a field came from JSON is tracked
    // by mask0, not by these starting values.
    var addressId: Int? = 0
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var cityName: String? = null
    var provinceName: String? = null
    var provinceID: Int? = 0
    var countryID: Int? = 0
    var countryCode: String? = null
    var countryName: String? = null
    var mobile: String? = null
    var zipcode: String? = null
    var tel: String? = null
    var cardId: String? = null
    var taxId: String? = null
    var buyerAcceptsMarketing: Int? = 0
    var isDefault: Int? = 0
    // Starts with all 32 bits set. Bit i stands for the i-th constructor parameter, and a set bit
    // means "use the default". Each recognised key clears its bit, from bit 0 for address_id up to
    // bit 18 for is_default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes the name only when it matches an entry in options; on -1 the name is
      // still pending, which is why that branch calls skipName.
      when (reader.selectName(options)) {
        0 -> {
          // The null check runs before the bit is cleared, so a null address_id aborts the parse
          // with a message naming both addressId and address_id.
          addressId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressId", "address_id", reader)
          // Clears bit 0: 0xfffffffe is -1 with only its lowest bit off.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null is stored as null and still clears the bit, so an explicit null counts as
          // present and bypasses the declared default.
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          addressLine1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          addressLine2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          cityName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          provinceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // Same rule as address_id: present and null throws, while absent keeps the bit set so
          // the default applies.
          provinceID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provinceID", "province_id", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          countryID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryID", "country_id", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          countryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          mobile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          zipcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          tel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          taxId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          buyerAcceptsMarketing = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buyerAcceptsMarketing", "buyer_accepts_marketing", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          isDefault = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "is_default", reader)
          // Clears bit 18 (0x40000). Once every key from 0 to 18 has been seen, mask0 ends as
          // 0xfff80000.
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including any nested object or array, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just past this object.
    reader.endObject()
    // 0xfff80000 is -1 with its low 19 bits cleared, meaning every key was seen. For example, a
    // payload lacking only tel leaves bit 14 set, so mask0 is 0xfff84000 and the reflective branch
    // runs.
    if (mask0 == 0xfff80000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Address(
          addressId = addressId ?: throw Util.missingProperty("addressId", "address_id", reader),
          email = email,
          firstName = firstName,
          lastName = lastName,
          addressLine1 = addressLine1,
          addressLine2 = addressLine2,
          cityName = cityName,
          provinceName = provinceName,
          provinceID = provinceID ?: throw Util.missingProperty("provinceID", "province_id", reader),
          countryID = countryID ?: throw Util.missingProperty("countryID", "country_id", reader),
          countryCode = countryCode,
          countryName = countryName,
          mobile = mobile,
          zipcode = zipcode,
          tel = tel,
          cardId = cardId,
          taxId = taxId,
          buyerAcceptsMarketing = buyerAcceptsMarketing ?: throw Util.missingProperty("buyerAcceptsMarketing", "buyer_accepts_marketing", reader),
          isDefault = isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Address::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Continuing the example, mask0 0xfff84000 makes the constructor give tel its declared
      // default and take the other eighteen values from the locals; bits 19 and up match no
      // parameter. The parameter types in the lookup must match Address's constructor in order and
      // primitive-ness, or the first lookup throws NoSuchMethodException.
      return localConstructor.newInstance(
          addressId,
          email,
          firstName,
          lastName,
          addressLine1,
          addressLine2,
          cityName,
          provinceName,
          provinceID,
          countryID,
          countryCode,
          countryName,
          mobile,
          zipcode,
          tel,
          cardId,
          taxId,
          buyerAcceptsMarketing,
          isDefault,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property under its JSON key, in the same order as options. A null Address is
   * rejected, so nullable positions need the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null String values go through nullableStringAdapter; whether their key is kept or dropped
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("address_id")
    intAdapter.toJson(writer, value_.addressId)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("address_line1")
    nullableStringAdapter.toJson(writer, value_.addressLine1)
    writer.name("address_line2")
    nullableStringAdapter.toJson(writer, value_.addressLine2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.cityName)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value_.provinceName)
    writer.name("province_id")
    intAdapter.toJson(writer, value_.provinceID)
    writer.name("country_id")
    intAdapter.toJson(writer, value_.countryID)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.countryName)
    writer.name("mobile")
    nullableStringAdapter.toJson(writer, value_.mobile)
    writer.name("zipcode")
    nullableStringAdapter.toJson(writer, value_.zipcode)
    writer.name("tel")
    nullableStringAdapter.toJson(writer, value_.tel)
    writer.name("card_id")
    nullableStringAdapter.toJson(writer, value_.cardId)
    writer.name("tax_id")
    nullableStringAdapter.toJson(writer, value_.taxId)
    writer.name("buyer_accepts_marketing")
    intAdapter.toJson(writer, value_.buyerAcceptsMarketing)
    writer.name("is_default")
    intAdapter.toJson(writer, value_.isDefault)
    writer.endObject()
  }
}
