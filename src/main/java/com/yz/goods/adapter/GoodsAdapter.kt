/*
 * Binds GoodsInfo rows into a RecyclerView and picks one of several row layouts from a view-type
 * number. It also handles taps on the cart button, image and label, wishlist toggles and colour
 * swatches. Wishlist and colour changes run goodsRepository flows launched in the given lifecycle
 * scope; with no scope those requests and the countdowns are skipped. Partial rebinds use payloads
 * 0, 1 and 2. Pre-order countdowns run as jobs kept per view in countdownTimerJobMap: they are
 * cancelled when a view is recycled or detached, and restarted on rebind and on reattach.
 */
package com.yz.goods.adapter

import com.yz.goods.R
import com.yz.goods.bean.GoodsInfo
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.util.getItemView
import com.yz.analytics.FacebookAnalytics
import com.yz.base.utils.ToastUtil
import com.yz.common.link.DynamicLink
import com.yz.goods.bean.PresaleInfo
import com.yz.goods.bean.SameStyle
import com.yz.push.PushManager
import com.yz.router.providers.getUserProvider
import com.yz.router.providers.isLogin
import com.yz.router.providers.login
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Lower-cased tag name of the goods, or "unknown" when it has none.
 */
fun getTagType(goods: GoodsInfo): String {
    return goods.showTagName?.lowercase() ?: "unknown"
}
/**
 * Matches the lower-cased tag text exactly, so only these spellings get an icon. A missing tag
 * becomes unknown and, like any other unmatched text, returns 0 rather than a resource id. For
 * example, a tag of Flash Sale lower-cases to flash sale and gives R.mipmap.flash_sale.
 */
fun getTagResourceId(goods: GoodsInfo): Int {
    return when (getTagType(goods)) {
        "clearance" -> R.mipmap.clearance
        "24h dispatch" -> R.mipmap.dispatch_24h
        "new in" -> R.mipmap.new_in
        "final sale" -> R.mipmap.final_sale

        "pre-order!" -> R.mipmap.pre_order

        "points sale" -> R.mipmap.point_sale

        "flash sale" -> R.mipmap.flash_sale

        "sale" -> R.mipmap.sale

        "special offer" -> R.mipmap.special_offer

        "specials" -> R.mipmap.specials

        else -> 0
    }
}

/**
 * The row layout follows mItemViewType: 1 is the full card, 2 the simple card that is switched to
 * 3 or 4 on attach, 5 single, 6 price only. Any other value uses layoutResId, or the simple card
 * when layoutResId is not above 0.
 */
open class GoodsAdapter(
    private val lifecycleScope: LifecycleCoroutineScope? = null,
    // 2: simple goods view, switched to horizontal/vertical by the layout manager
    private var mItemViewType: Int = 2,
    private val layoutResId: Int = -1
) : BaseGoodsAdapter<GoodsViewHolder>(lifecycleScope, layoutResId), LoadMoreModule {
    private var clickEventListener: OnClickEventListener? = null

    private var onCheckChangedListener: OnCheckChangedListener? = null

    /**
     * Holds one job per countdown view. A new countdown for the same view cancels the old one, and
     * recycling or detaching the row removes it.
     */
    private var countdownTimerJobMap = mutableMapOf<View, Job>()

    init {
        // The flag is copied into each holder when the holder is created, so later changes reach
        // only new holders.
        setShowRestockingLayout(true)

        // Only these child views are routed to the child click listener below.
        addChildClickViewIds(
            R.id.goods_add_shopping_cart_button,
            R.id.goods_image_view,
            R.id.goods_multiple_info_label_view
        )
        setOnItemChildClickListener { _, view, position ->
            val item = getItem(position)
            when (view.id) {
                R.id.goods_add_shopping_cart_button -> {
                    // A positive goodsStatus opens the goods link instead of adding to the cart.
                    if (item.goodsStatus > 0) {
                        DynamicLink.open(item.url)
                    } else {
                        addCart(item)
                    }
                }
                R.id.goods_multiple_info_label_view -> {
                    DynamicLink.open(item.multipleInfo?.url)
                }
                R.id.goods_image_view -> {
                    // An ad row with no url neither logs the click nor navigates.
                    if (item.itemType == "ads") {
                        item.url?.let {
                            logAdClickEvent(item, position)
                            DynamicLink.open(it)
                        }
                    } else {
                        enterGoodsDetailActivity(item)
                    }
                }
            }
        }
    }

    /**
     * Every row gets the same type, so the whole list shares one layout.
     */
    override fun getDefItemViewType(position: Int): Int {
        return mItemViewType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only the default type 2 is replaced. A LinearLayoutManager, including a
        // GridLayoutManager, which extends it, gives 3 when horizontal and 4 when vertical. With
        // no manager yet, or another kind of manager, the type stays 2. For example, a vertical
        // list gets item_simple_goods_vertical_view.
        if (mItemViewType != 2) {
            return
        }
        recyclerView.layoutManager ?: return
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            mItemViewType = when (layoutManager.orientation) {
                LinearLayoutManager.HORIZONTAL -> 3
                LinearLayoutManager.VERTICAL -> 4
                else -> mItemViewType
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val goodsViewHolder: GoodsViewHolder
        when (viewType) {
            1 -> {
                // page type 15 shows the final sale layout
                goodsViewHolder = if (pageType == 15) {
                    GoodsViewHolder(parent.getItemView(R.layout.item_final_sale_goods_view), true)
                } else {
                    GoodsViewHolder(parent.getItemView(R.layout.item_goods_view))
                }
            }
            2 -> {
                goodsViewHolder = GoodsViewHolder(parent.getItemView(R.layout.item_simple_goods_view))
            }
            3 -> {
                goodsViewHolder = GoodsViewHolder(parent.getItemView(R.layout.item_simple_goods_horizontal_view))
            }
            4 -> {
                goodsViewHolder = GoodsViewHolder(parent.getItemView(R.layout.item_simple_goods_vertical_view))
            }
            5 -> {
                goodsViewHolder = GoodsViewHolder(parent.getItemView(R.layout.item_single_goods_view))
            }
            6 -> {
                goodsViewHolder = GoodsViewHolder(parent.getItemView(R.layout.item_only_price_goods_view))
            }
            else -> {
                // The horizontal final sale layout gets the same true flag as the final sale card
                // in type 1; other custom layouts get false.
                goodsViewHolder = if (layoutResId <= 0) {
                    GoodsViewHolder(parent.getItemView(R.layout.item_simple_goods_view))
                } else if (layoutResId == R.layout.item_final_sale_goods_horizontal_view) {
                    GoodsViewHolder(parent.getItemView(layoutResId), true)
                } else {
                    GoodsViewHolder(parent.getItemView(layoutResId), false)
                }
            }
        }
        goodsViewHolder.isShowRestockingLayout = isShowRestockingLayout
        return goodsViewHolder
    }

    override fun convert(holder: GoodsViewHolder, item: GoodsInfo, payloads: List<Any>) {
        // Only the first payload is read. None means a full bind. 0 refreshes dynamic data. 1
        // redraws a colour swap and reattaches listeners so they capture the new item. 2 updates
        // the wishlist state. Any other value leaves the row as it is.
        val payload = payloads.getOrNull(0)
        if (payload == null) {
            holder.initData(item)
            setItemClickListener(holder, item)
            // An item already exposed hands a null item and adapter to its image view.
            if (item.isExposed()) {
                holder.imageView?.initExposureDataInRecyclerView(null, null)
            } else {
                holder.imageView?.initExposureDataInRecyclerView(item, this)
            }
        } else {
            if (payload == 0) {
                holder.initDynamicData(item)
            } else if (payload == 1) {
                holder.initOnColorChanged(item)
                setItemClickListener(holder, item)
            } else if (payload == 2) {
                holder.setGoodsCollectState(item)
            }
        }

        // Runs after every bind, payload binds included, and restarts the countdown from the
        // current time.
        tryStartPreOrderCountdownTimer(holder, item)
    }

    private fun tryStartPreOrderCountdownTimer(holder: GoodsViewHolder, item: GoodsInfo) {
        (holder.preOrderCountdownView)?.apply {
            if (item.isNeedCountdown) {
                // isNeedCountdown must only be true when presaleInfo is set, or the !! throws.
                startCountdownTimer(this, item.presaleInfo!!)
            }
        }
    }


    private var isHomeFlashSale = false

    fun setHomeFlashSale(isHomeFlashSale: Boolean) {
        this.isHomeFlashSale = isHomeFlashSale
    }

    private fun setItemClickListener(holder: GoodsViewHolder, item: GoodsInfo) {
        holder.collectCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                collect(holder.collectCheckBox!!, item, isChecked)
            }
        }
        holder.setOnColorItemClickListener {
            selectSameStyle(holder, item, it)
        }
    }

    /**
     * The listener hears the tap before the login check, so it fires even when the change is
     * undone for a logged-out user.
     */
    private fun collect(checkBox: AppCompatCheckBox, item: GoodsInfo, isChecked: Boolean) {
        clickEventListener?.onCollect(checkBox, item, isChecked)
        if (!context.isLogin()) {
            checkBox.isChecked = item.isChecked
            activity?.let { context.login(it) }
            return
        }
        // The flag changes before the request and is rolled back together with the box on failure.
        // For example, checking a box sets collect to 1; if the server refuses, the box is
        // unchecked and collect goes back to 0.
        item.collect = if (isChecked) 1 else 0
        lifecycleScope?.launch {
            // A positive groupGoodsId is sent as true.
            goodsRepository.collectGoods(item.goodsId, item.groupGoodsId > 0, isChecked)
                .flowOn(Dispatchers.Main).collect {
                    if (it.isSuccess) {
                        // The position is found by identity and is -1 if the row was replaced in
                        // the meantime.
                        onCheckChangedListener?.onChanged(isChecked, getItemPosition(item), item)
                        if (isChecked) {
                            ToastUtil.show(R.string.goods_add_favorite_successfully, Toast.LENGTH_LONG)

                            FacebookAnalytics.logAddedToWishlistEvent(
                                item.gaGoodsSn ?: "",
                                checkBox.context.getUserProvider().getCurrency(),
                                item.getMatchPriceNumber()
                            )

                            activity?.let {
                                PushManager.getInstance()
                                    .checkNotificationPermission(it)
                            }
                        }
                    } else {
                        ToastUtil.show(it.message)
                        checkBox.isChecked = !isChecked
                        item.collect = if (!isChecked) 1 else 0
                    }
                }
        }
    }

    private fun selectSameStyle(holder: GoodsViewHolder, goodsInfo: GoodsInfo, colorSpec: SameStyle) {
        clickEventListener?.onSelectColorStyle(goodsInfo, colorSpec)
        // The launched job, or null when there is no scope, is handed to handleJob.
        lifecycleScope?.launch {
            goodsRepository.getGoodsBySameStyle(colorSpec.goodsId, colorSpec.groupGoodsId, pageType)
                .onStart {
                    activity?.showLoading()
                }
                .onCompletion {
                    // The loading view hides on completion whether the request succeeds, fails or
                    // is cancelled.
                    activity?.hideLoading()
                }.collect {
                    // A successful reply is taken to carry data; null data would throw at the !!
                    // below.
                    if (it.isSuccess) {
                        // refresh the item with the selected color style
                        val target = it.data!!
                        // An empty size map leaves the row unchanged. Otherwise the goods of that
                        // colour takes the row's place and payload 1 redraws it.
                        if (target.sizeRatioMap.isNotEmpty()) {
                            val index = getItemIndex(goodsInfo)
                            // A row that left the list while the colour was fetched stays gone.
                            if (index < 0) return@collect
                            // When the reply has no goods, a copy of the old row with only goodsId
                            // changed takes its place.
                            data[index] = target.goods ?: goodsInfo.copy(goodsId = target.goodsId)
                            notifyItemChanged(index, 1)
                        }
                    }
                }
        }.let(::handleJob)
    }

    /**
     * Matches by identity, unlike getItemIndex, whose indexOf uses equals and so can also match an
     * equal but different object.
     */
    override fun getItemPosition(item: GoodsInfo?): Int {
        item ?: return -1
        return if (data.isNotEmpty()) {
            data.indexOfFirst {
                it === item
            }
        } else -1
    }

    fun getItemIndex(item: GoodsInfo?): Int {
        item ?: return -1
        return if (data.isNotEmpty()) {
            data.indexOf(item)
        } else -1
    }

    private fun startCountdownTimer(view: AppCompatTextView, presaleInfo: PresaleInfo) {
        // The end time is in seconds, to match milliseconds divided by 1000. For example, an end
        // of 1_000_100 and a clock of 1_000_000_000 ms leave 100 seconds. An end already passed
        // gives zero or less, which goes to countdownCounterJob unchanged.
        val leftSeconds = presaleInfo.getEndTimeStamp() - System.currentTimeMillis() / 1000

        countdownTimerJobMap[view]?.cancel()
        val counterJob = lifecycleScope?.launch {
            view.countdownCounterJob(leftSeconds)
        }
        // Without a lifecycle scope no countdown runs and nothing is stored.
        if (counterJob != null) {
            countdownTimerJobMap[view] = counterJob
        }
    }

    override fun onViewRecycled(holder: GoodsViewHolder) {
        super.onViewRecycled(holder)
        // Removing and cancelling the entry keeps a recycled view from being driven by the old
        // row's countdown.
        holder.preOrderCountdownView?.let { countdownTimerJobMap.remove(it) }?.cancel()
    }

    override fun onViewDetachedFromWindow(holder: GoodsViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.preOrderCountdownView?.let { countdownTimerJobMap.remove(it) }?.cancel()
    }

    override fun onViewAttachedToWindow(holder: GoodsViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A row back on screen without a rebind counts down again from where the time now is.
        getItemOrNull(holder.bindingAdapterPosition - headerLayoutCount)?.let { tryStartPreOrderCountdownTimer(holder, it) }
    }

    fun setOnClickEventListener(listener: OnClickEventListener? = null) {
        this.clickEventListener = listener
    }

    interface OnClickEventListener {

        fun onCollect(
            checkBox: AppCompatCheckBox,
            item: GoodsInfo,
            checked: Boolean
        )

        /**
         * Called before the colour request starts, whether or not the request later succeeds.
         */
        fun onSelectColorStyle(goodsInfo: GoodsInfo, color: SameStyle)

    }

    fun setOnCheckChangedListener(listener: OnCheckChangedListener?) {
        this.onCheckChangedListener = listener
    }

    /**
     * Called only after the server accepts a wishlist change. The position can be -1.
     */
    interface OnCheckChangedListener {
        fun onChanged(isChecked: Boolean, position: Int, item: GoodsInfo)
    }
}
