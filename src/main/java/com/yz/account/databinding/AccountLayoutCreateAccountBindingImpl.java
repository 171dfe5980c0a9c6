/*
 * Binds the create-account layout to a LoginGuideDialogFragment used as click handler. It maps 12
 * view slots, clears the tags of the root and the register button, and wraps a single click
 * listener with source id 1. Setting the handler marks bit 0x1 and requests a rebind.
 * executeBindings attaches the listener to the register button only when the full-invalidation bit
 * 0x2 is set. A click calls register on whichever handler is stored at that moment, or does
 * nothing if none is.
 */
package com.yz.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.account.BR;
import com.yz.account.R;
import com.yz.account.generated.callback.OnClickListener;
import com.yz.account.guide.LoginGuideDialogFragment;
import com.yz.base.view.AutoLinkTextView;
import com.yz.common.view.text.SuperEditText;

public class AccountLayoutCreateAccountBindingImpl extends AccountLayoutCreateAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback44;

    static {
        sIncludes = null;
        // Id-bearing views fill slots 2 to 11, and slots 0 and 1 hold the root and the button
        // passed as AppCompatButton, giving the 12 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_coupon, 2);
        sViewsWithIds.put(R.id.coupon_tip_text_view, 3);
        sViewsWithIds.put(R.id.edit_text_email, 4);
        sViewsWithIds.put(R.id.error_email_text_view, 5);
        sViewsWithIds.put(R.id.edit_text_password, 6);
        sViewsWithIds.put(R.id.password_tips_layout, 7);
        sViewsWithIds.put(R.id.error_icon_view, 8);
        sViewsWithIds.put(R.id.text_password_tips, 9);
        sViewsWithIds.put(R.id.check_box_agree_news, 10);
        sViewsWithIds.put(R.id.text_agree_policy, 11);
    }

    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public AccountLayoutCreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccountLayoutCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (SuperEditText) bindings[4]
            , (SuperEditText) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayoutCompat) bindings[7]
            , (AppCompatButton) bindings[1]
            , (AutoLinkTextView) bindings[11]
            , (AppCompatTextView) bindings[9]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.registerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, the bit that makes executeBindings
                // attach the register listener.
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
        // Only the click-handler variable is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((LoginGuideDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable LoginGuideDialogFragment ClickHandler) {
        // The handler is read at click time, so setting a new one changes what the next click
        // calls without rewiring the button. Bit 0x1 itself does not reattach the listener.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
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
            // Flags are taken and cleared under the lock, so bits set during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginGuideDialogFragment clickHandler = mClickHandler;
        // For example, after setClickHandler alone the flags are 0x1, this test fails, and the
        // listener attached on the first pass stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.registerButton.setOnClickListener(mCallback44);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        LoginGuideDialogFragment clickHandler = mClickHandler;



        // sourceId is not consulted because only one listener exists. With no handler stored, the
        // click is dropped without error.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.register();
        }
    }
}
