package com.yz.goods.detail

import androidx.lifecycle.MutableLiveData
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.goods.bean.AddToCartResultData
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.QuestionResultInfo
import com.yz.goods.bean.SameStyle
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.goods.dialog.AddToCartFailDialog
import com.yz.goods.repository.GoodsRepository
import com.yz.network.exception.BusinessException

/**
 * The goods page's data: the goods (another colour of it once chosen), its questions, the sizes
 * chosen, and adding the chosen spec to the bag.
 */
class GoodsDetailViewModel : BaseViewModel<GoodsDetailActivity, GoodsRepository>() {
    val goodsLiveData = MutableLiveData<GoodsDetailData>()
    val questionResultLiveData = MutableLiveData<QuestionResultInfo>()

    /** The goods shown. */
    val goodsInfo: GoodsInfo? get() = goodsLiveData.value?.goods

    /** The size chosen in the first size row (null for none). */
    val selectedSizeSpec: SizeColorFilterInfo?
        get() = goodsLiveData.value?.sizeColorList?.size?.let { size ->
            size.values?.firstOrNull { it.selected }
                ?: size.extend?.values?.takeIf { size.extendType != 2 }?.firstOrNull { it.selected }
        }

    /** The size chosen in the second row of a suit (extend type 2). */
    val selectedExtendSizeSpec: SizeColorFilterInfo?
        get() = goodsLiveData.value?.sizeColorList?.size?.takeIf { it.extendType == 2 }
            ?.extend?.values?.firstOrNull { it.selected }

    /** The goods of the suit chosen with the goods shown (a size of theirs chosen). */
    val selectedSuitGoods: List<GoodsDetailData>
        get() = goodsLiveData.value?.mixMatchSuitsInfos?.goodsSuitsList?.values.orEmpty()
            .filter { suit -> suit.sizeColorList?.size?.values?.any { it.selected } == true }

    override fun initRepository() {
        repository = GoodsRepository()
    }

    override fun loadData() {
        val page = pageView ?: return
        loadGoods(page.goodsId, page.groupGoodsId, LoadingStyle.STYLE_VIEW)
    }

    private fun loadGoods(goodsId: Int, groupGoodsId: Int, style: LoadingStyle) {
        launch({ repository.getGoodsDetailInfoCombined(goodsId, groupGoodsId) }, { data ->
            data ?: return@launch
            goodsLiveData.value = data
            loadQuestions(data.goods?.goodsId ?: goodsId)
        }, { message, _ ->
            ToastUtil.show(message)
        }, style)
    }

    private fun loadQuestions(goodsId: Int) {
        launch({ repository.getQuestionList(goodsId) }, { questionResultLiveData.value = it }, null)
    }

    /** Shows the goods of another colour of the style. */
    fun switchColor(color: SameStyle) {
        loadGoods(color.goodsId, color.groupGoodsId, LoadingStyle.STYLE_DIALOG)
    }

    /**
     * The price shown depends on the sizes chosen only for a suit, whose top and bottom are
     * goods of their own.
     */
    fun isNeedUpdateCurrentShowPrice(info: SizeColorFilterInfo, isExtendSize: Boolean): Boolean =
        goodsLiveData.value?.sizeColorList?.size?.extendType == 2

    /**
     * A size of another goods of the page (a plus size, a suit's part) shows that goods' stock,
     * loaded afresh.
     */
    fun loadDataBySize(info: SizeColorFilterInfo, isExtendSize: Boolean) {
        val goodsId = info.goodsId ?: return
        if (goodsId == goodsInfo?.goodsId) return
        launch({ repository.getDynamicGoodsInfo(goodsId, goodsInfo?.groupGoodsId ?: 0) }, { dynamic ->
            val sizes = dynamic?.sizeColorList?.size
            val fresh = (sizes?.values.orEmpty() + sizes?.extend?.values.orEmpty()).firstOrNull { it == info } ?: return@launch
            info.number = fresh.number
            info.stockShow = fresh.stockShow
            info.stockNumberLabel = fresh.stockNumberLabel
            info.isDisabled = fresh.isDisabled
            pageView?.confirmBottomButtonAction(goodsLiveData.value)
        }, null)
    }

    /** Shows the details of a goods of the suit. */
    fun loadProductInformation(data: GoodsDetailData) {
        pageView?.showProductInformationDialog(data)
    }

    /** The goods is sold as a mix-and-match set. */
    fun isMixMatchGoods(): Boolean = goodsInfo?.mixMatchInfo != null

    /**
     * Puts the chosen spec of the goods shown (and the chosen goods of its suit) into the bag;
     * the bag's count then shows on its tab. A refusal shows why.
     */
    fun addToCart(suitGoods: List<GoodsDetailData>) {
        val data = goodsLiveData.value ?: return
        val goods = data.goods ?: return
        addOneByOne(listOf(data) + suitGoods)
        pageView?.logActionEvent("Add to Bag::${goods.goodsId}")
    }

    /** One after another, so that the bag's count shown is the one the last answer gives. */
    private fun addOneByOne(items: List<GoodsDetailData>) {
        val item = items.firstOrNull() ?: return
        val itemGoods = item.goods ?: return addOneByOne(items.drop(1))
        launch({
            repository.addToShoppingCart(itemGoods.goodsId, item.groupGoodsId, item.sizeColorList, GOODS_TYPE, LIST_NAME)
        }, { result ->
            onAddToCartSuccess(result)
            addOneByOne(items.drop(1))
        }, { message, e ->
            if (e is BusinessException) AddToCartFailDialog.newInstance(message).show() else ToastUtil.show(message)
        }, LoadingStyle.STYLE_DIALOG)
    }

    private fun onAddToCartSuccess(result: AddToCartResultData?) {
        result ?: return
        LiveDataBus.with("add_cart").setData(result)
        LiveDataBus.with<Int>("cart").setData(result.cartCount)
        pageView?.onAddToCartSuccess()
    }

    companion object {
        private const val GOODS_TYPE = 0
        private const val LIST_NAME = "Goods Detail"
    }
}
