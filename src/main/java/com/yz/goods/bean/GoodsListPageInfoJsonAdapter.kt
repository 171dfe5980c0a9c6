/*
 * Converts GoodsListPageInfo to and from a JSON object with ten known keys, each decoded by its
 * own delegate adapter. fromJson walks the object once and records each key it sees by clearing a
 * bit in mask0. If all ten were present it uses the plain constructor. If any were missing it uses
 * the Kotlin defaults constructor, looked up once and kept in constructorRef. toJson writes all
 * ten keys back in declaration order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.network.page.PageData
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class GoodsListPageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsListPageInfo>() {
  /**
   * A key's position in this list is its branch number in fromJson. label and search_empty_message
   * both go through nullableStringAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "total_count", "page_data", "top_banner", "category_list", "pre_order_introduction", "search_empty_message", "flash_sale_time_list", "filter", "g_tag_category")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "totalCount")

  private val nullablePageDataOfGoodsInfoAdapter: JsonAdapter<PageData<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(PageData::class.java, GoodsInfo::class.java), emptySet(), "pageData")

  private val nullableTopBannerAdapter: JsonAdapter<TopBanner?> =
      moshi.adapter(TopBanner::class.java, emptySet(), "topBanner")

  private val nullableListOfDynamicImageURLAdapter: JsonAdapter<List<DynamicImageURL>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DynamicImageURL::class.java), emptySet(), "categoryList")

  private val nullableBaseInfoAdapter: JsonAdapter<BaseInfo?> =
      moshi.adapter(BaseInfo::class.java, emptySet(), "preOrderIntroduction")

  private val nullableListOfFlashSaleTimeAdapter: JsonAdapter<List<FlashSaleTime>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FlashSaleTime::class.java), emptySet(), "flashSaleTimeList")

  private val nullableListOfFilterGroupInfoAdapter: JsonAdapter<List<FilterGroupInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterGroupInfo::class.java), emptySet(), "filter")

  private val nullableGTagCategoryAdapter: JsonAdapter<GTagCategory?> =
      moshi.adapter(GTagCategory::class.java, emptySet(), "gTagCategory")

  @Volatile
  private var constructorRef: Constructor<GoodsListPageInfo>? = null

  /**
   * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GoodsListPageInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): GoodsListPageInfo {
    var label: String? = null
    // Starts at 0, not null, so the primitive int slot of the reflective constructor is never
    // handed null. It only survives when total_count is absent, and the constructor then replaces
    // it with the default.
    var totalCount: Int? = 0
    var pageData: PageData<GoodsInfo>? = null
    var topBanner: TopBanner? = null
    var categoryList: List<DynamicImageURL>? = null
    var preOrderIntroduction: BaseInfo? = null
    var searchEmptyMessage: String? = null
    var flashSaleTimeList: List<FlashSaleTime>? = null
    var filter: List<FilterGroupInfo>? = null
    var gTagCategory: GTagCategory? = null
    // All 32 bits start set and each key read clears its own bit. A key seen twice just keeps the
    // later value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A null total_count throws instead of falling back to 0, while every other field here
          // accepts null.
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pageData = nullablePageDataOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          topBanner = nullableTopBannerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          categoryList = nullableListOfDynamicImageURLAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          preOrderIntroduction = nullableBaseInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          searchEmptyMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          flashSaleTimeList = nullableListOfFlashSaleTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          filter = nullableListOfFilterGroupInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          gTagCategory = nullableGTagCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips nested objects and arrays, so unknown keys of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has bits 0 to 9 cleared, one per parameter. A page with only label and
    // total_count leaves mask0 at 0xfffffffc, so the defaults constructor fills the other eight
    // fields with null.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GoodsListPageInfo(
          label = label,
          totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
          pageData = pageData,
          topBanner = topBanner,
          categoryList = categoryList,
          preOrderIntroduction = preOrderIntroduction,
          searchEmptyMessage = searchEmptyMessage,
          flashSaleTimeList = flashSaleTimeList,
          filter = filter,
          gTagCategory = gTagCategory
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GoodsListPageInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, PageData::class.java, TopBanner::class.java, List::class.java, BaseInfo::class.java, String::class.java, List::class.java, List::class.java, GTagCategory::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the parameter types given to getDeclaredConstructor, then the mask,
      // whose set bits tell the constructor which parameters take their defaults, then a null
      // marker.
      return localConstructor.newInstance(
          label,
          totalCount,
          pageData,
          topBanner,
          categoryList,
          preOrderIntroduction,
          searchEmptyMessage,
          flashSaleTimeList,
          filter,
          gTagCategory,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all ten keys in declaration order even when values are null; the writer's
   * serializeNulls setting decides how those nulls appear.
   */
  override fun toJson(writer: JsonWriter, value_: GoodsListPageInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("page_data")
    nullablePageDataOfGoodsInfoAdapter.toJson(writer, value_.pageData)
    writer.name("top_banner")
    nullableTopBannerAdapter.toJson(writer, value_.topBanner)
    writer.name("category_list")
    nullableListOfDynamicImageURLAdapter.toJson(writer, value_.categoryList)
    writer.name("pre_order_introduction")
    nullableBaseInfoAdapter.toJson(writer, value_.preOrderIntroduction)
    writer.name("search_empty_message")
    nullableStringAdapter.toJson(writer, value_.searchEmptyMessage)
    writer.name("flash_sale_time_list")
    nullableListOfFlashSaleTimeAdapter.toJson(writer, value_.flashSaleTimeList)
    writer.name("filter")
    nullableListOfFilterGroupInfoAdapter.toJson(writer, value_.filter)
    writer.name("g_tag_category")
    nullableGTagCategoryAdapter.toJson(writer, value_.gTagCategory)
    writer.endObject()
  }
}
