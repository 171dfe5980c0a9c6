/*
 * Wires seventeen setting rows and a logout button in a scrolling settings layout to a
 * SettingActivity click handler. The constructor pulls twenty views out of the root, builds one
 * click listener per source id 1 to 18, then marks the binding fully dirty. executeBindings later
 * attaches those listeners in a single pass. A click calls back into _internalCallbackOnClick,
 * which reads the current handler at that moment and switches on the source id to pick a handler
 * method. mDirtyFlags, guarded by synchronizing on this, is the state shared between the setters
 * and the rebind pass.
 */
package com.yz.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.account.BR;
import com.yz.account.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.yz.account.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 19 of the bindings array is filled by looking up R.id.login_button; it is the only
        // slot located by id in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_button, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.yz.common.view.ItemSettingView mboundView15;
    @NonNull
    private final com.yz.common.view.ItemSettingView mboundView3;
    @NonNull
    private final com.yz.common.view.ItemSettingView mboundView6;
    @NonNull
    private final com.yz.common.view.ItemSettingView mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, slots 0 to 19, matching the highest index read in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has nothing to do. The view arguments follow the superclass's parameter order, not the
        // array index order.
        super(bindingComponent, root, 0
            , (com.yz.common.view.ItemSettingView) bindings[10]
            , (com.yz.common.view.ItemSettingView) bindings[5]
            , (com.yz.common.view.ItemSettingView) bindings[4]
            , (com.yz.common.view.ItemSettingView) bindings[14]
            , (com.yz.common.view.ItemSettingView) bindings[1]
            , (com.yz.common.view.ItemSettingView) bindings[2]
            , (com.yz.common.view.ItemSettingView) bindings[13]
            , (com.yz.common.view.ItemSettingView) bindings[7]
            , (com.yz.common.view.ItemSettingView) bindings[16]
            , (com.yz.common.view.ItemSettingView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (com.yz.common.view.ItemSettingView) bindings[9]
            , (com.yz.common.view.ItemSettingView) bindings[11]
            , (com.yz.common.view.ItemSettingView) bindings[12]
            );
        // Each view taken from the bindings array has its tag cleared. Slot 19, found by id, is
        // passed to the superclass but not cleared here.
        this.aboutSettingView.setTag(null);
        this.addPasswordView.setTag(null);
        this.changePasswordView.setTag(null);
        this.clearSurprisePopupView.setTag(null);
        this.countrySettingView.setTag(null);
        this.currencySettingView.setTag(null);
        this.debugFirebaseSettingView.setTag(null);
        this.deleteAccountSettingView.setTag(null);
        this.itemCacheView.setTag(null);
        this.itemVersionView.setTag(null);
        this.logoutButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (com.yz.common.view.ItemSettingView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (com.yz.common.view.ItemSettingView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.yz.common.view.ItemSettingView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.yz.common.view.ItemSettingView) bindings[8];
        this.mboundView8.setTag(null);
        this.notificationSettingView.setTag(null);
        this.serverSettingView.setTag(null);
        this.testSettingView.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.yz.account.generated.callback.OnClickListener(this, 12);
        mCallback17 = new com.yz.account.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.yz.account.generated.callback.OnClickListener(this, 10);
        mCallback23 = new com.yz.account.generated.callback.OnClickListener(this, 8);
        mCallback21 = new com.yz.account.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.yz.account.generated.callback.OnClickListener(this, 18);
        mCallback29 = new com.yz.account.generated.callback.OnClickListener(this, 14);
        mCallback19 = new com.yz.account.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.yz.account.generated.callback.OnClickListener(this, 15);
        mCallback20 = new com.yz.account.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.yz.account.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.yz.account.generated.callback.OnClickListener(this, 13);
        mCallback26 = new com.yz.account.generated.callback.OnClickListener(this, 11);
        mCallback24 = new com.yz.account.generated.callback.OnClickListener(this, 9);
        mCallback32 = new com.yz.account.generated.callback.OnClickListener(this, 17);
        mCallback22 = new com.yz.account.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.yz.account.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.yz.account.generated.callback.OnClickListener(this, 16);
        // Must run after every listener field is assigned, because the rebind it schedules
        // attaches those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces a pending 0x1 bit. This is harmless
                // because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next pass cost one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickHandler id is accepted; any other id returns false so the caller knows the
        // variable was ignored. A value of the wrong type for this id fails the cast with
        // ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.account.setting.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.yz.account.setting.SettingActivity clickHandler) {
        // Listeners read mClickHandler at click time, so swapping the handler needs no rewiring
        // and takes effect on the next click.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x1 triggers no listener work in executeBindings. The rebind request still runs,
            // and notifyPropertyChanged informs any observers of this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change made during the pass sets
            // fresh bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;
        // Listeners are attached only when bit 0x2 is set, as after construction or invalidateAll.
        // A later setClickHandler leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.aboutSettingView.setOnClickListener(mCallback25);
            this.addPasswordView.setOnClickListener(mCallback20);
            this.changePasswordView.setOnClickListener(mCallback19);
            this.clearSurprisePopupView.setOnClickListener(mCallback29);
            this.countrySettingView.setOnClickListener(mCallback16);
            this.currencySettingView.setOnClickListener(mCallback17);
            this.debugFirebaseSettingView.setOnClickListener(mCallback28);
            this.deleteAccountSettingView.setOnClickListener(mCallback22);
            this.itemCacheView.setOnClickListener(mCallback31);
            this.itemVersionView.setOnClickListener(mCallback32);
            this.logoutButton.setOnClickListener(mCallback33);
            this.mboundView15.setOnClickListener(mCallback30);
            this.mboundView3.setOnClickListener(mCallback18);
            this.mboundView6.setOnClickListener(mCallback21);
            this.mboundView8.setOnClickListener(mCallback23);
            this.notificationSettingView.setOnClickListener(mCallback24);
            this.serverSettingView.setOnClickListener(mCallback26);
            this.testSettingView.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.yz.account.setting.SettingActivity clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // mClickHandler is read once into a local, so a concurrent setClickHandler cannot null it
        // between the check and the call. With no handler set, every click is silently dropped.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            // Trace: mboundView15 carries mCallback30 (id 15), so tapping it lands in case 15 and
            // calls openGooglePlayStore. An id outside 1 to 18 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    clickHandler.onClickCountrySetting();
                    break;
                }
                case 2: {
                    clickHandler.onClickCurrency();
                    break;
                }
                case 3: {
                    clickHandler.myProfile();
                    break;
                }
                case 4: {
                    clickHandler.changePassword();
                    break;
                }
                case 5: {
                    clickHandler.addPassword();
                    break;
                }
                case 6: {
                    clickHandler.addressBook();
                    break;
                }
                case 7: {
                    clickHandler.deleteAccount();
                    break;
                }
                case 8: {
                    clickHandler.contactUs();
                    break;
                }
                case 9: {
                    clickHandler.settingNotificationPermission();
                    break;
                }
                case 10: {
                    clickHandler.openAboutActivity();
                    break;
                }
                case 11: {
                    clickHandler.openServerSettingDialog();
                    break;
                }
                case 12: {
                    clickHandler.openTestSettingDialog();
                    break;
                }
                case 13: {
                    clickHandler.openFirebaseDebug();
                    break;
                }
                case 14: {
                    clickHandler.clearSurprisePopupCache();
                    break;
                }
                case 15: {
                    clickHandler.openGooglePlayStore();
                    break;
                }
                case 16: {
                    clickHandler.showClearCacheDialog();
                    break;
                }
                case 17: {
                    clickHandler.checkVersion();
                    break;
                }
                case 18: {
                    clickHandler.logout();
                    break;
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so there is never
        // a field change to react to.
        return false;
    }
}
