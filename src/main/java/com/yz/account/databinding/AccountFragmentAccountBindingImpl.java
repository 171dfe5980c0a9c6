/*
 * Binds the account screen layout to an AccountFragment. The constructor collects 40 view slots
 * from the inflated tree and hands them to the base class. It also registers three nested top-item
 * bindings for the coupon, points and balance rows, and creates six click listeners that route
 * back through _internalCallbackOnClick by source id. Every state change is recorded as a bit in
 * mDirtyFlags under synchronized(this): setters and nested-change callbacks add bits and request a
 * rebind, and executeBindings later takes and clears them in one step. Click listeners are
 * attached only on a full invalidation, and each click reads the current fragment, so swapping the
 * fragment needs no rewiring.
 */
package com.yz.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.account.AccountFragment;
import com.yz.account.BR;
import com.yz.account.R;
import com.yz.account.generated.callback.OnClickListener;
import com.yz.base.view.TextBannerView;
import com.yz.common.view.badge.BadgeImageLayout;
import com.yz.common.view.text.ClickableTextView;

public class AccountFragmentAccountBindingImpl extends AccountFragmentAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 40 slots that mapBindings fills. The three included layouts sit under
        // the view in slot 2 and occupy slots 8, 9 and 10, all with the same top-item layout. The
        // constructor casts them to AccountLayoutTopItemBinding for the coupon (8), points (9) and
        // balance (10) fields.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(2, 
            new String[] {"account_layout_top_item", "account_layout_top_item", "account_layout_top_item"},
            new int[] {8, 9, 10},
            new int[] {R.layout.account_layout_top_item, R.layout.account_layout_top_item,
                R.layout.account_layout_top_item});
        // Maps each view id to its slot, filling 11 through 39, while slots 0 to 10 are taken by
        // the root, the other bound views and the includes above. An id added here needs an unused
        // slot number, and the 40-slot count must grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_button, 11);
        sViewsWithIds.put(R.id.top_notify_layout, 12);
        sViewsWithIds.put(R.id.notify_banner_text_view, 13);
        sViewsWithIds.put(R.id.get_button, 14);
        sViewsWithIds.put(R.id.close_button, 15);
        sViewsWithIds.put(R.id.my_order_layout, 16);
        sViewsWithIds.put(R.id.my_order_title_view, 17);
        sViewsWithIds.put(R.id.view_all_order_view, 18);
        sViewsWithIds.put(R.id.pending_layout, 19);
        sViewsWithIds.put(R.id.pending_badge_view, 20);
        sViewsWithIds.put(R.id.processing_layout, 21);
        sViewsWithIds.put(R.id.processing_badge_view, 22);
        sViewsWithIds.put(R.id.shipped_layout, 23);
        sViewsWithIds.put(R.id.shipped_badge_view, 24);
        sViewsWithIds.put(R.id.after_sales_layout, 25);
        sViewsWithIds.put(R.id.after_sales_badge_view, 26);
        sViewsWithIds.put(R.id.my_wallet_title_view, 27);
        sViewsWithIds.put(R.id.expired_points_msg_view, 28);
        sViewsWithIds.put(R.id.my_service_layout, 29);
        sViewsWithIds.put(R.id.my_service_title_view, 30);
        sViewsWithIds.put(R.id.ticket_badge_view, 31);
        sViewsWithIds.put(R.id.review_badge_view, 32);
        sViewsWithIds.put(R.id.layout_wishlist, 33);
        sViewsWithIds.put(R.id.wishlist_button, 34);
        sViewsWithIds.put(R.id.like_button, 35);
        sViewsWithIds.put(R.id.wishlist_recycler_view, 36);
        sViewsWithIds.put(R.id.like_recycler_view, 37);
        sViewsWithIds.put(R.id.title_recommend_view, 38);
        sViewsWithIds.put(R.id.recycler_view, 39);
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback49;
    @NonNull
    private final View.OnClickListener mCallback47;
    @NonNull
    private final View.OnClickListener mCallback45;
    @NonNull
    private final View.OnClickListener mCallback50;
    @NonNull
    private final View.OnClickListener mCallback48;
    @NonNull
    private final View.OnClickListener mCallback46;

    /* flag mapping
        flag 0 (0x1L): includeCouponLayout
        flag 1 (0x2L): includePointsLayout
        flag 2 (0x4L): includeBalanceLayout
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public AccountFragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 40-slot array that the private
        // constructor casts by index. A layout change that moves a view shifts these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private AccountFragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, matching localFieldId 0, 1 and 2 in
        // onFieldChange for the three included bindings.
        super(bindingComponent, root, 3
            , (BadgeImageLayout) bindings[26]
            , (LinearLayoutCompat) bindings[25]
            , (AppCompatImageButton) bindings[15]
            , (AppCompatTextView) bindings[28]
            , (AppCompatButton) bindings[14]
            , (AccountLayoutTopItemBinding) bindings[10]
            , (AccountLayoutTopItemBinding) bindings[8]
            , (AccountLayoutTopItemBinding) bindings[9]
            , (ConstraintLayout) bindings[33]
            , (AppCompatRadioButton) bindings[35]
            , (RecyclerView) bindings[37]
            , (LinearLayoutCompat) bindings[5]
            , (AppCompatTextView) bindings[11]
            , (LinearLayoutCompat) bindings[4]
            , (ConstraintLayout) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (ConstraintLayout) bindings[29]
            , (AppCompatTextView) bindings[30]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[27]
            , (NestedScrollView) bindings[0]
            , (TextBannerView) bindings[13]
            , (BadgeImageLayout) bindings[20]
            , (LinearLayoutCompat) bindings[19]
            , (BadgeImageLayout) bindings[22]
            , (LinearLayoutCompat) bindings[21]
            , (ClickableTextView) bindings[3]
            , (RecyclerView) bindings[39]
            , (BadgeImageLayout) bindings[32]
            , (LinearLayoutCompat) bindings[7]
            , (AppCompatImageButton) bindings[1]
            , (BadgeImageLayout) bindings[24]
            , (LinearLayoutCompat) bindings[23]
            , (BadgeImageLayout) bindings[31]
            , (LinearLayoutCompat) bindings[6]
            , (AppCompatTextView) bindings[38]
            , (LinearLayoutCompat) bindings[12]
            , (ClickableTextView) bindings[18]
            , (AppCompatRadioButton) bindings[34]
            , (RecyclerView) bindings[36]);
        // Registering the included bindings lets their changes reach onFieldChange, where they set
        // this binding's dirty bits.
        setContainedBinding(this.includeBalanceLayout);
        setContainedBinding(this.includeCouponLayout);
        setContainedBinding(this.includePointsLayout);
        this.livechatLayout.setTag(null);
        this.messengerLayout.setTag(null);
        this.myWalletLayout.setTag(null);
        this.nestedScrollView.setTag(null);
        this.questionLayout.setTag(null);
        this.reviewLayout.setTag(null);
        // Unlike the views whose tags are cleared here, the settings button keeps a fixed string
        // tag that stays readable at runtime.
        this.settingButton.setTag("My Account::Settings");
        this.ticketLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 5);
        mCallback47 = new OnClickListener(this, 3);
        mCallback45 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 6);
        mCallback48 = new OnClickListener(this, 4);
        mCallback46 = new OnClickListener(this, 2);
        // mDirtyFlags starts as -1L, but this call replaces it with 0x10 before the first bind.
        // The first executeBindings therefore attaches the click listeners and binds the three
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: any pending bits are dropped and only 0x10 remains, the one bit
        // executeBindings tests before wiring listeners.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so a full rebind also refreshes the coupon, points and
        // balance rows.
        includeCouponLayout.invalidateAll();
        includePointsLayout.invalidateAll();
        includeBalanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use. Each include is then asked in
        // turn, and any one with pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCouponLayout.hasPendingBindings()) {
            return true;
        }
        if (includePointsLayout.hasPendingBindings()) {
            return true;
        }
        if (includeBalanceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the fragment variable, so callers can tell the
        // variable was not taken by this layout.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((AccountFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable AccountFragment Fragment) {
        // Stores the fragment, then sets bit 0x8 and requests a rebind. The click handlers read
        // mFragment when a click arrives, so the new value applies from the next click.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so their lifecycle-aware updates follow this screen.
        includeCouponLayout.setLifecycleOwner(lifecycleOwner);
        includePointsLayout.setLifecycleOwner(lifecycleOwner);
        includeBalanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order the includes were counted: 0 coupon, 1 points, 2 balance.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCouponLayout((AccountLayoutTopItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludePointsLayout((AccountLayoutTopItemBinding) object, fieldId);
            case 2 :
                return onChangeIncludeBalanceLayout((AccountLayoutTopItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCouponLayout(AccountLayoutTopItemBinding IncludeCouponLayout, int fieldId) {
        // Only a whole-binding change sets bit 0x1 and returns true, which tells the caller a
        // rebind is needed. A change to one field of the include is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePointsLayout(AccountLayoutTopItemBinding IncludePointsLayout, int fieldId) {
        // Same rule as the coupon row, setting bit 0x2 for the points include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBalanceLayout(AccountLayoutTopItemBinding IncludeBalanceLayout, int fieldId) {
        // Same rule as the coupon row, setting bit 0x4 for the balance include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during
        // binding sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountFragment fragment = mFragment;
        // Only a full invalidation (0x10) wires the six listeners. For example, a fragment change
        // alone gives 0x8, skips this block and keeps the existing listeners, which read mFragment
        // themselves.
        if ((dirtyFlags & 0x10L) != 0) {
            this.livechatLayout.setOnClickListener(mCallback48);
            this.messengerLayout.setOnClickListener(mCallback47);
            this.questionLayout.setOnClickListener(mCallback46);
            this.reviewLayout.setOnClickListener(mCallback50);
            this.settingButton.setOnClickListener(mCallback45);
            this.ticketLayout.setOnClickListener(mCallback49);
        }
        // The includes are bound on every pass, whichever bits were set.
        executeBindingsOn(includeCouponLayout);
        executeBindingsOn(includePointsLayout);
        executeBindingsOn(includeBalanceLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case calls into the fragment only when it is non-null, so a click before
        // setFragment, or after it was set to null, does nothing. A source id outside 1 to 6
        // matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                AccountFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.enterSettingActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                AccountFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickQuestions();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                AccountFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickMessenger();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                AccountFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickLivechat();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                AccountFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickTickets();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                AccountFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickReview();
                }
                break;
            }
        }
    }
}
