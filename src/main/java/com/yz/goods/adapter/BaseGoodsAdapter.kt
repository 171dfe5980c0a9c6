package com.yz.goods.adapter

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.yz.analytics.logClickEvent
import com.yz.analytics.smart.SmartAnalytics
import com.yz.analytics.view.ExposureCallback
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseActivity
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.R
import com.yz.goods.bean.AddToCartResultData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.SizeColorList
import com.yz.goods.dialog.BottomGoodsChooseDialog
import com.yz.goods.repository.GoodsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * A list of goods cards: opens a goods page, adds goods to the bag (a goods of several sizes
 * through the size chooser), reports which goods were seen and tapped under the list's name.
 */
open class BaseGoodsAdapter<VH : BaseViewHolder>(
    private val lifecycleScope: LifecycleCoroutineScope?,
    layoutResId: Int,
) : BaseQuickAdapter<GoodsInfo, VH>(layoutResId), ExposureCallback {
    protected val goodsRepository by lazy(LazyThreadSafetyMode.NONE) { GoodsRepository() }

    private var analyticsInterface: GoodsAnalyticsInterface? = null
    private var listName: String = ""
    private var showRestockingLayout = false
    private var showAddCartResultDialog = true
    private var sameStyleJob: Job? = null

    /** The kind of list (3 new in, 4 flash sale, 15 final sale), as the server names it. */
    var pageType: Int = 0
        protected set

    /** The ids of the goods of the last page set or added, comma-joined. */
    var goodsIds: String? = null
        private set

    val isShowRestockingLayout: Boolean get() = showRestockingLayout

    /** Out-of-stock goods show "restocking soon" over their image. */
    fun setShowRestockingLayout(show: Boolean) {
        showRestockingLayout = show
    }

    /** Whether adding to the bag says so when it succeeds. */
    fun setShowAddCartResultDialog(show: Boolean) {
        showAddCartResultDialog = show
    }

    /** The activity the list is shown in. */
    protected val activity: BaseActivity? get() = recyclerViewOrNull?.context as? BaseActivity

    /** A full bind is the bind with no payloads. */
    override fun convert(holder: VH, item: GoodsInfo) {
        convert(holder, item, emptyList())
    }

    fun setAnalyticsInterface(analyticsInterface: GoodsAnalyticsInterface, listName: String) {
        this.analyticsInterface = analyticsInterface
        this.listName = listName
    }

    fun setList(list: Collection<GoodsInfo>?, goodsIds: String?, pageType: Int = this.pageType) {
        this.goodsIds = goodsIds
        this.pageType = pageType
        setList(list)
    }

    fun addData(list: Collection<GoodsInfo>, goodsIds: String?, pageType: Int = this.pageType) {
        this.goodsIds = goodsIds
        this.pageType = pageType
        addData(list)
    }

    /** The goods shown are reported as seen again (a new visit of the page). */
    fun restartTracker() {
        data.forEach { it.isExposed = false }
        notifyItemRangeChanged(headerLayoutCount, data.size)
    }

    /** A goods card came into sight. */
    override fun onExposure(data: Any?): Boolean {
        val item = data as? GoodsInfo ?: return false
        item.isExposed = true
        val index = getItemPosition(item)
        Firebase.analytics.logEvent("view_item_list") {
            analyticsInterface?.setPageParameters(this)
            param("item_list_name", listName)
            item.convertToAnalyticsBundle(context, index)?.let { param("items", arrayOf(it)) }
        }
        return true
    }

    /** A new colour replaces any colour still loading. */
    protected fun handleJob(job: Job?) {
        sameStyleJob?.cancel()
        sameStyleJob = job
    }

    fun logAdClickEvent(item: GoodsInfo, position: Int) {
        analyticsInterface?.run {
            logClickEvent(getEventName(), getEventCategory(), "$listName::Ad::$position::${item.url?.title.orEmpty()}")
        }
    }

    fun enterGoodsDetailActivity(item: GoodsInfo) {
        analyticsInterface?.run {
            logClickEvent(getEventName(), getEventCategory(), "$listName::${item.goodsName}::${item.gaGoodsSn}")
        }
        ARouter.getInstance().build("/goods/detail")
            .withInt("goodsId", item.goodsId)
            .withInt("groupGoodsId", item.groupGoodsId)
            .navigation(context)
    }

    /**
     * A goods of one size goes straight into the bag; one of several sizes, or whose only size
     * is sold out, opens the size chooser.
     */
    fun addCart(item: GoodsInfo) {
        val sizeColorList = item.sizeColorList
        val first = sizeColorList?.firstSizeSpec
        if ((sizeColorList?.sizeSpecCount ?: 0) > 1 || (first != null && first.isDisabled > 0)) {
            showGoodsChooseDialog(item)
        } else {
            first?.selected = true
            directAddToCart(item.goodsId, item.groupGoodsId, sizeColorList, 0)
        }
    }

    private fun showGoodsChooseDialog(item: GoodsInfo) {
        val activity = activity ?: return
        lifecycleScope?.launch {
            goodsRepository.getGoodsDetailInfoCombined(item.goodsId, item.groupGoodsId)
                .onStart { activity.showLoadingDialog() }
                .onCompletion { activity.dismissLoadingDialog() }
                .collect {
                    val detail = it.data
                    if (!it.isSuccess || detail == null) {
                        ToastUtil.show(it.message)
                        return@collect
                    }
                    BottomGoodsChooseDialog.newInstance().apply {
                        setGoodsDetailInfo(detail)
                        setGoodsIndex(getItemPosition(item))
                        setListName(listName)
                        setGoodsType(0)
                        setAddToShoppingCartSuccessCallback { result ->
                            result?.let { onAddToShoppingCartSuccess(it) }
                        }
                    }.show(activity.supportFragmentManager, "goods_choose")
                }
        }
    }

    /** Adds the goods in the size chosen in goodsSpec; goodsType tells the bag where it came from. */
    fun directAddToCart(goodsId: Int, groupGoodsId: Int, goodsSpec: SizeColorList?, goodsType: Int) {
        lifecycleScope?.launch {
            goodsRepository.addToShoppingCart(goodsId, groupGoodsId, goodsSpec, goodsType, listName)
                .onStart { activity?.showLoadingDialog() }
                .onCompletion { activity?.dismissLoadingDialog() }
                .collect {
                    val result = it.data
                    if (it.isSuccess && result != null) {
                        onAddToShoppingCartSuccess(result)
                    } else {
                        ToastUtil.show(it.message, Toast.LENGTH_LONG)
                    }
                }
        }
    }

    /** Tells the bag and its badge, and the recommender. */
    open fun onAddToShoppingCartSuccess(addToCartResultData: AddToCartResultData) {
        addToCartResultData.smartGoods?.takeIf { it.isNotEmpty() }?.let {
            SmartAnalytics.getInstance().sendAddToCartEvent(listName, *it.toTypedArray())
        }
        LiveDataBus.with("add_cart").setData(addToCartResultData)
        LiveDataBus.with("cart").setData(addToCartResultData.cartCount)
        if (showAddCartResultDialog) {
            ToastUtil.show(R.string.goods_text_added_to_bag)
        }
    }
}
