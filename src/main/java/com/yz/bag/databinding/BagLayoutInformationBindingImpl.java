/*
 * Connects the information layout's button and underlined text to a CheckoutActivity click
 * handler. mapBindings fills four slots: the root LinearLayoutCompat (0), the button (1), the text
 * (2) and the id-mapped address view (3). Two click listeners are built with source ids 1 and 2,
 * and each calls back into _internalCallbackOnClick, which sends id 1 to onClickContinueToShipping
 * and id 2 to onBackPressed. The listeners and the underline are attached in executeBindings only
 * when the invalidation flag 0x2 is set. Because each click reads mClickHandler at that moment,
 * setClickHandler takes effect without reattaching anything.
 */
package com.yz.bag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.R;
import com.yz.bag.generated.callback.OnClickListener;

public class BagLayoutInformationBindingImpl extends BagLayoutInformationBinding implements com.yz.bag.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the address view is looked up by id; mapBindings fills slots 0 to 2 from the views
        // that the layout itself binds.
        sViewsWithIds.put(R.id.address_view, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public BagLayoutInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BagLayoutInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes informationLayout in the base; slot 3 is the address
        // view.
        super(bindingComponent, root, 0
            , (com.yz.address.view.AddressView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.informationLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the 0x2 flag, so the first bind pass attaches both listeners and the underline.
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
        // Only the clickHandler id is accepted; a non-null value of another type fails the cast
        // with ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.bag.checkout.CheckoutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.yz.bag.checkout.CheckoutActivity ClickHandler) {
        // The field is written before the flag and the notification, so observers and the next
        // click see the new handler.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Flag 0x1 only records a pending change: executeBindings tests 0x2 alone, so a pass
            // triggered by this setter just clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change made during this pass is
            // kept for the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.bag.checkout.CheckoutActivity clickHandler = mClickHandler;

        // Example: after construction the flags are 0x2, so 0x2 & 0x2 is non-zero and the
        // listeners are attached; after setClickHandler alone they are 0x1, so 0x1 & 0x2 is 0 and
        // nothing is reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            // Calls the setUnderline binding adapter with true on the text that triggers the back
            // action.
            com.yz.base.view.BindingAdapters.setUnderline(this.mboundView2, true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 1 and 2 fall through the switch and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.yz.bag.checkout.CheckoutActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // A click that arrives before any handler is set, or after it is set to null, is
                // dropped silently.
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onClickContinueToShipping();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.yz.bag.checkout.CheckoutActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    // The text's click goes to the handler's onBackPressed instead of a separate
                    // callback.
                    clickHandler.onBackPressed();
                }
                break;
            }
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
