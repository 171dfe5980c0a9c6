/*
 * Lists every kind of row the goods page can show as a sealed class, so a when over
 * GoodsDetailViewType covers each row. Each subclass only carries the data its binder reads.
 */
package com.yz.goods.detail.binder

import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsImage
import com.yz.goods.bean.PresaleInfo

/**
 * The rows of the goods page, each with the data its binder shows.
 */
sealed class GoodsDetailViewType {
    /**
     * The picture list here and the presale info below may be null; the binders receive them as
     * they are.
     */
    class GoodsImageListViewType(val list: List<GoodsImage>?, val flashSaleEndTime: Long) : GoodsDetailViewType()

    class GoodsBasicInfoViewType(val goodsDetailData: GoodsDetailData) : GoodsDetailViewType()

    class PresaleInfoViewType(val presaleInfo: PresaleInfo?) : GoodsDetailViewType()

    class SizeSpecChooseViewType(val goodsDetailData: GoodsDetailData) : GoodsDetailViewType()

    class DetailInfoViewType(val goodsDetailData: GoodsDetailData) : GoodsDetailViewType()

    class ShippingInfoViewType(val goodsDetailData: GoodsDetailData) : GoodsDetailViewType()

    class GoodsReviewViewType(val goodsDetailData: GoodsDetailData) : GoodsDetailViewType()
}
