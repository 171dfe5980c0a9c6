/*
 * Maps the filter-bar include and the two RecyclerViews of goods_item_child_recycler_view to their
 * binding fields, and keeps the include's binding in step with this one. The constructor maps the
 * four bound views by index, registers the include as a contained binding and calls invalidateAll.
 * invalidateAll marks this binding dirty and forwards the call to the include. executeBindings
 * then takes and clears the flags under the lock and runs the include's pending bindings. No
 * layout variable is declared, so the only change tracked is the include reporting a change to all
 * its fields; setLifecycleOwner passes the owner on to the include as well.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsItemChildRecyclerViewBindingImpl extends GoodsItemChildRecyclerViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root LinearLayoutCompat, 1 the include, and 2 and 3 the
        // RecyclerViews; setIncludes(0, ...) says the include sits inside the view at index 0.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"goods_layout_filter_view"},
            new int[] {1},
            new int[] {com.yz.goods.R.layout.goods_layout_filter_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_recycler_view, 2);
        sViewsWithIds.put(R.id.goods_recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public GoodsItemChildRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsItemChildRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: bindings[3] becomes goodsRecyclerView
        // and bindings[2] becomes selectedRecyclerView, matching the indexes put in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.yz.goods.databinding.GoodsLayoutFilterViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.includeFilterView);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it, used to force one full pass; flag
                // 0x1 is set only by onChangeIncludeFilterView.
                mDirtyFlags = 0x2L;
        }
        // Forwarded so the include also rebinds in full, since it keeps its own dirty flags.
        includeFilterView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the include counts as pending for this binding too.
        if (includeFilterView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFilterView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFilterView((com.yz.goods.databinding.GoodsLayoutFilterViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFilterView(com.yz.goods.databinding.GoodsLayoutFilterViewBinding IncludeFilterView, int fieldId) {
        // Only a change that covers the whole include sets flag 0x1; any single-field id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFilterView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFilterView
        flag 1 (0x2L): null
    flag mapping end*/
}
