/*
 * Finds the layout's views once, in the constructor, and passes them to the typed fields. The
 * layout has no variables or observed fields, so binding work is reduced to two steps. It clears
 * the dirty flag, then passes the rebind on to the login stub's binding once that stub is
 * inflated.
 */
package com.yz.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.main.R;

public class MainActivityMainBindingImpl extends MainActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots of the array that mapBindings fills; slot 0 is the root
    // ConstraintLayout, which is why mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.login_layout_view_stub, 2);
    sViewsWithIds.put(R.id.bottom_navigation, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public MainActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MainActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments take slots 3, 1 and 2 to follow the base class's parameter order, not the id
    // order; the ViewStub is wrapped so that its later binding can be reached.
    super(bindingComponent, root, 0
        , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
        );
    // Ties the stub to this binding, so the layout it inflates later has this one as its
    // containing binding.
    this.loginLayoutViewStub.setContainingBinding(this);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag marks the root for this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x1 is the only dirty bit; the starting value -1 also counts as pending for
    // hasPendingBindings.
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
      // There are no variables, so every id is reported as set without storing anything.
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
    // The stub's binding stays null until the stub is inflated, and only then is it rebound here.
    if (loginLayoutViewStub.getBinding() != null) {
        executeBindingsOn(loginLayoutViewStub.getBinding());
    }
  }
}
