/*
 * Fills the ten text fields of the address form from the bound Address. The constructor finds
 * every view once through mapBindings with sViewsWithIds, passes the views that have ids to the
 * parent, and keeps the ten edit texts and the root as mboundView fields. setAddress and
 * invalidateAll set dirty bits and request a rebind, and executeBindings later reads the Address
 * once and writes all ten texts. mDirtyFlags is the state these methods share, and it is read and
 * written under the object's lock.
 */
package com.yz.address.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yz.address.BR;
import com.yz.address.R;
import com.yz.router.bean.Address;

public class AddressLayoutAddressViewBindingImpl extends AddressLayoutAddressViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 11 to 28 hold these views,
        // and slots 0 to 10 hold the root and the ten edit texts, which are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_contact_information_view, 11);
        sViewsWithIds.put(R.id.email_view, 12);
        sViewsWithIds.put(R.id.change_address_text_view, 13);
        sViewsWithIds.put(R.id.title_shipping_address_view, 14);
        sViewsWithIds.put(R.id.country_text_view, 15);
        sViewsWithIds.put(R.id.first_name_view, 16);
        sViewsWithIds.put(R.id.last_name_view, 17);
        sViewsWithIds.put(R.id.address_line1_view, 18);
        sViewsWithIds.put(R.id.address_line2_view, 19);
        sViewsWithIds.put(R.id.city_view, 20);
        sViewsWithIds.put(R.id.province_view, 21);
        sViewsWithIds.put(R.id.zip_code_view, 22);
        sViewsWithIds.put(R.id.phone_number_view, 23);
        sViewsWithIds.put(R.id.id_card_view, 24);
        sViewsWithIds.put(R.id.cpf_number_view, 25);
        sViewsWithIds.put(R.id.get_off_layout, 26);
        sViewsWithIds.put(R.id.switch_button, 27);
        sViewsWithIds.put(R.id.message_off_text_view, 28);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * mboundView1 to mboundView10 are the edit texts that executeBindings writes; mboundView0 is
     * the root, kept here only so that its tag can be cleared.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;

    public AddressLayoutAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indices 0 to 28, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private AddressLayoutAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.yz.base.view.AutoLinkTextView) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each bound view's tag is cleared once the view has been found; setRootTag then tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Forces a first pass before any Address is set, so the ten fields are written once from a
        // null Address.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops any earlier bits; flag 1 (0x2) alone is
                // enough, because executeBindings acts on either of the two low bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the address variable is known; any other id leaves the binding untouched and
        // returns false.
        if (BR.address == variableId) {
            setAddress((Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable Address Address) {
        // The new Address is stored before the flag is set, so a pass that sees the flag reads
        // this Address.
        this.mAddress = Address;
        synchronized(this) {
            // Or-ing in flag 0 keeps a pending invalidateAll bit, and both bits lead to the same
            // full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        // requestRebind schedules the bindings to run instead of running them here, so several
        // setAddress calls in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no watched fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setAddress that arrives while the
        // texts are being written sets them again and is picked up by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all ten texts come from the same Address even if setAddress
        // runs during the pass.
        Address address = mAddress;
        java.lang.String addressFirstName = null;
        java.lang.String addressLastName = null;
        java.lang.String addressAddressLine1 = null;
        java.lang.String addressAddressLine2 = null;
        java.lang.String addressCityName = null;
        java.lang.String addressZipcode = null;
        java.lang.String addressTel = null;
        java.lang.String addressCardId = null;
        java.lang.String addressTaxId = null;
        java.lang.String addressMobile = null;
        java.lang.String addressProvinceName = null;
        boolean addressMobileJavaLangObjectNull = false;
        java.lang.String addressMobileJavaLangObjectNullAddressMobileAddressProvinceName = null;

        // 0x3 covers flag 0 and flag 1, so both a new Address and invalidateAll reach the reads
        // below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Address every local stays null, and each of the ten fields gets null
                // text.
                if (address != null) {
                    // read address.firstName
                    addressFirstName = address.getFirstName();
                    // read address.lastName
                    addressLastName = address.getLastName();
                    // read address.addressLine1
                    addressAddressLine1 = address.getAddressLine1();
                    // read address.addressLine2
                    addressAddressLine2 = address.getAddressLine2();
                    // read address.cityName
                    addressCityName = address.getCityName();
                    // read address.zipcode
                    addressZipcode = address.getZipcode();
                    // read address.tel
                    addressTel = address.getTel();
                    // read address.cardId
                    addressCardId = address.getCardId();
                    // read address.taxId
                    addressTaxId = address.getTaxId();
                    // read address.mobile
                    addressMobile = address.getMobile();
                    // read address.provinceName
                    addressProvinceName = address.getProvinceName();
                }
                // read address.mobile != null
                addressMobileJavaLangObjectNull = (addressMobile) != (null);
                // read address.mobile != null ? address.mobile : address.provinceName
                addressMobileJavaLangObjectNullAddressMobileAddressProvinceName = ((addressMobileJavaLangObjectNull) ? (addressMobile) : (addressProvinceName));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, addressFirstName);
            // In order, edit texts 1 to 10 get first name, last name, both address lines, city,
            // the mobile-or-province value, zip code, tel, card id and tax id.
            TextViewBindingAdapter.setText(this.mboundView2, addressLastName);
            TextViewBindingAdapter.setText(this.mboundView3, addressAddressLine1);
            TextViewBindingAdapter.setText(this.mboundView4, addressAddressLine2);
            TextViewBindingAdapter.setText(this.mboundView5, addressCityName);
            // Field 6 shows mobile when it is non-null and provinceName otherwise: mobile "123"
            // with province "Q" gives "123", and a null mobile gives "Q".
            TextViewBindingAdapter.setText(this.mboundView6, addressMobileJavaLangObjectNullAddressMobileAddressProvinceName);
            TextViewBindingAdapter.setText(this.mboundView7, addressZipcode);
            TextViewBindingAdapter.setText(this.mboundView8, addressTel);
            TextViewBindingAdapter.setText(this.mboundView9, addressCardId);
            TextViewBindingAdapter.setText(this.mboundView10, addressTaxId);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
