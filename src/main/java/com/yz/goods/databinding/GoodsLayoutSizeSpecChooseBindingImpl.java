/*
 * Binds the mix-match message to the notice view of the size/spec chooser. The text view shows the
 * message and is hidden whenever the message is null. Construction maps the inflated hierarchy
 * into a seven-slot array, hands the views to the parent constructor, then marks everything dirty.
 * Setting the message raises bit 0x1 of the dirty mask and requests a rebind. executeBindings
 * later takes and clears the mask under a lock and pushes the value to the view. Every read and
 * write of the mask is synchronized on the binding itself.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsLayoutSizeSpecChooseBindingImpl extends GoodsLayoutSizeSpecChooseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings. Slots 0 and 1, the root
    // layout and the notice view, are not listed here; the constructor clears their tags after
    // mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.color_selector_layout, 2);
    sViewsWithIds.put(R.id.size_selector_linear_layout, 3);
    sViewsWithIds.put(R.id.size_selector_layout, 4);
    sViewsWithIds.put(R.id.extend_size_selector_layout, 5);
    sViewsWithIds.put(R.id.match_recycler_view, 6);
  }

  public GoodsLayoutSizeSpecChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: index 0 is the root, 1 the notice view, and 2 to 6 the ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GoodsLayoutSizeSpecChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.yz.goods.view.ColorSelectorLayout) bindings[2]
        , (com.yz.goods.view.SizeSelectorLayout) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.yz.goods.view.SizeSelectorLayout) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        );
    this.goodsStyleLayout.setTag(null);
    this.noticeSavePriceView.setTag(null);
    setRootTag(root);
    // Schedules the first pass while the message is still null, so the notice starts out GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means full rebind. executeBindings tests mask 0x3, so this bit alone refreshes the
      // notice.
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
    // Only the mixMatchMessage id is accepted, and its value is cast to String. Any other id
    // returns false, telling the caller this layout has no such variable.
    if (BR.mixMatchMessage == variableId) {
      setMixMatchMessage((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMixMatchMessage(@Nullable java.lang.String MixMatchMessage) {
    this.mMixMatchMessage = MixMatchMessage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change before the rebind is requested. The view itself is updated
    // later, on the binding pass.
    notifyPropertyChanged(BR.mixMatchMessage);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The count passed up is 0, so no observable fields are tracked and there is nothing to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter call made during binding raises fresh
      // bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mixMatchMessage = mMixMatchMessage;
    boolean mixMatchMessageJavaLangObjectNull = false;
    int mixMatchMessageNoticeSavePriceViewAndroidViewVISIBLEAndroidViewGONE = 0;

    // Runs when the message changed (0x1) or a full rebind was requested (0x2). Example: after a
    // non-null message is set the mask is 0x1, and 0x1 & 0x3 is non-zero, so the text is set and
    // the view becomes VISIBLE. With null, the text is set to null and the view is GONE.
    if ((dirtyFlags & 0x3L) != 0) {

      mixMatchMessageJavaLangObjectNull = mixMatchMessage == null;
      if((dirtyFlags & 0x3L) != 0) {
        if(mixMatchMessageJavaLangObjectNull) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      // the notice is hidden while there is no message
      mixMatchMessageNoticeSavePriceViewAndroidViewVISIBLEAndroidViewGONE = mixMatchMessageJavaLangObjectNull ? View.GONE : View.VISIBLE;

      TextViewBindingAdapter.setText(this.noticeSavePriceView, mixMatchMessage);
      this.noticeSavePriceView.setVisibility(mixMatchMessageNoticeSavePriceViewAndroidViewVISIBLEAndroidViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): mixMatchMessage
        flag 1 (0x2L): null
        flag 2 (0x4L): android.view.View.VISIBLE
        flag 3 (0x8L): android.view.View.GONE
    flag mapping end*/
}
