/*
 * Binds one goods item to a restocking-goods row view with the data binding library. The
 * constructor maps the layout's views into a 16-slot array, passes them to the superclass and
 * schedules a full first bind. setItem stores the item, sets a dirty bit and requests a rebind.
 * executeBindings later reads the item's getters, turns them into texts and View.VISIBLE/GONE
 * values, and writes them into the views. mDirtyFlags is the shared state between these steps; it
 * is only read or written while synchronized on this.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.bag.BR;
import com.yz.bag.R;

public class BagItemRestockingGoodsViewBindingImpl extends BagItemRestockingGoodsViewBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found only by id go into slots 8 to 15 of the bindings array; slots 0 to 7 are the
        // views found through their binding tags, and the constructor resets those tags to null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_button, 8);
        sViewsWithIds.put(R.id.restocking_background_view, 9);
        sViewsWithIds.put(R.id.left_line_view, 10);
        sViewsWithIds.put(R.id.dot_view, 11);
        sViewsWithIds.put(R.id.right_line_view, 12);
        sViewsWithIds.put(R.id.restocking_text_view, 13);
        sViewsWithIds.put(R.id.spec_text_view, 14);
        sViewsWithIds.put(R.id.find_similar_button, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BagItemRestockingGoodsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, one past the highest slot index 15 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BagItemRestockingGoodsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; the cast order must match the superclass constructor's parameter order exactly,
        // or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // The tagged views get their tags cleared once mapping has used them, so the layout's
        // binding tags do not stay on the views.
        this.discountView.setTag(null);
        this.finalPriceView.setTag(null);
        this.firstTagView.setTag(null);
        this.imageView.setTag(null);
        this.marketPriceView.setTag(null);
        // Slot 0 is the root ConstraintLayout; the superclass has no field for it, so this class
        // keeps its own reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.secondTagView.setTag(null);
        // Links this binding to the root view so later bind lookups on that view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 on its own already passes both the 0x3 and 0x2
                // checks in executeBindings, so a full refresh loses nothing by replacing earlier
                // bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether item, full refresh or a leftover branch bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged,
        // while a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.yz.goods.bean.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.yz.goods.bean.GoodsInfo Item) {
        // The field is written before the bit is set, so a bind triggered by requestRebind reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem call during this bind sets a fresh
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShowTagName = null;
        java.lang.String itemShowMarketPrice = null;
        java.lang.String itemShowDiscount = null;
        java.lang.String itemGoodsImg = null;
        java.lang.String itemGoodsPrice = null;
        int itemShowDiscountVisibility = 0;
        com.yz.goods.bean.GoodsInfo item = mItem;
        int itemMarketPriceVisible = 0;
        com.yz.goods.bean.AppOnlyDiscountInfo itemAppOnlyDiscount = null;
        int itemAppOnlyDiscountDiscount = 0;
        java.lang.String itemGoodsName = null;
        int riskTagView2Int8Int0 = 0;
        int riskTagView2Int0RiskTagView2Int8 = 0;
        int itemAppOnlyDiscountDiscountInt0ViewVISIBLEViewGONE = 0;
        boolean riskTagView2Int8 = false;
        java.lang.Boolean itemMarketPriceVisibility = null;
        boolean riskTagView1Int0 = false;

        // Mask 0x3 runs this block when the item changed (0x1) or on a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every local at its default: null texts, discount visibility 0
                // (equal to View.VISIBLE), market price GONE, first tag GONE and second tag GONE.
                if (item != null) {
                    // read item.showTagName
                    itemShowTagName = item.getShowTagName();
                    // read item.showDiscountVisibility
                    itemShowDiscountVisibility = item.getShowDiscountVisibility();
                    // read item.showMarketPrice
                    itemShowMarketPrice = item.getShowMarketPrice();
                    // read item.showDiscount
                    itemShowDiscount = item.getShowDiscount();
                    // read item.marketPriceVisible
                    itemMarketPriceVisible = item.getMarketPriceVisible();
                    // read item.goodsImg
                    itemGoodsImg = item.getGoodsImg();
                    // read item.goodsPrice
                    itemGoodsPrice = item.getGoodsPrice();
                    // read item.appOnlyDiscount
                    itemAppOnlyDiscount = item.getAppOnlyDiscount();
                    // read item.goodsName
                    itemGoodsName = item.getGoodsName();
                }


                // read item.showTagName == null
                riskTagView2Int8 = (itemShowTagName) == (null);
                // read item.marketPriceVisible > 0
                itemMarketPriceVisibility = (itemMarketPriceVisible) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(riskTagView2Int8) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read item.marketPriceVisible > 0 ? View.VISIBLE : View.GONE
                riskTagView2Int0RiskTagView2Int8 = ((itemMarketPriceVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMarketPriceVisibility) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.appOnlyDiscount.discount
                itemAppOnlyDiscountDiscount = itemAppOnlyDiscount != null ? itemAppOnlyDiscount.getDiscount() : 0;
                // The first tag shows whenever showTagName is non-null, even if that string is
                // empty.
                if (riskTagView2Int8) {
                        riskTagView2Int8Int0 = android.view.View.GONE;
                }
                else {
                        riskTagView2Int8Int0 = android.view.View.VISIBLE;
                }
                // read item.appOnlyDiscount.discount > 0
                riskTagView1Int0 = (itemAppOnlyDiscountDiscount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(riskTagView1Int0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.appOnlyDiscount.discount > 0 ? View.VISIBLE : View.GONE
                itemAppOnlyDiscountDiscountInt0ViewVISIBLEViewGONE = ((riskTagView1Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The discount view's visibility is taken straight from the item's int, with no
            // mapping.
            this.discountView.setVisibility(itemShowDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, itemShowDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceView, itemGoodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTagView, itemShowTagName);
            this.firstTagView.setVisibility(riskTagView2Int8Int0);
            // The dp_8 dimension is read in pixels from resources on every bind and passed along
            // with fixed literal flags to loadImage.
            com.yz.base.view.BindingAdapters.loadImage(this.imageView, itemGoodsImg, false, false, this.imageView.getResources().getDimension(com.yz.bag.R.dimen.dp_8), false, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceView, itemShowMarketPrice);
            this.marketPriceView.setVisibility(riskTagView2Int0RiskTagView2Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemGoodsName);
            this.secondTagView.setVisibility(itemAppOnlyDiscountDiscountInt0ViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x2, so setHorizontalLine runs on a full refresh but not when
        // setItem alone changes the item.
        if ((dirtyFlags & 0x2L) != 0) {

            com.yz.base.view.BindingAdapters.setHorizontalLine(this.marketPriceView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.appOnlyDiscount.discount > 0 is false
        flag 3 (0x8L): item.appOnlyDiscount.discount > 0 is true
        flag 4 (0x10L): item.marketPriceVisible > 0 is false
        flag 5 (0x20L): item.marketPriceVisible > 0 is true
        flag 6 (0x40L): item.showTagName == null is false
        flag 7 (0x80L): item.showTagName == null is true
    flag mapping end*/
}
