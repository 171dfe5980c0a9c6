/*
 * Concrete binding for the base goods info layout. The constructor maps the inflated hierarchy
 * into a 30-slot array (slot 0 the root, 1–8 views with bound expressions, 9 the included
 * points-swap binding, 10–29 views known only by id), passes the slots to the superclass, clears
 * mapping tags, creates two click callbacks and invalidates everything. Each setter stores its
 * variable, ORs a bit into mDirtyFlags and requests a rebind; executeBindings later snapshots and
 * clears those bits under the lock and refreshes only the views whose inputs are marked. Goods
 * drives every displayed value, while info and viewHelper are read only when the rating bar or
 * review count is clicked, and either click opens the reviews link.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;

/**
 * Implements the callback Listener so both OnClickListener objects route back into
 * _internalCallbackOnClick, carrying their source id.
 */
public class GoodsLayoutBaseGoodsInfoBindingImpl extends GoodsLayoutBaseGoodsInfoBinding implements com.yz.goods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 30 to match the slot count passed to mapBindings; the include entry says the root
        // at slot 0 contains goods_layout_points_swap, whose binding is stored at slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"goods_layout_points_swap"},
            new int[] {9},
            new int[] {com.yz.goods.R.layout.goods_layout_points_swap});
        // Views with an id but no bound expression get fixed slots 10 to 29, so the constructor
        // can hand them to the superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yz.goods.R.id.final_price_view, 10);
        sViewsWithIds.put(com.yz.goods.R.id.vip_user_layout, 11);
        sViewsWithIds.put(com.yz.goods.R.id.vip_price_text_view, 12);
        sViewsWithIds.put(com.yz.goods.R.id.vip_question_mark_view, 13);
        sViewsWithIds.put(com.yz.goods.R.id.vip_arrow_view, 14);
        sViewsWithIds.put(com.yz.goods.R.id.discount_countdown_time_view, 15);
        sViewsWithIds.put(com.yz.goods.R.id.day_number_view, 16);
        sViewsWithIds.put(com.yz.goods.R.id.day_symbol_view, 17);
        sViewsWithIds.put(com.yz.goods.R.id.hour_number_view, 18);
        sViewsWithIds.put(com.yz.goods.R.id.hour_symbol_view, 19);
        sViewsWithIds.put(com.yz.goods.R.id.min_number_view, 20);
        sViewsWithIds.put(com.yz.goods.R.id.min_symbol_view, 21);
        sViewsWithIds.put(com.yz.goods.R.id.sec_number_view, 22);
        sViewsWithIds.put(com.yz.goods.R.id.sec_symbol_view, 23);
        sViewsWithIds.put(com.yz.goods.R.id.goods_name_view, 24);
        sViewsWithIds.put(com.yz.goods.R.id.share_button, 25);
        sViewsWithIds.put(com.yz.goods.R.id.divider, 26);
        sViewsWithIds.put(com.yz.goods.R.id.divider1, 27);
        sViewsWithIds.put(com.yz.goods.R.id.coupon_fold_layout, 28);
        sViewsWithIds.put(com.yz.goods.R.id.coupon_label_view, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 2, attached to the review count view on the first full binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 1, attached to the rating bar on the first full binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public GoodsLayoutBaseGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns the slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutBaseGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 watches includePointsSwap, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.view.text.view.TagTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.yz.goods.databinding.GoodsLayoutPointsSwapBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        // Bound views carry a tag used only to find them while mapping; clearing it leaves the tag
        // free for other code.
        this.couponCodeView.setTag(null);
        this.goodsAppOnlyDiscountLabelView.setTag(null);
        this.goodsDiscountView.setTag(null);
        this.goodsRatingbar.setTag(null);
        // Registers the include as a child, so its rebind requests go through this binding and its
        // field changes reach onFieldChange.
        setContainedBinding(this.includePointsSwap);
        this.marketPriceView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multipleLabelView.setTag(null);
        this.reviewCountView.setTag(null);
        this.salesActivityView.setTag(null);
        // Stores this binding on the root view so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.yz.goods.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.yz.goods.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to take every branch, including the one-time styling
        // and listener setup under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any bits with 0x10, which satisfies both the
                // 0x18 goods mask and the 0x10 setup mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the include too, so a full refresh also redraws the points-swap section.
        includePointsSwap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is set or the include still has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePointsSwap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter; returns false for ids this layout does not declare,
     * and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.yz.goods.bean.GoodsDetailData) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.goods.detail.DetailViewHelper) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.yz.goods.bean.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2; no refresh branch in executeBindings tests it alone, since info is read only
     * at click time.
     */
    public void setInfo(@Nullable com.yz.goods.bean.GoodsDetailData Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4; as with info, the value matters only when a click handler runs.
     */
    public void setViewHelper(@Nullable com.yz.goods.detail.DetailViewHelper viewHelper) {
        this.mViewHelper = viewHelper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which falls inside the 0x18 mask, so a new goods object refreshes every
     * goods-driven view.
     */
    public void setGoods(@Nullable com.yz.goods.bean.GoodsInfo Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    /**
     * Passes the owner to the include as well, so both bindings observe against the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePointsSwap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePointsSwap((com.yz.goods.databinding.GoodsLayoutPointsSwapBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePointsSwap(com.yz.goods.databinding.GoodsLayoutPointsSwapBinding IncludePointsSwap, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true, which makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so a setter running mid-pass cannot mix old and new values in
        // one refresh.
        com.yz.goods.bean.GoodsDetailData info = mInfo;
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
        com.yz.goods.bean.GoodsInfo goods = mGoods;
        // These defaults are what the views receive when goods is null: discount 0 hides the
        // app-only label, count 0 hides the rating and review count, and the coupon text becomes
        // "CODE: null".
        int goodsAppOnlyDiscountInfoDiscount = 0;
        float commentPoints = 0f;
        java.lang.String goodsGoodsMarketPrice = null;
        boolean goodsAppOnlyDiscountInfoDiscountJavaLangIntegerIntegerZero = false;
        java.lang.String goodsGoodsNumberDiscount = null;
        java.lang.String goodsAppOnlyDiscountInfoLabel = null;
        boolean commentPointsJavaLangIntegerIntegerZero = false;
        com.yz.goods.bean.PointsSwapInfo goodsGoodsPointsSwapInfo = null;
        com.yz.goods.bean.AppOnlyDiscountInfo goodsAppOnlyDiscountInfo = null;
        java.lang.String goodsCouponInfoCouponCode = null;
        int commentPointsJavaLangIntegerInteger = 0;
        int commentPointsJavaLangIntegerInteger_1 = 0;
        int commentPointsJavaLangIntegerIntegerZeroViewGONEViewVISIBLE = 0;
        java.lang.String concatStringsStringContainingStringCountString = null;
        java.lang.String stringContainingCommentCount = null;
        com.yz.goods.bean.Comment comment = null;
        int goodsAppOnlyDiscountInfoDiscountJavaLangIntegerIntegerZeroViewGONEViewVISIBLE = 0;
        java.lang.String concatStringsStringCouponString = null;
        com.yz.goods.bean.CouponInfo goodsCouponInfo = null;

        // 0x18 covers a goods change (0x8) and a full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                // Each nested object is read only if its parent is non-null; otherwise its locals
                // keep the defaults above.
                if (goods != null) {
                    // read goods.pointsSwapInfo
                    goodsGoodsPointsSwapInfo = goods.getPointsSwapInfo();
                    // read goods.showMarketPrice
                    goodsGoodsMarketPrice = goods.getShowMarketPrice();
                    // read goods.showDiscount
                    goodsGoodsNumberDiscount = goods.getShowDiscount();
                    // read goods.appOnlyDiscount
                    goodsAppOnlyDiscountInfo = goods.getAppOnlyDiscount();
                    // read goods.comment
                    comment = goods.getComment();
                    // read goods.couponInfo
                    goodsCouponInfo = goods.getCouponInfo();
                }


                if (goodsAppOnlyDiscountInfo != null) {
                    // read goods.appOnlyDiscount.discount
                    goodsAppOnlyDiscountInfoDiscount = goodsAppOnlyDiscountInfo.getDiscount();
                    // read goods.appOnlyDiscount.label
                    goodsAppOnlyDiscountInfoLabel = goodsAppOnlyDiscountInfo.getLabel();
                }
                if (comment != null) {
                    // read goods.comment.points
                    commentPoints = comment.getPoints();
                    // read goods.comment.count
                    commentPointsJavaLangIntegerInteger = comment.getCount();
                }
                if (goodsCouponInfo != null) {
                    // read goods.couponInfo.couponCode
                    goodsCouponInfoCouponCode = goodsCouponInfo.getCouponCode();
                }


                // read goods.appOnlyDiscount.discount > 0
                goodsAppOnlyDiscountInfoDiscountJavaLangIntegerIntegerZero = (goodsAppOnlyDiscountInfoDiscount) > (0);
                // read goods.comment.count
                commentPointsJavaLangIntegerInteger_1 = (commentPointsJavaLangIntegerInteger);
                // read goods.comment.count > 0
                commentPointsJavaLangIntegerIntegerZero = (commentPointsJavaLangIntegerInteger) > (0);
                // read ("CODE: ") + (goods.couponInfo.couponCode)
                concatStringsStringCouponString = ("CODE: ") + (goodsCouponInfoCouponCode);
            // Records which way the discount test went in the local flag copy, 0x40 for positive
            // and 0x20 otherwise.
            if((dirtyFlags & 0x18L) != 0) {
                if(goodsAppOnlyDiscountInfoDiscountJavaLangIntegerIntegerZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Likewise records the review-count test, 0x100 for positive and 0x80 otherwise.
            if((dirtyFlags & 0x18L) != 0) {
                if(commentPointsJavaLangIntegerIntegerZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (goods.appOnlyDiscount.discount > 0) ? (View.VISIBLE) : (View.GONE)
                goodsAppOnlyDiscountInfoDiscountJavaLangIntegerIntegerZeroViewGONEViewVISIBLE = ((goodsAppOnlyDiscountInfoDiscountJavaLangIntegerIntegerZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ("(") + (goods.comment.count)
                concatStringsStringContainingStringCountString = ("(") + (commentPointsJavaLangIntegerInteger_1);
                // read (goods.comment.count > 0) ? (View.VISIBLE) : (View.GONE)
                commentPointsJavaLangIntegerIntegerZeroViewGONEViewVISIBLE = ((commentPointsJavaLangIntegerIntegerZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (("(") + (goods.comment.count)) + (")")
                stringContainingCommentCount = (concatStringsStringContainingStringCountString) + (")");
        }
        // Every value below was computed in the block above under the same mask, so the views
        // update together from one goods snapshot.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponCodeView, concatStringsStringCouponString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsAppOnlyDiscountLabelView, goodsAppOnlyDiscountInfoLabel);
            this.goodsAppOnlyDiscountLabelView.setVisibility(goodsAppOnlyDiscountInfoDiscountJavaLangIntegerIntegerZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsDiscountView, goodsGoodsNumberDiscount);
            // The rating is set even when the count test hides the bar, so it is already correct
            // if a later goods shows it.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.goodsRatingbar, commentPoints);
            this.goodsRatingbar.setVisibility(commentPointsJavaLangIntegerIntegerZeroViewGONEViewVISIBLE);
            // Hands the points-swap info to the nested binding; it is drawn by the
            // executeBindingsOn call at the end of this pass.
            this.includePointsSwap.setInfo(goodsGoodsPointsSwapInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceView, goodsGoodsMarketPrice);
            // Example: count 12 displays "(12)"; with count 0 the text is "(0)" but the view is
            // GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountView, stringContainingCommentCount);
            this.reviewCountView.setVisibility(commentPointsJavaLangIntegerIntegerZeroViewGONEViewVISIBLE);
        }
        // Only invalidateAll sets 0x10, so this styling and listener wiring runs on the first pass
        // and after explicit invalidation, never on setter calls alone.
        if ((dirtyFlags & 0x10L) != 0) {

            com.yz.base.view.BindingAdapters.setTextBold(this.couponCodeView, true);
            this.goodsRatingbar.setOnClickListener(mCallback4);
            com.yz.base.view.BindingAdapters.setHorizontalLine(this.marketPriceView, true);
            com.yz.base.view.BindingAdapters.setTextBold(this.multipleLabelView, true);
            this.reviewCountView.setOnClickListener(mCallback5);
            com.yz.base.view.BindingAdapters.setUnderline(this.reviewCountView, true);
            com.yz.base.view.BindingAdapters.setTextBold(this.salesActivityView, true);
        }
        // Runs the include's pending bindings last, after setInfo above, so it shows the new
        // points-swap info in the same pass.
        executeBindingsOn(includePointsSwap);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // info
        com.yz.goods.bean.GoodsDetailData info = mInfo;
        // viewHelper
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;


        // Variables are read at click time, not at binding time; source 1 is the rating bar and
        // source 2 the review count, and both open the map's "reviews" entry titled "Reviews".
        switch(sourceId) {
            case 1: {
                // localized boolean for viewHelper != null
                boolean viewHelperJavaLangObjectNull1 = false;
                // localized boolean for info != null
                boolean infoJavaLangObjectNull1 = false;
                // localized variable for viewHelper
                com.yz.goods.detail.DetailViewHelper viewHelper1 = null;
                // localized variable for info
                com.yz.goods.bean.GoodsDetailData info1 = null;
                // localized variable for info.getLinkMap()
                java.util.Map<java.lang.String, com.yz.router.bean.DynamicURL> callbackArg_0LinkMap = null;



                viewHelper1 = viewHelper;
                info1 = info;

                viewHelperJavaLangObjectNull1 = (viewHelper1) != (null);
                infoJavaLangObjectNull1 = (info1) != (null);
                // Nothing happens if the helper, info or its link map is null; a map without a
                // "reviews" key still calls open, passing null.
                if (viewHelperJavaLangObjectNull1) {


                    if (infoJavaLangObjectNull1) {


                        callbackArg_0LinkMap = info1.getLinkMap();
                        if ((callbackArg_0LinkMap) != (null)) {
                            viewHelper1.open(callbackArg_0LinkMap.get("reviews"), "Reviews");
                        }
                    }
                }
                break;
            }
            case 2: {
                // localized boolean for viewHelper != null
                boolean viewHelperJavaLangObjectNull1 = false;
                // localized boolean for info != null
                boolean infoJavaLangObjectNull1 = false;
                // localized variable for viewHelper
                com.yz.goods.detail.DetailViewHelper viewHelper1 = null;
                // localized variable for info
                com.yz.goods.bean.GoodsDetailData info1 = null;
                // localized variable for info.getLinkMap()
                java.util.Map<java.lang.String, com.yz.router.bean.DynamicURL> callbackArg_0LinkMap1 = null;



                viewHelper1 = viewHelper;
                info1 = info;

                viewHelperJavaLangObjectNull1 = (viewHelper1) != (null);
                infoJavaLangObjectNull1 = (info1) != (null);
                // Same checks and outcome as case 1, reached from the review count view instead of
                // the rating bar.
                if (viewHelperJavaLangObjectNull1) {


                    if (infoJavaLangObjectNull1) {


                        callbackArg_0LinkMap1 = info1.getLinkMap();
                        if ((callbackArg_0LinkMap1) != (null)) {
                            viewHelper1.open(callbackArg_0LinkMap1.get("reviews"), "Reviews");
                        }
                    }
                }
                break;
            }
        }
    }
    /* dirty flags:
        0x1L: includePointsSwap
        0x2L: info
        0x4L: viewHelper
        0x8L: goods
        0x10L: all (initial binding)
        0x20L / 0x40L: goods.appOnlyDiscount.discount > 0 false / true
        0x80L / 0x100L: goods.comment.count > 0 false / true
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
