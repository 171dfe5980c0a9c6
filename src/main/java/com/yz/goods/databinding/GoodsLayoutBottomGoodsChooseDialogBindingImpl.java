/*
 * Implements the dialog binding by tracking pending work in a bitmask and applying it in one pass.
 * Setters store a variable, set its bit and request a rebind. executeBindings later snapshots and
 * clears the mask, reads the goods' prices, discount and points-swap info, and writes them to the
 * views and the included binding. Three click listeners with source ids 1 to 3 all route to
 * _internalCallbackOnClick, which calls whatever click handler is current at that moment.
 * Invalidation, pending checks, lifecycle owner and execution are each forwarded to the included
 * points-swap binding.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.BR;
import com.yz.goods.generated.callback.OnClickListener;

/**
 * Acts as the target of the three click callbacks, so each click comes back here with the source
 * id it was given at construction.
 */
public class GoodsLayoutBottomGoodsChooseDialogBindingImpl extends GoodsLayoutBottomGoodsChooseDialogBinding implements com.yz.goods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots, matching the array size passed to mapBindings. Index 2 is the view that hosts
        // the included points-swap layout, and that layout's binding is stored at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"goods_layout_points_swap"},
            new int[] {8},
            new int[] {com.yz.goods.R.layout.goods_layout_points_swap});
        // Views found by resource id instead of by binding tag, mapped to slots 9 to 18. Slots 0
        // to 7 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yz.goods.R.id.image_recycler_view, 9);
        sViewsWithIds.put(com.yz.goods.R.id.final_price_view, 10);
        sViewsWithIds.put(com.yz.goods.R.id.vip_user_layout, 11);
        sViewsWithIds.put(com.yz.goods.R.id.vip_price_text_view, 12);
        sViewsWithIds.put(com.yz.goods.R.id.vip_question_mark_view, 13);
        sViewsWithIds.put(com.yz.goods.R.id.vip_arrow_view, 14);
        sViewsWithIds.put(com.yz.goods.R.id.credit_card_message_view, 15);
        sViewsWithIds.put(com.yz.goods.R.id.color_selector_layout, 16);
        sViewsWithIds.put(com.yz.goods.R.id.size_selector_layout, 17);
        sViewsWithIds.put(com.yz.goods.R.id.extend_size_selector_layout, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;

    public GoodsLayoutBottomGoodsChooseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 19-element array by tag and by
        // id; the private constructor then casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutBottomGoodsChooseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1: the single observed slot, local id 0, is handled in onFieldChange
        // as the included points-swap binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.yz.goods.view.ColorSelectorLayout) bindings[16]
            , (com.yz.pay.CreditCardMessageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.yz.goods.view.SizeSelectorLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.yz.goods.databinding.GoodsLayoutPointsSwapBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.yz.goods.view.SizeSelectorLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        // Once the array is built, the binding tags on the mapped views are reset to null;
        // setRootTag below then marks the root with this binding.
        this.addCartButton.setTag(null);
        this.closeButton.setTag(null);
        this.enterDetailButton.setTag(null);
        this.goodsAppOnlyDiscountLabelView.setTag(null);
        this.goodsDiscountView.setTag(null);
        // Registers the included binding as a child of this one, so it is treated as part of this
        // binding.
        setContainedBinding(this.includePointsSwap);
        this.marketPriceView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 3);
        // Runs after the listeners exist, because the pass it schedules is the one that attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, so the all-ones start value is
                // dropped. Bits used: 0x1 included layout changed, 0x4 clickHandler, 0x8 goods,
                // 0x10 full rebind.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included layout as well, so a full rebind redraws it even if its own
        // state has not changed.
        includePointsSwap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included one has some queued;
            // either alone is enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePointsSwap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by its BR id. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.priceInfo == variableId) {
            setPriceInfo((com.yz.goods.bean.PriceInfo) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.goods.dialog.BottomGoodsChooseDialog) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.yz.goods.bean.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceInfo(@Nullable com.yz.goods.bean.PriceInfo PriceInfo) {
        // Stores the value that getPriceInfo returns; it sets no dirty bit and requests no rebind.
        this.mPriceInfo = PriceInfo;
    }

    @Override
    public void setClickHandler(@Nullable com.yz.goods.dialog.BottomGoodsChooseDialog ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No view write depends on bit 0x4. The listeners read mClickHandler when a click
            // happens, so a new handler takes effect on the next click even before the rebind
            // runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setGoods(@Nullable com.yz.goods.bean.GoodsInfo Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x18 mask, so the next executeBindings rewrites the goods
            // texts, the discount label and the points-swap info.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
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
        // Only a whole-object change (BR._all) of the included binding sets bit 0x1 and reports
        // true; any specific field id is ignored and returns false.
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
        // Snapshot and clear under the lock. A setter that runs during this pass sets fresh bits
        // that remain for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.goods.dialog.BottomGoodsChooseDialog clickHandler = mClickHandler;
        com.yz.goods.bean.PointsSwapInfo goodsPointsSwapInfo = null;
        int goodsAppOnlyDiscountDiscount = 0;
        com.yz.goods.bean.GoodsInfo goods = mGoods;
        boolean goodsAppOnlyDiscountVisible = false;
        java.lang.String goodsShowMarketPrice = null;
        java.lang.String goodsShowDiscount = null;
        java.lang.String goodsAppOnlyDiscountLabel = null;
        com.yz.goods.bean.AppOnlyDiscountInfo goodsAppOnlyDiscount = null;

        // 0x18 covers goods (0x8) and full rebind (0x10); either bit forces every goods-derived
        // value to be read again.
        if ((dirtyFlags & 0x18L) != 0) {



                // If goods is null, every derived value keeps its default: null texts, discount 0
                // and null points-swap info.
                if (goods != null) {
                    // read goods.pointsSwapInfo
                    goodsPointsSwapInfo = goods.getPointsSwapInfo();
                    // read goods.showMarketPrice
                    goodsShowMarketPrice = goods.getShowMarketPrice();
                    // read goods.showDiscount
                    goodsShowDiscount = goods.getShowDiscount();
                    // read goods.appOnlyDiscount
                    goodsAppOnlyDiscount = goods.getAppOnlyDiscount();
                }


                // The label is visible only when discount is above zero. For example, discount 5
                // gives VISIBLE, while 0, a negative value or a missing appOnlyDiscount gives
                // GONE.
                if (goodsAppOnlyDiscount != null) {
                    // read goods.appOnlyDiscount.discount
                    goodsAppOnlyDiscountDiscount = goodsAppOnlyDiscount.getDiscount();
                    // read goods.appOnlyDiscount.label
                    goodsAppOnlyDiscountLabel = goodsAppOnlyDiscount.getLabel();
                }


                // read goods.appOnlyDiscount.discount > 0
                goodsAppOnlyDiscountVisible = (goodsAppOnlyDiscountDiscount) > (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(goodsAppOnlyDiscountVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        int goodsAppOnlyDiscountVisbleVISIBLEGONE = 0;
        if ((dirtyFlags & 0x18L) != 0) {

            goodsAppOnlyDiscountVisbleVISIBLEGONE = ((goodsAppOnlyDiscountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners and the market-price adapter depend on no variable, so they are applied
        // only on a full rebind (bit 0x10), which happens at construction or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addCartButton.setOnClickListener(mCallback22);
            this.closeButton.setOnClickListener(mCallback20);
            this.enterDetailButton.setOnClickListener(mCallback21);
            com.yz.base.view.BindingAdapters.setHorizontalLine(this.marketPriceView, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Null texts go straight to setText, and the label text is set even when the next line
            // hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsAppOnlyDiscountLabelView, goodsAppOnlyDiscountLabel);
            this.goodsAppOnlyDiscountLabelView.setVisibility(goodsAppOnlyDiscountVisbleVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsDiscountView, goodsShowDiscount);
            // Passes the goods' points-swap info down, or null when there are no goods;
            // executeBindingsOn below flushes the included binding in this same pass.
            this.includePointsSwap.setInfo(goodsPointsSwapInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceView, goodsShowMarketPrice);
        }
        // Called on every pass, not only when a bit is set, so pending work in the included
        // binding is applied together with this binding's work.
        executeBindingsOn(includePointsSwap);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // goods
        com.yz.goods.bean.GoodsInfo goods = null;
        // clickHandler
        com.yz.goods.dialog.BottomGoodsChooseDialog clickHandler = mClickHandler;



        // Each case reads mClickHandler again and does nothing if it is null, so a click that
        // arrives before a handler is set is dropped.
        switch (sourceId) {
            case 2: {
                // clickHandler
                clickHandler = mClickHandler;
                // goods
                goods = mGoods;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // Id 2 belongs to enterDetailButton. It passes the goods current at click
                    // time, which may be null.
                    clickHandler.enterDetailActivity(goods);
                }
                break;
            }
            case 1: {
                // clickHandler
                clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // Id 1 belongs to closeButton.
                    clickHandler.close();
                }
                break;
            }
            case 3: {
                // clickHandler
                clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // Id 3 belongs to addCartButton.
                    clickHandler.addToCart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
