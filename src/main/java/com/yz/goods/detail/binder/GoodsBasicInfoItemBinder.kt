/*
 * Fills the basic-info block of a goods detail screen: final price, VIP or new-user price, points
 * swap, name tags, sales label, multiple-info or coupon row, and the share button. initData binds
 * the whole block. convert rebinds only part of it when a payload arrives: payload 1 redraws the
 * name tags, and any other payload redraws price and countdown. An observer registered in init
 * updates showPriorityTag and posts payload 1. countDownJob is shared between binds, and
 * setDiscountCountdown cancels it before it may start a new ticker, so the binder tracks one
 * countdown coroutine at a time.
 */
package com.yz.goods.detail.binder

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder
import com.view.text.view.TagTextView
import com.yz.base.binder.QuickStateDataBindingItemBinder
import com.yz.base.bus.LiveDataBus
import com.yz.base.dialog.MessageAlertDialog
import com.yz.base.extend.notifyItemChangedSafety
import com.yz.base.extend.toSpanned
import com.yz.base.utils.ShareUtil
import com.yz.common.link.DynamicLink
import com.yz.goods.R
import com.yz.goods.adapter.getTagResourceId
import com.yz.goods.adapter.getTagType
import com.yz.goods.bean.CouponInfo
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.PointsSwapInfo
import com.yz.goods.bean.UserPriceInfo
import com.yz.goods.databinding.GoodsLayoutBaseGoodsInfoBinding
import com.yz.goods.databinding.GoodsLayoutPointsSwapBinding
import com.yz.goods.detail.DetailViewHelper
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.dialog.PointsSwapRuleDialog
import com.yz.router.bean.DynamicURL
import com.yz.router.providers.getUserInfo

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The GoodsSpecChooseInterface part is trivial here, since this block has no spec selection of its
 * own.
 */
class GoodsBasicInfoItemBinder(
    private val activity: GoodsDetailActivity,
    private val viewHelper: DetailViewHelper
) :
    QuickStateDataBindingItemBinder<GoodsDetailViewType.GoodsBasicInfoViewType, GoodsLayoutBaseGoodsInfoBinding>(),
    GoodsSpecChooseInterface {

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): GoodsLayoutBaseGoodsInfoBinding {
        return GoodsLayoutBaseGoodsInfoBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Holds the ticker launched in setDiscountCountdown so the next price bind can cancel it
     * before starting another.
     */
    private var countDownJob: Job? = null

    private val tagBackgroundColor by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(activity,R.color.goods_color_flash_sale_tab_background) }

    /**
     * Starts at 1, which shows every name tag; when the bus posts 0, the "24h dispatch" tag is
     * left off in initGoodsName.
     */
    private var showPriorityTag: Int = 1

    init {
        // Refresh the goods name tags (payload 1) when the priority tag setting changes
        LiveDataBus.with("showPriorityTag").observe(activity) {
            // The cast throws if anything other than an Int is posted on this key.
            showPriorityTag = it as Int
            // Position 1 is notified directly, so the itemCount check only makes sure that
            // position exists before posting the payload.
            if(adapter.itemCount>1){
                adapter.notifyItemChangedSafety(1, 1)
            }
        }
    }

    override fun initData(
        holder: BinderDataBindingHolder<GoodsLayoutBaseGoodsInfoBinding>,
        data: GoodsDetailViewType.GoodsBasicInfoViewType
    ) {
        // Requires goods to be present; a null goods throws here before any view is touched.
        val goods = data.goodsDetailData.goods!!
        holder.dataBinding.apply {
            viewHelper = this@GoodsBasicInfoItemBinder.viewHelper
            this.goods = goods
            info = data.goodsDetailData
            setGoodsFinalPrice(this, data.goodsDetailData)
            // Mix-and-match goods open the product information dialog from the name and hide
            // rating and review count. Otherwise the name listener is cleared, because a recycled
            // holder may still carry the old one.
            if (activity.isMixMatchGoods) {
                goodsNameView.setOnClickListener {
                    activity.showProductInformationDialog(data.goodsDetailData)
                }
                goodsRatingbar.isVisible = false
                reviewCountView.isVisible = false
            } else {
                goodsNameView.setOnClickListener(null)
                // A null comment or a count of 0 hides both the rating bar and the review count.
                val hasComment = (goods.comment?.count ?: 0) > 0
                goodsRatingbar.isVisible = hasComment
                reviewCountView.isVisible = hasComment
            }
            initVipPrice(holder.dataBinding, goods.vipUserPrice, goods.newUserPrice)
            initPointsSwap(holder.dataBinding.includePointsSwap, goods.pointsSwapInfo)
            initGoodsName(holder.dataBinding.goodsNameView, goods)
            initDiscountLabelView(holder.dataBinding, data.goodsDetailData)
            shareButton.setOnClickListener { share(goods) }
        }
    }

    private fun initVipPrice(
        dataBinding: GoodsLayoutBaseGoodsInfoBinding,
        vipUserPrice: UserPriceInfo?,
        newUserPrice: UserPriceInfo?
    ) {
        dataBinding.apply {
            // The let block's last expression decides the layout's visibility: true when the VIP
            // or new-user branch fills the view, false when neither applies. VIP price is checked
            // first and wins when both have isShow == 1.
            vipUserLayout.isVisible = vipPriceTextView.let {
                if (vipUserPrice != null && vipUserPrice.isShow == 1) {
                    val userRank = getUserInfo(context)?.userRank
                    it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        when (userRank) {
                            0 -> com.yz.goods.R.mipmap.ic_diamond_t0
                            1 -> com.yz.goods.R.mipmap.ic_diamond_t1
                            2 -> com.yz.goods.R.mipmap.ic_diamond_t2
                            3 -> com.yz.goods.R.mipmap.ic_diamond_t3
                            else -> com.yz.goods.R.mipmap.ic_diamond_t0
                        },
                        0,
                        0,
                        0
                    )
                    it.text = context.resources.getString(
                        R.string.goods_text_vip_price, vipUserPrice.priceFromated
                    ).toSpanned()
                    vipUserLayout.setOnClickListener {
                        DynamicLink.open(vipUserPrice.url)
                    }
                    // The question mark explaining the one-item limit is only shown for the
                    // new-user price, so it is hidden again in the VIP branch.
                    vipQuestionMarkView.isVisible = false
                    true
                } else if (newUserPrice != null && newUserPrice.isShow == 1) {
                    it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        com.yz.goods.R.mipmap.ic_star_red,
                        0,
                        0,
                        0
                    )
                    it.text = context.resources.getString(
                        R.string.goods_text_detail_new_user_price, newUserPrice.priceFromated
                    ).toSpanned()
                    vipUserLayout.setOnClickListener {
                        DynamicLink.open(newUserPrice.url)
                    }
                    vipQuestionMarkView.isVisible = true
                    vipQuestionMarkView.setOnClickListener {
                        MessageAlertDialog.create(
                            "Each new customer can only add one product at New User Price."
                        ).show()
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun initPointsSwap(
        dataBinding: GoodsLayoutPointsSwapBinding,
        pointsSwapInfo: PointsSwapInfo?
    ) {
        dataBinding.apply {
            // Only isShow == 1 shows the points swap row; a null info or any other value hides it.
            if (pointsSwapInfo != null && pointsSwapInfo.isShow == 1) {
                pointsSwapLayout.isVisible = true
                pointsSwapQuestionMarkView.setOnClickListener {
                    // With a null rule url the question mark stays clickable but does nothing.
                    pointsSwapInfo.url?.run {
                        PointsSwapRuleDialog.newInstance(this)
                            .show()
                    }
                }
                pointsSwapLayout.setOnClickListener {
                    ARouter.getInstance().build("/points/mall")
                        .withBoolean("rewards_catalogue", true)
                        .navigation()
                }
            } else {
                pointsSwapLayout.isVisible = false
            }
        }
    }

    private fun setGoodsFinalPrice(
        binding: GoodsLayoutBaseGoodsInfoBinding,
        data: GoodsDetailData
    ) {
        val goods = data.goods!!
        binding.finalPriceView.apply {
            // Range-price mode shows the HTML range in the primary text colour and hides market
            // price, discount and countdown. The swap row shows showSwapPrice instead of
            // swapPriceFormatted.
            if (data.isShowRangePrice) {
                setTextColor(ContextCompat.getColor(this@GoodsBasicInfoItemBinder.context, R.color.textColorPrimary))
                text = Html.fromHtml(goods.getShowRangePrice(false))
                binding.marketPriceView.isVisible = false
                binding.goodsDiscountView.isVisible = false
                binding.discountCountdownTimeView.isVisible = false
                binding.includePointsSwap.swapPriceView.text = goods.pointsSwapInfo?.showSwapPrice
            } else {
                // When the size list's extendType is 2, the final price comes from the selected
                // size spec and extended size spec ids, with 0 passed for a spec not yet chosen.
                // Any other case uses the plain final price.
                data.sizeColorList?.size?.takeIf { it.extendType == 2 }
                    ?.let {
                        text = goods.getShowFinalPrice(
                            activity.viewModel.selectedSizeSpec?.goodsId ?: 0,
                            activity.viewModel.selectedExtendSizeSpec?.goodsId ?: 0
                        )
                    } ?: run {
                    text = goods.getShowFinalPrice()
                }
                binding.includePointsSwap.swapPriceView.text = goods.pointsSwapInfo?.swapPriceFormatted
                binding.goodsDiscountView.visibility = goods.getShowDiscountVisibility()
                binding.marketPriceView.isVisible =
                    { goods.priceInfo?.viewMarketPrice ?: 0 > 0 }()
                // The final price turns red while a market price is shown next to it, and uses the
                // primary colour otherwise.
                if (binding.marketPriceView.isVisible) {
                    setTextColor(ContextCompat.getColor(this@GoodsBasicInfoItemBinder.context, R.color.base_red_color))
                }else{
                    setTextColor(ContextCompat.getColor(this@GoodsBasicInfoItemBinder.context, R.color.textColorPrimary))
                }
                // Called after marketPriceView's visibility is set, because setDiscountCountdown
                // reads that visibility to decide whether to run.
                setDiscountCountdown(binding, data)
            }
        }
    }

    private fun setDiscountCountdown(binding: GoodsLayoutBaseGoodsInfoBinding, data: GoodsDetailData) {
        // Cancelled first so that a rebind, including one that ends up hiding the countdown,
        // leaves no older ticker writing into these views.
        countDownJob?.cancel()
        // Flash-sale goods never show this countdown, even when a market price is visible.
        if(data.goods?.isFlashSale==true){
            binding.discountCountdownTimeView.isVisible = false
            return
        }
        if (binding.marketPriceView.isVisible) {
            val goods = data.goods!!
            // flashSaleEndTime is compared against the current time in whole seconds, so endSecond
            // is the number of seconds left.
            val endSecond =
                goods.flashSaleEndTime - System.currentTimeMillis() / 1000
            if (endSecond > 0) {
                binding.discountCountdownTimeView.isVisible = true
                var day = 0L
                countDownJob = activity.lifecycleScope
                    .launch {
                        // Each pass redraws from start and then waits one second. For example,
                        // start = 90061 gives day 1 and hour 90061 % 86400 / 3600 = 1, so "01".
                        // Minutes are 90061 % 3600 / 60 = 1, so "01", and seconds are 90061 % 60 =
                        // 1, so "01". The loop runs down to 0 inclusive.
                        for (start in endSecond downTo 0) {
                            day = start / 3600 / 24
                            // The day number and its symbol are only shown while at least 24 hours
                            // remain.
                            if (day > 0) {
                                binding.dayNumberView.isVisible = true
                                binding.daySymbolView.isVisible = true
                                binding.dayNumberView.text = day.toString()
                            } else {
                                binding.dayNumberView.isVisible = false
                                binding.daySymbolView.isVisible = false
                            }
                            binding.hourNumberView.text =
                                String.format("%02d", start % 86400 / 3600)
                            binding.minNumberView.text =
                                String.format("%02d", start % 3600 / 60)
                            binding.secNumberView.text = String.format("%02d", start % 60)
                            delay(1000)
                        }
                    }
            } else {
                binding.discountCountdownTimeView.isVisible = false
            }
        } else {
            binding.discountCountdownTimeView.isVisible = false
        }
    }

    override fun convert(
        holder: BinderDataBindingHolder<GoodsLayoutBaseGoodsInfoBinding>,
        data: GoodsDetailViewType.GoodsBasicInfoViewType,
        payloads: List<Any>
    ) {
        super.convert(holder, data, payloads)
        // Only the first payload is read; any further payloads in the list are not looked at.
        if (payloads.isNotEmpty()) {
            val payload: Any = payloads[0]
            // Payload 1 is the one posted by the showPriorityTag observer. It redraws the name
            // tags only, skipping them when goods is null instead of throwing.
            if (payload == 1) {
                val goods: GoodsInfo? = data.goodsDetailData.goods
                if (goods != null) {
                    initGoodsName(holder.dataBinding.goodsNameView, goods)
                }
            } else {
                setGoodsFinalPrice(holder.dataBinding, data.goodsDetailData)
            }
        }
    }

    private fun initGoodsName(goodsNameView: TagTextView, goods: GoodsInfo) {
        // A null name is shown as a single space.
        goodsNameView.text = goods.goodsName ?: " "

        // The priority tag is added unless showPriorityTag is 0 and the tag type is "24h
        // dispatch". A resource id of 0 or less means there is no tag image to add.
        if (showPriorityTag > 0 || getTagType(goods) != "24h dispatch") {
            val tagResourceId = getTagResourceId(goods)
            if (tagResourceId > 0) {
                goodsNameView.addImageTag {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            goodsNameView.context,
                            tagResourceId
                        )
                    )
                    setMarginRight(goodsNameView.resources.getDimension(R.dimen.dp_4).toInt())
                }
            }
        }

        // Grouped goods (groupGoodsId above 0) also get the flexible sizing tag, added after the
        // priority tag.
        if (goods.groupGoodsId > 0) {
            goodsNameView.addImageTag {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        goodsNameView.context,
                        R.mipmap.flexible_sizing
                    )
                )
                setMarginRight(goodsNameView.resources.getDimension(R.dimen.dp_4).toInt())
            }
        }
    }

    private fun share(goodsInfo: GoodsInfo) {
        // The share action is logged before either share path runs.
        activity.logActionEvent("Share")
        // A non-empty shareUrl is shared directly; otherwise the share is built from the group id,
        // goods id and name.
        if (goodsInfo.shareUrl.isNullOrEmpty()) {
            ShareUtil.shareGoods(
                context,
                goodsInfo.groupGoodsId,
                goodsInfo.goodsId,
                goodsInfo.goodsName ?: ""
            )
        } else {
            ShareUtil.shareUrl(context, goodsInfo.shareUrl!!, goodsInfo.goodsName ?: "")
        }
    }

    override fun resetSelector() {
    }

    override fun checkSelectedState(): Boolean {
        // Always true, because nothing in this block needs to be selected before the caller
        // proceeds.
        return true
    }

    override fun getDataType(): Class<out GoodsDetailViewType.GoodsBasicInfoViewType> {
        return GoodsDetailViewType.GoodsBasicInfoViewType::class.java
    }

    private fun initDiscountLabelView(dataBinding: GoodsLayoutBaseGoodsInfoBinding, data: GoodsDetailData) {
        // With no goods it returns before the try, so the dividers keep their previous visibility.
        val goods: GoodsInfo = data.goods ?: return
        // The finally block updates both dividers even after the early return for multiple info.
        try {
            initSalesActivityView(dataBinding, goods, data.linkMap)
            // Multiple info takes precedence: when shown, the coupon row is hidden and the coupon
            // setup is skipped.
            if (goods.isShowMultipleInfo) {
                dataBinding.multipleLabelView.visibility = View.VISIBLE
                dataBinding.couponFoldLayout.visibility = View.GONE
                dataBinding.multipleLabelView.text = goods.multipleInfo?.multipleName
                dataBinding.multipleLabelView.setOnClickListener {
                    viewHelper.open(goods.multipleInfo?.url, goods.multipleInfo?.multipleName)
                }
                return
            } else {
                dataBinding.multipleLabelView.visibility = View.GONE
            }

            if (goods.isShowCouponCode) {
                dataBinding.couponFoldLayout.visibility = View.VISIBLE
                initCouponView(dataBinding, goods.couponInfo)
            } else {
                dataBinding.couponFoldLayout.visibility = View.GONE

            }
        } finally {
            // The first divider follows the sales label's visibility. The second is shown when
            // either the multiple-info label or the coupon row is visible.
            dataBinding.divider.visibility = dataBinding.salesActivityView.visibility
            dataBinding.divider1.visibility =
                if (dataBinding.multipleLabelView.isVisible || dataBinding.couponFoldLayout.isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * The first matching case fills the label and returns, in this order: app-only price, combined
     * price, final sale, flash sale. With none of them the label is hidden.
     */
    private fun initSalesActivityView(dataBinding: GoodsLayoutBaseGoodsInfoBinding, item: GoodsInfo, linkMap:Map<String, DynamicURL>?) {
        if(item.isAppOnlyPrice){
            initSalesActivityData(dataBinding.salesActivityView, item.appOnlyDiscount?.url, "App Exclusive Price Collection")
            return
        }
        if (item.isShowCombinePriceLabel) {
            initSalesActivityData(dataBinding.salesActivityView, item.combinedPrice?.info?.url, item.combinedPrice?.info?.name)
            return
        }

        // Final sale needs both the flag and a "final_sale" entry in linkMap; without the link it
        // falls through to the flash-sale check.
        if(item.isFinalSale && linkMap?.containsKey("final_sale") == true){
            initSalesActivityData(dataBinding.salesActivityView, linkMap?.get("final_sale"), "Final Sale", R.mipmap.flash_sale_lightning)
            return
        }
        if (item.isFlashSale) {
            initSalesActivityData(
                dataBinding.salesActivityView,
                linkMap?.get("flash_sale"),
                "Flash Sale", R.mipmap.flash_sale_lightning
            )
            return
        }
        dataBinding.salesActivityView.isVisible = false
    }

    /**
     * A leftDrawableId of 0 leaves the start side without an icon; the right arrow is always set
     * at the end.
     */
    private fun initSalesActivityData(view:AppCompatTextView, url:DynamicURL?, title:String?, @DrawableRes leftDrawableId:Int = 0){
        view.apply {
            isVisible = true
            text = title
            setOnClickListener {
                viewHelper.open(url, title)
            }
            setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawableId, 0, R.drawable.base_arrow_right, 0)
        }
    }

    private fun initCouponView(
        viewDataBinding: GoodsLayoutBaseGoodsInfoBinding,
        couponInfo: CouponInfo?
    ) {
        // With a null couponInfo or no conditions, the label text and click listener are left as
        // they are.
        if(couponInfo!=null){
            val conditions = couponInfo.conditons
            if(!conditions.isNullOrEmpty()){
                // Conditions are joined with single spaces, so ["A", "B"] shows as "A B".
                viewDataBinding.couponLabelView.text = conditions.joinToString(separator = " ")
                viewDataBinding.couponFoldLayout.setOnClickListener {
                    val dialogFragment = CouponCodeDialog()
                    dialogFragment.setCouponInfo(couponInfo)
                    // The dialog is shown through the activity's fragment manager under the tag
                    // "coupon_code".
                    dialogFragment.showAllowingStateLoss(activity.supportFragmentManager, "coupon_code")
                }
            }

        }
    }
}
