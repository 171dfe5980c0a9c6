/*
 * Binds a bag summary object to the order-summary rows of one layout: each row's label, formatted
 * amount and visibility, the shipping-cost text colour, and two info buttons that open tip
 * dialogs. Callers pass data in through setBaseInfo and a helper through setViewHelper. Each
 * setter records a dirty bit and schedules a rebind; executeBindings later snapshots and clears
 * the bits, reads every nested item of the bag object once and pushes the results into the views.
 * The helper is read only when a button is tapped, inside _internalCallbackOnClick, so swapping it
 * changes no view. Click listeners are attached only on a full rebind, which the constructor
 * requests before any data arrives.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.bag.BR;
import com.yz.bag.R;

/**
 * Holds the view references the base class exposes plus seven unnamed ones, and implements the
 * click callback interface so that both info buttons funnel into one switch keyed by a source id.
 */
public class BagLayoutBaseInfoBindingImpl extends BagLayoutBaseInfoBinding implements com.yz.bag.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so this stays null and mapBindings resolves only tagged
     * views and the id-mapped views below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by resource id rather than by tag to slots 40 to 43 of the bindings array;
     * these four carry no expressions, so their tags are never cleared and they are never updated
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers continue after the tagged views in slots 0 to 39, which gives the 44-slot
        // array that the public constructor asks mapBindings to fill.
        sViewsWithIds.put(R.id.title_total_view, 40);
        sViewsWithIds.put(R.id.title_shipping_coupon_view, 41);
        sViewsWithIds.put(R.id.title_gst_view, 42);
        sViewsWithIds.put(R.id.appproximatey_view, 43);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The unnamed groups at slots 13, 16, 19 and 22 toggle the VIP saving, first-order price,
     * mix-and-match and multiple-coupon rows, as wired in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView19;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView22;
    /**
     * Shows the GST label; the image at slot 34 next to it opens the GST tip when tapped.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView33;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView34;

    /**
     * Listener with source id 2, attached to tipsRewardPointsButton; it leads to the points tip
     * message.
     */
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Listener with source id 1, attached to the image at slot 34; it leads to the GST tip.
     */
    private final android.view.View.OnClickListener mCallback18;

    public BagLayoutBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 44-element array, one element per bound
        // or id-mapped view, and the private constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private BagLayoutBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange never has
        // anything to handle; each cast must match the view type at its slot, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            );
        // Each tagged view's tag is cleared once the view has been stored, so no leftover lookup
        // tag stays on it.
        this.appOnlyCouponGroup.setTag(null);
        this.beforeGstGroup.setTag(null);
        this.gstGroup.setTag(null);
        // Views with no field in the base class are kept here as final fields of this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.Group) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.Group) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.Group) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.shippingCouponGroup.setTag(null);
        this.tipsRewardPointsButton.setTag(null);
        this.titleAppOnlyCouponView.setTag(null);
        this.titleBalanceView.setTag(null);
        this.titleBeforeGstView.setTag(null);
        this.titleCostView.setTag(null);
        this.titleCouponView.setTag(null);
        this.titleFirstOrderView.setTag(null);
        this.titleInsuraceView.setTag(null);
        this.titleMixMatchView.setTag(null);
        this.titleMultipleCouponView.setTag(null);
        this.titlePointsView.setTag(null);
        this.titleSubtotalView.setTag(null);
        this.titleVipView.setTag(null);
        this.valueAppOnlyCouponView.setTag(null);
        this.valueBalanceView.setTag(null);
        this.valueBeforeGstView.setTag(null);
        this.valueCostView.setTag(null);
        this.valueCouponView.setTag(null);
        this.valueFirstOrderView.setTag(null);
        this.valueGstView.setTag(null);
        this.valueInsuraceView.setTag(null);
        this.valueMixMatchView.setTag(null);
        this.valueMultipleCouponView.setTag(null);
        this.valuePointsView.setTag(null);
        this.valueShippingCouponView.setTag(null);
        this.valueSubtotalView.setTag(null);
        this.valueTotalView.setTag(null);
        this.valueVipView.setTag(null);
        this.willGetPointView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback19 = new com.yz.bag.generated.callback.OnClickListener(this, 2);
        // The listeners are built before invalidateAll, because the full rebind it schedules is
        // what attaches them; source ids 1 and 2 match the cases in _internalCallbackOnClick.
        mCallback18 = new com.yz.bag.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x4 alone, so the first
        // executeBindings runs both the data block and the listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since bit 0x4 already covers everything bits 0x1 and 0x2 would
        // trigger: the data block tests mask 0x6 and bit 0x1 gates nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it at once, so calls made while a pass is
        // pending share that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, after a setter or invalidateAll and before
            // executeBindings has taken its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewHelper == variableId) {
            // The casts throw ClassCastException if the object does not match the type the id
            // expects; null passes through and clears the variable.
            setViewHelper((com.yz.bag.BagViewHelper) variable);
        }
        else if (BR.baseInfo == variableId) {
            setBaseInfo((com.yz.bag.bean.BagBaseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHelper(@Nullable com.yz.bag.BagViewHelper ViewHelper) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }
    @Override
    public void setBaseInfo(@Nullable com.yz.bag.bean.BagBaseInfo BaseInfo) {
        this.mBaseInfo = BaseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs after this point sets its bit
        // again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one object even if setBaseInfo swaps
        // it meanwhile.
        com.yz.bag.bean.BagBaseInfo baseInfo = mBaseInfo;
        // Every nested item starts null and every flag false; these defaults are what the views
        // receive when baseInfo or an item is null.
        com.yz.bag.bean.OrderDetailItem baseInfoFirstOrderPrice = null;
        com.yz.bag.bean.ShippingInsurance baseInfoShippingInsurance = null;
        com.yz.bag.bean.OrderDetailItem baseInfoVipSavePrice = null;
        com.yz.bag.bean.OrderDetailItem baseInfoUseCoupon = null;
        com.yz.bag.bean.OrderDetailItem baseInfoItemsTotal = null;
        com.yz.bag.bean.OrderDetailItem baseInfoUsePoints = null;
        com.yz.bag.bean.WillGetIntegralInfo baseInfoWillGetIntegralInfo = null;
        com.yz.bag.bean.OrderDetailItem baseInfoAppOnlyCoupon = null;
        com.yz.bag.bean.OrderDetailItem baseInfoUseBalance = null;
        com.yz.bag.bean.OrderDetailItem baseInfoShippingCoupon = null;
        com.yz.bag.bean.OrderDetailItem baseInfoUseMultipleCoupon = null;
        com.yz.bag.bean.OrderDetailItem baseInfoShippingCostTotal = null;
        com.yz.bag.bean.OrderTotal baseInfoOrderTotal = null;
        com.yz.bag.bean.OrderDetailItem baseInfoUseMixMatch = null;
        com.yz.bag.bean.OrderDetailTaxItem baseInfoGstTax = null;
        boolean baseInfoFirstOrderPriceShow = false;
        java.lang.String baseInfoFirstOrderPriceLabel = null;
        java.lang.String baseInfoFirstOrderPriceValueFormated = null;
        java.lang.String baseInfoShippingInsuranceLabel = null;
        java.lang.String baseInfoShippingInsuranceValueFormated = null;
        java.lang.String baseInfoVipSavePriceValueFormated = null;
        boolean baseInfoVipSavePriceShow = false;
        java.lang.String baseInfoVipSavePriceLabel = null;
        java.lang.String baseInfoUseCouponLabel = null;
        java.lang.String baseInfoUseCouponValue = null;
        java.lang.String baseInfoUseCouponValueFormated = null;
        java.lang.String baseInfoItemsTotalLabel = null;
        java.lang.String baseInfoItemsTotalValueFormated = null;
        java.lang.String baseInfoUsePointsValue = null;
        java.lang.String baseInfoUsePointsLabel = null;
        java.lang.String baseInfoUsePointsValueFormated = null;
        java.lang.String baseInfoWillGetIntegralInfoValue = null;
        java.lang.String baseInfoAppOnlyCouponValueFormated = null;
        java.lang.String baseInfoAppOnlyCouponLabel = null;
        boolean baseInfoAppOnlyCouponShow = false;
        java.lang.String baseInfoUseBalanceValueFormated = null;
        java.lang.String baseInfoUseBalanceValue = null;
        java.lang.String baseInfoUseBalanceLabel = null;
        java.lang.String baseInfoShippingCouponValueFormated = null;
        boolean baseInfoShippingCouponShow = false;
        java.lang.String baseInfoUseMultipleCouponValueFormated = null;
        java.lang.String baseInfoUseMultipleCouponLabel = null;
        java.lang.String baseInfoUseMultipleCouponValue = null;
        java.lang.String baseInfoShippingCostTotalValueFormated = null;
        java.lang.String baseInfoShippingCostTotalLabel = null;
        java.lang.String baseInfoOrderTotalValueFormated = null;
        java.lang.String baseInfoUseMixMatchLabel = null;
        java.lang.String baseInfoUseMixMatchValue = null;
        java.lang.String baseInfoUseMixMatchValueFormated = null;
        java.lang.String baseInfoGstTaxBeforeGstLabel = null;
        java.lang.String baseInfoGstTaxLabel = null;
        java.lang.String baseInfoGstTaxValueFormated = null;
        boolean baseInfoGstTaxShow = false;
        java.lang.String baseInfoGstTaxBeforeGstFormatted = null;
        // Visibility ints start at 0, which equals View.VISIBLE, but each is overwritten inside
        // the mask-0x6 block before any view uses it.
        int baseInfoFirstOrderPriceVisibility = 0;
        int baseInfoVipSavePriceVisibility = 0;
        int baseInfoAppOnlyCouponVisibility = 0;
        int baseInfoShippingCouponVisibility = 0;
        int baseInfoGstTaxVisibility = 0;
        boolean baseInfoUseCouponValueIsZero = false;
        boolean baseInfoUsePointsValueIsZero = false;
        boolean baseInfoUseBalanceValueIsZero = false;
        boolean baseInfoUseMultipleCouponValueIsNull = false;
        boolean baseInfoUseMixMatchValueIsNull = false;
        boolean baseInfoShippingCostTotalIsFree = false;
        int baseInfoUseCouponVisibility = 0;
        int baseInfoUsePointsVisibility = 0;
        int baseInfoUseBalanceVisibility = 0;
        int baseInfoShippingCostTotalColor = 0;

        // All derived values are recomputed together with no per-item tracking, so any new bag
        // object refreshes every row.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null baseInfo every item stays null, which below gives hidden show-gated
                // groups, empty texts and, because null never equals "0.00", visible coupon,
                // points and balance rows.
                if (baseInfo != null) {
                    // read baseInfo.firstOrderPrice
                    baseInfoFirstOrderPrice = baseInfo.getFirstOrderPrice();
                    // read baseInfo.shippingInsurance
                    baseInfoShippingInsurance = baseInfo.getShippingInsurance();
                    // read baseInfo.vipSavePrice
                    baseInfoVipSavePrice = baseInfo.getVipSavePrice();
                    // read baseInfo.useCoupon
                    baseInfoUseCoupon = baseInfo.getUseCoupon();
                    // read baseInfo.itemsTotal
                    baseInfoItemsTotal = baseInfo.getItemsTotal();
                    // read baseInfo.usePoints
                    baseInfoUsePoints = baseInfo.getUsePoints();
                    // read baseInfo.willGetIntegralInfo
                    baseInfoWillGetIntegralInfo = baseInfo.getWillGetIntegralInfo();
                    // read baseInfo.appOnlyCoupon
                    baseInfoAppOnlyCoupon = baseInfo.getAppOnlyCoupon();
                    // read baseInfo.useBalance
                    baseInfoUseBalance = baseInfo.getUseBalance();
                    // read baseInfo.shippingCoupon
                    baseInfoShippingCoupon = baseInfo.getShippingCoupon();
                    // read baseInfo.useMultipleCoupon
                    baseInfoUseMultipleCoupon = baseInfo.getUseMultipleCoupon();
                    // read baseInfo.shippingCostTotal
                    baseInfoShippingCostTotal = baseInfo.getShippingCostTotal();
                    // read baseInfo.orderTotal
                    baseInfoOrderTotal = baseInfo.getOrderTotal();
                    // read baseInfo.useMixMatch
                    baseInfoUseMixMatch = baseInfo.getUseMixMatch();
                    // read baseInfo.gstTax
                    baseInfoGstTax = baseInfo.getGstTax();
                }


                if (baseInfoFirstOrderPrice != null) {
                    // read baseInfo.firstOrderPrice.show
                    baseInfoFirstOrderPriceShow = baseInfoFirstOrderPrice.isShow();
                    // read baseInfo.firstOrderPrice.label
                    baseInfoFirstOrderPriceLabel = baseInfoFirstOrderPrice.getLabel();
                    // read baseInfo.firstOrderPrice.valueFormated
                    baseInfoFirstOrderPriceValueFormated = baseInfoFirstOrderPrice.getValueFormated();
                }
            // The bits OR-ed into the local flags here record which branch of the show test was
            // taken; the condition is the same as the enclosing one, so one of the two bits is
            // always set.
            if((dirtyFlags & 0x6L) != 0) {
                // Example: a null firstOrderPrice leaves show false, so bit 0x80 is set and the
                // first-order group becomes GONE.
                if(baseInfoFirstOrderPriceShow) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                if (baseInfoShippingInsurance != null) {
                    // read baseInfo.shippingInsurance.label
                    baseInfoShippingInsuranceLabel = baseInfoShippingInsurance.getLabel();
                    // read baseInfo.shippingInsurance.valueFormated
                    baseInfoShippingInsuranceValueFormated = baseInfoShippingInsurance.getValueFormated();
                }


                if (baseInfoVipSavePrice != null) {
                    // read baseInfo.vipSavePrice.valueFormated
                    baseInfoVipSavePriceValueFormated = baseInfoVipSavePrice.getValueFormated();
                    // read baseInfo.vipSavePrice.show
                    baseInfoVipSavePriceShow = baseInfoVipSavePrice.isShow();
                    // read baseInfo.vipSavePrice.label
                    baseInfoVipSavePriceLabel = baseInfoVipSavePrice.getLabel();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseInfoVipSavePriceShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // useCoupon, usePoints and useBalance each expose a raw value, used only for the
                // zero test, and a formatted value that is displayed.
                if (baseInfoUseCoupon != null) {
                    // read baseInfo.useCoupon.label
                    baseInfoUseCouponLabel = baseInfoUseCoupon.getLabel();
                    // read baseInfo.useCoupon.value
                    baseInfoUseCouponValue = baseInfoUseCoupon.getValue();
                    // read baseInfo.useCoupon.valueFormated
                    baseInfoUseCouponValueFormated = baseInfoUseCoupon.getValueFormated();
                }


                if (baseInfoItemsTotal != null) {
                    // read baseInfo.itemsTotal.label
                    baseInfoItemsTotalLabel = baseInfoItemsTotal.getLabel();
                    // read baseInfo.itemsTotal.valueFormated
                    baseInfoItemsTotalValueFormated = baseInfoItemsTotal.getValueFormated();
                }


                if (baseInfoUsePoints != null) {
                    // read baseInfo.usePoints.value
                    baseInfoUsePointsValue = baseInfoUsePoints.getValue();
                    // read baseInfo.usePoints.label
                    baseInfoUsePointsLabel = baseInfoUsePoints.getLabel();
                    // read baseInfo.usePoints.valueFormated
                    baseInfoUsePointsValueFormated = baseInfoUsePoints.getValueFormated();
                }


                // Only the display value is read here; the points tip message is fetched again at
                // tap time in _internalCallbackOnClick.
                if (baseInfoWillGetIntegralInfo != null) {
                    // read baseInfo.willGetIntegralInfo.value
                    baseInfoWillGetIntegralInfoValue = baseInfoWillGetIntegralInfo.getValue();
                }


                if (baseInfoAppOnlyCoupon != null) {
                    // read baseInfo.appOnlyCoupon.valueFormated
                    baseInfoAppOnlyCouponValueFormated = baseInfoAppOnlyCoupon.getValueFormated();
                    // read baseInfo.appOnlyCoupon.label
                    baseInfoAppOnlyCouponLabel = baseInfoAppOnlyCoupon.getLabel();
                    // read baseInfo.appOnlyCoupon.show
                    baseInfoAppOnlyCouponShow = baseInfoAppOnlyCoupon.isShow();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseInfoAppOnlyCouponShow) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                if (baseInfoUseBalance != null) {
                    // read baseInfo.useBalance.valueFormated
                    baseInfoUseBalanceValueFormated = baseInfoUseBalance.getValueFormated();
                    // read baseInfo.useBalance.value
                    baseInfoUseBalanceValue = baseInfoUseBalance.getValue();
                    // read baseInfo.useBalance.label
                    baseInfoUseBalanceLabel = baseInfoUseBalance.getLabel();
                }


                if (baseInfoShippingCoupon != null) {
                    // read baseInfo.shippingCoupon.valueFormated
                    baseInfoShippingCouponValueFormated = baseInfoShippingCoupon.getValueFormated();
                    // read baseInfo.shippingCoupon.show
                    baseInfoShippingCouponShow = baseInfoShippingCoupon.isShow();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseInfoShippingCouponShow) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                if (baseInfoUseMultipleCoupon != null) {
                    // read baseInfo.useMultipleCoupon.valueFormated
                    baseInfoUseMultipleCouponValueFormated = baseInfoUseMultipleCoupon.getValueFormated();
                    // read baseInfo.useMultipleCoupon.label
                    baseInfoUseMultipleCouponLabel = baseInfoUseMultipleCoupon.getLabel();
                    // read baseInfo.useMultipleCoupon.value
                    baseInfoUseMultipleCouponValue = baseInfoUseMultipleCoupon.getValue();
                }


                // The formatted text is also the input to the free-shipping test below, so the
                // colour follows what is displayed rather than a raw amount.
                if (baseInfoShippingCostTotal != null) {
                    // read baseInfo.shippingCostTotal.valueFormated
                    baseInfoShippingCostTotalValueFormated = baseInfoShippingCostTotal.getValueFormated();
                    // read baseInfo.shippingCostTotal.label
                    baseInfoShippingCostTotalLabel = baseInfoShippingCostTotal.getLabel();
                }


                // orderTotal supplies only its formatted text; no visibility of the total row is
                // set in this class.
                if (baseInfoOrderTotal != null) {
                    // read baseInfo.orderTotal.valueFormated
                    baseInfoOrderTotalValueFormated = baseInfoOrderTotal.getValueFormated();
                }


                if (baseInfoUseMixMatch != null) {
                    // read baseInfo.useMixMatch.label
                    baseInfoUseMixMatchLabel = baseInfoUseMixMatch.getLabel();
                    // read baseInfo.useMixMatch.value
                    baseInfoUseMixMatchValue = baseInfoUseMixMatch.getValue();
                    // read baseInfo.useMixMatch.valueFormated
                    baseInfoUseMixMatchValueFormated = baseInfoUseMixMatch.getValueFormated();
                }


                // One gstTax item drives both the GST row and the before-GST row: its show flag
                // hides both groups together, and its two label and value pairs fill them.
                if (baseInfoGstTax != null) {
                    // read baseInfo.gstTax.beforeGstLabel
                    baseInfoGstTaxBeforeGstLabel = baseInfoGstTax.getBeforeGstLabel();
                    // read baseInfo.gstTax.label
                    baseInfoGstTaxLabel = baseInfoGstTax.getLabel();
                    // read baseInfo.gstTax.valueFormated
                    baseInfoGstTaxValueFormated = baseInfoGstTax.getValueFormated();
                    // read baseInfo.gstTax.show
                    baseInfoGstTaxShow = baseInfoGstTax.isShow();
                    // read baseInfo.gstTax.beforeGstFormatted
                    baseInfoGstTaxBeforeGstFormatted = baseInfoGstTax.getBeforeGstFormatted();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseInfoGstTaxShow) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read baseInfo.firstOrderPrice.show ? View.VISIBLE : View.GONE
                baseInfoFirstOrderPriceVisibility = ((baseInfoFirstOrderPriceShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read baseInfo.vipSavePrice.show ? View.VISIBLE : View.GONE
                baseInfoVipSavePriceVisibility = ((baseInfoVipSavePriceShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "0.00".equals(baseInfo.useCoupon.value)
                baseInfoUseCouponValueIsZero = "0.00".equals(baseInfoUseCouponValue);
                // read "0.00".equals(baseInfo.usePoints.value)
                baseInfoUsePointsValueIsZero = "0.00".equals(baseInfoUsePointsValue);
                // read baseInfo.appOnlyCoupon.show ? View.VISIBLE : View.GONE
                baseInfoAppOnlyCouponVisibility = ((baseInfoAppOnlyCouponShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "0.00".equals(baseInfo.useBalance.value)
                baseInfoUseBalanceValueIsZero = "0.00".equals(baseInfoUseBalanceValue);
                // read baseInfo.shippingCoupon.show ? View.VISIBLE : View.GONE
                baseInfoShippingCouponVisibility = ((baseInfoShippingCouponShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read baseInfo.useMultipleCoupon.value == null
                baseInfoUseMultipleCouponValueIsNull = (baseInfoUseMultipleCouponValue) == (null);
                // read "free".equalsIgnoreCase(baseInfo.shippingCostTotal.valueFormated)
                baseInfoShippingCostTotalIsFree = "free".equalsIgnoreCase(baseInfoShippingCostTotalValueFormated);
                // read baseInfo.useMixMatch.value == null
                baseInfoUseMixMatchValueIsNull = (baseInfoUseMixMatchValue) == (null);
                // read baseInfo.gstTax.show ? View.VISIBLE : View.GONE
                baseInfoGstTaxVisibility = ((baseInfoGstTaxShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Zero tests compare the raw string exactly with "0.00": "0.00" hides the row, while
            // "0", "0.0", a null value or a missing item leave it visible.
            if((dirtyFlags & 0x6L) != 0) {
                if(baseInfoUseCouponValueIsZero) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseInfoUsePointsValueIsZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseInfoUseBalanceValueIsZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // This recorded branch is read later: bit 0x200 (value present) lets the
            // multiple-coupon zero test run, and bit 0x400 (value null) skips it.
            if((dirtyFlags & 0x6L) != 0) {
                if(baseInfoUseMultipleCouponValueIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: a formatted value of "Free" or "FREE" sets 0x40 and colours the cost with
            // base_red_color, while "5.00" or null sets 0x20 and uses textColorPrimary.
            if((dirtyFlags & 0x6L) != 0) {
                if(baseInfoShippingCostTotalIsFree) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Same as for the multiple coupon: 0x2000 when the mix-and-match value is present
            // gates its zero test, and 0x4000 when it is null skips it.
            if((dirtyFlags & 0x6L) != 0) {
                if(baseInfoUseMixMatchValueIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read "0.00".equals(baseInfo.useCoupon.value) ? View.GONE : View.VISIBLE
                baseInfoUseCouponVisibility = ((baseInfoUseCouponValueIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read "0.00".equals(baseInfo.usePoints.value) ? View.GONE : View.VISIBLE
                baseInfoUsePointsVisibility = ((baseInfoUsePointsValueIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read "0.00".equals(baseInfo.useBalance.value) ? View.GONE : View.VISIBLE
                baseInfoUseBalanceVisibility = ((baseInfoUseBalanceValueIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read shipping cost is free ? @color/base_red_color : @color/textColorPrimary
                baseInfoShippingCostTotalColor = ((baseInfoShippingCostTotalIsFree) ? (getColorFromResource(valueCostView, R.color.base_red_color)) : (getColorFromResource(valueCostView, R.color.textColorPrimary)));
        }
        // Declared outside the first block because they are computed under their own bits; they
        // stay false when their gate bit is clear, which the hidden tests below rely on.
        boolean baseInfoUseMixMatchValueIsZero = false;
        boolean baseInfoUseMultipleCouponValueIsZero = false;
        boolean baseInfoUseMultipleCouponHidden = false;
        boolean baseInfoUseMixMatchHidden = false;
        int baseInfoUseMultipleCouponVisibility = 0;
        int baseInfoUseMixMatchVisibility = 0;

        // Runs only when the mix-and-match value is non-null; otherwise the null test alone
        // already decides that the row is hidden.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read "0.00".equals(baseInfo.useMixMatch.value)
                baseInfoUseMixMatchValueIsZero = "0.00".equals(baseInfoUseMixMatchValue);
        }
        // Example: value "0.00" is not null, so 0x200 is set and this yields true, hiding the row;
        // "2.00" yields false and the row shows; null sets 0x400 instead, skips this and is hidden
        // by the null test.
        if ((dirtyFlags & 0x200L) != 0) {
                // read "0.00".equals(baseInfo.useMultipleCoupon.value)
                baseInfoUseMultipleCouponValueIsZero = "0.00".equals(baseInfoUseMultipleCouponValue);
        }

        // Combines the null and zero tests here rather than in the first block, because the zero
        // results depend on the branch bits that block set.
        if ((dirtyFlags & 0x6L) != 0) {

                // a missing value is hidden like a zero value
                baseInfoUseMultipleCouponHidden = ((baseInfoUseMultipleCouponValueIsNull) ? (true) : (baseInfoUseMultipleCouponValueIsZero));
                // Example: a mix-and-match value of null is hidden, "0.00" is hidden, and "3.00"
                // is shown.
                baseInfoUseMixMatchHidden = ((baseInfoUseMixMatchValueIsNull) ? (true) : (baseInfoUseMixMatchValueIsZero));
            if((dirtyFlags & 0x6L) != 0) {
                if(baseInfoUseMultipleCouponHidden) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseInfoUseMixMatchHidden) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // Unlike the coupon, points and balance rows, these two hide on null as well as on
                // "0.00", so a bag without the value shows no row.
                baseInfoUseMultipleCouponVisibility = ((baseInfoUseMultipleCouponHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                baseInfoUseMixMatchVisibility = ((baseInfoUseMixMatchHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All view writes share the derivation's gate, so texts, visibilities and colour always
        // come from the same snapshot; a null text passed to TextViewBindingAdapter.setText shows
        // as empty.
        if ((dirtyFlags & 0x6L) != 0) {

            this.appOnlyCouponGroup.setVisibility(baseInfoAppOnlyCouponVisibility);
            // Both GST groups follow gstTax.show, so this class never shows one without the other.
            this.beforeGstGroup.setVisibility(baseInfoGstTaxVisibility);
            this.gstGroup.setVisibility(baseInfoGstTaxVisibility);
            this.mboundView13.setVisibility(baseInfoVipSavePriceVisibility);
            this.mboundView16.setVisibility(baseInfoFirstOrderPriceVisibility);
            // These two groups use the combined null-or-zero result, while their label and value
            // texts below are set whether or not the row is visible.
            this.mboundView19.setVisibility(baseInfoUseMixMatchVisibility);
            this.mboundView22.setVisibility(baseInfoUseMultipleCouponVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, baseInfoGstTaxLabel);
            this.shippingCouponGroup.setVisibility(baseInfoShippingCouponVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAppOnlyCouponView, baseInfoAppOnlyCouponLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBalanceView, baseInfoUseBalanceLabel);
            // Coupon, points and balance rows are hidden by setting visibility on the title and
            // value views one by one rather than through a group.
            this.titleBalanceView.setVisibility(baseInfoUseBalanceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBeforeGstView, baseInfoGstTaxBeforeGstLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCostView, baseInfoShippingCostTotalLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCouponView, baseInfoUseCouponLabel);
            this.titleCouponView.setVisibility(baseInfoUseCouponVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleFirstOrderView, baseInfoFirstOrderPriceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInsuraceView, baseInfoShippingInsuranceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleMixMatchView, baseInfoUseMixMatchLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleMultipleCouponView, baseInfoUseMultipleCouponLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titlePointsView, baseInfoUsePointsLabel);
            this.titlePointsView.setVisibility(baseInfoUsePointsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSubtotalView, baseInfoItemsTotalLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleVipView, baseInfoVipSavePriceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueAppOnlyCouponView, baseInfoAppOnlyCouponValueFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueBalanceView, baseInfoUseBalanceValueFormated);
            this.valueBalanceView.setVisibility(baseInfoUseBalanceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueBeforeGstView, baseInfoGstTaxBeforeGstFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCostView, baseInfoShippingCostTotalValueFormated);
            // The colour was resolved through valueCostView in the derivation step from the same
            // free test that chose it.
            this.valueCostView.setTextColor(baseInfoShippingCostTotalColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCouponView, baseInfoUseCouponValueFormated);
            this.valueCouponView.setVisibility(baseInfoUseCouponVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFirstOrderView, baseInfoFirstOrderPriceValueFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueGstView, baseInfoGstTaxValueFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueInsuraceView, baseInfoShippingInsuranceValueFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueMixMatchView, baseInfoUseMixMatchValueFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueMultipleCouponView, baseInfoUseMultipleCouponValueFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePointsView, baseInfoUsePointsValueFormated);
            this.valuePointsView.setVisibility(baseInfoUsePointsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueShippingCouponView, baseInfoShippingCouponValueFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueSubtotalView, baseInfoItemsTotalValueFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTotalView, baseInfoOrderTotalValueFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueVipView, baseInfoVipSavePriceValueFormated);
            // Shows the points value; the tip for the button beside it is looked up only when that
            // button is tapped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.willGetPointView, baseInfoWillGetIntegralInfoValue);
        }
        // Listeners depend on no variable, so they are attached only on a full rebind (bit 0x4),
        // the first of which the constructor requests; setting baseInfo or viewHelper alone never
        // reattaches them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView34.setOnClickListener(mCallback18);
            this.tipsRewardPointsButton.setOnClickListener(mCallback19);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 comes from tipsRewardPointsButton and shows the tips message of
            // willGetIntegralInfo.
            case 2: {
                // localize variables for thread safety
                com.yz.bag.bean.BagBaseInfo baseInfo = mBaseInfo;
                // Each field is read once, so a concurrent setter cannot make the null check and
                // the later use see different objects.
                com.yz.bag.BagViewHelper viewHelper = mViewHelper;
                // viewHelper != null
                boolean viewHelperJavaLangObjectNull = (viewHelper) != (null);
                // baseInfo != null
                boolean baseInfoJavaLangObjectNull = (baseInfo) != (null);

                if((viewHelperJavaLangObjectNull) && (baseInfoJavaLangObjectNull)) {
                    // read baseInfo.willGetIntegralInfo
                    com.yz.bag.bean.WillGetIntegralInfo baseInfoWillGetIntegralInfo = baseInfo.getWillGetIntegralInfo();
                    // read baseInfo.willGetIntegralInfo != null
                    boolean baseInfoWillGetIntegralInfoJavaLangObjectNull = (baseInfoWillGetIntegralInfo) != (null);

                    // The message is passed on as returned; it is not checked for null or
                    // emptiness here.
                    if(baseInfoWillGetIntegralInfoJavaLangObjectNull) {
                        // read baseInfo.willGetIntegralInfo.tipsMsg
                        viewHelper.showTipsDialog(baseInfoWillGetIntegralInfo.getTipsMsg());
                    }
                }
                break;
            }
            // Source 1 comes from the image at slot 34 beside the GST label and shows the GST tip.
            case 1: {
                // localize variables for thread safety
                com.yz.bag.bean.BagBaseInfo baseInfo = mBaseInfo;
                com.yz.bag.BagViewHelper viewHelper = mViewHelper;
                // viewHelper != null
                boolean viewHelperJavaLangObjectNull = (viewHelper) != (null);
                // baseInfo != null
                boolean baseInfoJavaLangObjectNull = (baseInfo) != (null);

                if((viewHelperJavaLangObjectNull) && (baseInfoJavaLangObjectNull)) {
                    // read baseInfo.gstTax
                    com.yz.bag.bean.OrderDetailTaxItem baseInfoGstTax = baseInfo.getGstTax();
                    // read baseInfo.gstTax != null
                    boolean baseInfoGstTaxJavaLangObjectNull = (baseInfoGstTax) != (null);

                    // The tip is read at tap time rather than at bind time, so it reflects the
                    // current baseInfo even if no rebind has run since setBaseInfo.
                    if(baseInfoGstTaxJavaLangObjectNull) {
                        // read baseInfo.gstTax.tip
                        viewHelper.showTipsDialog(baseInfoGstTax.getTip());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
