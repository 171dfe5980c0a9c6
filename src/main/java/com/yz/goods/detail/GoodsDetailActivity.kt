/*
 * Hosts the goods page as one RecyclerView driven by a BaseBinderAdapter, which routes each row
 * class to its own item binder. Each time goods data arrives, observe rebuilds the whole row list;
 * when questions arrive, it refreshes the review row in place. Choices made in the rows call back
 * into the public methods here, which recompute the bar's total and relabel the bottom button. A
 * tap on that button does one of three things: opens the low-stock notice dialog, asks for a size,
 * or has the view model add the goods and its chosen suit goods to the bag.
 */
package com.yz.goods.detail

import android.os.Bundle
import com.chad.library.adapter.base.BaseBinderAdapter
import com.yz.base.extend.notifyItemChangedSafety
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseMVVMActivity
import com.yz.goods.R
import com.yz.goods.bean.Comment
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsImage
import com.yz.goods.databinding.GoodsActivityDetailBinding
import com.yz.goods.detail.binder.DetailInfoItemBinder
import com.yz.goods.detail.binder.GoodsBasicInfoItemBinder
import com.yz.goods.detail.binder.GoodsDetailViewType
import com.yz.goods.detail.binder.GoodsImageItemBinder
import com.yz.goods.detail.binder.PresaleItemBinder
import com.yz.goods.detail.binder.ReviewItemBinder
import com.yz.goods.detail.binder.ShippingInfoItemBinder
import com.yz.goods.detail.binder.SizeSpecChooseItemBinder
import com.yz.goods.stock.LowStockNotifyDialog
import java.util.Locale
import kotlin.reflect.KClass

/**
 * The goods page at "/goods/detail" (extras goodsId, groupGoodsId): gallery, price and name,
 * pre-order, colour and size, details, shipping and reviews, over a bar with the total and the
 * add-to-bag button (which offers a notice by email for a sold-out size).
 */
class GoodsDetailActivity : BaseMVVMActivity<GoodsDetailActivity, GoodsActivityDetailBinding, GoodsDetailViewModel>() {
    var goodsId = 0
        private set
    var groupGoodsId = 0
        private set

    private val binderAdapter = BaseBinderAdapter()
    private val viewHelper by lazy(LazyThreadSafetyMode.NONE) {
        DetailViewHelper(this).apply { setAnalyticsInterface(this@GoodsDetailActivity) }
    }
    /**
     * Set in initView; isSelectedSizeSoldOut and onClickBottomButton read sizeSpecChooseItemBinder
     * and would throw UninitializedPropertyAccessException if called before it.
     */
    private lateinit var basicInfoItemBinder: GoodsBasicInfoItemBinder
    private lateinit var sizeSpecChooseItemBinder: SizeSpecChooseItemBinder

    val isMixMatchGoods: Boolean get() = viewModel.isMixMatchGoods()

    override fun getViewModelKClass(): KClass<GoodsDetailViewModel> = GoodsDetailViewModel::class

    override fun getLayoutId(): Int = R.layout.goods_activity_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both ids default to 0 when the extra is missing; they are stored before super.onCreate
        // so anything the base setup starts already sees them.
        goodsId = intent.getIntExtra("goodsId", 0)
        groupGoodsId = intent.getIntExtra("groupGoodsId", 0)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        setTitle(R.string.goods_title_detail)
        val imageItemBinder = GoodsImageItemBinder(this)
        basicInfoItemBinder = GoodsBasicInfoItemBinder(this, viewHelper)
        sizeSpecChooseItemBinder = SizeSpecChooseItemBinder(this, viewModel)
        // The adapter picks a binder by the row object's class, so showGoods may only add rows of
        // these seven classes.
        binderAdapter.addItemBinder(GoodsDetailViewType.GoodsImageListViewType::class.java, imageItemBinder)
        binderAdapter.addItemBinder(GoodsDetailViewType.GoodsBasicInfoViewType::class.java, basicInfoItemBinder)
        binderAdapter.addItemBinder(GoodsDetailViewType.PresaleInfoViewType::class.java, PresaleItemBinder(this, viewModel))
        binderAdapter.addItemBinder(GoodsDetailViewType.SizeSpecChooseViewType::class.java, sizeSpecChooseItemBinder)
        binderAdapter.addItemBinder(GoodsDetailViewType.DetailInfoViewType::class.java, DetailInfoItemBinder(this, viewHelper))
        binderAdapter.addItemBinder(GoodsDetailViewType.ShippingInfoViewType::class.java, ShippingInfoItemBinder(viewHelper))
        binderAdapter.addItemBinder(GoodsDetailViewType.GoodsReviewViewType::class.java, ReviewItemBinder(this, viewHelper))
        imageItemBinder.registerAdapterDataObserver()
        basicInfoItemBinder.registerAdapterDataObserver()
        sizeSpecChooseItemBinder.registerAdapterDataObserver()
        viewDataBinding.recyclerView.adapter = binderAdapter
        viewDataBinding.addCartButton.setOnClickListener { onClickBottomButton() }
        registerLoadService(viewDataBinding.recyclerView)
    }

    override fun observe() {
        viewModel.goodsLiveData.observe(this) { showGoods(it) }
        viewModel.questionResultLiveData.observe(this) {
            val index = binderAdapter.data.indexOfFirst { item -> item is GoodsDetailViewType.GoodsReviewViewType }
            // The question result goes in as the change payload, so the review binder can update
            // that row alone; index is -1 when no review row is in the list.
            binderAdapter.notifyItemChangedSafety(index, it)
        }
    }

    private fun showGoods(data: GoodsDetailData) {
        val goods = data.goods ?: return
        title = goods.goodsName
        // With no gallery, the main image serves as both URLs of a single picture; with no main
        // image either, the gallery is empty.
        val gallery = data.gallery ?: listOfNotNull(goods.goodsImg?.let { GoodsImage(it, it) })
        // A flash sale passes its end time to the image row; any other goods pass 0.
        val rows = mutableListOf<Any>(
            GoodsDetailViewType.GoodsImageListViewType(gallery, if (goods.isFlashSale) goods.flashSaleEndTime else 0L),
            GoodsDetailViewType.GoodsBasicInfoViewType(data),
        )
        // Rows run in this order: image, basic info, pre-order (only when presaleInfo exists),
        // sizes, details, shipping, reviews.
        goods.presaleInfo?.let { rows += GoodsDetailViewType.PresaleInfoViewType(it) }
        rows += GoodsDetailViewType.SizeSpecChooseViewType(data)
        rows += GoodsDetailViewType.DetailInfoViewType(data)
        rows += GoodsDetailViewType.ShippingInfoViewType(data)
        rows += GoodsDetailViewType.GoodsReviewViewType(data)
        binderAdapter.setList(rows)
        updateTotalPrice()
        // With null, the button reads add to bag, since the sold-out check needs non-null data.
        confirmBottomButtonAction(null)
    }

    /** Shows the price of the sizes now chosen. */
    fun updateCurrentShowPrice() {
        val index = binderAdapter.data.indexOfFirst { it is GoodsDetailViewType.GoodsBasicInfoViewType }
        // Payload 0 refreshes the basic info row in place; index is -1 if that row is absent.
        binderAdapter.notifyItemChangedSafety(index, 0)
    }

    /** The bar's total: the goods, plus the goods of its suit chosen with it. */
    fun updateTotalPrice() {
        val data = viewModel.goodsLiveData.value ?: return
        val goods = data.goods ?: return
        val suits = viewModel.selectedSuitGoods
        viewDataBinding.totalPriceView.text = if (suits.isEmpty()) {
            basicInfoPrice(data)
        } else {
            // The currency symbol is the leading non-digit part of the formatted price: "$12.50"
            // gives "$", and a price starting with a digit gives none.
            val symbol = goods.priceInfo?.finalPriceFormated.orEmpty().takeWhile { !it.isDigit() }
            // Worked example: a goods at 12.50 with one suit goods at 8.25 sums to 20.75, shown as
            // "$20.75". A missing price counts as 0, and Locale.US keeps the decimal point.
            val total = (listOf(data) + suits).sumOf { it.goods?.priceInfo?.finalPrice_2 ?: 0.0 }
            symbol + String.format(Locale.US, "%.2f", total)
        }
    }

    private fun basicInfoPrice(data: GoodsDetailData): String? {
        val goods = data.goods ?: return null
        // Extend type 2 has two size rows, so the price comes from the goods ids of both chosen
        // sizes, with 0 for a row that has none. Otherwise it is the chosen size's formatted
        // price, or the goods' own price when no size is chosen.
        return if (data.sizeColorList?.size?.extendType == 2) {
            goods.getShowFinalPrice(viewModel.selectedSizeSpec?.goodsId ?: 0, viewModel.selectedExtendSizeSpec?.goodsId ?: 0)
        } else {
            viewModel.selectedSizeSpec?.finalPriceFormated ?: goods.showFinalPrice
        }
    }

    /**
     * The bottom button for the spec just chosen (null: none): a sold-out size is offered a
     * notice by email, anything else goes into the bag.
     */
    fun confirmBottomButtonAction(data: GoodsDetailData?) {
        val soldOut = data != null && isSelectedSizeSoldOut()
        viewDataBinding.addCartButton.setText(if (soldOut) R.string.goods_text_notify_me else R.string.goods_text_add_to_bag)
    }

    private fun isSelectedSizeSoldOut(): Boolean {
        val spec = sizeSpecChooseItemBinder.getSelectedSpecSize() ?: return false
        // Any positive isDisabled counts as sold out; with no size chosen the answer is false.
        return spec.isDisabled > 0
    }

    private fun onClickBottomButton() {
        val data = viewModel.goodsLiveData.value ?: return
        // Sold out is checked first, so a chosen sold-out size opens the notice dialog; only a
        // complete, in-stock choice reaches addToCart.
        if (isSelectedSizeSoldOut()) {
            LowStockNotifyDialog.newInstance(data).show(supportFragmentManager, "low_stock_notify")
            return
        }
        if (!sizeSpecChooseItemBinder.checkSelectedState()) {
            ToastUtil.show(R.string.goods_text_select_size)
            return
        }
        viewModel.addToCart(viewModel.selectedSuitGoods)
    }

    fun onAddToCartSuccess() {
        ToastUtil.show(R.string.goods_text_added_to_bag)
    }

    /** The details of goods of the suit. */
    fun showProductInformationDialog(data: GoodsDetailData) {
        ProductPropertyDialog().apply {
            setTitle(data.goods?.goodsName)
            setProperties(data.properties.orEmpty())
            showAllowingStateLoss(supportFragmentManager, "product_information")
        }
    }

    /** Opens the page for writing a review of the goods. */
    fun clickWriteReview(comment: Comment?) {
        // Opens the link stored under "write_review" in the goods data, titled with the localized
        // write-review text; the link is null when the data or link is missing.
        viewHelper.open(viewModel.goodsLiveData.value?.linkMap?.get("write_review"), getString(R.string.goods_text_write_review))
    }

    fun saveSelectSizeEvent(label: String) {
        // Size and colour events are logged as "Size::" or "Color::" followed by the label; a null
        // colour gives "Color::null".
        logActionEvent("Size::$label")
    }

    fun saveSelectColorEvent(color: String?) {
        logActionEvent("Color::$color")
    }
}
