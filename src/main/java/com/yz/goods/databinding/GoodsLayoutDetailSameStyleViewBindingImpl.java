/*
 * Binds a FrameLayout that holds an image view, sameStyleButton, and a second image view that is
 * only located by id. Its only variable is url. setUrl marks a dirty bit, and executeBindings
 * loads the url into sameStyleButton through BindingAdapters.loadImage, passing the dp_8 dimension
 * and fixed false or null values for the remaining arguments.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsLayoutDetailSameStyleViewBindingImpl extends GoodsLayoutDetailSameStyleViewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. popup_tag_view is located only by its id and lands in slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_tag_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GoodsLayoutDetailSameStyleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutDetailSameStyleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed local fields, onFieldChange always returns false. Slot 2 is the popup
        // tag view and slot 1 is sameStyleButton.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sameStyleButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the reset bit. The mask 0x3 contains it, so the image loads even before
                // setUrl is called.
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
        // Returns false for any id other than url.
        if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // Sets 0x1, the url bit. A null url still triggers a load call with null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        // 0x3 is url (0x1) plus reset (0x2). Either one makes this pass call loadImage once.
        if ((dirtyFlags & 0x3L) != 0) {

            // getDimension returns dp_8 converted to pixels as a float, read from the button's
            // resources on each pass.
            com.yz.base.view.BindingAdapters.loadImage(this.sameStyleButton, url, false, false, this.sameStyleButton.getResources().getDimension(R.dimen.dp_8), false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
