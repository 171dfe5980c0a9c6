/*
 * Fills in the search screen binding by locating its six views by id under a FrameLayout root.
 * Construction finds every view in one pass, hands them to HomeActivitySearchBinding, and
 * registers this binding on the root. The remaining methods keep a dirty flag whose only effect is
 * what hasPendingBindings reports, since nothing is evaluated on rebind.
 */
package com.yz.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

public class HomeActivitySearchBindingImpl extends HomeActivitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The id-to-slot table read by mapBindings. Slot 0 is the root, and the six ids fill slots 1
    // to 6, which makes the array length 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.history_layout, 1);
    sViewsWithIds.put(R.id.delete_history_button, 2);
    sViewsWithIds.put(R.id.history_group, 3);
    sViewsWithIds.put(R.id.hot_word_layout, 4);
    sViewsWithIds.put(R.id.hot_word_group, 5);
    sViewsWithIds.put(R.id.suggestion_recycler_view, 6);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Begins at -1 so the binding counts as dirty before it has ever run.
   */
  private long mDirtyFlags = -1L;

  public HomeActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parameter order of the superclass constructor, not slot order.
    // deleteHistoryButton comes from slot 2, and historyLayout comes from slot 1 but is passed
    // third.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.chip.ChipGroup) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (com.google.android.material.chip.ChipGroup) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the root's tag after the scan. setRootTag then puts this binding on the root view.
    this.mboundView0.setTag(null);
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
    // Only resets the flags, so hasPendingBindings turns false and no view changes.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
