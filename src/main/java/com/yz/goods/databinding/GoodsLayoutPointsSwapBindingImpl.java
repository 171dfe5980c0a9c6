/*
 * Implements the points swap binding. It maps three slots, with the root as slot 0, and passes all
 * three to the parent fields; there is no separate private root field. setVariable sends BR.info
 * to setInfo. One dirty flag, raised by invalidateAll and cleared by executeBindings, drives
 * hasPendingBindings. executeBindings writes nothing to the views.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsLayoutPointsSwapBindingImpl extends GoodsLayoutPointsSwapBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the price text and slot 2 the question mark; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swap_price_view, 1);
        sViewsWithIds.put(R.id.points_swap_question_mark_view, 2);
    }

    public GoodsLayoutPointsSwapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutPointsSwapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes pointsSwapLayout, so that field and the root are the same
        // view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root's mapping tag is cleared through its public field before setRootTag ties this
        // binding to it.
        this.pointsSwapLayout.setTag(null);
        setRootTag(root);
        // Called last, once the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial all-ones word to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException for a wrong type; null is stored.
        if (BR.info == variableId) {
            setInfo((com.yz.goods.bean.PointsSwapInfo) variable);
        }
        else {
            // Any other id leaves mInfo unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.yz.goods.bean.PointsSwapInfo Info) {
        // Stores the value for getInfo; the dirty flag is left as it is.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flag under the lock, ending the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
