/*
 * Implements the search-bar binding for a layout that has no variables. The constructor maps the
 * view tree once into a three-slot array, hands the views to the parent and marks itself dirty,
 * and executeBindings only clears that mark.
 */
package com.yz.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.common.R;
import com.yz.common.view.text.SuperEditText;

public class CommonSearchBarBindingImpl extends CommonSearchBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // View ids map to array slots, search_edit_text to 1 and cancel_button to 2. Slot 0 has no id
    // here and is the one the constructor passes as searchBar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_edit_text, 1);
    sViewsWithIds.put(R.id.cancel_button, 2);
  }

  public CommonSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array, one slot each for indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CommonSearchBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[2]
        , (LinearLayoutCompat) bindings[0]
        , (SuperEditText) bindings[1]
        );
    // This clears the plain tag on searchBar after mapping. setRootTag then attaches this binding
    // to root so the binding can be found again from the view.
    this.searchBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only bit in use. invalidateAll sets it, requestRebind schedules
        // executeBindings, and executeBindings resets it to 0.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
