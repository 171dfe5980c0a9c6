/*
 * Binds a MenuInfo to one child menu cell. setItem stores the item and sets flag 0x1, and the next
 * executeBindings reads the item's name and categoryImg and pushes them into the title and image
 * views. Flag 0x2 means everything and is set by invalidateAll, so the first rebind after
 * construction runs even before an item is set.
 */
package com.yz.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.category.BR;
import com.yz.category.R;

public class ItemChildMenuViewBindingImpl extends ItemChildMenuViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views need an id lookup, because the root, image and title are all found by the tags data
    // binding gave the bound views. The constructor clears those tags afterwards.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
  private long mDirtyFlags = -1L;

  public ItemChildMenuViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are used: the root at 0, the image at 1 and the title at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemChildMenuViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.item is accepted. Any other id makes the method return false, so the caller can tell
    // that the variable does not belong to this layout.
    if (BR.item == variableId) {
      setItem((com.yz.category.bean.MenuInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Each call marks the item dirty and requests a rebind, even when the same item is set again.
   * notifyPropertyChanged tells observers of this binding that item changed.
   */
  public void setItem(@Nullable com.yz.category.bean.MenuInfo Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags under the lock, so a setItem that arrives during the rest of
        // this method sets a fresh bit and is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    java.lang.String itemCategoryImg = null;
    com.yz.category.bean.MenuInfo item = mItem;

    // 0x3 covers both the item bit and the everything bit. For example, after setItem the flags
    // are 0x1, and 0x1 & 0x3 is 1, so the views update. With a null item, the name and image
    // source both stay null. loadImage then receives categoryImg with its other arguments held at
    // fixed values.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.name
            itemName = item.getName();
            // read item.categoryImg
            itemCategoryImg = item.getCategoryImg();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1
        com.yz.base.view.BindingAdapters.loadImage(this.imageView, itemCategoryImg, false, false, 0.0f, false, null, false);
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, and a
        // null name shows an empty title.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemName);
    }
  }
}
