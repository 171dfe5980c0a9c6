/*
 * Reads and writes HomeAdData as one JSON object keyed by the block names. fromJson walks the
 * object once and matches each name against options by position. It keeps the value in a local and
 * clears that position's bit in mask0; unknown names are skipped. If all thirteen names were read,
 * it calls the constructor directly. Otherwise it passes the mask to Kotlin's defaults
 * constructor, which is looked up by reflection once and kept in constructorRef. toJson writes the
 * same thirteen names in the same order.
 */
package com.yz.home.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeAdDataJsonAdapter(moshi: Moshi) : JsonAdapter<HomeAdData>() {
  /**
   * The order here is binding: selectName returns a name's index, and that index picks both the
   * when branch and the bit of mask0 it clears. A new field needs a name appended here, a matching
   * branch and the next bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("policy_ad", "top_countdown_block", "flash_xml_part1", "looper_banner", "middle_ad", "middle_looper_banner", "oversea_ad", "flash_xml_part2", "flash_xml_part3", "southern_ad", "bottom_banner", "footer_ad", "tab_menu_list")

  /**
   * One adapter serves all twelve AdBlock fields; the property name passed only labels lookup
   * errors.
   */
  private val nullableAdBlockAdapter: JsonAdapter<AdBlock?> =
      moshi.adapter(AdBlock::class.java, emptySet(), "policyAd")

  private val nullableListOfTabMenuAdapter: JsonAdapter<List<TabMenu>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TabMenu::class.java), emptySet(), "tabMenuList")

  /**
   * Set by the first fromJson call that misses a name and reused after that; it is volatile so a
   * reference stored by one thread is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<HomeAdData>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("HomeAdData").append(')')
     }

  override fun fromJson(reader: JsonReader): HomeAdData {
    var policyAd: AdBlock? = null
    var topCountdownBlock: AdBlock? = null
    var flashXmlPart1: AdBlock? = null
    var looperBanner: AdBlock? = null
    var middleAd: AdBlock? = null
    var middleLooperBanner: AdBlock? = null
    var overseaAd: AdBlock? = null
    var flashXmlPart2: AdBlock? = null
    var flashXmlPart3: AdBlock? = null
    var southernAd: AdBlock? = null
    var bottomBanner: AdBlock? = null
    var footerAd: AdBlock? = null
    var tabMenuList: List<TabMenu>? = null
    // Starts with every bit set, and bit i is cleared once name i is read, even when its value is
    // null. For example, reading only policy_ad and tab_menu_list gives 0xffffeffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          policyAd = nullableAdBlockAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          topCountdownBlock = nullableAdBlockAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          flashXmlPart1 = nullableAdBlockAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          looperBanner = nullableAdBlockAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          middleAd = nullableAdBlockAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          middleLooperBanner = nullableAdBlockAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          overseaAd = nullableAdBlockAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          flashXmlPart2 = nullableAdBlockAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          flashXmlPart3 = nullableAdBlockAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          southernAd = nullableAdBlockAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          bottomBanner = nullableAdBlockAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          footerAd = nullableAdBlockAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          tabMenuList = nullableListOfTabMenuAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the next hasNext sees
          // the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is -1 with its low 13 bits cleared, which is the state after every name was read.
    // A name seen twice clears the same bit again, and its later value wins.
    if (mask0 == 0xffffe000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HomeAdData(
          policyAd = policyAd,
          topCountdownBlock = topCountdownBlock,
          flashXmlPart1 = flashXmlPart1,
          looperBanner = looperBanner,
          middleAd = middleAd,
          middleLooperBanner = middleLooperBanner,
          overseaAd = overseaAd,
          flashXmlPart2 = flashXmlPart2,
          flashXmlPart3 = flashXmlPart3,
          southernAd = southernAd,
          bottomBanner = bottomBanner,
          footerAd = footerAd,
          tabMenuList = tabMenuList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: HomeAdData::class.java.getDeclaredConstructor(AdBlock::class.java, AdBlock::class.java, AdBlock::class.java, AdBlock::class.java, AdBlock::class.java, AdBlock::class.java, AdBlock::class.java, AdBlock::class.java, AdBlock::class.java, AdBlock::class.java, AdBlock::class.java, AdBlock::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's defaults constructor uses each parameter's default wherever its bit is still set,
      // so unread blocks become null. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          policyAd,
          topCountdownBlock,
          flashXmlPart1,
          looperBanner,
          middleAd,
          middleLooperBanner,
          overseaAd,
          flashXmlPart2,
          flashXmlPart3,
          southernAd,
          bottomBanner,
          footerAd,
          tabMenuList,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HomeAdData?) {
    // A null value is rejected here, so callers that may pass null need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, in the same order as options. When a value is null, Moshi's writer
    // drops that name unless the writer is set to serialize nulls.
    writer.beginObject()
    writer.name("policy_ad")
    nullableAdBlockAdapter.toJson(writer, value_.policyAd)
    writer.name("top_countdown_block")
    nullableAdBlockAdapter.toJson(writer, value_.topCountdownBlock)
    writer.name("flash_xml_part1")
    nullableAdBlockAdapter.toJson(writer, value_.flashXmlPart1)
    writer.name("looper_banner")
    nullableAdBlockAdapter.toJson(writer, value_.looperBanner)
    writer.name("middle_ad")
    nullableAdBlockAdapter.toJson(writer, value_.middleAd)
    writer.name("middle_looper_banner")
    nullableAdBlockAdapter.toJson(writer, value_.middleLooperBanner)
    writer.name("oversea_ad")
    nullableAdBlockAdapter.toJson(writer, value_.overseaAd)
    writer.name("flash_xml_part2")
    nullableAdBlockAdapter.toJson(writer, value_.flashXmlPart2)
    writer.name("flash_xml_part3")
    nullableAdBlockAdapter.toJson(writer, value_.flashXmlPart3)
    writer.name("southern_ad")
    nullableAdBlockAdapter.toJson(writer, value_.southernAd)
    writer.name("bottom_banner")
    nullableAdBlockAdapter.toJson(writer, value_.bottomBanner)
    writer.name("footer_ad")
    nullableAdBlockAdapter.toJson(writer, value_.footerAd)
    writer.name("tab_menu_list")
    nullableListOfTabMenuAdapter.toJson(writer, value_.tabMenuList)
    writer.endObject()
  }
}
