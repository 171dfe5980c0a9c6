/*
 * Binds one goods list item onto a RecyclerView item view, showing, hiding and filling each
 * optional sub-view from a GoodsInfo. All views are looked up once at construction. Any view
 * missing from the inflated layout stays null, and the setters skip it through null checks.
 * initData does a full bind: image, name and tag, then initDynamicData for prices, labels and
 * status. initOnColorChanged re-binds only the parts that change when another color is picked. The
 * color row runs on a nested adapter owned by the holder, whose clicks are wired through
 * setOnColorItemClickListener, and a restocking overlay is inflated only once
 * isShowRestockingLayout is set.
 */
package com.yz.goods.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.analytics.view.ExposureImageView
import com.yz.base.extend.setHorizontalLine
import com.yz.base.extend.setImageUrl
import com.yz.base.extend.setImageUrlSimplify
import com.yz.base.extend.toSpanned
import com.yz.base.utils.TypefaceUtil
import com.yz.base.view.AutoSizePriceTextView
import com.yz.common.utils.RuleUtil
import com.yz.goods.R
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.PresaleInfo
import com.yz.goods.bean.SameStyle
import com.yz.goods.databinding.GoodsLayoutDetailSameStyleViewSmallBinding
import com.yz.router.providers.getUserInfo
import kotlin.LazyThreadSafetyMode

/**
 * isFinalSale selects the final-sale layout variant. It decides whether the price background and
 * broken-line views are looked up, and how the market and final prices are displayed.
 */
class GoodsViewHolder(view: View, private val isFinalSale: Boolean) : BaseViewHolder(view) {

    /**
     * Builds a holder for the regular, non-final-sale layout.
     */
    constructor(view: View) : this(view, false)

    var imageView: ExposureImageView? = null

    var activityImageView: AppCompatImageView? = null

    var activityLabelView: AppCompatTextView? = null

    var collectCheckBox: AppCompatCheckBox? = null

    var finalPriceTextView: AppCompatTextView? = null
    /**
     * These two are looked up only when isFinalSale is true; in every other case they stay null.
     */
    var finalPriceBrokenLineView: View? = null
    var finalPriceBackgroundView: View? = null

    var marketPriceTextView: AppCompatTextView? = null

    var tagTextView: AppCompatTextView? = null

    var goodsNameView: AppCompatTextView? = null

    var discountTextView: AppCompatTextView? = null

    var vipTagView: AppCompatTextView? = null

    var addShoppingCartButton: AppCompatImageButton? = null

    var flashSaleProgressBar: ProgressBar? = null
    var flashSaleLabelView: AppCompatTextView? = null

    var preOrderProgressBar: ProgressBar? = null
    var preOrderGoalView: AppCompatTextView? = null
    var preOrderCountdownView: AppCompatTextView? = null

    var colorStyleRecyclerView: RecyclerView? = null
    var mixMatchIconView: View? = null
    var mixMatchTagView: AppCompatTextView? = null

    var multipleInfoLabelView: AppCompatTextView? = null

    var plusSizeLabelView: AppCompatTextView? = null
    /**
     * Private and never read outside setFlexibleSizeLabel, which is its only writer after lookup.
     */
    private var flexibleSizeLabelView: View? = null

    /**
     * Null until an out-of-stock item is bound with isShowRestockingLayout on; it is then
     * inflated, added to itemView once, and reused by later binds of this holder.
     */
    private var restockingSoonLayout: View? = null
    /**
     * Must be true before binding for setRestockingInfo to act. While it is false, the overlay is
     * never created and the cart icon is never swapped.
     */
    var isShowRestockingLayout = false

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so this must only be touched from the
     * thread that binds the holder.
     */
    private val layoutInflater by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(itemView.context)
    }

    /**
     * Lookups run in init, so every view field is assigned before the first bind call.
     */
    init {
        initView()
    }

    /**
     * findViewById returns null for IDs absent from the inflated layout. This lets one holder
     * class serve several item layouts, with each field left null where its view is missing.
     */
    private fun initView() {
        imageView = itemView.findViewById(R.id.goods_image_view)
        discountTextView = itemView.findViewById(R.id.goods_discount_view)
        tagTextView = itemView.findViewById(R.id.goods_tag_view)
        collectCheckBox = itemView.findViewById(R.id.goods_collect_check_box)
        goodsNameView = itemView.findViewById(R.id.goods_name_view)
        finalPriceTextView = itemView.findViewById(R.id.goods_final_price_view)
        marketPriceTextView = itemView.findViewById(R.id.goods_market_price_view)
        if (isFinalSale) {
            finalPriceBrokenLineView = itemView.findViewById(R.id.goods_price_broken_line_view)
            finalPriceBackgroundView = itemView.findViewById(R.id.goods_price_background_view)
        }
        vipTagView = itemView.findViewById(R.id.goods_vip_tag_view)

        addShoppingCartButton = itemView.findViewById(R.id.goods_add_shopping_cart_button)

        flashSaleProgressBar = itemView.findViewById(R.id.goods_flash_sale_progress_bar)
        flashSaleLabelView = itemView.findViewById(R.id.goods_flash_sale_label_view)

        preOrderProgressBar = itemView.findViewById(R.id.goods_pre_order_progress_bar)
        preOrderGoalView = itemView.findViewById(R.id.goods_pre_order_goal_view)
        preOrderCountdownView = itemView.findViewById(R.id.goods_pre_order_countdown_view)

        colorStyleRecyclerView = itemView.findViewById(R.id.goods_color_style_scroll_view)

        mixMatchIconView = itemView.findViewById(R.id.goods_mix_match_icon_view)
        mixMatchTagView = itemView.findViewById(R.id.goods_mix_match_tag_view)

        multipleInfoLabelView = itemView.findViewById(R.id.goods_multiple_info_label_view)

        plusSizeLabelView = itemView.findViewById(R.id.goods_plus_size_label_view)
        flexibleSizeLabelView = itemView.findViewById(R.id.goods_flexible_size_label_view)

        activityImageView = itemView.findViewById(R.id.goods_activity_image_view)
        activityLabelView = itemView.findViewById(R.id.goods_activity_label_view)
    }

    /**
     * Full bind entry point. Ads and items with goodsId <= 0 keep only the image: every other view
     * is hidden and the method returns before name, tag and dynamic data are set. For example,
     * goodsId = 0 with a non-empty adImageUrl shows just that image.
     */
    fun initData(item: GoodsInfo) {
        setGoodsImageURL(item)
        if (item.itemType == "ads" || item.goodsId <= 0) {
            discountTextView?.visibility = View.GONE
            goodsNameView?.visibility = View.GONE

            finalPriceTextView?.visibility = View.GONE
            marketPriceTextView?.visibility = View.GONE
            // The final-sale price decorations use INVISIBLE rather than GONE, so they keep their
            // space and the card height does not change.
            if (isFinalSale) {
                finalPriceBackgroundView?.visibility = View.INVISIBLE
                finalPriceBrokenLineView?.visibility = View.INVISIBLE
            }

            vipTagView?.visibility = View.GONE

            tagTextView?.visibility = View.GONE
            collectCheckBox?.visibility = View.GONE
            addShoppingCartButton?.visibility = View.GONE

            flashSaleProgressBar?.visibility = View.GONE
            flashSaleLabelView?.visibility = View.GONE
            preOrderProgressBar?.visibility = View.GONE
            preOrderGoalView?.visibility = View.GONE
            preOrderCountdownView?.visibility = View.GONE

            colorStyleRecyclerView?.visibility = View.GONE

            mixMatchIconView?.visibility = View.GONE
            mixMatchTagView?.visibility = View.GONE

            multipleInfoLabelView?.visibility = View.GONE

            plusSizeLabelView?.visibility = View.GONE
            flexibleSizeLabelView?.visibility = View.GONE

            activityImageView?.visibility = View.GONE
            activityLabelView?.visibility = View.GONE

            // This is non-null only if the holder previously showed an out-of-stock item, so a
            // recycled holder must hide it here.
            restockingSoonLayout?.visibility = View.GONE
            return
        }
        setGoodsName(item)
        setGoodsTag(item)
        initDynamicData(item)
    }

    /**
     * Repeats the ad and goodsId guard because it can be called on its own for a partial refresh.
     * In that case it leaves all views exactly as they were.
     */
    fun initDynamicData(item: GoodsInfo) {
        if (item.goodsId <= 0) {
            return
        }
        if (item.itemType == "ads") {
            return
        }
        // A goodsStatus above 0 hides the cart button; 0 or a negative value shows it.
        addShoppingCartButton?.visibility = if (item.goodsStatus > 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Order matters here. setDiscountLabel must run before setFinalPrice, which reads
        // discountTextView's visibility to pick the price color and format. setMarketPrice must
        // also run first, because the non-final-sale path of setFinalPrice can override the market
        // price visibility.
        setDiscountLabel(item)
        setMarketPrice(item)
        setGoodsTag(item)
        setFinalPrice(item)

        setVipPriceTag(item)
        setGoodsCollectState(item)
        setMixMatchTag(item)

        setColorStyle(item)

        setFlashSale(item)
        setPreOrder(item)

        setPlusSizeLabel(item)
        setFlexibleSizeLabel(item)

        setMultipleInfo(item)
        setActivityInfo(item)

        setRestockingInfo(item)
    }

    /**
     * For out-of-stock items (outOfStock > 0), lays an overlay over the goods image and swaps the
     * cart icon to a bell. Otherwise it hides any existing overlay and restores the cart icon.
     */
    private fun setRestockingInfo(item: GoodsInfo) {
        if(!isShowRestockingLayout) {
            return
        }
        if (item.outOfStock > 0) {
            if (restockingSoonLayout == null) {
                // The item root is cast to ConstraintLayout; a root of any other type throws
                // ClassCastException here.
                val constraintLayout = itemView as ConstraintLayout
                restockingSoonLayout = layoutInflater
                    .inflate(
                        R.layout.goods_layout_restocking_soon_view,
                        constraintLayout, false
                    )?.apply {
                        // The inflate result is forced non-null with !!, and the label inside it
                        // gets the medium typeface if that view exists.
                        findViewById<AppCompatTextView>(R.id.restocking_text_view)?.setTypeface(
                            TypefaceUtil.MEDIUM, Typeface.NORMAL
                        )
                    }!!.apply {
                        // Zero width and height, with all four edges constrained to the image,
                        // make the overlay take exactly the image's bounds.
                        layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                            startToStart = R.id.goods_image_view
                            topToTop = R.id.goods_image_view
                            endToEnd = R.id.goods_image_view
                            bottomToBottom = R.id.goods_image_view
                        }
                    }

                val collectView = collectCheckBox
                val shoppingButton = addShoppingCartButton

                // Inserting at the collect box's child index, or else at the cart button's, places
                // the overlay before that view in child order, so the view draws above it. With
                // neither view present, the overlay is appended last.
                if (collectView != null) {
                    constraintLayout.addView(
                        restockingSoonLayout,
                        constraintLayout.indexOfChild(collectView)
                    )
                } else if (shoppingButton != null) {
                    constraintLayout.addView(
                        restockingSoonLayout,
                        constraintLayout.indexOfChild(shoppingButton)
                    )
                } else {
                    constraintLayout.addView(restockingSoonLayout)
                }
            }
            restockingSoonLayout?.visibility = View.VISIBLE
            addShoppingCartButton?.setImageResource(R.mipmap.goods_ic_bell)
        } else {
            restockingSoonLayout?.visibility = View.GONE
            addShoppingCartButton?.setImageResource(R.drawable.ic_add_to_cart)
        }
    }

    /**
     * Re-binds only what can differ between colors of the same goods. Name, tag, VIP tag, color
     * row, flexible size label and restocking state are left untouched, and unlike initDynamicData
     * there is no ad or goodsId guard.
     */
    fun initOnColorChanged(item: GoodsInfo) {
        addShoppingCartButton?.visibility = if (item.goodsStatus > 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

        setGoodsImageURL(item)
        setDiscountLabel(item)

        setMarketPrice(item)
        setFinalPrice(item)

        setGoodsCollectState(item)
        setMixMatchTag(item)

        setFlashSale(item)
        setPreOrder(item)

        setPlusSizeLabel(item)

        setMultipleInfo(item)
        setActivityInfo(item)
    }

    private fun setGoodsImageURL(item: GoodsInfo) {
        imageView?.let {
            // An empty goodsImg is turned into null by ifEmpty, so it falls through to adImageUrl.
            // The image is hidden only when both are null or empty.
            val url = item.goodsImg?.ifEmpty { null } ?: item.adImageUrl
            if (url.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.setImageUrlSimplify(url)
            }
        }
    }

    /**
     * Shows at most four swatches. For a longer list, a "+N" footer is appended; for example, 6
     * styles show the first 4 plus "+2".
     */
    private fun setColorStyle(item: GoodsInfo) {
        colorStyleRecyclerView?.let {
            val sameStyleList = item.sameStyleList
            if (sameStyleList.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                // colorStyleAdapter belongs to this holder, so a recycled holder reuses it with
                // the new list.
                it.adapter = colorStyleAdapter
                if (sameStyleList.size <= 4) {
                    // The footer is removed or added so that its presence always matches the
                    // current list size, even when a holder is recycled between short and long
                    // lists.
                    if (colorStyleAdapter.hasFooterLayout()) {
                        colorStyleAdapter.removeAllFooterView()
                    }
                    colorStyleAdapter.setList(sameStyleList)
                } else {
                    if (!colorStyleAdapter.hasFooterLayout()) {
                        colorStyleAdapter.addFooterView(moreColorTextView, 0, LinearLayout.HORIZONTAL)
                    }
                    // Tapping "+N" does the same thing as tapping the cart button.
                    moreColorTextView.setOnClickListener {
                        addShoppingCartButton?.performClick()
                    }
                    colorStyleAdapter.setList(sameStyleList.subList(0, 4))
                    moreColorTextView.text = "+" + (sameStyleList.size - 4)
                }

                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Installs the swatch click handling on the holder's adapter. At most one swatch is kept
     * marked selected, and a tap on the already selected one does nothing. The selection is stored
     * by mutating the SameStyle objects themselves, and action receives the newly selected one.
     */
    fun setOnColorItemClickListener(action: (SameStyle) -> Unit) {
        colorStyleRecyclerView?.let {
            colorStyleAdapter.setOnItemClickListener { _, _, position ->
                val item = colorStyleAdapter.getItem(position)
                if (item.selected > 0) {
                    return@setOnItemClickListener
                }
                // Linear scan for the previously selected swatch, if any; -1 means none is
                // selected.
                var selectedPosition = -1
                for ((i, sameStyle) in colorStyleAdapter.data.withIndex()) {
                    if (sameStyle.selected > 0) {
                        selectedPosition = i
                        break
                    }
                }
                if (selectedPosition >= 0) {
                    colorStyleAdapter.getItem(selectedPosition).selected = 0
                    // The non-null payload routes to the payload convert overload, which refreshes
                    // only the selected state instead of rebinding the whole swatch.
                    colorStyleAdapter.notifyItemChanged(selectedPosition, 0)
                }
                item.selected = 1
                colorStyleAdapter.notifyItemChanged(position, 0)

                action.invoke(item)
            }
        }
    }

    /**
     * Adapter for the swatch row. A full bind sets the image URL, taking iconThumb or falling back
     * to goodsThumb, and the selected state. A payload bind refreshes only the selected state.
     */
    class ColorStyleAdapter :
        BaseQuickAdapter<SameStyle, BaseDataBindingHolder<GoodsLayoutDetailSameStyleViewSmallBinding>>(
            R.layout.goods_layout_detail_same_style_view_small
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<GoodsLayoutDetailSameStyleViewSmallBinding>,
            item: SameStyle
        ) {
            holder.dataBinding?.apply {
                url = item.iconThumb ?: item.goodsThumb
                sameStyleButton.isSelected = item.selected > 0
                // Applies the binding at once, so the row shows the new values before it is next
                // drawn.
                executePendingBindings()
            }
        }

        override fun convert(
            holder: BaseDataBindingHolder<GoodsLayoutDetailSameStyleViewSmallBinding>,
            item: SameStyle,
            payloads: List<Any>
        ) {
            // The base payload handling runs first; then only the selection flag is reapplied.
            super.convert(holder, item, payloads)

            holder.dataBinding?.apply {
                sameStyleButton.isSelected = item.selected > 0
            }
        }
    }

    private val colorStyleAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ColorStyleAdapter()
    }

    /**
     * The "+N" footer is built in code once per holder and stays attached across binds. It is
     * vertically centered, has a minimum width from dp_24, and centers its text.
     */
    private val moreColorTextView by lazy(LazyThreadSafetyMode.NONE) {
        AppCompatTextView(itemView.context).apply {
            val margin = context.resources.getDimensionPixelSize(R.dimen.dp_24)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL or Gravity.START
            }
            minimumWidth = margin

            gravity = Gravity.CENTER

            // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
            // scaling it twice.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_12))
            setTextColor(
                ContextCompat.getColor(context, R.color.textColorPrimary)
            )
        }
    }

    /**
     * Shows the collect box for every bound non-ad item and mirrors item.isChecked.
     */
    fun setGoodsCollectState(item: GoodsInfo) {
        collectCheckBox?.visibility = View.VISIBLE
        collectCheckBox?.isChecked = item.isChecked
    }

    private fun setGoodsTag(item: GoodsInfo) {
        tagTextView?.let {
            val tag = item.showTagName
            if (tag.isNullOrBlank()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = tag
            }
        }
    }

    /**
     * Visibility comes straight from item.showDiscountVisibility, and the text is written only
     * when the result is VISIBLE.
     */
    private fun setDiscountLabel(item: GoodsInfo) {
        discountTextView?.let {
            it.visibility = item.showDiscountVisibility
            if (it.visibility == View.VISIBLE) {
                it.text = item.showDiscount
            }
        }
    }

    /**
     * Shown here only in the final-sale layout when priceInfo exists. In the regular layout,
     * setFinalPrice may show it again for app-only prices.
     */
    private fun setMarketPrice(item: GoodsInfo) {
        marketPriceTextView?.let {
            it.visibility = if (isFinalSale && (item.priceInfo != null)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (it.visibility == View.VISIBLE) {
                it.setHorizontalLine()
                it.text = item.showMarketPrice
            }
        }
    }

    /**
     * Picks one of three displays: final-sale price, range price, or single price. The regular
     * single-price display also depends on the discount label's current visibility.
     */
    private fun setFinalPrice(item: GoodsInfo) {
        if(finalPriceTextView == null) {
            return
        }
        if (isFinalSale) {
            finalPriceTextView?.apply {
                // In the final-sale layout, price, background and broken line are shown or hidden
                // together; INVISIBLE keeps the row's height.
                if (item.priceInfo != null) {
                    visibility = View.VISIBLE
                    finalPriceBackgroundView?.visibility = View.VISIBLE
                    finalPriceBrokenLineView?.visibility = View.VISIBLE
                    text = item.priceInfo?.finalPriceFormated
                } else {
                    visibility = View.INVISIBLE
                    finalPriceBackgroundView?.visibility = View.INVISIBLE
                    finalPriceBrokenLineView?.visibility = View.INVISIBLE
                }
            }
        } else {
            // These optional labels are looked up on each call and are null when the layout lacks
            // them.
            val appOnlyPriceLabelView =
                getViewOrNull<AppCompatTextView>(R.id.goods_app_only_price_label_view)
            val webPriceLabelView =
                getViewOrNull<AppCompatTextView>(R.id.goods_web_price_label_view)
            finalPriceTextView?.apply {
                // Range price uses the primary color and HTML-formatted text. The app-only label
                // shows only when its view exists and isAppOnlyPrice is set, and in that case the
                // market price is hidden.
                if (item.isRangePrice) {
                    setTextColor(
                        ContextCompat.getColor(context, R.color.textColorPrimary)
                    )
                    text = Html.fromHtml(item.getShowRangePrice())
                    visibility = View.VISIBLE

                    if (appOnlyPriceLabelView != null && item.isAppOnlyPrice) {
                        appOnlyPriceLabelView.visibility = View.VISIBLE
                        webPriceLabelView?.visibility = View.GONE
                        marketPriceTextView?.visibility = View.GONE
                    } else {
                        appOnlyPriceLabelView?.visibility = View.GONE
                        webPriceLabelView?.visibility = View.GONE
                    }
                } else if (item.priceInfo != null) {
                    visibility = View.VISIBLE
                    // AutoSizePriceTextView is given the price through setPrice; a plain text view
                    // gets showFinalPrice as text, with no app-only handling.
                    if (this is AutoSizePriceTextView) {
                        // A null showFinalPrice becomes an empty string, so setPrice always
                        // receives a non-null value.
                        val finalPriceStr: String = item.showFinalPrice ?: ""
                        // App-only price: both labels and the market price are shown, the market
                        // price is drawn struck through and anti-aliased, and the final price
                        // turns red.
                        if (appOnlyPriceLabelView != null && item.isAppOnlyPrice) {
                            appOnlyPriceLabelView.visibility = View.VISIBLE
                            webPriceLabelView?.visibility = View.VISIBLE
                            marketPriceTextView?.visibility = View.VISIBLE
                            marketPriceTextView?.paint?.let {
                                it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                            }
                            marketPriceTextView?.text = item.showMarketPrice
                            this@apply.setPrice(finalPriceStr)
                            setTextColor(
                                ContextCompat.getColor(this.context, R.color.base_red_color)
                            )
                        } else {
                            appOnlyPriceLabelView?.visibility = View.GONE
                            webPriceLabelView?.visibility = View.GONE
                            // A visible discount label turns the price red. The market price is
                            // passed as a second argument only when priceInfo.viewMarketPrice ==
                            // 1.
                            if (discountTextView?.visibility == View.VISIBLE) {
                                if (isFinalSale) {
                                    this@apply.setPrice(finalPriceStr)
                                } else {
                                    if (item.priceInfo?.viewMarketPrice == 1) {
                                        this@apply.setPrice(
                                            finalPriceStr,
                                            item.priceInfo?.marketPriceFormated
                                        )
                                    } else {
                                        this@apply.setPrice(finalPriceStr)
                                    }
                                }
                                setTextColor(
                                    ContextCompat.getColor(this.context, R.color.base_red_color)
                                )
                            } else {
                                // With no visible discount, the price is shown alone in the
                                // primary text color.
                                setPrice(finalPriceStr)
                                setTextColor(
                                    ContextCompat.getColor(this.context, R.color.textColorPrimary)
                                )
                            }
                        }
                    } else {
                        text = item.showFinalPrice
                        if (discountTextView?.visibility == View.VISIBLE) {
                            setTextColor(
                                ContextCompat.getColor(this.context, R.color.base_red_color)
                            )
                        } else {
                            setTextColor(
                                ContextCompat.getColor(this.context, R.color.textColorPrimary)
                            )
                        }
                    }
                } else {
                    // No range and no priceInfo: the price is hidden with INVISIBLE so the card
                    // keeps its height.
                    visibility = View.INVISIBLE
                    appOnlyPriceLabelView?.visibility = View.GONE
                    webPriceLabelView?.visibility = View.GONE
                }
            }
        }

    }


    /**
     * The VIP price takes priority over the new-user price. The label is hidden unless one of them
     * has isShow == 1.
     */
    private fun setVipPriceTag(item: GoodsInfo) {
        vipTagView?.let { textView ->
            val tag = item.vipUserPrice
            var labelShow = true
            if (tag != null && tag.isShow == 1) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    when (textView.context.getUserInfo()?.userRank) {
                        1 -> R.mipmap.ic_diamond_t1
                        2 -> R.mipmap.ic_diamond_t2
                        3 -> R.mipmap.ic_diamond_t3
                        else -> R.mipmap.ic_diamond_t0
                    }, 0, 0, 0
                )

                textView.text = textView.context.resources
                    .getString(R.string.goods_text_vip_price, item.vipUserPrice?.priceFromated)
                    .toSpanned()
            } else {
                val newUserTag = item.newUserPrice
                if (newUserTag != null && newUserTag.isShow == 1) {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_star_red, 0, 0, 0
                    )
                    textView.text = textView.context.resources
                        .getString(R.string.goods_text_new_user_price, item.newUserPrice?.priceFromated)
                        .toSpanned()
                } else {
                    labelShow = false
                }
            }

            textView.visibility = if (labelShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * The icon and the tag share item.mixMatchVisibility, so they always appear and disappear
     * together.
     */
    private fun setMixMatchTag(item: GoodsInfo) {
        mixMatchIconView?.visibility = item.mixMatchVisibility

        mixMatchTagView?.let {
            it.visibility = item.mixMatchVisibility
            if (it.visibility == View.VISIBLE) {
                val labelShow = item.mixMatchInfo?.saveMessage
                // A null or empty saveMessage is shown as a single space rather than empty text.
                it.text = if (labelShow.isNullOrEmpty()) {
                    " "
                } else {
                    labelShow
                }
            }
        }
    }

    /**
     * The label mirrors the bar's visibility. If the bar is missing from the layout, neither is
     * touched.
     */
    private fun setFlashSale(item: GoodsInfo) {
        flashSaleProgressBar?.let {
            val flashSaleInfo = item.flashSaleInfo
            if (flashSaleInfo == null) {
                it.visibility = View.GONE
            } else {
                // Progress is width scaled by 100 and truncated; for example, width 0.456 gives
                // 45.
                it.progress = (flashSaleInfo.width * 100).toInt()
                flashSaleLabelView?.text = flashSaleInfo.leftNumberLabel
                it.visibility = View.VISIBLE
            }

            flashSaleLabelView?.visibility = it.visibility
        }
    }

    /**
     *
     * @return true 预售时间已结束
     */
    fun updatePreOrderTime(
        preOrderInfo: PresaleInfo?
    ): Boolean {
        // With no presale info, returns false without touching the countdown text.
        if (preOrderInfo == null) {
            return false
        }
        // Both values are in seconds. A negative remaining time is clamped to 0; for example,
        // endTimeStamp 1000 at current time 1060 gives -60, which becomes 0, and the method
        // returns true.
        val currentTime = System.currentTimeMillis() / 1000
        var leftTime = preOrderInfo.endTimeStamp - currentTime
        if (leftTime <= 0) {
            leftTime = 0L
        }
        var timeEnd = false
        // timeEnd is set only when the countdown view exists, so a layout without it always gets
        // false.
        preOrderCountdownView?.let {
            it.text = RuleUtil.formatCountdownTime(leftTime)
            timeEnd = leftTime <= 0
        }
        return timeEnd
    }

    /**
     * percentNumber is used as the progress value directly. The countdown is set once here;
     * updatePreOrderTime is public so the text can be refreshed again later.
     */
    private fun setPreOrder(item: GoodsInfo) {
        preOrderProgressBar?.let {
            val preOrderInfo = item.presaleInfo
            if (preOrderInfo == null) {
                it.visibility = View.GONE
            } else {
                it.progress = preOrderInfo.percentNumber
                preOrderGoalView?.text = "${preOrderInfo.leftNum} To Goal"
                updatePreOrderTime(item.presaleInfo)
                it.visibility = View.VISIBLE
            }

            // The goal and countdown views follow the bar's visibility, so all three show or hide
            // together.
            preOrderGoalView?.visibility = it.visibility
            preOrderCountdownView?.visibility = it.visibility
        }
    }

    /**
     * Hidden when the info is missing, multipleName is null or empty, or isShow == 0; any other
     * isShow value shows it.
     */
    private fun setMultipleInfo(item: GoodsInfo) {
        multipleInfoLabelView?.let {
            val multipleInfo = item.multipleInfo
            if (multipleInfo == null
                || multipleInfo.multipleName.isNullOrEmpty()
                || multipleInfo.isShow == 0
            ) {
                it.visibility = View.GONE
            } else {
                it.text = multipleInfo.multipleName
                it.visibility = View.VISIBLE
            }
        }
    }

    private fun setPlusSizeLabel(item: GoodsInfo) {
        plusSizeLabelView?.let {
            val labelShow = item.moreSizeLabel
            if (labelShow.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.text = labelShow
                it.visibility = View.VISIBLE
            }
        }
    }

    private fun setFlexibleSizeLabel(item: GoodsInfo) {
        val visibility = item.let {
            // Shown only when priceInfo exists and groupGoodsId > 0.
            if (it.priceInfo != null && item.groupGoodsId > 0) View.VISIBLE else View.GONE
        }
        flexibleSizeLabelView?.visibility = visibility
    }

    /**
     * activityContent serves two purposes: it is an image URL when isImageActivity is true, and
     * label text when isLabelActivity is true. Each view checks its own flag.
     */
    private fun setActivityInfo(item: GoodsInfo) {
        activityImageView?.let {
            if (item.goodsActivityInfo != null && item.goodsActivityInfo?.isImageActivity == true) {
                it.setImageUrl(item.goodsActivityInfo?.activityContent)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        activityLabelView?.let {
            val visibility: Int
            if (item.goodsActivityInfo != null && item.goodsActivityInfo?.isLabelActivity == true) {
                it.text = item.goodsActivityInfo?.activityContent
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }

            it.visibility = visibility
        }
    }

    /**
     * Reached only for non-ad items with goodsId > 0, so the name view is shown for all of them,
     * even when goodsName is null.
     */
    private fun setGoodsName(item: GoodsInfo) {
        goodsNameView?.let {
            it.visibility = View.VISIBLE
            it.text = item.goodsName
        }
    }
}
