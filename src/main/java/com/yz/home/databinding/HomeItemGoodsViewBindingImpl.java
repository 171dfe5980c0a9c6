/*
 * Concrete binding for the goods item view: it collects eight views from the inflated tree by
 * slot, passes seven of them to the parent, and keeps the ConstraintLayout root in its own field.
 * Its only effect on the views is to make goodsTagView's text bold through
 * BindingAdapters.setTextBold, which executeBindings does whenever bit 0x1 of the dirty flags is
 * set. The constructor calls invalidateAll, which sets that bit and requests a rebind. The bold
 * style is therefore applied on the first rebind and again after any later invalidateAll.
 */
package com.yz.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

public class HomeItemGoodsViewBindingImpl extends HomeItemGoodsViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The ids fill slots 2 to 7; slots 0 (the root) and 1 (goodsTagView) are not listed by id, and
    // these are the two views whose tags the constructor clears after the lookup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goods_image_view, 2);
    sViewsWithIds.put(R.id.goods_discount_view, 3);
    sViewsWithIds.put(R.id.goods_collect_check_box, 4);
    sViewsWithIds.put(R.id.goods_name_view, 5);
    sViewsWithIds.put(R.id.goods_final_price_view, 6);
    sViewsWithIds.put(R.id.goods_add_shopping_cart_button, 7);
  }

  /**
   * All bits are set at the start; invalidateAll resets the value to 0x1, the bit that
   * executeBindings tests.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HomeItemGoodsViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root, the tag label, and the six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private HomeItemGoodsViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.yz.common.view.RoundImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Clears the tag on each of the two views that were found without an id entry.
    this.goodsTagView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the flag that makes executeBindings apply bold text to the tag label.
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
    // Returns true for any id while storing nothing, since this binding has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a flag set while the view work below
    // runs stays set for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // After invalidateAll, 0x1 & 0x1 = 0x1 and bold is applied; a pass run with flags 0 skips
        // it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.yz.base.view.BindingAdapters.setTextBold(this.goodsTagView, true);
        }
  }
}
