package com.yz.bag

import com.yz.base.utils.ToastUtil
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.repository.GoodsRepository

/** Loads the goods page of a bag row, then opens the editor of its colour and size over the bag. */
suspend fun updateGoodsSpecInBackground(item: GoodsInfo, fragment: BagFragment) {
    GoodsRepository().getGoodsDetailInfoCombined(item.goodsId, item.groupGoodsId).collect {
        fragment.dismissLoadingDialog()
        val data = it.data
        if (it.isSuccess && data != null) fragment.showGoodsEditDialog(item, data) else ToastUtil.show(it.message)
    }
}
