/*
 * Builds the concrete discount-view binding by finding the layout's views by id and passing them
 * to the abstract base. A static table gives each of 18 view ids a slot from 1 to 18. mapBindings
 * fills a 19-slot array with the root LinearLayoutCompat in slot 0, and the private constructor
 * reads the slots in the base constructor's parameter order. The long mDirtyFlags records pending
 * work: invalidateAll sets it, hasPendingBindings tests it, and executeBindings only clears it
 * because no expressions are bound. The two variable setters store values without marking anything
 * dirty.
 */
package com.yz.bag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.BagViewHelper;
import com.yz.bag.R;
import com.yz.bag.bean.BagBaseInfo;

public class BagLayoutDiscountViewBindingImpl extends BagLayoutDiscountViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout's view order, not the base constructor's parameter order;
        // for example balance_button is slot 18 but is the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_layout, 1);
        sViewsWithIds.put(R.id.coupon_title_view, 2);
        sViewsWithIds.put(R.id.coupon_edit_text, 3);
        sViewsWithIds.put(R.id.coupon_result_view, 4);
        sViewsWithIds.put(R.id.coupon_button, 5);
        sViewsWithIds.put(R.id.coupon_recycler_view, 6);
        sViewsWithIds.put(R.id.points_layout, 7);
        sViewsWithIds.put(R.id.point_value_view, 8);
        sViewsWithIds.put(R.id.point_title_view, 9);
        sViewsWithIds.put(R.id.point_edit_text, 10);
        sViewsWithIds.put(R.id.point_result_view, 11);
        sViewsWithIds.put(R.id.point_button, 12);
        sViewsWithIds.put(R.id.balance_layout, 13);
        sViewsWithIds.put(R.id.balance_value_view, 14);
        sViewsWithIds.put(R.id.balance_title_view, 15);
        sViewsWithIds.put(R.id.balance_edit_text, 16);
        sViewsWithIds.put(R.id.balance_result_view, 17);
        sViewsWithIds.put(R.id.balance_button, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public BagLayoutDiscountViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are the 18 id-mapped views plus the root in slot 0; a smaller count would leave
        // the higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BagLayoutDiscountViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException; 0 local fields means no observable is ever registered, so
        // onFieldChange is never called.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.yz.base.view.AutoLinkTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag that mapBindings used to find it, and setRootTag then
        // stores this binding on the root so bind can later return it for that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the one invalidation flag and requests a rebind, so the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the general invalidation flag in the mapping below; the
                // viewHelper (0x1) and baseInfo (0x2) flags are never set, because the setters do
                // not touch mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until executeBindings has run,
            // since the field starts at all ones and invalidateAll then sets 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR ids for the two variables are handled; any other id returns false and stores nothing.
        boolean variableSet = true;
        if (BR.viewHelper == variableId) {
            // The cast throws ClassCastException if a non-null object of the wrong type is passed
            // for this id.
            setViewHelper((com.yz.bag.BagViewHelper) variable);
        }
        else if (BR.baseInfo == variableId) {
            setBaseInfo((com.yz.bag.bean.BagBaseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHelper(@Nullable BagViewHelper ViewHelper) {
        // Only the field changes, with no dirty flag or rebind, because no view in this layout
        // depends on the value.
        this.mViewHelper = ViewHelper;
    }
    @Override
    public void setBaseInfo(@Nullable BagBaseInfo BaseInfo) {
        this.mBaseInfo = BaseInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    // no expressions are bound in this layout, so only the dirty flags are cleared
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidate from
            // being lost half-way.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHelper
        flag 1 (0x2L): baseInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
