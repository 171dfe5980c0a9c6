/*
 * Finds the seven views of goods_layout_filter_view once by index and passes them to the abstract
 * binding, with the ConstraintLayout root as filterLayout. The dirty-flag cycle has nothing to
 * bind: invalidateAll sets the single flag and asks for a rebind, and executeBindings only clears
 * that flag under the lock. When this binding is the include inside
 * GoodsItemChildRecyclerViewBindingImpl, the outer binding calls its invalidateAll and runs its
 * pending pass through executeBindingsOn.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.R;

public class GoodsLayoutFilterViewBindingImpl extends GoodsLayoutFilterViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root, so the named views take 1 to 6; the private constructor reads these
        // same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_button1, 1);
        sViewsWithIds.put(R.id.filter_button2, 2);
        sViewsWithIds.put(R.id.filter_button3, 3);
        sViewsWithIds.put(R.id.filter_button4, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.filter_button, 6);
    }

    public GoodsLayoutFilterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the indexes: bindings[5], the divider,
        // and bindings[6], filterButton, come before 1 to 4, and the root bindings[0] goes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // filterLayout is the root, so its mapping tag is cleared here, whereas the other Impl
        // classes keep a separate mboundView0 field for this.
        this.filterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
