package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The goods sold with this one as a mix-and-match suit.
 */
@JsonClass(generateAdapter = true)
data class MixMatchSuitsInfos(
    @Json(name = "goods_suits_list")
    val goodsSuitsList: GoodsSuitsList? = null,
)

@JsonClass(generateAdapter = true)
data class GoodsSuitsList(
    /**
     * 0: the saving message shows above the suit list, else on its first goods.
     */
    @Json(name = "position_type")
    val positionType: Int? = null,
    @Json(name = "mix_match_msg")
    val mixMatchMsg: String? = null,
    @Json(name = "values")
    val values: List<GoodsDetailData>? = null,
)
