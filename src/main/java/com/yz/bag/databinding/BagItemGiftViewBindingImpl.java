/*
 * Binds one GoodsInfo item onto a row of a root ConstraintLayout, an image, three text views and a
 * button. The constructor gathers the views with mapBindings, clears their tags and calls
 * invalidateAll. setItem or setVariable stores the item and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. executeBindings later takes the bits under the lock, reads the item's
 * fields once, and writes text, visibility and an image URL to the views. setHorizontalLine runs
 * only on a full rebind (0x2).
 */
package com.yz.bag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;

public class BagItemGiftViewBindingImpl extends BagItemGiftViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BagItemGiftViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout and 1 to 5 are the child views passed to the super
        // constructor. sViewsWithIds is null, so no view is placed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BagItemGiftViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.yz.common.view.RoundImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Each captured view has its tag cleared before setRootTag records this binding on the
        // root.
        this.addCartButton.setTag(null);
        this.finalPriceView.setTag(null);
        this.imageView.setTag(null);
        this.marketPriceView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipsView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the field's all-ones starting value with just 0x2, so the first
        // pass runs both the item block (mask 0x3) and the one-time 0x2 block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not OR-ed, so a pending 0x1 is dropped. That does no harm, because 0x2
            // also passes the 0x3 mask and the item is rebound anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false so the caller can see the
        // variable was not applied. A value of another type fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.yz.goods.bean.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yz.goods.bean.GoodsInfo Item) {
        // mItem is written before the dirty bit, and executeBindings reads mItem only after taking
        // the bits, so it sees the new item. Only 0x1 is set here, so setHorizontalLine is not
        // reapplied.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock. A setItem that races with this call therefore
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetFinalPriceFormated = null;
        int itemIsUse = 0;
        java.lang.String itemGetTips = null;
        int itemIsUseGt0ViewGONEViewVISIBLE = 0;
        boolean itemUrlNull = false;
        java.lang.String itemGetAdImageUrl = null;
        java.lang.String itemGetGoodsImg = null;
        java.lang.String itemGetGiftPrice = null;
        com.yz.goods.bean.GoodsInfo item = mItem;
        int itemIsUseGt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.use
                    itemIsUse = item.isUse();
                    // read item.finalPriceFormated
                    itemGetFinalPriceFormated = item.getFinalPriceFormated();
                    // read item.tips
                    itemGetTips = item.getTips();
                    // read item.goodsImg
                    itemGetGoodsImg = item.getGoodsImg();
                    // read item.giftPrice
                    itemGetGiftPrice = item.getGiftPrice();
                }


                // read (item.use > 0)
                boolean itemIsUseGt0 = (itemIsUse) > (0);
            // Example: isUse() returning 2 makes addCartButton VISIBLE and tipsView GONE, while 0
            // or a null item gives the reverse. Of the bits 0x4 to 0x80 set on the local copy,
            // only 0x8 is tested later.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsUseGt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.use > 0 ? View.GONE : View.VISIBLE
                itemIsUseGt0ViewGONEViewVISIBLE = ((itemIsUseGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.use > 0 ? View.VISIBLE : View.GONE
                itemIsUseGt0ViewVISIBLEViewGONE = ((itemIsUseGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read item.goodsImg == null
            itemUrlNull = (itemGetGoodsImg) == (null);
            // A null goodsImg sets 0x8 so that adImageUrl is fetched below; otherwise adImageUrl
            // is never read.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUrlNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.adImageUrl
                    itemGetAdImageUrl = item.getAdImageUrl();
                }
        }


        // Example: goodsImg null and adImageUrl non-null gives itemUrl equal to adImageUrl. With a
        // null item both stay null and loadImage receives null.
        String itemUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // read item.goodsImg == null ? (item.adImageUrl) : (item.goodsImg)
            itemUrl = ((itemUrlNull) ? (itemGetAdImageUrl) : (itemGetGoodsImg));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.addCartButton.setVisibility(itemIsUseGt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceView, itemGetGiftPrice);
            com.yz.base.view.BindingAdapters.loadImage(this.imageView, itemUrl, false, false, 0.0f, false, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceView, itemGetFinalPriceFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsView, itemGetTips);
            this.tipsView.setVisibility(itemIsUseGt0ViewGONEViewVISIBLE);
        }
        // Reached only when 0x2 is set, that is after construction or an explicit invalidateAll,
        // never after setItem alone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.yz.base.view.BindingAdapters.setHorizontalLine(this.marketPriceView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
