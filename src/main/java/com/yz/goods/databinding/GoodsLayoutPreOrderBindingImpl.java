/*
 * Implements the pre-order binding. It maps three slots, passes them to the parent fields and uses
 * preOrderLayout as the root. setVariable sends BR.presaleInfo to the setter, which stores the
 * value. A single dirty flag, raised by invalidateAll and cleared by executeBindings, decides what
 * hasPendingBindings returns. executeBindings writes nothing to the views.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsLayoutPreOrderBindingImpl extends GoodsLayoutPreOrderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the countdown and slot 2 the question image; the root stays in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_down_time_view, 1);
        sViewsWithIds.put(R.id.pre_order_question_view, 2);
    }

    public GoodsLayoutPreOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutPreOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes preOrderLayout, while slot 1 goes to the first parameter, the
        // countdown.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the root's mapping tag through its field; setRootTag then ties this binding to
        // the view.
        this.preOrderLayout.setTag(null);
        setRootTag(root);
        // Called last, after all fields are assigned.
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
            // True until a pass clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presaleInfo == variableId) {
            // The cast throws ClassCastException for a wrong type; null is accepted.
            setPresaleInfo((com.yz.goods.bean.PresaleInfo) variable);
        }
        else {
            // An unknown id leaves mPresaleInfo as it is and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresaleInfo(@Nullable com.yz.goods.bean.PresaleInfo PresaleInfo) {
        // Stores the value for getPresaleInfo; the dirty flag is left as it is.
        this.mPresaleInfo = PresaleInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flag under the lock, so the binding stops reporting pending work.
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
