/*
 * Concrete binding for the check-in loading layout: its constructor maps five slots, passes four
 * views to the parent, keeps the ConstraintLayout root privately, and then calls invalidateAll.
 * setVariable routes the data variable id to setData, which only stores the PointsCheckInData.
 * executeBindings clears the dirty flags and writes nothing to the views, so no view here reflects
 * the data that is set. invalidateAll, hasPendingBindings and executeBindings all read or write
 * the flags under the instance lock.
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

public class HomeLayoutCheckInLoadingBindingImpl extends HomeLayoutCheckInLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The ids take slots 1 to 4; the root ConstraintLayout takes slot 0 and is read below as
    // mboundView0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.frame_layout, 2);
    sViewsWithIds.put(R.id.check_in_button, 3);
    sViewsWithIds.put(R.id.view_more_text_view, 4);
  }

  /**
   * Starts with all bits set, so hasPendingBindings is true before the constructor's invalidateAll
   * narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HomeLayoutCheckInLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 5 slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HomeLayoutCheckInLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[4]
        );
    // The root is kept here because the parent declares no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings runs; 0x2 is
        // tested nowhere in this class.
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
    // Any id other than BR.data returns false and leaves mData untouched.
    if (BR.data == variableId) {
      setData((com.yz.points.bean.PointsCheckInData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setData(@Nullable com.yz.points.bean.PointsCheckInData Data) {
    // No flag is set and no rebind is requested when the data changes.
    this.mData = Data;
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
  }
}
