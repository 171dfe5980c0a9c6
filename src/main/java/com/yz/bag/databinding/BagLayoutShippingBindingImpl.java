/*
 * Implements the shipping layout binding by mapping the inflated views into fields and recording
 * which of its five variables changed in the bit set mDirtyFlags. When executeBindings runs, it
 * copies values from the address, base info and shipping insurance objects into view text, checked
 * state and visibility. Each setter stores its value, ORs in its own bit and requests a rebind.
 * executeBindings then takes a snapshot of the bits under the lock, clears them, and updates only
 * the view groups whose mask matches. Four click listeners route through _internalCallbackOnClick
 * by id and read the click handler, view helper and insurance only at click time, while lifecycle
 * owner, invalidation and pending checks are forwarded to the nested coupon binding.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;

public class BagLayoutShippingBindingImpl extends BagLayoutShippingBinding implements com.yz.bag.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 27, one slot for each index of the bindings array that mapBindings fills, from 0
        // (the root) to 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The coupon layout included under the root view (index 0) is stored in slot 17, which the
        // constructor casts to BagLayoutShippingCouponBinding.
        sIncludes.setIncludes(0, 
            new String[] {"bag_layout_shipping_coupon"},
            new int[] {17},
            new int[] {com.yz.bag.R.layout.bag_layout_shipping_coupon});
        // Maps view ids to slots 18 to 26, so mapBindings places these views by id rather than by
        // tag; none of them has its tag cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yz.bag.R.id.contact_title_view, 18);
        sViewsWithIds.put(com.yz.bag.R.id.divider1, 19);
        sViewsWithIds.put(com.yz.bag.R.id.shipping_address_view, 20);
        sViewsWithIds.put(com.yz.bag.R.id.divider2, 21);
        sViewsWithIds.put(com.yz.bag.R.id.shipping_method_title_view, 22);
        sViewsWithIds.put(com.yz.bag.R.id.shipping_method_recycler_view, 23);
        sViewsWithIds.put(com.yz.bag.R.id.use_shipping_coupon_group, 24);
        sViewsWithIds.put(com.yz.bag.R.id.divider3, 25);
        sViewsWithIds.put(com.yz.bag.R.id.shipping_insurance_layout, 26);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Image button in slot 13 with no public field; its only binding is the click listener
     * mCallback13, which shows the insurance tips.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView13;
    /**
     * Underlined text in slot 3; its click runs the same handler method as mboundView1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Shows address.tel; it is the only private view here that displays data rather than only
     * handling clicks.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener is created once in the constructor with a fixed source id (mCallback11 → 1, 12
     * → 2, 13 → 3, 14 → 4) and is attached only during a pass that has the 0x40 bit set.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Pending-change bits: 0x1 coupon include changed, 0x2 address, 0x4 viewHelper, 0x8
     * clickHandler, 0x10 shippingInsurance, 0x20 baseInfo, 0x40 everything. It starts as -1 (all
     * bits set), the constructor's invalidateAll replaces that with 0x40, and every read or write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public BagLayoutShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 27-slot array using the views'
        // binding tags, sIncludes and sViewsWithIds; the private constructor then casts each slot
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private BagLayoutShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means only includeShippingCoupon is observed, as local field 0 in
        // onFieldChange; each cast must match the view type at that slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (com.yz.bag.databinding.BagLayoutShippingCouponBinding) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            );
        // Clears the tag that each tagged view carried for mapBindings once the view has been
        // found.
        this.addressCountryView.setTag(null);
        this.addressView.setTag(null);
        this.contactEmailView.setTag(null);
        this.continuePaymentButton.setTag(null);
        // Registers the included binding as a child of this one, so its changes can be reported
        // back through onFieldChange.
        setContainedBinding(this.includeShippingCoupon);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameView.setTag(null);
        this.preOrderShippingMessageView.setTag(null);
        this.preOrderTextView.setTag(null);
        this.saveShippingView.setTag(null);
        this.shippingFeeView.setTag(null);
        this.shippingInsuranceCheckBox.setTag(null);
        this.shippingInsuranceView.setTag(null);
        this.shippingLayout.setTag(null);
        this.useShippingCouponCheckBox.setTag(null);
        // Stores this binding on the root view so later bind or DataBindingUtil.getBinding calls
        // on that view can find it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.yz.bag.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.yz.bag.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.yz.bag.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.yz.bag.generated.callback.OnClickListener(this, 4);
        // Sets the all-views bit so the first executeBindings fills every view and attaches the
        // listeners; it must come after the listeners are created because that pass reads
        // mCallback11 to mCallback14.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every block in executeBindings tests a mask that
                // contains 0x40; assigning instead of ORing also drops any single bits already
                // pending.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately.
        includeShippingCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including 0x8 from setClickHandler, even though no view
            // block reads that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the include has unapplied changes, even when this binding has
        // none.
        if (includeShippingCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare and leaves all state unchanged; a
        // known id with an object of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.address == variableId) {
            setAddress((com.yz.router.bean.Address) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.bag.BagViewHelper) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.bag.checkout.CheckoutActivity) variable);
        }
        else if (BR.shippingInsurance == variableId) {
            setShippingInsurance((com.yz.bag.bean.ShippingInsurance) variable);
        }
        else if (BR.baseInfo == variableId) {
            setBaseInfo((com.yz.bag.bean.BagBaseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the five setters follows the same order: store the field, OR in its bit under the
     * lock, notify observers of its BR id, then request a rebind. For example, after setAddress,
     * mDirtyFlags & 0x42 is nonzero, so the next pass rewrites only the address texts.
     */
    @Override
    public void setAddress(@Nullable com.yz.router.bean.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    @Override
    public void setViewHelper(@Nullable com.yz.bag.BagViewHelper viewHelper) {
        this.mViewHelper = viewHelper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.yz.bag.checkout.CheckoutActivity clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // No executeBindings block tests 0x8, because the click callbacks read mClickHandler
            // when a click happens, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setShippingInsurance(@Nullable com.yz.bag.bean.ShippingInsurance ShippingInsurance) {
        this.mShippingInsurance = ShippingInsurance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.shippingInsurance);
        super.requestRebind();
    }
    @Override
    public void setBaseInfo(@Nullable com.yz.bag.bean.BagBaseInfo baseInfo) {
        this.mBaseInfo = baseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.baseInfo);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include so both bindings use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeShippingCoupon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, the included coupon binding registered in the
        // constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeShippingCoupon((com.yz.bag.databinding.BagLayoutShippingCouponBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeShippingCoupon(com.yz.bag.databinding.BagLayoutShippingCouponBinding IncludeShippingCoupon, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids are
        // ignored. No view block tests 0x1, because the include is rebound by executeBindingsOn at
        // the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int baseInfoPresaleShippingPresaleShippingMessageIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String baseInfoPresaleShippingPresaleShippingMessage = null;
        boolean baseInfoPresaleShippingPresaleShippingMessageIsEmpty = false;
        java.lang.String addressFirstName = null;
        // Each variable field is read into a local once, so every block in this pass works with
        // the same objects even if a setter replaces a field partway through.
        com.yz.router.bean.Address address = mAddress;
        int shippingInsuranceSelectedInt0 = 0;
        java.lang.String addressCountryInfo = null;
        java.lang.String addressTel = null;
        java.lang.String shippingInsuranceInsureFeeAmountFormated = null;
        java.lang.String addressEmail = null;
        com.yz.bag.BagViewHelper viewHelper = mViewHelper;
        java.lang.String shippingInsuranceShippingInsuranceMessage = null;
        boolean addressAddressLine2JavaLangObjectNull = false;
        java.lang.String addressAddressLine2JavaLangObjectNullStringAddressAddressLine2 = null;
        com.yz.bag.checkout.CheckoutActivity clickHandler = mClickHandler;
        com.yz.bag.bean.ShippingInsurance shippingInsurance = mShippingInsurance;
        int baseInfoValidCouponsShippingCouponInfoChooseShippingInfoSelected = 0;
        boolean baseInfoValidCouponsShippingCouponInfoChooseShippingInfoSelectedInt0 = false;
        java.lang.String addressAddressLine1PlusAddressAddressLine2 = null;
        com.yz.bag.bean.CouponInfo baseInfoValidCouponsShippingCouponInfoChooseShippingInfo = null;
        com.yz.bag.bean.BagBaseInfo baseInfo = mBaseInfo;
        java.lang.String baseInfoValidCouponsShippingCouponInfoChooseShippingInfoHbSn = null;
        java.lang.String javaLangStringUseShippingCouponBaseInfoValidCouponsShippingCouponInfoChooseShippingInfoHbSn = null;
        java.lang.String shippingInsuranceLabel = null;
        java.lang.String addressAddressLine2 = null;
        java.lang.Integer shippingInsuranceSelected = null;
        boolean shippingInsuranceSelectedIntegerUnboxIntShippingInsuranceSelectedInt0 = false;
        com.yz.bag.bean.PresaleShipping baseInfoPresaleShipping = null;
        com.yz.bag.bean.ValidCoupons baseInfoValidCoupons = null;
        com.yz.bag.bean.ShippingCouponInfo baseInfoValidCouponsShippingCouponInfo = null;
        java.lang.String baseInfoValidCouponsShippingCouponInfoChooseShippingInfoYouHuiPriceFormat = null;
        java.lang.String javaLangStringSaveBaseInfoValidCouponsShippingCouponInfoChooseShippingInfoYouHuiPriceFormat = null;

        // 0x50 = 0x40 | 0x10, so this block runs after invalidateAll or setShippingInsurance.
        if ((dirtyFlags & 0x50L) != 0) {



                // A null insurance leaves all four values null, which clears the texts below.
                // safeUnbox turns a null selected into 0, so the checkbox is checked only when
                // selected > 0: selected 2 checks it, while 0 or null leaves it unchecked.
                if (shippingInsurance != null) {
                    // read shippingInsurance.selected
                    shippingInsuranceSelected = shippingInsurance.getSelected();
                    // read shippingInsurance.label
                    shippingInsuranceLabel = shippingInsurance.getLabel();
                    // read shippingInsurance.shippingInsuranceMessage
                    shippingInsuranceShippingInsuranceMessage = shippingInsurance.getShippingInsuranceMessage();
                    // read shippingInsurance.insureFeeAmountFormated
                    shippingInsuranceInsureFeeAmountFormated = shippingInsurance.getInsureFeeAmountFormated();
                }


                // read ViewDataBinding.safeUnbox(shippingInsurance.selected)
                shippingInsuranceSelectedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(shippingInsuranceSelected);


                // read ViewDataBinding.safeUnbox(shippingInsurance.selected) > 0
                shippingInsuranceSelectedIntegerUnboxIntShippingInsuranceSelectedInt0 = (shippingInsuranceSelectedInt0) > (0);
        }
        // 0x60 = 0x40 | 0x20, so this block runs after invalidateAll or setBaseInfo; every link in
        // the getter chain is null-checked, so a null anywhere leaves the later values at their
        // defaults.
        if ((dirtyFlags & 0x60L) != 0) {





                if (baseInfo != null) {
                    // read baseInfo.presaleShipping
                    baseInfoPresaleShipping = baseInfo.getPresaleShipping();
                    // read baseInfo.validCoupons
                    baseInfoValidCoupons = baseInfo.getValidCoupons();
                }
                // TextUtils.isEmpty below is true for both a null and an empty message, so a
                // missing presaleShipping counts as having no message.
                if (baseInfoPresaleShipping != null) {
                    // read baseInfo.presaleShipping.presaleShippingMessage
                    baseInfoPresaleShippingPresaleShippingMessage = baseInfoPresaleShipping.getPresaleShippingMessage();
                }
                if (baseInfoValidCoupons != null) {
                    // read baseInfo.validCoupons.shippingCouponInfo
                    baseInfoValidCouponsShippingCouponInfo = baseInfoValidCoupons.getShippingCouponInfo();
                }

                // read TextUtils.isEmpty(baseInfo.presaleShipping.presaleShippingMessage)
                baseInfoPresaleShippingPresaleShippingMessageIsEmpty = android.text.TextUtils.isEmpty(baseInfoPresaleShippingPresaleShippingMessage);
                if((dirtyFlags & 0x60L) != 0) {
                    if(baseInfoPresaleShippingPresaleShippingMessageIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (baseInfoValidCouponsShippingCouponInfo != null) {
                    // read baseInfo.validCoupons.shippingCouponInfo.chooseShippingInfo
                    baseInfoValidCouponsShippingCouponInfoChooseShippingInfo = baseInfoValidCouponsShippingCouponInfo.getChooseShippingInfo();
                }


                // read TextUtils.isEmpty(baseInfo.presaleShipping.presaleShippingMessage) ? View.GONE : View.VISIBLE
                baseInfoPresaleShippingPresaleShippingMessageIsEmptyViewGONEViewVISIBLE = baseInfoPresaleShippingPresaleShippingMessageIsEmpty
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;
                // If chooseShippingInfo is null, selected stays 0 and the coupon checkbox ends up
                // unchecked; with selected 1 it is checked.
                if (baseInfoValidCouponsShippingCouponInfoChooseShippingInfo != null) {
                    // read baseInfo.validCoupons.shippingCouponInfo.chooseShippingInfo.selected
                    baseInfoValidCouponsShippingCouponInfoChooseShippingInfoSelected = baseInfoValidCouponsShippingCouponInfoChooseShippingInfo.getSelected();
                    // read baseInfo.validCoupons.shippingCouponInfo.chooseShippingInfo.youHuiPriceFormat
                    baseInfoValidCouponsShippingCouponInfoChooseShippingInfoYouHuiPriceFormat = baseInfoValidCouponsShippingCouponInfoChooseShippingInfo.getYouHuiPriceFormat();
                    // read baseInfo.validCoupons.shippingCouponInfo.chooseShippingInfo.hbSn
                    baseInfoValidCouponsShippingCouponInfoChooseShippingInfoHbSn = baseInfoValidCouponsShippingCouponInfoChooseShippingInfo.getHbSn();
                }


                // read baseInfo.validCoupons.shippingCouponInfo.chooseShippingInfo.selected > 0
                baseInfoValidCouponsShippingCouponInfoChooseShippingInfoSelectedInt0 = (baseInfoValidCouponsShippingCouponInfoChooseShippingInfoSelected) > (0);


                // read "Save " + baseInfo.validCoupons.shippingCouponInfo.chooseShippingInfo.youHuiPriceFormat
                javaLangStringSaveBaseInfoValidCouponsShippingCouponInfoChooseShippingInfoYouHuiPriceFormat = ("Save ") + (baseInfoValidCouponsShippingCouponInfoChooseShippingInfoYouHuiPriceFormat);
                // read "Use Shipping Coupon: " + baseInfo.validCoupons.shippingCouponInfo.chooseShippingInfo.hbSn
                javaLangStringUseShippingCouponBaseInfoValidCouponsShippingCouponInfoChooseShippingInfoHbSn = ("Use Shipping Coupon: ") + (baseInfoValidCouponsShippingCouponInfoChooseShippingInfoHbSn);
        }
        // 0x42 = 0x40 | 0x2, so this block runs after invalidateAll or setAddress.
        if ((dirtyFlags & 0x42L) != 0) {



                if (address != null) {
                    // read address.email
                    addressEmail = address.getEmail();
                    // read address.addressLine2
                    addressAddressLine2 = address.getAddressLine2();
                    // read address.firstName
                    addressFirstName = address.getFirstName();
                    // read address.countryInfo
                    addressCountryInfo = address.getCountryInfo();
                    // read address.tel
                    addressTel = address.getTel();
                    // read address.addressLine1
                    addressAddressLine1PlusAddressAddressLine2 = address.getAddressLine1();
                }


                // read address.addressLine2 == null
                addressAddressLine2JavaLangObjectNull = (addressAddressLine2) == (null);
                // read address.addressLine1 + " "
                addressAddressLine1PlusAddressAddressLine2 = addressAddressLine1PlusAddressAddressLine2 + " ";
            if((dirtyFlags & 0x42L) != 0) {
                if(addressAddressLine2JavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read address.addressLine2 == null ? "" : address.addressLine2
                addressAddressLine2JavaLangObjectNullStringAddressAddressLine2 = addressAddressLine2JavaLangObjectNull ? "" : addressAddressLine2;


                // read (address.addressLine1 + " ") + (address.addressLine2 == null ? "" : address.addressLine2)
                addressAddressLine1PlusAddressAddressLine2 = addressAddressLine1PlusAddressAddressLine2 + addressAddressLine2JavaLangObjectNullStringAddressAddressLine2;
        }

        // The write phase uses the same masks as the read phase, so a view is written only when
        // its source variable changed; mboundView5 gets the phone number, and the other four get
        // country info, the combined address, email and first name.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressCountryView, addressCountryInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressAddressLine1PlusAddressAddressLine2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEmailView, addressEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addressTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, addressFirstName);
        }
        // Runs only after a full invalidation, because listeners, underline and bold styling
        // depend on no variable; they are applied on the first pass after construction and again
        // after any invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.continuePaymentButton.setOnClickListener(mCallback14);
            this.mboundView1.setOnClickListener(mCallback11);
            com.yz.base.view.BindingAdapters.setUnderline(this.mboundView1, true);
            this.mboundView13.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback12);
            com.yz.base.view.BindingAdapters.setUnderline(this.mboundView3, true);
            com.yz.base.view.BindingAdapters.setTextBold(this.shippingInsuranceView, true);
            com.yz.base.view.BindingAdapters.setTextBold(this.useShippingCouponCheckBox, true);
        }
        // The pre-order message row is GONE when the message is null or empty and VISIBLE
        // otherwise: "" hides it and "Ships later" shows it. The coupon include also receives the
        // shipping coupon info read above.
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeShippingCoupon.setShippingCouponInfo(baseInfoValidCouponsShippingCouponInfo);
            this.preOrderShippingMessageView.setVisibility(baseInfoPresaleShippingPresaleShippingMessageIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preOrderTextView, baseInfoPresaleShippingPresaleShippingMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveShippingView, javaLangStringSaveBaseInfoValidCouponsShippingCouponInfoChooseShippingInfoYouHuiPriceFormat);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.useShippingCouponCheckBox, baseInfoValidCouponsShippingCouponInfoChooseShippingInfoSelectedInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useShippingCouponCheckBox, javaLangStringUseShippingCouponBaseInfoValidCouponsShippingCouponInfoChooseShippingInfoHbSn);
        }
        // 0x44 = 0x40 | 0x4: the view helper is passed down to the coupon include whenever it
        // changes.
        if ((dirtyFlags & 0x44L) != 0) {

            this.includeShippingCoupon.setViewHelper(viewHelper);
        }
        // Writes the insurance fee, checked state, checkbox message and label that were read in
        // the 0x50 block.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingFeeView, shippingInsuranceInsureFeeAmountFormated);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shippingInsuranceCheckBox, shippingInsuranceSelectedIntegerUnboxIntShippingInsuranceSelectedInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingInsuranceCheckBox, shippingInsuranceShippingInsuranceMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingInsuranceView, shippingInsuranceLabel);
        }
        // Runs after this layout's own views, so the include applies the coupon info and view
        // helper just passed to it in the same pass.
        executeBindingsOn(includeShippingCoupon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor; an id not listed
        // here does nothing.
        switch(sourceId) {
            // Ids 1 and 2 (mboundView1 and mboundView3) both call onClickChangeInformation.
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.yz.bag.checkout.CheckoutActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;


                // A click before setClickHandler, or after it is set to null, is dropped without
                // any error.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onClickChangeInformation();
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




                    clickHandler.onClickChangeInformation();
                }
                break;
            }
            // Id 3, the image button mboundView13, needs both viewHelper and shippingInsurance, or
            // the click does nothing; the tips text is read at click time rather than taken from
            // the last binding pass.
            case 3: {
                // localize variables for thread safety
                // shippingInsurance
                com.yz.bag.bean.ShippingInsurance shippingInsurance = mShippingInsurance;
                // viewHelper
                com.yz.bag.BagViewHelper viewHelper = mViewHelper;
                // viewHelper != null
                boolean viewHelperJavaLangObjectNull = false;
                // shippingInsurance != null
                boolean shippingInsuranceJavaLangObjectNull = false;


                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                shippingInsuranceJavaLangObjectNull = (shippingInsurance) != (null);
                if (viewHelperJavaLangObjectNull && shippingInsuranceJavaLangObjectNull) {



                        viewHelper.showTipsDialog(shippingInsurance.getTipsMsg());
                }
                break;
            }
            // Id 4 is continuePaymentButton, which asks the click handler to show the payment
            // layout.
            case 4: {
                // localize variables for thread safety
                // clickHandler
                com.yz.bag.checkout.CheckoutActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                // As in the other cases, the field is first copied to a local, so a concurrent
                // setClickHandler(null) cannot null it between this check and the call.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.showPaymentLayout();
                }
                break;
            }
        }
    }
}
