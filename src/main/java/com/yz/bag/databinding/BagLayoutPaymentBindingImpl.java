/*
 * Fills the payment layout from four bound variables and routes its clicks back to a
 * CheckoutActivity. The setters for address, limited-offer goods, click handler and shipping
 * method store the value, OR a bit into mDirtyFlags under the instance lock, and request a rebind.
 * executeBindings then takes and clears those bits, works out display values only for groups whose
 * bit or the full-rebind bit 0x80 is set, and writes just those views. Five listeners are made
 * once in the constructor; they call _internalCallbackOnClick with ids 1 to 5, which uses the
 * handler current at click time.
 */
package com.yz.bag.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.BR;
import com.yz.bag.BagViewHelper;
import com.yz.bag.R;
import com.yz.bag.bean.BagBaseInfo;
import com.yz.bag.bean.LimitedOfferGoods;
import com.yz.bag.bean.ShippingInsurance;
import com.yz.bag.bean.ShippingMethod;
import com.yz.bag.checkout.CheckoutActivity;
import com.yz.bag.generated.callback.OnClickListener;
import com.yz.base.view.BindingAdapters;
import com.yz.goods.bean.GoodsInfo;
import com.yz.router.bean.Address;

/**
 * 下订单模块布局
 */
public class BagLayoutPaymentBindingImpl extends BagLayoutPaymentBinding implements com.yz.bag.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the bindings-array slot, 20 to 33, for each view that has an id but no expression;
        // slots 0 to 19 hold the root and the views that the constructor reads and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_payment, 20);
        sViewsWithIds.put(R.id.contact_title_view, 21);
        sViewsWithIds.put(R.id.divider1, 22);
        sViewsWithIds.put(R.id.shipping_address_view, 23);
        sViewsWithIds.put(R.id.divider2, 24);
        sViewsWithIds.put(R.id.shipping_method_title_view, 25);
        sViewsWithIds.put(R.id.divider3, 26);
        sViewsWithIds.put(R.id.payment_method_view, 27);
        sViewsWithIds.put(R.id.payment_method_recycler_view, 28);
        sViewsWithIds.put(R.id.payment_button, 29);
        sViewsWithIds.put(R.id.pick_one_more_layout, 30);
        sViewsWithIds.put(R.id.pick_one_more_title_view, 31);
        sViewsWithIds.put(R.id.pick_goods_spec_view, 32);
        sViewsWithIds.put(R.id.payment_button2, 33);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * A plain TextView, like mboundView1: it is underlined and opens the change-information flow
     * when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallbackChangeInfo1;
    /**
     * Each listener carries the source id it passes to _internalCallbackOnClick: 1 and 2 change
     * information, 3 shipping, 4 pick-one-more tips, 5 limited offer.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackPickTips;
    @Nullable
    private final android.view.View.OnClickListener mCallbackShipping;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLimitedOffer;
    @Nullable
    private final android.view.View.OnClickListener mCallbackChangeInfo2;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): limitedOfferGoods
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): shippingMethod
        flag 7 (0x80L): full rebind
        flag 8 (0x100L): "free".equalsIgnoreCase(shippingMethod.shippingFeeFormated) is false -> R.color.textColorPrimary
        flag 9 (0x200L): "free".equalsIgnoreCase(shippingMethod.shippingFeeFormated) is true -> R.color.base_red_color
        flag 10 (0x400L): address.getAddressLine2() != null
        flag 11 (0x800L): address.getAddressLine2() == null -> ""
        flag 12 (0x1000L): limitedOfferGoods.getProductInfo().getGoodsActiveImg() != null -> View.VISIBLE
        flag 13 (0x2000L): limitedOfferGoods.getProductInfo().getGoodsActiveImg() == null -> View.INVISIBLE
    flag mapping end*/

    public BagLayoutPaymentBindingImpl(DataBindingComponent component, View view) {
        // mapBindings gathers the 34 views of the inflated tree into an array indexed as
        // sViewsWithIds and the layout specify.
        this(component, view, mapBindings(component, view, 34, sIncludes, sViewsWithIds));
    }

    private BagLayoutPaymentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Array slots are cast positionally into the parent's view fields, so a slot holding a
        // view of another type would throw ClassCastException here.
        super(component, view, 0, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6],
                (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[21], (View) bindings[22], (View) bindings[24], (View) bindings[26],
                (AppCompatImageView) bindings[14], (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[12], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[4], (AppCompatButton) bindings[29], (AppCompatButton) bindings[33],
                (RecyclerView) bindings[28], (AppCompatTextView) bindings[27], (AppCompatCheckBox) bindings[13],
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[32],
                (ConstraintLayout) bindings[30], (AppCompatTextView) bindings[31],
                (AppCompatImageButton) bindings[11], (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[25]);
        // Each view taken from slots 0 to 19 has its tag reset to null once captured, and
        // setRootTag then ties the root view to this binding so bind can find it later.
        addressCountryView.setTag(null);
        addressView.setTag(null);
        bagAppcompatimageview.setTag(null);
        contactEmailView.setTag(null);
        goodsImageView.setTag(null);
        limitedOfferGoodsLayout.setTag(null);
        limitedOfferTagView.setTag(null);
        mboundView0 = (LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (AppCompatTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView5 = (AppCompatTextView) bindings[5];
        mboundView5.setTag(null);
        mboundView8 = (AppCompatTextView) bindings[8];
        mboundView8.setTag(null);
        nameView.setTag(null);
        pickCheckBox.setTag(null);
        pickGoodsFinalPriceView.setTag(null);
        pickGoodsMarketPriceView.setTag(null);
        pickGoodsNameView.setTag(null);
        questionMarkButton.setTag(null);
        shippingFeeView.setTag(null);
        shippingMethodNameView.setTag(null);
        setRootTag(view);
        // The listeners are built once and never replaced; which handler they reach is decided
        // only when a click arrives.
        mCallbackChangeInfo1 = new OnClickListener(this, 1);
        mCallbackPickTips = new OnClickListener(this, 4);
        mCallbackShipping = new OnClickListener(this, 3);
        mCallbackLimitedOffer = new OnClickListener(this, 5);
        mCallbackChangeInfo2 = new OnClickListener(this, 2);
        // Sets only the full-rebind bit, so the first executeBindings pass writes every bound
        // view, including listeners and styles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-rebind bit 0x80 passes every group mask (0x81,
            // 0x82, 0x90 and 0x80), so other pending bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit still set, from a setter or invalidateAll, means executeBindings has
            // not run since that change.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by BR id: a value of the wrong type throws ClassCastException from the cast,
        // and an id this layout does not declare returns false.
        if (BR.address == variableId) {
            setAddress((Address) variable);
        } else if (BR.limitedOfferGoods == variableId) {
            setLimitedOfferGoods((LimitedOfferGoods) variable);
        } else if (BR.viewHelper == variableId) {
            setViewHelper((BagViewHelper) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((CheckoutActivity) variable);
        } else if (BR.shippingMethod == variableId) {
            setShippingMethod((ShippingMethod) variable);
        } else if (BR.shippingInsurance == variableId) {
            setShippingInsurance((ShippingInsurance) variable);
        } else {
            if (BR.baseInfo != variableId) {
                return false;
            }
            setBaseInfo((BagBaseInfo) variable);
        }
        return true;
    }

    @Override
    public void setAddress(@Nullable Address address) {
        this.mAddress = address;
        synchronized (this) {
            // Bit 0x1 later selects the address group in executeBindings, and the lock keeps
            // setters on different threads from losing each other's bits.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs this binding's observers, and requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setLimitedOfferGoods(@Nullable LimitedOfferGoods limitedOfferGoods) {
        this.mLimitedOfferGoods = limitedOfferGoods;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.limitedOfferGoods);
        super.requestRebind();
    }

    @Override
    public void setViewHelper(@Nullable BagViewHelper viewHelper) {
        // Only stores the value: no bit is raised and no rebind is requested, so a new view helper
        // alone never refreshes the layout.
        this.mViewHelper = viewHelper;
    }

    @Override
    public void setClickHandler(@Nullable CheckoutActivity clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x8 is in none of the group masks in executeBindings, so the rebind it triggers
            // writes no views; clicks simply pick the new handler up from mClickHandler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setShippingMethod(@Nullable ShippingMethod shippingMethod) {
        this.mShippingMethod = shippingMethod;
        synchronized (this) {
            // Bit 0x10 is matched by the 0x90 shipping mask together with the full-rebind bit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.shippingMethod);
        super.requestRebind();
    }

    @Override
    public void setShippingInsurance(@Nullable ShippingInsurance shippingInsurance) {
        // Like setViewHelper, this only stores the value and marks nothing dirty.
        this.mShippingInsurance = shippingInsurance;
    }

    @Override
    public void setBaseInfo(@Nullable BagBaseInfo baseInfo) {
        this.mBaseInfo = baseInfo;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once into a local, so every view in one pass sees the same
        // objects.
        Address address = mAddress;
        LimitedOfferGoods limitedOfferGoods = mLimitedOfferGoods;
        CheckoutActivity clickHandler = mClickHandler;
        ShippingMethod shippingMethod = mShippingMethod;
        // The address group runs when bit 0x1 or the full-rebind bit 0x80 is set.
        long addressFlags = dirtyFlags & 0x81L;
        String email;
        String addressLine2;
        boolean addressLine2Missing;
        String addressPrefix;
        String firstName;
        String countryInfo;
        String tel;
        if (addressFlags != 0L) {
            String addressLine1;
            if (address != null) {
                email = address.getEmail();
                addressLine2 = address.getAddressLine2();
                firstName = address.getFirstName();
                countryInfo = address.getCountryInfo();
                tel = address.getTel();
                addressLine1 = address.getAddressLine1();
            } else {
                // A null address leaves every address field null, and those nulls are what the
                // views receive.
                addressLine1 = null;
                email = null;
                addressLine2 = null;
                firstName = null;
                countryInfo = null;
                tel = null;
            }
            addressLine2Missing = addressLine2 == null;
            addressPrefix = addressLine1 + " ";
            if (addressFlags != 0L) {
                // Records in the pass's local copy of the flags which line-2 branch was taken, as
                // the flag mapping lists.
                dirtyFlags |= addressLine2Missing ? 0x800L : 0x400L;
            }
        } else {
            // Outside the address group these locals only fill the variables; the matching views
            // are not written in this pass.
            addressPrefix = null;
            email = null;
            addressLine2 = null;
            firstName = null;
            tel = null;
            countryInfo = null;
            addressLine2Missing = false;
        }
        // The limited-offer group runs when bit 0x2 or 0x80 is set.
        long limitedOfferFlags = dirtyFlags & 0x82L;
        boolean checked;
        String goodsName;
        String shopPriceFormated;
        int activeImgVisibility;
        String goodsActiveImg;
        String goodsPriceFormated;
        String goodsImg;
        if (limitedOfferFlags != 0L) {
            GoodsInfo productInfo;
            int selected;
            if (limitedOfferGoods != null) {
                productInfo = limitedOfferGoods.getProductInfo();
                selected = limitedOfferGoods.getSelected();
            } else {
                // A null goods object, or a null product inside it, gives selected 0 and null
                // strings, so the checkbox clears and both image loads receive null.
                selected = 0;
                productInfo = null;
            }
            if (productInfo != null) {
                shopPriceFormated = productInfo.getShopPriceFormated();
                goodsActiveImg = productInfo.getGoodsActiveImg();
                goodsPriceFormated = productInfo.getGoodsPriceFormated();
                goodsImg = productInfo.getGoodsImg();
                goodsName = productInfo.getGoodsName();
            } else {
                goodsName = null;
                shopPriceFormated = null;
                goodsActiveImg = null;
                goodsPriceFormated = null;
                goodsImg = null;
            }
            // Only a positive selected count checks the box, so 0 or a negative count leaves it
            // unchecked.
            checked = selected > 0;
            boolean activeImgMissing = goodsActiveImg == null;
            if (limitedOfferFlags != 0L) {
                dirtyFlags |= activeImgMissing ? 0x2000L : 0x1000L;
            }
            // INVISIBLE rather than GONE keeps the badge's space in the layout when there is no
            // active image.
            activeImgVisibility = activeImgMissing ? View.INVISIBLE : View.VISIBLE;
        } else {
            checked = false;
            goodsName = null;
            goodsActiveImg = null;
            shopPriceFormated = null;
            activeImgVisibility = 0;
            goodsPriceFormated = null;
            goodsImg = null;
        }
        // The shipping group runs when bit 0x10 or 0x80 is set.
        long shippingFlags = dirtyFlags & 0x90L;
        String shippingFeeFormated;
        int shippingFeeColor;
        String shippingName;
        if (shippingFlags != 0L) {
            if (shippingMethod != null) {
                shippingName = shippingMethod.getShippingName();
                shippingFeeFormated = shippingMethod.getShippingFeeFormated();
            } else {
                shippingFeeFormated = null;
                shippingName = null;
            }
            // The match ignores case, so "FREE" or "Free" turns the fee red; a null fee compares
            // false and keeps the primary colour.
            boolean freeShipping = "free".equalsIgnoreCase(shippingFeeFormated);
            if (shippingFlags != 0L) {
                dirtyFlags |= freeShipping ? 0x200L : 0x100L;
            }
            int colorRes;
            if (freeShipping) {
                colorRes = R.color.base_red_color;
            } else {
                colorRes = R.color.textColorPrimary;
            }
            // getColorFromResource resolves the colour id through shippingFeeView's context and
            // gives the colour int that setTextColor needs below.
            shippingFeeColor = getColorFromResource(this.shippingFeeView, colorRes);
        } else {
            shippingFeeColor = 0;
            shippingName = null;
            shippingFeeFormated = null;
        }
        long addressTextFlags = 0x81L & dirtyFlags;
        String addressText = addressTextFlags != 0L ? addressPrefix + (addressLine2Missing ? "" : addressLine2) : null;
        if (addressTextFlags != 0L) {
            TextViewBindingAdapter.setText(addressCountryView, countryInfo);
            TextViewBindingAdapter.setText(addressView, addressText);
            TextViewBindingAdapter.setText(contactEmailView, email);
            TextViewBindingAdapter.setText(mboundView5, tel);
            TextViewBindingAdapter.setText(nameView, firstName);
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            bagAppcompatimageview.setVisibility(activeImgVisibility);
            // Both image loads pass the same fixed options except the last argument, which is
            // false for the active-image badge and true for the goods image.
            BindingAdapters.loadImage(bagAppcompatimageview, goodsActiveImg, false, false, 0.0F, false, null, false);
            BindingAdapters.loadImage(goodsImageView, goodsImg, false, false, 0.0F, false, null, true);
            CompoundButtonBindingAdapter.setChecked(pickCheckBox, checked);
            TextViewBindingAdapter.setText(pickGoodsFinalPriceView, goodsPriceFormated);
            TextViewBindingAdapter.setText(pickGoodsMarketPriceView, shopPriceFormated);
            TextViewBindingAdapter.setText(pickGoodsNameView, goodsName);
        }
        // Listeners, bold text, underlines and the strike-through line depend on no variable, so
        // they are applied only on a full rebind.
        if ((0x80L & dirtyFlags) != 0L) {
            limitedOfferGoodsLayout.setOnClickListener(mCallbackLimitedOffer);
            BindingAdapters.setTextBold(limitedOfferTagView, true);
            mboundView1.setOnClickListener(mCallbackChangeInfo1);
            BindingAdapters.setUnderline(mboundView1, true);
            mboundView3.setOnClickListener(mCallbackChangeInfo2);
            BindingAdapters.setUnderline(mboundView3, true);
            mboundView8.setOnClickListener(mCallbackShipping);
            BindingAdapters.setUnderline(mboundView8, true);
            BindingAdapters.setHorizontalLine(pickGoodsMarketPriceView, true);
            questionMarkButton.setOnClickListener(mCallbackPickTips);
            BindingAdapters.setTextBold(shippingMethodNameView, true);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            // Fee text, fee colour and method name are written in the same step, so the colour
            // always belongs to the fee that is shown.
            TextViewBindingAdapter.setText(this.shippingFeeView, shippingFeeFormated);
            this.shippingFeeView.setTextColor(shippingFeeColor);
            TextViewBindingAdapter.setText(shippingMethodNameView, shippingName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Ids match the listeners built in the constructor. Each branch reads mClickHandler afresh
        // and does nothing while it is null, and ids 1 and 2 both call onClickChangeInformation.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        // An id outside 1 to 5 falls through every branch and has no effect.
                        if (sourceId == 5) {
                            CheckoutActivity clickHandler = mClickHandler;
                            if (clickHandler != null) {
                                clickHandler.onLimitedOfferCheckChanged();
                            }
                        }
                    } else {
                        CheckoutActivity clickHandler = mClickHandler;
                        if (clickHandler != null) {
                            clickHandler.showPickOneMoreTips();
                        }
                    }
                } else {
                    CheckoutActivity clickHandler = mClickHandler;
                    if (clickHandler != null) {
                        clickHandler.showShippingLayout();
                    }
                }
            } else {
                CheckoutActivity clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClickChangeInformation();
                }
            }
        } else {
            CheckoutActivity clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.onClickChangeInformation();
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0 to super), so there is never
        // a field change to act on and this always reports false.
        return false;
    }
}
