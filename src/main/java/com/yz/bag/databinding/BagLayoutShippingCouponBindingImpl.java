/*
 * Concrete binding for the shipping-coupon row. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and updates only the views whose inputs changed. The root's visibility follows the coupon
 * info. The button's click listener is made once in the constructor, attached in the first pass,
 * and reads the helper only when a click happens, so a new helper needs no rebind.
 */
package com.yz.bag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;

/**
 * Shows the shipping-coupon row only while a ShippingCouponInfo is set; its "?" button (click
 * source 1) asks the view helper for the shipping-coupon description.
 */
public class BagLayoutShippingCouponBindingImpl extends BagLayoutShippingCouponBinding implements com.yz.bag.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public BagLayoutShippingCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the button at 1, both found through their binding tags
        // since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BagLayoutShippingCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.shippingCouponDescButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.yz.bag.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the parts bound once, here the listener. The 0x5 mask also contains
                // it, so the first pass sets visibility even if no info was ever set, which hides
                // the root.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id, so a caller learns the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.shippingCouponInfo == variableId) {
            setShippingCouponInfo((com.yz.bag.bean.ShippingCouponInfo) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.bag.BagViewHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippingCouponInfo(@Nullable com.yz.bag.bean.ShippingCouponInfo ShippingCouponInfo) {
        this.mShippingCouponInfo = ShippingCouponInfo;
        synchronized(this) {
            // Or-ing keeps bits set by other setters since the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shippingCouponInfo);
        super.requestRebind();
    }

    @Override
    public void setViewHelper(@Nullable com.yz.bag.BagViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets a setter that runs during the pass set
            // a fresh bit rather than lose it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.bag.bean.ShippingCouponInfo shippingCouponInfo = mShippingCouponInfo;
        boolean shippingCouponInfoJavaLangObjectNull = false;
        int shippingCouponInfoJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // 0x5 means a new info (0x1) or the first pass (0x4). For example, setting a non-null info
        // leaves 0x1, so the root turns VISIBLE; setting null later makes it GONE, which also
        // frees its space.
        if ((dirtyFlags & 0x5L) != 0) {



                // read shippingCouponInfo != null
                shippingCouponInfoJavaLangObjectNull = (shippingCouponInfo) != (null);


                // read shippingCouponInfo != null ? View.VISIBLE : View.GONE
                shippingCouponInfoJavaLangObjectNullViewVISIBLEViewGONE = ((shippingCouponInfoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(shippingCouponInfoJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The listener is attached only in the first pass, or in a pass after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.shippingCouponDescButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHelper
        com.yz.bag.BagViewHelper viewHelper = mViewHelper;
        // viewHelper != null
        boolean viewHelperJavaLangObjectNull = false;



        // The helper was read into a local once, so the check and the call see the same object;
        // without a helper the click does nothing.
        viewHelperJavaLangObjectNull = (viewHelper) != (null);
        if (viewHelperJavaLangObjectNull) {



            viewHelper.showShippingCouponDescDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shippingCouponInfo
        flag 1 (0x2L): viewHelper
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
