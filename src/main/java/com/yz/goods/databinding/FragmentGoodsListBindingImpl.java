/*
 * Binds the goods list fragment's layout: a drawer at the root, a content column at index 1 that
 * includes a toolbar layout and a filter bottom layout, and views found by id. Its one variable,
 * page, is only stored. Dirty bits record changes reported by the two included bindings.
 * executeBindings clears them and runs each include's pending work, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to both includes.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.R;

public class FragmentGoodsListBindingImpl extends FragmentGoodsListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots; the view in slot 1 includes base_layout_toolbar into slot 2
        // and goods_layout_filter_bottom_view into slot 3.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_toolbar", "goods_layout_filter_bottom_view"},
            new int[] {2, 3},
            new int[] {com.yz.goods.R.layout.base_layout_toolbar,
                com.yz.goods.R.layout.goods_layout_filter_bottom_view});
        // Views found by id fill slots 4 to 9; mapBindings uses this map to place each view in the
        // array passed to the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.livechat_button, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.parent_recycler_view, 8);
        sViewsWithIds.put(R.id.filter_recycler_view, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the toolbar include is field 0 and the
        // bottom include is field 1, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.yz.goods.databinding.GoodsLayoutFilterBottomViewBinding) bindings[3]
            , (com.yz.base.databinding.BaseLayoutToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.yz.base.view.recyclerview.ParentRecyclerView) bindings[8]
            , (com.yz.base.view.recyclerview.FixedSmartRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tags of the bound views are cleared; setRootTag then stores this binding on the root
        // so it can be found from the view.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.includeBottomLayout);
        setContainedBinding(this.includeSlideToolbar);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the general dirty bit; the call from the constructor replaces the
                // initial all-ones value with it.
                mDirtyFlags = 0x4L;
        }
        includeSlideToolbar.invalidateAll();
        includeBottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, even when this binding's own flags
        // are 0.
        if (includeSlideToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.page is accepted; any other id returns false, telling the caller that the
        // variable is not part of this layout.
        if (BR.page == variableId) {
            setPage((com.yz.network.page.Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.yz.network.page.Page Page) {
        // Stores the page without setting a dirty bit or requesting a rebind; executeBindings here
        // does not read it.
        this.mPage = Page;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSlideToolbar.setLifecycleOwner(lifecycleOwner);
        includeBottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSlideToolbar((com.yz.base.databinding.BaseLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBottomLayout((com.yz.goods.databinding.GoodsLayoutFilterBottomViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSlideToolbar(com.yz.base.databinding.BaseLayoutToolbarBinding IncludeSlideToolbar, int fieldId) {
        // Only a whole-object change (BR._all) from the toolbar include sets bit 0; other field
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBottomLayout(com.yz.goods.databinding.GoodsLayoutFilterBottomViewBinding IncludeBottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Each include runs its own pending bindings, whichever bit was set. mDirtyFlags is
        // cleared first under the lock, so changes that arrive meanwhile mark it dirty again.
        executeBindingsOn(includeSlideToolbar);
        executeBindingsOn(includeBottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSlideToolbar
        flag 1 (0x2L): includeBottomLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
