/*
 * Wires the seven rows of the about screen to an AboutActivity, so that a tap on a row calls one
 * of its open methods. The constructor takes the root LinearLayoutCompat and the seven
 * ItemSettingView rows from the mapped view array, builds one click listener per row with a source
 * id from 1 to 7, and marks the binding dirty. The next executeBindings pass attaches those
 * listeners. Each tap comes back through _internalCallbackOnClick, which reads the handler current
 * at that moment. mDirtyFlags is the shared state and is read and written under the object's lock.
 */
package com.yz.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.account.BR;
import com.yz.account.generated.callback.OnClickListener;
import com.yz.account.setting.about.AboutActivity;
import com.yz.common.view.ItemSettingView;

public class AccountActivityAboutBindingImpl extends AccountActivityAboutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout includes no other layouts and exposes no id'd views apart from
        // the eight slots mapped in the constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final ItemSettingView mboundView1;
    @NonNull
    private final ItemSettingView mboundView2;
    @NonNull
    private final ItemSettingView mboundView3;
    @NonNull
    private final ItemSettingView mboundView4;
    @NonNull
    private final ItemSettingView mboundView5;
    @NonNull
    private final ItemSettingView mboundView6;
    @NonNull
    private final ItemSettingView mboundView7;
    // listeners
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback40;

    public AccountActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 slots, where index 0 is the root
        // and indices 1 to 7 are the rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Each tag is cleared once its view is taken out of the array, and setRootTag then marks
        // the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ItemSettingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ItemSettingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ItemSettingView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ItemSettingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ItemSettingView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ItemSettingView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ItemSettingView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 2);
        mCallback39 = new OnClickListener(this, 3);
        mCallback37 = new OnClickListener(this, 1);
        mCallback43 = new OnClickListener(this, 7);
        mCallback41 = new OnClickListener(this, 5);
        mCallback42 = new OnClickListener(this, 6);
        mCallback40 = new OnClickListener(this, 4);
        // This runs last so the listeners exist before the first binding pass sets them on the
        // rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It assigns rather than ORs, so it replaces the all-ones start value and any
                // pending 0x1 with just the flag that attaches listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag counts as pending, including a 0x1 left by setClickHandler, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a non-null value that is not an AboutActivity fails the
        // cast with a ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((AboutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable AboutActivity ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // A new handler needs no rewiring of listeners, because each click reads mClickHandler
            // afresh; the flag and the notification only schedule a pass and inform observers.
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
        // Copying and clearing under the lock means that a flag set while this pass runs stays set
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutActivity clickHandler = mClickHandler;
        // Only 0x2 reattaches the listeners, so a pass triggered by 0x1 alone changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback37);
            this.mboundView2.setOnClickListener(mCallback38);
            this.mboundView3.setOnClickListener(mCallback39);
            this.mboundView4.setOnClickListener(mCallback40);
            this.mboundView5.setOnClickListener(mCallback41);
            this.mboundView6.setOnClickListener(mCallback42);
            this.mboundView7.setOnClickListener(mCallback43);
        }
    }

    /**
     * Maps the source id of the tapped row to one AboutActivity method; for example, a tap on the
     * fourth row arrives with id 4 and calls openProProgram. A null handler makes the tap do
     * nothing, and an id outside 1 to 7 matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        AboutActivity clickHandler = mClickHandler;



        switch(sourceId) {
            case 1: {
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.openShippingInfo();
                }
                break;
            }
            case 2: {
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.openReturnExchange();
                }
                break;
            }
            case 3: {
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.openPaymentMethods();
                }
                break;
            }
            case 4: {
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.openProProgram();
                }
                break;
            }
            case 5: {
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.openTermOfUse();
                }
                break;
            }
            case 6: {
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.openPrivacyPolicy();
                }
                break;
            }
            case 7: {
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.openRotitaStory();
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
