/*
 * Binds the new-in layout by finding a top layout and a recycler view by id under a FrameLayout
 * root. Construction makes one scan, passes the three views to HomeLayoutNewInBinding and
 * registers the binding on the root. The flag methods then only track whether a rebind is pending,
 * since executeBindings changes no view.
 */
package com.yz.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

public class HomeLayoutNewInBindingImpl extends HomeLayoutNewInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // top_layout takes slot 1 and new_in_recycler_view takes slot 2 after the root in slot 0, so 3
    // slots are needed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_layout, 1);
    sViewsWithIds.put(R.id.new_in_recycler_view, 2);
  }

  /**
   * Starts fully set so the binding reads as dirty until it is first executed.
   */
  private long mDirtyFlags = -1L;

  public HomeLayoutNewInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HomeLayoutNewInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 is passed first and becomes the inherited itemRootView. The recycler
    // view (slot 2) is passed before the top layout (slot 1).
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        );
    // Clears the tag on the root through itemRootView, then attaches this binding to the root.
    this.itemRootView.setTag(null);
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
    // Accepts any id and value without keeping them.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags and changes no view.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
