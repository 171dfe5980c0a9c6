/*
 * Binds the flash sale layout: the constructor maps four slots and gives the parent a
 * CountdownView, a RecyclerView, a LinearLayoutCompat and the FrameLayout root, then calls
 * invalidateAll. The binding has no variables. Its executeBindings only clears the dirty flags
 * under the instance lock, so nothing here writes content to the views.
 */
package com.yz.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

public class HomeLayoutFlashSaleBindingImpl extends HomeLayoutFlashSaleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The ids take slots 1 to 3; the root FrameLayout is slot 0 and becomes itemRootView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flash_sale_time_layout, 1);
    sViewsWithIds.put(R.id.counter_view, 2);
    sViewsWithIds.put(R.id.flash_sale_recycler_view, 3);
  }

  private long mDirtyFlags = -1L;

  public HomeLayoutFlashSaleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HomeLayoutFlashSaleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, so the slots are passed as 2, 3, 1, 0
    // rather than in slot order.
    super(bindingComponent, root, 0
        , (com.yz.base.view.countdown.CountdownView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        );
    // Clears the root's tag before setRootTag links this binding to the root view.
    this.itemRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a nonzero flag, so hasPendingBindings stays true until the next executeBindings.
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
    // Returns true for every id while storing nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to run, so clearing the flags is the whole pass.
        mDirtyFlags = 0;
    }
  }
}
