/*
 * Binds a wishlist goods item, an image URL and a simple flag onto a wishlist row, using a
 * dirty-flag bitmask. The setters set bits 0x1 (item), 0x2 (image URL) and 0x4 (simple),
 * invalidateAll sets 0x8, and each requests a rebind. executeBindings takes and clears these flags
 * under the lock and derives the values each view needs. It also adds temporary branch bits (0x10
 * to 0x200) so that later steps know which side of a condition was taken, then writes only the
 * views whose inputs changed.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.R;

/**
 * An implementation of {@link GoodsItemWishlistViewBinding}
 * that knows how to bind and things efficiently.
 */
public class GoodsItemWishlistViewBindingImpl extends GoodsItemWishlistViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The checkbox has an id but no binding expression, so mapBindings stores it at index 7,
        // which the constructor casts.
        sViewsWithIds.put(R.id.checkbox, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * All bits set, so the binding counts as pending until the constructor's invalidateAll narrows
     * the value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GoodsItemWishlistViewBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots (0 to 7): the root, the six bound views and the id-only checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GoodsItemWishlistViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.yz.analytics.view.ExposureImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]

        );
        this.addCartButton.setTag(null);
        this.finalPriceView.setTag(null);
        this.imageView.setTag(null);
        this.marketPriceView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment leaves only the full-rebind bit, and every update block's mask includes
            // 0x8, so each view is rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.yz.goods.bean.GoodsInfo) variable);
        } else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        } else if (BR.simple == variableId) {
            setSimple((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.yz.goods.bean.GoodsInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setSimple(@Nullable java.lang.Boolean Simple) {
        this.mSimple = Simple;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.simple);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter called during this pass schedules another
        // pass instead of being cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int MarketPriceVisibility = 0;
        com.yz.goods.bean.GoodsInfo item = mItem;
        java.lang.String ItemShowFinalPrice = null;
        boolean ItemShowTagName_tagIsEmpty = false;
        int Item_goodsStatus = 0;
        java.lang.String ItemShowTagName = null;
        java.lang.String ItemShowMarketPrice = null;
        java.lang.String ItemShowDiscount = null;
        java.lang.String ImageUrl = mImageUrl;
        int ItemShowFinalPrice_ItemShowPriceColor = 0;
        int ItemAddCartVisible = 0;
        int ItemTagNameVisibility = 0;
        java.lang.Boolean Simple = mSimple;
        boolean SimpleSafeUnbox = false;

        // Mask 0xd (item, simple or full rebind) covers every input to the tag-name visibility, so
        // the tag name is read whenever any of them changes.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read Item.showTagName
                    ItemShowTagName = item.getShowTagName();
                }


                // read Item.showTagName == null
                ItemShowTagName_tagIsEmpty = (ItemShowTagName) == (null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (ItemShowTagName_tagIsEmpty) {
                        // 0x20 records a null tag name and 0x10 a non-null one; only the 0x10 case
                        // needs the simple flag later.
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
            // Mask 0x9 (item or full rebind) governs the price, discount and add-to-cart values;
            // with a null item they stay null or 0, and 0 equals View.VISIBLE, so the market price
            // shows.
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read Item.showFinalPrice
                    ItemShowFinalPrice = item.getShowFinalPrice();
                    // read Item.marketPriceVisibility
                    MarketPriceVisibility = item.getMarketPriceVisibility();
                    // read Item.goodsStatus
                    Item_goodsStatus = item.getGoodsStatus();
                    // read Item.showMarketPrice
                    ItemShowMarketPrice = item.getShowMarketPrice();
                    // read Item.showDiscount
                    ItemShowDiscount = item.getShowDiscount();
                }


                // read Item.marketPriceVisibility == View.GONE
                boolean ItemMarketPriceVisibilityViewGONE = (MarketPriceVisibility) == (View.GONE);
                // read Item.goodsStatus > 0
                boolean ItemGoodsStatusGt0 = (Item_goodsStatus) > (0);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (ItemMarketPriceVisibilityViewGONE) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (ItemGoodsStatusGt0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read Item.marketPriceVisibility == View.GONE ? @color/textColorPrimary : @color/base_red_color
                ItemShowFinalPrice_ItemShowPriceColor = getColorFromResource(this.finalPriceView,
                        (ItemMarketPriceVisibilityViewGONE) ? (R.color.textColorPrimary) : (R.color.base_red_color));

                // read Item.goodsStatus > 0 ? View.GONE : View.VISIBLE
                ItemAddCartVisible = ((ItemGoodsStatusGt0) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The simple flag is unboxed only when the tag name is non-null, because a null tag
        // already forces GONE; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x10L) != 0) {
            // read safeUnbox(simple)
            SimpleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(Simple);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // read Item.showTagName == null || simple ? View.GONE : View.VISIBLE
            boolean ItemShowTagNameEmptyOrSimple = ItemShowTagName_tagIsEmpty ? true : SimpleSafeUnbox;
            ItemTagNameVisibility = ((ItemShowTagNameEmptyOrSimple) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The bold style is constant, so it is applied only on a full rebind.
            com.yz.base.view.BindingAdapters.setTextBold(this.mboundView3, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The image is reloaded only when the URL changes or on a full rebind; the dp_8
            // dimension is read from resources on each call.
            com.yz.base.view.BindingAdapters.loadImage(this.imageView, ImageUrl, false, false, this.imageView.getResources().getDimension(R.dimen.dp_8), false, null, true);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.addCartButton.setVisibility(ItemAddCartVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceView, ItemShowFinalPrice);
            this.finalPriceView.setTextColor(ItemShowFinalPrice_ItemShowPriceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceView, ItemShowMarketPrice);
            this.marketPriceView.setVisibility(MarketPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemShowDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemShowTagName);
        }
        // The tag view's visibility uses the wider 0xd mask because, unlike its text, it also
        // depends on the simple flag.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(ItemTagNameVisibility);
        }
    }
}
