/*
 * Binds a url string to the image button that is the root of its layout. setUrl, called directly
 * or through setVariable, stores the string, marks flag 0x1, announces the change and asks for a
 * rebind. executeBindings then takes and clears the flags under the lock. When either the url flag
 * or the full-refresh flag 0x2 is set, it loads the url into the button through
 * BindingAdapters.loadImage with the dp_4 dimension. The constructor calls invalidateAll, so the
 * first pass loads the image even before setUrl is called.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsLayoutDetailSameStyleViewSmallBindingImpl extends GoodsLayoutDetailSameStyleViewSmallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public GoodsLayoutDetailSameStyleViewSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutDetailSameStyleViewSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[0]
            );
        this.sameStyleButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh flag; the url flag 0x1 is left to setUrl.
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
        // Any other id leaves the binding untouched and reports false, telling the caller this
        // layout has no such variable.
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
        // 0x3 covers both flags, 0x1 after setUrl and 0x2 after invalidateAll; for example, flags
        // 0x2 give 0x2 & 0x3 = 0x2, so the image loads.
        if ((dirtyFlags & 0x3L) != 0) {

            com.yz.base.view.BindingAdapters.loadImage(this.sameStyleButton, url, false, false, this.sameStyleButton.getResources().getDimension(R.dimen.dp_4), false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
