/*
 * Builds the horizontal final-sale item binding. It locates nine views of the inflated layout,
 * passes eight to the parent constructor and keeps the root ConstraintLayout in its own field.
 * With no variables in the layout, only invalidateAll raises the single dirty bit, 0x1. Each pass
 * that sees that bit calls BindingAdapters.setHorizontalLine on the market price view with true.
 * Reads and writes of the mask are synchronized on the binding.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yz.base.view.BindingAdapters;
import com.yz.goods.R;

public class ItemFinalSaleGoodsHorizontalViewBindingImpl extends ItemFinalSaleGoodsHorizontalViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Fills slots 2 to 8. Slot 0 is the root and slot 1 the market price view; both are left out
    // here and untagged in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goods_image_view, 2);
    sViewsWithIds.put(R.id.goods_discount_view, 3);
    sViewsWithIds.put(R.id.goods_collect_check_box, 4);
    sViewsWithIds.put(R.id.goods_price_background_view, 5);
    sViewsWithIds.put(R.id.goods_price_broken_line_view, 6);
    sViewsWithIds.put(R.id.goods_final_price_view, 7);
    sViewsWithIds.put(R.id.goods_add_shopping_cart_button, 8);
  }
  // views
  private final ConstraintLayout mboundView0;

  public ItemFinalSaleGoodsHorizontalViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots in total, index 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemFinalSaleGoodsHorizontalViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.yz.common.view.RoundImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
    this.goodsMarketPriceView.setTag(null);
    // The parent has no field for the root, so it is kept here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Nothing else sets this bit, so after the pass that clears it, later passes do nothing
      // until invalidateAll runs again.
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
    // No observable fields are tracked, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a concurrent invalidateAll is seen by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The argument is the constant true, so applying it once per invalidation is enough.
      BindingAdapters.setHorizontalLine(this.goodsMarketPriceView, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
