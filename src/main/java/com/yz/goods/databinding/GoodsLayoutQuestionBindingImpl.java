/*
 * Implements the question-section binding: it resolves six views, four of them located by binding
 * tags, and keeps a bitmask of which variables changed. Each setter stores its value, sets its bit
 * and requests a rebind. executeBindings then swaps the mask for zero and applies only the parts
 * whose bits were set: it shows one of two containers according to isEmpty, and on a full pass it
 * attaches the see-all click listener. The click handler reads viewHelper and dynamicUrl at tap
 * time and calls open only if a helper is set.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.R;
import com.yz.goods.generated.callback.OnClickListener;

public class GoodsLayoutQuestionBindingImpl extends GoodsLayoutQuestionBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ask button and the recycler view need id lookups; slots 0 to 3 hold the root,
        // two inner containers and seeAllButton, which are located by their binding tags.
        sViewsWithIds.put(R.id.ask_question_button, 4);
        sViewsWithIds.put(R.id.question_recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public GoodsLayoutQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 3 come from tags, and 4 and 5 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor: ask button from slot 4, recycler view from
        // slot 5, then seeAllButton from slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.seeAllButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but executeBindings tests 0xc for visibility and 0x8 for
                // the listener, so a full invalidation redoes both.
                mDirtyFlags = 0x8L;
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
        if (BR.dynamicUrl == variableId) {
            setDynamicUrl((com.yz.router.bean.DynamicURL) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.goods.detail.DetailViewHelper) variable);
        }
        else if (BR.isEmpty == variableId) {
            // The cast unboxes a Boolean, so passing null for this id throws NullPointerException.
            setIsEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in no mask in executeBindings, so the pass requested here changes no view;
     * the new URL is used at the next click.
     */
    public void setDynamicUrl(@Nullable com.yz.router.bean.DynamicURL DynamicUrl) {
        this.mDynamicUrl = DynamicUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicUrl);
        super.requestRebind();
    }
    /**
     * Bit 0x2 likewise drives no view update; the helper is read only in the click handler.
     */
    public void setViewHelper(@Nullable com.yz.goods.detail.DetailViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside mask 0xc, so the next bind pass recomputes both container visibilities.
     */
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEmpty);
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
            // Taking and clearing the mask in one locked step means a setter that runs during the
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = mIsEmpty;
        int isEmptyViewVISIBLEViewGONE = 0;
        int isEmptyViewGONEViewVISIBLE = 0;

        // 0xc is 0x4 (isEmpty) plus 0x8 (full rebind). Example: isEmpty true makes mboundView1
        // VISIBLE and mboundView2 GONE, and false gives the reverse, so exactly one container
        // shows.
        if ((dirtyFlags & 0xcL) != 0) {

                // read isEmpty ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEmpty ? View.GONE : View.VISIBLE
                isEmptyViewGONEViewVISIBLE = ((isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(isEmptyViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full pass, since mCallback18 never changes and reads its
            // variables only when clicked.
            this.seeAllButton.setOnClickListener(mCallback18);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHelper
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
        // dynamicUrl
        com.yz.router.bean.DynamicURL dynamicUrl = mDynamicUrl;
        // viewHelper != null
        boolean viewHelperJavaLangObjectNull = false;

        // With no helper set the click is ignored; dynamicUrl is not checked and may reach open as
        // null.
        viewHelperJavaLangObjectNull = (viewHelper) != (null);
        if (viewHelperJavaLangObjectNull) {

            // The fixed string "Questions" is the second argument; the review binding passes
            // "Reviews" in the same place.
            viewHelper.open(dynamicUrl, "Questions");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicUrl
        flag 1 (0x2L): viewHelper
        flag 2 (0x4L): isEmpty
        flag 3 (0x8L): null
    flag mapping end*/
}
