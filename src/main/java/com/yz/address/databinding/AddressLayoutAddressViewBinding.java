/*
 * Holds the address form's views, one final field for each view with an id in
 * address_layout_address_view, together with the Address bound to them. The constructor receives
 * views the subclass has already found, setAddress is left to the subclass to store and apply a
 * new Address, and getAddress returns what was last stored. The static inflate and bind methods
 * create or attach a binding for this layout through DataBindingUtil's default component.
 */
package com.yz.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.yz.address.R;
import com.yz.base.view.AutoLinkTextView;
import com.yz.router.bean.Address;

public abstract class AddressLayoutAddressViewBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout addressLine1View;

  @NonNull
  public final TextInputLayout addressLine2View;

  @NonNull
  public final TextInputLayout changeAddressTextView;

  @NonNull
  public final TextInputLayout cityView;

  @NonNull
  public final TextInputLayout countryTextView;

  @NonNull
  public final TextInputLayout cpfNumberView;

  @NonNull
  public final TextInputLayout emailView;

  @NonNull
  public final TextInputLayout firstNameView;

  @NonNull
  public final LinearLayoutCompat getOffLayout;

  @NonNull
  public final TextInputLayout idCardView;

  @NonNull
  public final TextInputLayout lastNameView;

  @NonNull
  public final AutoLinkTextView messageOffTextView;

  @NonNull
  public final TextInputLayout phoneNumberView;

  @NonNull
  public final TextInputLayout provinceView;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final AppCompatTextView titleContactInformationView;

  @NonNull
  public final AppCompatTextView titleShippingAddressView;

  @NonNull
  public final TextInputLayout zipCodeView;

  /**
   * The last Address given to setAddress, null until then; getAddress returns it.
   */
  @Bindable
  protected Address mAddress;

  /**
   * Each view argument is stored unchanged in its matching field, and _localFieldCount goes to
   * ViewDataBinding with the binding component and the root.
   */
  protected AddressLayoutAddressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout addressLine1View,
      TextInputLayout addressLine2View,
      TextInputLayout changeAddressTextView,
      TextInputLayout cityView,
      TextInputLayout countryTextView,
      TextInputLayout cpfNumberView,
      TextInputLayout emailView,
      TextInputLayout firstNameView,
      LinearLayoutCompat getOffLayout,
      TextInputLayout idCardView,
      TextInputLayout lastNameView,
      AutoLinkTextView messageOffTextView,
      TextInputLayout phoneNumberView,
      TextInputLayout provinceView,
      SwitchCompat switchButton,
      AppCompatTextView titleContactInformationView,
      AppCompatTextView titleShippingAddressView,
      TextInputLayout zipCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1View = addressLine1View;
    this.addressLine2View = addressLine2View;
    this.changeAddressTextView = changeAddressTextView;
    this.cityView = cityView;
    this.countryTextView = countryTextView;
    this.cpfNumberView = cpfNumberView;
    this.emailView = emailView;
    this.firstNameView = firstNameView;
    this.getOffLayout = getOffLayout;
    this.idCardView = idCardView;
    this.lastNameView = lastNameView;
    this.messageOffTextView = messageOffTextView;
    this.phoneNumberView = phoneNumberView;
    this.provinceView = provinceView;
    this.switchButton = switchButton;
    this.titleContactInformationView = titleContactInformationView;
    this.titleShippingAddressView = titleShippingAddressView;
    this.zipCodeView = zipCodeView;
  }

  /**
   * AddressLayoutAddressViewBindingImpl stores the value and schedules the form's texts to be
   * rebound from it; a null Address clears them.
   */
  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  @NonNull
  public static AddressLayoutAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and binds it
    // with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressLayoutAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout and returns the binding created for its root view.
    return ViewDataBinding.<AddressLayoutAddressViewBinding>inflateInternal(inflater, R.layout.address_layout_address_view, root, attachToRoot, component);
  }

  @NonNull
  public static AddressLayoutAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressLayoutAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressLayoutAddressViewBinding>inflateInternal(inflater, R.layout.address_layout_address_view, null, false, component);
  }

  public static AddressLayoutAddressViewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressLayoutAddressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout's id, so the view must come from
    // address_layout_address_view for the cast to hold.
    return (AddressLayoutAddressViewBinding)bind(component, view, R.layout.address_layout_address_view);
  }
}
