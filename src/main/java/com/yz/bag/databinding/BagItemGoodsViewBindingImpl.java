/*
 * Binds one GoodsInfo to the bag goods row under a root ConstraintLayout. Slots 13 to 15 are
 * filled by view id through sViewsWithIds; those three views keep their tags and get no values in
 * executeBindings. setItem sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes
 * the bits under the lock, reads every item field once, derives colors, checked state and
 * visibilities, and writes them to the views. setHorizontalLine and setUnderline run only on a
 * full rebind (0x2).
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
import com.yz.bag.R;

public class BagItemGoodsViewBindingImpl extends BagItemGoodsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the sixteen-entry bindings array: second_tag_view to
        // 13, third_tag_view to 14 and counter_view to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_tag_view, 13);
        sViewsWithIds.put(R.id.third_tag_view, 14);
        sViewsWithIds.put(R.id.counter_view, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BagItemGoodsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 is the root, 1 to 12 the other views cast below, and 13 to 15 the views
        // placed from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private BagItemGoodsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order, not slot order. For example,
        // collectCheckBox comes from slot 4 and colorTextView from slot 8.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.yz.common.view.CounterView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.yz.common.view.RoundImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        );
        // Only views from slots 0 to 12 have their tags cleared; secondTagView, thirdTagView and
        // counterView are left untouched.
        this.collectCheckBox.setTag(null);
        this.colorTextView.setTag(null);
        this.discountView.setTag(null);
        this.extendSizeTextView.setTag(null);
        this.finalPriceView.setTag(null);
        this.firstTagView.setTag(null);
        this.imageView.setTag(null);
        this.marketPriceView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.outStockLabelView.setTag(null);
        this.removeButton.setTag(null);
        this.sizeTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass runs
        // both the item block and the adapter block gated by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops a pending 0x1. This is harmless because 0x2 passes the same 0x3
            // mask and the item is still rebound.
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
        // Only BR.item is handled, and other ids return false. A value that is not a GoodsInfo
        // throws ClassCastException at the cast.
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
        // The field is written before the bit, so the next executeBindings, which reads mItem
        // after taking the bits, sees this item. Only 0x1 is set, so the 0x2 adapters are not
        // rerun.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear share one lock, so a concurrent setItem either lands in this pass or
        // stays pending for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsCollectGt0 = false;
        java.lang.String itemGetShowTagName = null;
        com.yz.goods.bean.GoodsInfo item = mItem;
        int itemIsCollect = 0;
        boolean itemGetShowTagNameNull = false;
        int itemIsBagShowMarketPriceViewMarketPriceViewVISIBLEViewGONE = 0;
        java.lang.String itemGetStockNumberLabel = null;
        java.lang.String itemGetGoodsImg = null;
        java.lang.String itemGetGoodsName = null;
        int itemIsBagShowMarketPriceFinalPriceViewColor = 0;
        boolean itemIsBagShowMarketPrice = false;
        java.lang.String itemGetBagShowFinalPrice = null;
        java.lang.String itemGetShowDiscount = null;
        boolean itemOutOfStockGt0 = false;
        int itemGetShowDiscountVisibility = 0;
        int itemGetStockNumber = 0;
        int itemGetShowTagNameNullViewGONEViewVISIBLE = 0;
        int itemGetOutOfStock = 0;
        boolean stockNumberLabelInStockItemStockNumberGt10 = false;
        java.lang.String itemGetBagShowMarketPrice = null;
        int stockNumberLabelInStockItemStockNumberGt10ViewGONEViewVISIBLE = 0;
        boolean stockNumberLabelInStock = false;
        int itemOutOfStockGt0ExtendSizeTextViewColor = 0;
        int itemOutOfStockGt0SizeTextViewColor = 0;
        int itemOutOfStockGt0ColorTextViewColor = 0;

        // Every item-derived value is computed here when 0x1 or 0x2 is set. With a null item the
        // reads are skipped and each value keeps its default of 0, false or null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.isCollect
                    itemIsCollect = item.isCollect();
                    // read item.showTagName
                    itemGetShowTagName = item.getShowTagName();
                    // read item.isBagShowMarketPrice
                    itemIsBagShowMarketPrice = item.isBagShowMarketPrice();
                    // read item.goodsImg
                    itemGetGoodsImg = item.getGoodsImg();
                    // read item.goodsName
                    itemGetGoodsName = item.getGoodsName();
                    // read item.stockNumberLabel
                    itemGetStockNumberLabel = item.getStockNumberLabel();
                    // read item.showDiscountVisibility
                    itemGetShowDiscountVisibility = item.getShowDiscountVisibility();
                    // read item.BagShowFinalPrice
                    itemGetBagShowFinalPrice = item.getBagShowFinalPrice();
                    // read item.showDiscount
                    itemGetShowDiscount = item.getShowDiscount();
                    // read item.OutOfStock
                    itemGetOutOfStock = item.getOutOfStock();
                    // read item.BagShowMarketPrice
                    itemGetBagShowMarketPrice = item.getBagShowMarketPrice();
                }
            // From here, bits set on the local copy only record which branch of each condition was
            // taken. Only 0x4000 is tested later.
            if((dirtyFlags & 0x3L) != 0) {
                // True makes marketPriceView VISIBLE and colors finalPriceView with
                // bag_goods_final_price_color. False hides marketPriceView and uses
                // textColorPrimary.
                if(itemIsBagShowMarketPrice) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (item.isCollect > 0)
                itemIsCollectGt0 = (itemIsCollect) > (0);
                // read item.showTagName == null
                itemGetShowTagNameNull = (itemGetShowTagName) == (null);
                // read (item.isBagShowMarketPrice) ? (View.VISIBLE) : (View.GONE)
                itemIsBagShowMarketPriceViewMarketPriceViewVISIBLEViewGONE = ((itemIsBagShowMarketPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.isBagShowMarketPrice) ? (@color/bag_goods_final_price_color) : (@color/textColorPrimary)
                itemIsBagShowMarketPriceFinalPriceViewColor = ((itemIsBagShowMarketPrice) ? (getColorFromResource(finalPriceView, R.color.bag_goods_final_price_color)) : (getColorFromResource(finalPriceView, R.color.textColorPrimary)));
                // read ("In Stock").equalsIgnoreCase(item.stockNumberLabel)
                stockNumberLabelInStock = ("In Stock").equalsIgnoreCase(itemGetStockNumberLabel);
                // read (item.OutOfStock) > (0)
                itemOutOfStockGt0 = (itemGetOutOfStock) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                // A null showTagName, including the null left by a null item, hides firstTagView.
                // Any non-null string, even an empty one, shows it.
                if(itemGetShowTagNameNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // equalsIgnoreCase returns false for a null label, so a null item or label takes
                // the 0x4000 branch. "IN STOCK" or "in stock" take 0x8000.
                if(stockNumberLabelInStock) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: OutOfStock 1 switches colorTextView, sizeTextView and
                // extendSizeTextView to textColorTertiary, while 0 or a negative value keeps
                // textColorPrimary.
                if(itemOutOfStockGt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.showTagName == null ? View.GONE : View.VISIBLE
                itemGetShowTagNameNullViewGONEViewVISIBLE = ((itemGetShowTagNameNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.OutOfStock > 0 ? @color/textColorTertiary : @color/textColorPrimary
                itemOutOfStockGt0ExtendSizeTextViewColor = ((itemOutOfStockGt0) ? (getColorFromResource(extendSizeTextView, R.color.textColorTertiary)) : (getColorFromResource(extendSizeTextView, R.color.textColorPrimary)));
                // read item.OutOfStock > 0 ? @color/textColorTertiary : @color/textColorPrimary
                itemOutOfStockGt0SizeTextViewColor = getColorFromResource(sizeTextView, ((itemOutOfStockGt0) ? (R.color.textColorTertiary) : (R.color.textColorPrimary)));
                // read item.OutOfStock > 0 ? @color/textColorTertiary : @color/textColorPrimary
                itemOutOfStockGt0ColorTextViewColor = ((itemOutOfStockGt0) ? (getColorFromResource(colorTextView, R.color.textColorTertiary)) : (getColorFromResource(colorTextView, R.color.textColorPrimary)));
        }
        // stockNumber is read only when the label is not "In Stock", since the OR below does not
        // look at it otherwise. A null item leaves it 0.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (item != null) {
                    // read item.stockNumber
                    itemGetStockNumber = item.getStockNumber();
                }
        }

        // Example: label "Only 3 left" with stockNumber 3 gives false || 3 > 10, which is false,
        // so outStockLabelView is VISIBLE. stockNumber 11 or an "In Stock" label gives true and
        // hides the view.
        if ((dirtyFlags & 0x3L) != 0) {

                // read stockNumberLabelInStock || item.stockNumber > 10
                stockNumberLabelInStockItemStockNumberGt10 = stockNumberLabelInStock || ((itemGetStockNumber) > (10));
            if((dirtyFlags & 0x3L) != 0) {
                if(stockNumberLabelInStockItemStockNumberGt10) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read stockNumberLabelInStock || item.stockNumber > 10 ? View.GONE : View.VISIBLE
                stockNumberLabelInStockItemStockNumberGt10ViewGONEViewVISIBLE = ((stockNumberLabelInStockItemStockNumberGt10) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All item-driven writes share the 0x3 mask, so setItem and a full invalidation update the
        // same set of views.
        if ((dirtyFlags & 0x3L) != 0) {

            // isCollect above 0 checks the box; 0 or a null item unchecks it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.collectCheckBox, itemIsCollectGt0);
            this.colorTextView.setTextColor(itemOutOfStockGt0ColorTextViewColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, itemGetShowDiscount);
            // The visibility integer comes straight from the item. A null item leaves it 0, which
            // equals View.VISIBLE.
            this.discountView.setVisibility(itemGetShowDiscountVisibility);
            this.extendSizeTextView.setTextColor(itemOutOfStockGt0ExtendSizeTextViewColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceView, itemGetBagShowFinalPrice);
            this.finalPriceView.setTextColor(itemIsBagShowMarketPriceFinalPriceViewColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTagView, itemGetShowTagName);
            this.firstTagView.setVisibility(itemGetShowTagNameNullViewGONEViewVISIBLE);
            // No fallback URL is used here; goodsImg is passed as is, null included.
            com.yz.base.view.BindingAdapters.loadImage(this.imageView, itemGetGoodsImg, false, false, 0.0f, false, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceView, itemGetBagShowMarketPrice);
            this.marketPriceView.setVisibility(itemIsBagShowMarketPriceViewMarketPriceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemGetGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outStockLabelView, itemGetStockNumberLabel);
            this.outStockLabelView.setVisibility(stockNumberLabelInStockItemStockNumberGt10ViewGONEViewVISIBLE);
            this.sizeTextView.setTextColor(itemOutOfStockGt0SizeTextViewColor);
        }
        // Runs only for 0x2, so these two adapters are applied at construction or after
        // invalidateAll, not after setItem.
        if ((dirtyFlags & 0x2L) != 0) {

            com.yz.base.view.BindingAdapters.setHorizontalLine(this.marketPriceView, true);
            com.yz.base.view.BindingAdapters.setUnderline(this.removeButton, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
