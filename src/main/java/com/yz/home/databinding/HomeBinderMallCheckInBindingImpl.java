/*
 * Concrete binding for the mall check-in layout: it collects the root and four id-bearing views by
 * slot, hands them to the parent constructor, and tracks pending work in a dirty-flag word guarded
 * by the instance lock. invalidateAll sets a flag and asks for a rebind, and hasPendingBindings
 * reports whether any flag is set. executeBindings clears the flags without writing to the views,
 * so the PointsCheckInData stored by setData is kept for getData but shown by no view here.
 */
package com.yz.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.home.BR;
import com.yz.home.R;

public class HomeBinderMallCheckInBindingImpl extends HomeBinderMallCheckInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 has no entry, goes
    // to the root, and is cast to FrameLayout below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.check_in_button, 3);
    sViewsWithIds.put(R.id.view_more_text_view, 4);
  }

  /**
   * Starts with all bits set, so the binding counts as pending from construction on; invalidateAll
   * then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public HomeBinderMallCheckInBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 5 slots: the root at slot 0 plus slots 1 to 4 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HomeBinderMallCheckInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.yz.base.view.AutoLinkTextView) bindings[4]
        );
    // Clears the root's tag before setRootTag stores this binding on the root view, where
    // DataBindingUtil.getBinding can find it.
    this.itemRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this class sets; executeBindings never tests it, so it only has to
        // be nonzero for hasPendingBindings.
        mDirtyFlags = 0x2L;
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
    // BR.data is the id of the data variable; any other id returns false, telling the caller the
    // variable was not accepted.
    if (BR.data == variableId) {
      setData((com.yz.points.bean.PointsCheckInData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setData(@Nullable com.yz.points.bean.PointsCheckInData Data) {
    // Only stores the value; no dirty bit is set and no rebind is requested.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears every flag, so hasPendingBindings turns false; there are no view expressions to
        // evaluate.
        mDirtyFlags = 0;
    }
  }
}
