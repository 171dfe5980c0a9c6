/*
 * Implements the size-selector binding for a layout with several root views. A single variable,
 * clickHandler, is stored by setClickHandler. On a full bind (0x2), executeBindings attaches three
 * click listeners, each a generated OnClickListener carrying a source id. When one of those views
 * is clicked, _internalCallbackOnClick switches on that id and calls the matching
 * SizeSelectorLayout method on the handler current at click time. The handler is never read during
 * binding, so setting it only marks a dirty bit.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;

public class GoodsLayoutSizeSelectorViewBindingImpl extends GoodsLayoutSizeSelectorViewBinding implements com.yz.goods.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // The layout has several root views, so it is bound from an array of roots.
    public GoodsLayoutSizeSelectorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Allocates six slots, indexes 0 to 5, all of which are tagged views. No id-only table is
        // needed, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutSizeSelectorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only the first root becomes the base class root. Slots map as follows: 0 titleSizeView,
        // 1 sizeReferenceView, 2 sizeFlowLayout, 3 stockLabelView, 4 sizeContentView, 5
        // showSizePercentButton.
        super(bindingComponent, root[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.yz.base.view.flow.CheckableFlowLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.showSizePercentButton.setTag(null);
        // sizeContentView, sizeFlowLayout and stockLabelView only have their tags cleared. No
        // expression in this binding touches them afterwards.
        this.sizeContentView.setTag(null);
        this.sizeFlowLayout.setTag(null);
        this.sizeReferenceView.setTag(null);
        this.stockLabelView.setTag(null);
        this.titleSizeView.setTag(null);
        // Tags every root in the array so that each one maps back to this binding.
        setRootTag(root);
        // listeners
        mCallback3 = new com.yz.goods.generated.callback.OnClickListener(this, 3);
        // Unlike the shipping binding, these field names match their source ids: mCallbackN
        // carries id N.
        mCallback1 = new com.yz.goods.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.yz.goods.generated.callback.OnClickListener(this, 2);
        // Seeds the full-bind bit so that the first pass attaches the listeners.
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
        if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.goods.view.SizeSelectorLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.yz.goods.view.SizeSelectorLayout ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is not in the executeBindings mask (0x2), so this rebind changes no view. It
            // still makes hasPendingBindings return true until the next pass clears the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
            // Reads and resets the flags under the lock, so concurrent setters keep their bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Wires titleSizeView to id 1, sizeReferenceView to id 2 and showSizePercentButton to id
        // 3. This happens only on a full bind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.showSizePercentButton.setOnClickListener(mCallback3);
            this.sizeReferenceView.setOnClickListener(mCallback2);
            this.titleSizeView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.goods.view.SizeSelectorLayout clickHandler = mClickHandler;



        // A null handler at click time makes every case a no-op.
        switch(sourceId) {
            // A click on titleSizeView shows the size variety dialog.
            case 1: {
                // clickHandler != null


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.showSizeVarietyDialog();
                }
                break;
            }
            // A click on sizeReferenceView opens the size reference.
            case 2: {
                // clickHandler != null


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.openSizeReference();
                }
                break;
            }
            // A click on showSizePercentButton shows the size percent dialog.
            case 3: {
                // clickHandler != null


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.showSizePercentDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
