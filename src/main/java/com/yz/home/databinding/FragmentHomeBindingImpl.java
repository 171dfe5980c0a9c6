/*
 * Connects an inflated view tree to the fields of FragmentHomeBinding without evaluating any
 * binding expressions. The constructor walks the root once with mapBindings, passes the five views
 * found by id up to the superclass, and registers this binding on the root. After that, the
 * dirty-flag methods only track whether a rebind is pending, because executeBindings never touches
 * a view.
 */
package com.yz.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
    // these views take slots 1 to 5, and the count 6 passed in the constructor is this map's size
    // plus one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_banner_text_view, 1);
    sViewsWithIds.put(R.id.wishlist_button, 2);
    sViewsWithIds.put(R.id.livechat_button, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.parent_recycler_view, 5);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * Starts at -1, with every bit set, so the binding reports pending work until the first
   * executeBindings. invalidateAll narrows it to 0x1, and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks root once and fills a 6-slot array: the root goes in slot 0, and each view listed in
    // sViewsWithIds goes in its mapped slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are picked by slot but passed in parameter order, not slot order. For example,
    // livechat_button (slot 3) goes first and top_banner_text_view (slot 1) goes fourth. The 0
    // means no observable fields are watched, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (com.yz.base.view.recyclerview.ParentRecyclerView) bindings[5]
        , (com.yz.base.view.recyclerview.FixedSmartRefreshLayout) bindings[4]
        , (com.yz.base.view.TextBannerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root's tag once mapBindings has read it. setRootTag then stores this binding on
    // the root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Held under the lock because invalidation and executeBindings may run on different
        // threads.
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
        // There are no expressions to evaluate, so a rebind only resets the flags and
        // hasPendingBindings becomes false.
        mDirtyFlags = 0;
    }
  }
}
