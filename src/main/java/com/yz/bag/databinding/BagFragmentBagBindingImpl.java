/*
 * Binds the bag screen: it maps the inflated views into the base class fields, shows the formatted
 * order total and sends clicks on four buttons to the click handler. The setters record a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Click listeners are attached on a full
 * invalidation and look up mClickHandler when a click happens, so a handler set later takes effect
 * without attaching them again.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.R;
import com.yz.bag.generated.callback.OnClickListener;

public class BagFragmentBagBindingImpl extends BagFragmentBagBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and
        // slots 1 to 5 are absent because those views are found by their binding tags. For
        // example, R.id.toolbar maps to slot 6, which is cast to Toolbar and passed as toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.parent_recycler_view, 9);
        sViewsWithIds.put(R.id.top_float_free_fee_layout, 10);
        sViewsWithIds.put(R.id.circle_progress_view, 11);
        sViewsWithIds.put(R.id.buy_more_text_view, 12);
        sViewsWithIds.put(R.id.add_button, 13);
        sViewsWithIds.put(R.id.bottom_button_layout, 14);
        sViewsWithIds.put(R.id.center_guide, 15);
        sViewsWithIds.put(R.id.total_name_view, 16);
        sViewsWithIds.put(R.id.save_name_view, 17);
        sViewsWithIds.put(R.id.save_value_view, 18);
        sViewsWithIds.put(R.id.foreground_mask_view, 19);
        sViewsWithIds.put(R.id.big_order_message_view, 20);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Each listener carries a fixed source id that _internalCallbackOnClick switches on, and the
     * number in the field name is not that id: mCallback22 has id 3 and drives checkout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public BagFragmentBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots, 0 through 20, cover the root, the five tagged views and the fifteen views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BagFragmentBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.yz.base.view.AutoLinkTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.yz.base.view.CircleProgressView) bindings[11]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.yz.base.view.recyclerview.ParentRecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.yz.base.view.recyclerview.FixedSmartRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            );
        // Clears the tags used to find these views during mapping, now that the binding holds
        // direct references to them.
        this.checkoutButton.setTag(null);
        this.livechatButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.paypalButton.setTag(null);
        this.totalValueView.setTag(null);
        this.wishlistButton.setTag(null);
        // Links the root view to this binding so that a later bind call on the same view returns
        // it.
        setRootTag(root);
        mCallback23 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 3);
        // Runs after the listeners are created, so the first executeBindings, driven by the
        // full-refresh bit, can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value, so only the
                // invalidate-all bit stays pending. That bit refreshes the total text and attaches
                // the listeners.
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
        // Returns false for an id this layout does not declare, so a generic caller can tell
        // whether the variable was applied.
        boolean variableSet = true;
        if (BR.orderTotal == variableId) {
            setOrderTotal((com.yz.bag.bean.OrderTotal) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.bag.BagViewHelper) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.bag.BagFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderTotal(@Nullable com.yz.bag.bean.OrderTotal OrderTotal) {
        this.mOrderTotal = OrderTotal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told at once, but the view only shows the new value when
        // executeBindings runs.
        notifyPropertyChanged(BR.orderTotal);
        super.requestRebind();
    }
    @Override
    public void setViewHelper(@Nullable com.yz.bag.BagViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
    }
    @Override
    public void setClickHandler(@Nullable com.yz.bag.BagFragment ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x4, because the listeners read mClickHandler
            // at click time.
            mDirtyFlags |= 0x4L;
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
        // Copying and clearing the flags under the lock means a setter called while binding runs
        // starts a new pending rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderTotalValueFormated = null;
        com.yz.bag.bean.OrderTotal orderTotal = mOrderTotal;
        com.yz.bag.BagFragment clickHandler = mClickHandler;

        // 0x9 is the orderTotal bit 0x1 plus the invalidate-all bit 0x8. After setOrderTotal alone
        // the flags are 0x1, so the text is refreshed but the listeners are not set again.
        if ((dirtyFlags & 0x9L) != 0) {



                if (orderTotal != null) {
                    // read orderTotal.valueFormated
                    orderTotalValueFormated = orderTotal.getValueFormated();
                }
        }

        // Only a full invalidation, such as the one in the constructor, reaches this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.checkoutButton.setOnClickListener(mCallback22);
            this.livechatButton.setOnClickListener(mCallback20);
            this.paypalButton.setOnClickListener(mCallback23);
            this.wishlistButton.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // When orderTotal is null the value stays null and is handed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalValueView, orderTotalValueFormated);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickHandlerJavaLangObjectNull = false;
        com.yz.bag.BagFragment clickHandler = mClickHandler;



        // Source ids match the constructor and executeBindings: 1 livechatButton, 2
        // wishlistButton, 3 checkoutButton, 4 paypalButton. While the handler is null, every case
        // skips its call.
        switch(sourceId) {
            case 1: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.startChatWindow();
                }
                break;
            }
            case 2: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.openWishlistActivity();
                }
                break;
            }
            case 3: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.checkout();
                }
                break;
            }
            case 4: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.paypal();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 orderTotal, 0x2 viewHelper, 0x4 clickHandler, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
