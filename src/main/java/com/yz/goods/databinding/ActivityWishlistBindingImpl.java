/*
 * Concrete binding for activity_wishlist with no variables. A static table maps nineteen view ids
 * to slots in the array that mapBindings fills, and slot 0 holds the root. The constructor casts
 * each slot to the type the parent constructor expects. The dirty-flag methods keep a single bit
 * that executeBindings only clears.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.R;

public class ActivityWishlistBindingImpl extends ActivityWishlistBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps an R.id value to its index in the bindings array; for example R.id.all_checkbox maps to
   * 17, so allCheckbox is read from bindings[17].
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Filled once at class load, before any instance runs mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.done_button, 3);
    sViewsWithIds.put(R.id.manager_button, 4);
    sViewsWithIds.put(R.id.motion_layout, 5);
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.linear_layout, 7);
    sViewsWithIds.put(R.id.wishlist_recycler_view, 8);
    sViewsWithIds.put(R.id.layout_empty, 9);
    sViewsWithIds.put(R.id.empty_image_view, 10);
    sViewsWithIds.put(R.id.empty_tips_view, 11);
    sViewsWithIds.put(R.id.sign_in_button, 12);
    sViewsWithIds.put(R.id.recommend_layout, 13);
    sViewsWithIds.put(R.id.recommend_title_view, 14);
    sViewsWithIds.put(R.id.recommend_recycler_view, 15);
    sViewsWithIds.put(R.id.layout_bottom, 16);
    sViewsWithIds.put(R.id.all_checkbox, 17);
    sViewsWithIds.put(R.id.space, 18);
    sViewsWithIds.put(R.id.delete_button, 19);
  }
  /**
   * The root LinearLayoutCompat is kept here rather than as a public field, since the parent
   * constructor has no parameter for it.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots: indices 1 to 19 from the id table plus index 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices must match the table: doneButton is slot 3, matching R.id.done_button, and toolbar
    // is slot 1, matching R.id.toolbar.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (androidx.legacy.widget.Space) bindings[18]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the inflation marker on the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag in use, so invalidating marks the whole layout dirty and
      // requestRebind schedules a pass.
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
    // Returns true for any id even though the layout declares no variables and nothing is kept.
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
  }
}
