/*
 * Binds the pay-result layout. It finds the layout's views once, copies fields of a
 * CheckoutPaymentResult into them and sends three clicks to a PayResultActivity. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under a lock, reads every nested value behind null checks, and rewrites all
 * texts and visibilities only when the payment result changed or everything was invalidated. Bold
 * text, underlines and click listeners are applied only on a full invalidation. Click callbacks
 * read the handler and result as they are at click time.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.R;

/**
 * Implements the callback Listener through _internalCallbackOnClick, whose source ids 1, 2 and 3
 * are the ids given to the three listener fields.
 */
public class BagActivityPayResultBindingImpl extends BagActivityPayResultBinding implements com.yz.bag.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings has no includes to resolve.
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at slots 21
        // to 28 of the mapped array. Slots 0 to 20 hold the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 21);
        sViewsWithIds.put(R.id.shipping_address_title_view, 22);
        sViewsWithIds.put(R.id.shipping_content_view, 23);
        sViewsWithIds.put(R.id.payment_info_view, 24);
        sViewsWithIds.put(R.id.shipping_method_title_view, 25);
        sViewsWithIds.put(R.id.processing_time_title_view, 26);
        sViewsWithIds.put(R.id.shipping_date_title_view, 27);
        sViewsWithIds.put(R.id.get_points_title_view, 28);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mboundViewN is the view in slot N of the mapped array. These have no public field, but
     * executeBindings writes text, visibility, style or listeners to them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * The three listeners are created once in the constructor with source ids 2 (this one), 3
     * (mCallback5) and 1 (mCallback3). They are attached to views only during the first full
     * binding pass.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills an array of 29 slots: 21 tagged views (0 to 20) plus the 8
     * id-only views (21 to 28) from sViewsWithIds.
     */
    public BagActivityPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped array so that one array feeds both the super call and the field assignments
     * below. Each cast assumes the view type the layout has at that slot.
     */
    private BagActivityPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 18 is deliveryDateView, 3
        // paymentAmountView, 2 paymentMethodView, 16 processingTimeView and 17 shippingDateView;
        // the rest come from the id-only slots 21 to 28. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // Clears the marker tag from each tagged view once mapping has used it. The id-only views
        // at slots 21 to 28 are left as they are.
        this.deliveryDateView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.paymentAmountView.setTag(null);
        this.paymentMethodView.setTag(null);
        this.processingTimeView.setTag(null);
        this.shippingDateView.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.yz.bag.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.yz.bag.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.yz.bag.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x8 set, so the first binding pass also applies the one-time styling and
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones, but this assignment replaces the whole value.
                // Bit 0x8 alone is enough for a full pass because both masks tested in
                // executeBindings, 0xc and 0x8, contain it.
                mDirtyFlags = 0x8L;
        }
        // Schedules a binding pass for later instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setClickHandler even though no
            // view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.address == variableId) {
            setAddress((com.yz.router.bean.Address) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.bag.pay.result.PayResultActivity) variable);
        }
        else if (BR.paymentResult == variableId) {
            setPaymentResult((com.yz.bag.bean.CheckoutPaymentResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.yz.router.bean.Address Address) {
        this.mAddress = Address;
    }
    @Override
    public void setClickHandler(@Nullable com.yz.bag.pay.result.PayResultActivity ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setPaymentResult(@Nullable com.yz.bag.bean.CheckoutPaymentResult PaymentResult) {
        // Bit 0x4 is inside mask 0xc, so the next pass rewrites every text and visibility from the
        // new result, including when it is null.
        this.mPaymentResult = PaymentResult;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paymentResult);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one value even if a
        // setter replaces the field meanwhile.
        com.yz.bag.pay.result.PayResultActivity clickHandler = mClickHandler;
        com.yz.bag.bean.CheckoutPaymentResult paymentResult = mPaymentResult;
        com.yz.bag.bean.ShippingMethod paymentResultShippingMethod = null;
        int paymentResultCouponTipsVisibility = 0;
        java.lang.String paymentResultOrderShippingDate = null;
        java.lang.String paymentResultOrderDeliveryDate = null;
        java.lang.String paymentResultCouponTips = null;
        java.lang.String paymentResultPreOrderDeliveryDate = null;
        com.yz.bag.bean.ShippingDateInfo paymentResultShippingDate = null;
        java.lang.String paymentResultMessage = null;
        com.yz.pay.bean.PaymentMethod paymentResultPaymentMethod = null;
        java.lang.String paymentResultPreOrderShippingDate = null;
        com.yz.bag.bean.OrderInfo paymentResultOrderInfo = null;
        com.yz.bag.bean.OrderInfo paymentResultPreOrderInfo = null;
        java.lang.String paymentResultShippingMethodShippingName = null;
        java.lang.String paymentResultShippingMethodPreShippingName = null;
        java.lang.String processDay = null;
        boolean paymentResultMessageNull = false;
        boolean paymentResultOrderInfoNull = false;
        boolean paymentResultPreOrderInfoNull = false;
        java.lang.String paymentResultPaymentMethodSumAmountFormatted = null;
        java.lang.String paymentResultPaymentMethodPayName = null;
        java.lang.String paymentResultOrderInfoOrderSn = null;
        java.lang.String paymentResultPreOrderInfoOrderSn = null;
        java.lang.String processingStr = null;
        int inStockItemVisibility = 0;
        int paymentResultPreOrderInfoVisibility = 0;
        java.lang.String inStockItem = null;
        java.lang.String preOrderItem = null;
        java.lang.String reviewStr = null;

        // 0xc is 0x4 (new payment result) combined with 0x8 (full invalidation). In either case
        // every value below is computed again from scratch.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null result every getter is skipped and the locals keep their defaults:
                // null texts, and coupon tip visibility 0 (VISIBLE). The null tests below then
                // hide both order sections and choose the default review text.
                if (paymentResult != null) {
                    // read paymentResult.shippingMethod
                    paymentResultShippingMethod = paymentResult.getShippingMethod();
                    // read paymentResult.couponTipsVisibility
                    paymentResultCouponTipsVisibility = paymentResult.getCouponTipsVisibility();
                    // read paymentResult.orderShippingDate
                    paymentResultOrderShippingDate = paymentResult.getOrderShippingDate();
                    // read paymentResult.orderDeliveryDate
                    paymentResultOrderDeliveryDate = paymentResult.getOrderDeliveryDate();
                    // read paymentResult.couponTips
                    paymentResultCouponTips = paymentResult.getCouponTips();
                    // read paymentResult.preOrderDeliveryDate
                    paymentResultPreOrderDeliveryDate = paymentResult.getPreOrderDeliveryDate();
                    // read paymentResult.shippingDate
                    paymentResultShippingDate = paymentResult.getShippingDate();
                    // read paymentResult.message
                    paymentResultMessage = paymentResult.getMessage();
                    // read paymentResult.paymentMethod
                    paymentResultPaymentMethod = paymentResult.getPaymentMethod();
                    // read paymentResult.preOrderShippingDate
                    paymentResultPreOrderShippingDate = paymentResult.getPreOrderShippingDate();
                    // read paymentResult.orderInfo
                    paymentResultOrderInfo = paymentResult.getOrderInfo();
                    // read paymentResult.preOrderInfo
                    paymentResultPreOrderInfo = paymentResult.getPreOrderInfo();
                }


                // Each nested object is checked for null. A missing shipping method, shipping
                // date, payment method or order leaves its texts null instead of throwing.
                if (paymentResultShippingMethod != null) {
                    // read paymentResult.shippingMethod.shippingName
                    paymentResultShippingMethodShippingName = paymentResultShippingMethod.getShippingName();
                    // read paymentResult.shippingMethod.preShippingName
                    paymentResultShippingMethodPreShippingName = paymentResultShippingMethod.getPreShippingName();
                }
                // read paymentResult.shippingDate.processingDate
                if (paymentResultShippingDate != null) {
                    // A null shipping date leaves processDay null; the string join below then
                    // shows that null as the word "null".
                    processDay = paymentResultShippingDate.getProcessingDate();
                }
            // read paymentResult.message == null
            paymentResultMessageNull = paymentResultMessage == null;
            // read paymentResult.orderInfo == null
            paymentResultOrderInfoNull = paymentResultOrderInfo == null;
            // read paymentResult.preOrderInfo == null
            paymentResultPreOrderInfoNull = paymentResultPreOrderInfo == null;
            if ((dirtyFlags & 0xcL) != 0) {
                // Extra bits on the local copy record which way each test went: 0x200 for a null
                // message, 0x100 otherwise. 0x20/0x10 and 0x80/0x40 do the same for orderInfo and
                // preOrderInfo.
                if(paymentResultMessageNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(paymentResultOrderInfoNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(paymentResultPreOrderInfoNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                if (paymentResultPaymentMethod != null) {
                    // read paymentResult.paymentMethod.sumAmountFormatted
                    paymentResultPaymentMethodSumAmountFormatted = paymentResultPaymentMethod.getSumAmountFormatted();
                    // read paymentResult.paymentMethod.payName
                    paymentResultPaymentMethodPayName = paymentResultPaymentMethod.getPayName();
                }
                // read paymentResult.orderInfo.orderSn
                if (paymentResultOrderInfo != null) {
                    paymentResultOrderInfoOrderSn = paymentResultOrderInfo.getOrderSn();
                }
                // read paymentResult.preOrderInfo.orderSn
                if (paymentResultPreOrderInfo != null) {
                    paymentResultPreOrderInfoOrderSn = paymentResultPreOrderInfo.getOrderSn();
                }
                // read paymentResult.shippingDate.processingDate + " business days"
                processingStr = processDay + " business days";
                // read paymentResult.orderInfo == null ? 8 : 0
                inStockItemVisibility = ((paymentResultOrderInfoNull) ? (8) : (0));
                // read paymentResult.preOrderInfo == null ? 8 : 0
                paymentResultPreOrderInfoVisibility = ((paymentResultPreOrderInfoNull) ? (8) : (0));
                // read "In stock item(s): " + paymentResult.orderInfo.orderSn
                inStockItem = "In stock item(s): " + paymentResultOrderInfoOrderSn;
                // read "Pre-order item(s): " + paymentResult.preOrderInfo.orderSn
                preOrderItem = "Pre-order item(s): " + paymentResultPreOrderInfoOrderSn;
        }
        // Uses the server message when it is non-null and otherwise a fixed prompt. An empty
        // message is not null, so it is shown as an empty text.
        if ((dirtyFlags & 0xcL) != 0) {
            // read paymentResult.message == null ? "Write a review, get up to 500 points and double points reward for purchase." : paymentResult.message
            reviewStr = ((paymentResultMessageNull) ? ("Write a review, get up to 500 points and double points reward for purchase.") : (paymentResultMessage));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Every text and visibility is written in one block. TextViewBindingAdapter.setText
            // leaves a view alone when the new text equals what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryDateView, paymentResultOrderDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, paymentResultCouponTips);
            this.mboundView1.setVisibility(paymentResultCouponTipsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, paymentResultPreOrderDeliveryDate);
            // One visibility value drives two containers per order: mboundView11 and mboundView14
            // for in-stock items, mboundView4 and mboundView7 for pre-order items.
            this.mboundView11.setVisibility(inStockItemVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, inStockItem);
            this.mboundView14.setVisibility(inStockItemVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, paymentResultShippingMethodShippingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, reviewStr);
            this.mboundView4.setVisibility(paymentResultPreOrderInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, preOrderItem);
            this.mboundView7.setVisibility(paymentResultPreOrderInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, paymentResultShippingMethodPreShippingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, paymentResultPreOrderShippingDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentAmountView, paymentResultPaymentMethodSumAmountFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethodView, paymentResultPaymentMethodPayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processingTimeView, processingStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingDateView, paymentResultOrderShippingDate);
        }
        // Runs only on a full invalidation, from the constructor or invalidateAll. Bold text,
        // underlines and listeners depend on no variable, so they never need reapplying.
        if ((dirtyFlags & 0x8L) != 0) {

            com.yz.base.view.BindingAdapters.setTextBold(this.mboundView12, true);
            // Attaches listeners by source id: mboundView13 gets id 2 (in-stock order URL),
            // mboundView19 id 3 (continue shopping) and mboundView6 id 1 (pre-order URL).
            this.mboundView13.setOnClickListener(mCallback4);
            com.yz.base.view.BindingAdapters.setUnderline(this.mboundView13, true);
            this.mboundView19.setOnClickListener(mCallback5);
            com.yz.base.view.BindingAdapters.setTextBold(this.mboundView5, true);
            this.mboundView6.setOnClickListener(mCallback3);
            com.yz.base.view.BindingAdapters.setUnderline(this.mboundView6, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.yz.bag.pay.result.PayResultActivity clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // paymentResult != null
        boolean paymentResultJavaLangObjectNull = false;
        // clickHandler
        com.yz.bag.pay.result.PayResultActivity clickHandler1 = mClickHandler;
        // paymentResult
        com.yz.bag.bean.CheckoutPaymentResult paymentResult = mPaymentResult;
        // paymentResult != null
        boolean paymentResultJavaLangObjectNull1 = false;
        // paymentResult.orderInfo
        com.yz.bag.bean.OrderInfo orderInfo = null;
        // paymentResult.orderInfo != null
        boolean orderInfoJavaLangObjectNull = false;
        // paymentResult.orderInfo.url
        java.lang.String orderInfoUrl = null;
        // clickHandler
        com.yz.bag.pay.result.PayResultActivity clickHandler2 = mClickHandler;
        // paymentResult
        com.yz.bag.bean.CheckoutPaymentResult paymentResult1 = mPaymentResult;
        // paymentResult.preOrderInfo
        com.yz.bag.bean.OrderInfo preOrderInfo = null;
        // paymentResult.preOrderInfo != null
        boolean preOrderInfoJavaLangObjectNull = false;
        // paymentResult.preOrderInfo.url
        java.lang.String preOrderInfoUrl = null;


        // Values come from the fields at click time, not from the last binding pass. Each case
        // does nothing unless every object it needs is non-null.
        switch(sourceId) {
            // Source 3, the button mboundView19, needs only a handler. A missing payment result
            // does not block continueShopping.
            case 3: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.continueShopping();
                }
                break;
            }
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler1) != (null);
                // paymentResult != null
                paymentResultJavaLangObjectNull = (paymentResult) != (null);
                // clickHandler != null && paymentResult != null
                boolean clickHandlerPaymentResultJavaLangObjectNull = false;
                // The click ends silently when either the handler or the payment result is null.
                clickHandlerPaymentResultJavaLangObjectNull = clickHandlerJavaLangObjectNull && paymentResultJavaLangObjectNull;
                if (clickHandlerPaymentResultJavaLangObjectNull) {




                    // paymentResult.orderInfo
                    orderInfo = paymentResult.getOrderInfo();
                    // paymentResult.orderInfo != null
                    orderInfoJavaLangObjectNull = (orderInfo) != (null);
                    // A result without orderInfo also ends the click silently, even though the
                    // handler is present.
                    if (orderInfoJavaLangObjectNull) {




                        // paymentResult.orderInfo.url
                        orderInfoUrl = orderInfo.getUrl();
                        // The URL is passed on exactly as read, so a null url from the order
                        // reaches openDynamicURL as null.
                        clickHandler1.openDynamicURL(orderInfoUrl);
                    }
                }
                break;
            }
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler2) != (null);
                // paymentResult != null
                paymentResultJavaLangObjectNull1 = (paymentResult1) != (null);
                // clickHandler != null && paymentResult != null
                boolean clickHandlerPaymentResultJavaLangObjectNull1 = false;
                clickHandlerPaymentResultJavaLangObjectNull1 = clickHandlerJavaLangObjectNull && paymentResultJavaLangObjectNull1;
                // Same checks as source 2, but against preOrderInfo. This is the click from
                // mboundView6.
                if (clickHandlerPaymentResultJavaLangObjectNull1) {




                    // paymentResult.preOrderInfo
                    preOrderInfo = paymentResult1.getPreOrderInfo();
                    // paymentResult.preOrderInfo != null
                    preOrderInfoJavaLangObjectNull = (preOrderInfo) != (null);
                    if (preOrderInfoJavaLangObjectNull) {




                        // paymentResult.preOrderInfo.url
                        preOrderInfoUrl = preOrderInfo.getUrl();
                        // Like the in-stock case, a null pre-order url is passed on unchanged.
                        clickHandler2.openDynamicURL(preOrderInfoUrl);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
