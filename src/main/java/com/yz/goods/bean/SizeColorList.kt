/*
 * Holds size, plus-size spec and color data parsed by Moshi for a goods item. Its getters count
 * size specs and pick the first one, preferring the main values over the extend values.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SizeColorList(
  @Json(name = "size") val size: Size? = null,

  @Json(name = "top_es") var topPlusSizeSpec: Size? = null,
  @Json(name = "bottom_es") var bottomPlusSizeSpec: Size? = null,

  @Json(name = "color") val color: SizeColorFilterInfo? = null
) {
  /**
   * For example, 3 values and 2 extend values give 5, and a null size gives 0.
   */
  val sizeSpecCount: Int get() {
    return size?.run {
      val valuesCount = values?.size ?: 0
      val extendCount = extend?.values?.size ?: 0
      valuesCount + extendCount
    } ?: 0
  }

  val firstSizeSpec: SizeColorFilterInfo? get() {
    return size?.run {
      if (!values.isNullOrEmpty()) {
        values[0]
      } else if (!extend?.values.isNullOrEmpty()) {
        extend?.values?.get(0)
      } else {
        null
      }
    }
  }
}
