/*
 * Binds one coupon row from a CouponInfo item. The colours of the code and content texts and the
 * radio button's visibility depend on whether canUse is above zero, and the error text and its
 * visibility depend on errorMessage. setItem stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and applies all five view updates
 * together when either the item bit or the invalidate-all bit 0x2 is set.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.R;

public class BagItemCouponViewBindingImpl extends BagItemCouponViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every bound view is found through its binding tag, not by id.
        sViewsWithIds = null;
    }

    public BagItemCouponViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the content layout at 0 and the other four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BagItemCouponViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Removes the mapping tags, since the binding now holds direct references to these views.
        this.contentLayout.setTag(null);
        this.couponCodeView.setTag(null);
        this.couponContentView.setTag(null);
        this.couponRadioButton.setTag(null);
        this.errorTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value so only the full-refresh bit is pending.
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
        // Any other id returns false, so a generic caller can see that the variable was not
        // applied.
        if (BR.item == variableId) {
            setItem((com.yz.bag.bean.CouponInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yz.bag.bean.CouponInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, but the views update only when executeBindings
        // runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemErrorMessage = null;
        // These defaults apply when item is null: canUse stays 0 and errorMessage stays null,
        // which gives the unusable colours, a hidden radio button and a hidden, empty error view.
        int itemCanUseInt0 = 0;
        com.yz.bag.bean.CouponInfo item = mItem;

        int colorStr0 = 0;
        int colorSelectedText1 = 0;
        boolean itemErrorMessageItemCanUseInt08 = false;
        int viewVISIBLEItemErrorMessageItemCanUseInt08View8 = 0;
        int viewGONEViewVISIBLE9 = 0;

        // 0x3 is the item bit 0x1 plus the invalidate-all bit 0x2, so a new item or a full refresh
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // Guards the getters, so a null item falls back to the defaults above instead of
                // throwing.
                if (item != null) {
                    // read item.canUse
                    itemCanUseInt0 = item.getCanUse();
                    // read item.errorMessage
                    itemErrorMessage = item.getErrorMessage();
                }


                // read item.canUse > 0
                itemErrorMessageItemCanUseInt08 = (itemCanUseInt0) > (0);
                // read (item.canUse > 0) ? @color/base_primary_color : @color/textColorTertiary
                colorStr0 = ((itemErrorMessageItemCanUseInt08) ? (getColorFromResource(couponCodeView, R.color.base_primary_color)) : (getColorFromResource(couponCodeView, R.color.textColorTertiary)));
                // read (item.canUse > 0) ? View.VISIBLE : View.GONE
                viewGONEViewVISIBLE9 = ((itemErrorMessageItemCanUseInt08) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.canUse > 0) ? @color/textColorPrimary : @color/textColorTertiary
                colorSelectedText1 = ((itemErrorMessageItemCanUseInt08) ? (getColorFromResource(couponContentView, R.color.textColorPrimary)) : (getColorFromResource(couponContentView, R.color.textColorTertiary)));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemErrorMessageItemCanUseInt08) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
                if ((dirtyFlags & 0x3L) != 0) {
                    // The error view is shown for any non-null message, including an empty string,
                    // and hidden only when errorMessage is null.
                    if (itemErrorMessage != null) {
                        // read (item.errorMessage != null) ? View.VISIBLE : View.GONE
                        viewVISIBLEItemErrorMessageItemCanUseInt08View8 = ((itemErrorMessage != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        // read (item.errorMessage != null) ? View.VISIBLE : View.GONE
                        viewVISIBLEItemErrorMessageItemCanUseInt08View8 = ((itemErrorMessage != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are updated together, so a row rebound with another item, or with
            // null, keeps no colour, text or visibility from the previous item.
            this.couponCodeView.setTextColor(colorStr0);
            this.couponContentView.setTextColor(colorSelectedText1);
            this.couponRadioButton.setVisibility(viewGONEViewVISIBLE9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, itemErrorMessage);
            this.errorTextView.setVisibility(viewVISIBLEItemErrorMessageItemCanUseInt08View8);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
