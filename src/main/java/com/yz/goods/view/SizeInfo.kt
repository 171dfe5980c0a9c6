package com.yz.goods.view

import com.yz.base.utils.ToastUtil
import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.goods.bean.SizeVarietyInfo
import com.yz.network.ApiService
import com.yz.network.ResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Relabels the sizes of layout in the size variety info (e.g. US sizes): asks the server for the
 * sizes of each of goodsIds so labelled, then updates the sizes shown in place, keeping the
 * user's choice.
 */
suspend fun setSizeInfoCoroutine(goodsIds: MutableList<Int>, layout: SizeSelectorLayout, info: SizeVarietyInfo) {
    val api = ApiService.getInterface(GoodsApiInterface::class)
    val sizes = ArrayList<SizeColorFilterInfo>()
    try {
        goodsIds.forEach { goodsId ->
            val result = api.setSizeInfo(goodsId, layout.goodsGroupId ?: 0, layout.extendGoodsId ?: 0, info.sizeId)
            if (result.code != ResponseData.CODE_SUCCESS) {
                withContext(Dispatchers.Main) { ToastUtil.show(result.message) }
                return
            }
            result.info?.let { sizes.addAll(it) }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { ToastUtil.show(e.message) }
        return
    }
    withContext(Dispatchers.Main) {
        layout.setSizeList(sizes, isOverride = true, isReplaceAttr = true)
    }
}
