/*
 * Declares the typed binding contract for the shipping layout R.layout.bag_layout_shipping. It has
 * final fields that hold the layout's views, including the nested coupon binding, and five
 * bindable variables: click handler, base info, address, shipping insurance and view helper. The
 * setters for these variables are abstract, so a subclass decides how a new value marks views for
 * refresh, while the getters only return the last value stored. Callers get an instance through
 * the static inflate or bind factories, which hand the layout id to the data binding library, and
 * then assign the variables.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.BagViewHelper;
import com.yz.bag.R;
import com.yz.bag.bean.BagBaseInfo;
import com.yz.bag.bean.ShippingInsurance;
import com.yz.bag.checkout.CheckoutActivity;
import com.yz.router.bean.Address;

/**
 * Abstract because the concrete subclass must supply the variable setters together with the
 * inherited setVariable and executeBindings; every view field here is assigned once in the
 * constructor and cannot change afterwards.
 */
public abstract class BagLayoutShippingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView addressCountryView;

    @NonNull
    public final AppCompatTextView addressView;

    @NonNull
    public final TextView contactEmailView;

    @NonNull
    public final AppCompatTextView contactTitleView;

    @NonNull
    public final AppCompatButton continuePaymentButton;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    /**
     * Typed as the nested coupon layout's binding rather than a plain view, so callers and the
     * subclass can set that layout's own variables, such as its coupon info and view helper,
     * through this field.
     */
    @NonNull
    public final BagLayoutShippingCouponBinding includeShippingCoupon;

    @NonNull
    public final AppCompatTextView nameView;

    @NonNull
    public final LinearLayoutCompat preOrderShippingMessageView;

    @NonNull
    public final AppCompatTextView preOrderTextView;

    @NonNull
    public final AppCompatTextView saveShippingView;

    @NonNull
    public final AppCompatTextView shippingAddressView;

    @NonNull
    public final AppCompatTextView shippingFeeView;

    @NonNull
    public final AppCompatCheckBox shippingInsuranceCheckBox;

    @NonNull
    public final ConstraintLayout shippingInsuranceLayout;

    @NonNull
    public final AppCompatTextView shippingInsuranceView;

    @NonNull
    public final ConstraintLayout shippingLayout;

    @NonNull
    public final RecyclerView shippingMethodRecyclerView;

    @NonNull
    public final AppCompatTextView shippingMethodTitleView;

    @NonNull
    public final AppCompatCheckBox useShippingCouponCheckBox;

    /**
     * A ConstraintLayout Group, which applies visibility changes to all the views it references at
     * once.
     */
    @NonNull
    public final Group useShippingCouponGroup;

    /**
     * Bindable fields are null until their setter runs, so every getter below may return null and
     * callers must handle that.
     */
    @Bindable
    protected CheckoutActivity mClickHandler;

    @Bindable
    protected BagBaseInfo mBaseInfo;

    @Bindable
    protected Address mAddress;

    @Bindable
    protected ShippingInsurance mShippingInsurance;

    @Bindable
    protected BagViewHelper mViewHelper;

    /**
     * The view arguments arrive already found and cast by the subclass, in this exact order, and
     * are only stored here; _localFieldCount is passed on so the base class can track that many
     * observed child objects.
     */
    protected BagLayoutShippingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView addressCountryView, AppCompatTextView addressView, TextView contactEmailView
        , AppCompatTextView contactTitleView, AppCompatButton continuePaymentButton, View divider1
        , View divider2, View divider3, BagLayoutShippingCouponBinding includeShippingCoupon
        , AppCompatTextView nameView, LinearLayoutCompat preOrderShippingMessageView, AppCompatTextView preOrderTextView
        , AppCompatTextView saveShippingView, AppCompatTextView shippingAddressView, AppCompatTextView shippingFeeView
        , AppCompatCheckBox shippingInsuranceCheckBox, ConstraintLayout shippingInsuranceLayout
        , AppCompatTextView shippingInsuranceView, ConstraintLayout shippingLayout
        , RecyclerView shippingMethodRecyclerView, AppCompatTextView shippingMethodTitleView
        , AppCompatCheckBox useShippingCouponCheckBox, Group useShippingCouponGroup) {
        // Java requires this call first; the base class records the binding component and root
        // view and sizes its local-field tracking before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressCountryView = addressCountryView;
        this.addressView = addressView;
        this.contactEmailView = contactEmailView;
        this.contactTitleView = contactTitleView;
        this.continuePaymentButton = continuePaymentButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.includeShippingCoupon = includeShippingCoupon;
        this.nameView = nameView;
        this.preOrderShippingMessageView = preOrderShippingMessageView;
        this.preOrderTextView = preOrderTextView;
        this.saveShippingView = saveShippingView;
        this.shippingAddressView = shippingAddressView;
        this.shippingFeeView = shippingFeeView;
        this.shippingInsuranceCheckBox = shippingInsuranceCheckBox;
        this.shippingInsuranceLayout = shippingInsuranceLayout;
        this.shippingInsuranceView = shippingInsuranceView;
        this.shippingLayout = shippingLayout;
        this.shippingMethodRecyclerView = shippingMethodRecyclerView;
        this.shippingMethodTitleView = shippingMethodTitleView;
        this.useShippingCouponCheckBox = useShippingCouponCheckBox;
        this.useShippingCouponGroup = useShippingCouponGroup;
    }

    /**
     * Left abstract: the subclass stores the value and marks the dependent views for a rebind, so
     * assigning mClickHandler directly would skip that refresh.
     */
    public abstract void setClickHandler(@Nullable CheckoutActivity clickHandler);

    @Nullable
    public CheckoutActivity getClickHandler() {
        return mClickHandler;
    }

    public abstract void setBaseInfo(@Nullable BagBaseInfo baseInfo);

    @Nullable
    public BagBaseInfo getBaseInfo() {
        return mBaseInfo;
    }

    public abstract void setAddress(@Nullable Address address);

    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    public abstract void setShippingInsurance(@Nullable ShippingInsurance shippingInsurance);

    @Nullable
    public ShippingInsurance getShippingInsurance() {
        return mShippingInsurance;
    }

    public abstract void setViewHelper(@Nullable BagViewHelper viewHelper);

    @Nullable
    public BagViewHelper getViewHelper() {
        return mViewHelper;
    }

    /**
     * Uses the default binding component; as with LayoutInflater.inflate, when attachToRoot is
     * false the root only supplies layout parameters and the new view is not added to it.
     */
    @NonNull
    public static BagLayoutShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component straight through; inflateInternal inflates bag_layout_shipping and
     * returns the binding created for it.
     */
    @NonNull
    @Deprecated
    public static BagLayoutShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BagLayoutShippingBinding>inflateInternal(inflater, R.layout.bag_layout_shipping, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters and is not
     * attached anywhere.
     */
    @NonNull
    public static BagLayoutShippingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BagLayoutShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BagLayoutShippingBinding>inflateInternal(inflater, R.layout.bag_layout_shipping, null, false, component);
    }

    /**
     * For a view hierarchy already inflated from bag_layout_shipping: binds to the existing views
     * instead of inflating new ones.
     */
    @NonNull
    public static BagLayoutShippingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BagLayoutShippingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is made with R.layout.bag_layout_shipping, whose
        // binding class is this type.
        return (BagLayoutShippingBinding)bind(component, view, R.layout.bag_layout_shipping);
    }
}
