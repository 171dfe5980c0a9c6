/*
 * Binds a shipping, return-policy and price-guarantee section to two variables: a GoodsDetailData
 * info and a DetailViewHelper viewHelper. Each setter sets its own dirty bit and requests a
 * rebind. executeBindings attaches seven click listeners on a full bind (0x4). When info changes
 * or a full bind runs, it also shows or hides the price-guarantee container and sets the
 * return-policy text. Each listener is a generated OnClickListener that carries a source id 1 to 7
 * back into _internalCallbackOnClick. That method reads mInfo and mViewHelper at click time and
 * passes a link from info's linkMap, chosen by a fixed key, to the helper.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsLayoutShippingInfoBindingImpl extends GoodsLayoutShippingInfoBinding implements com.yz.goods.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions are mapped to slots 10 to 21 of the bindings
     * array. Slots 0 to 9 are the views that carry binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shipping_image, 10);
        sViewsWithIds.put(R.id.title_shipping_view, 11);
        sViewsWithIds.put(R.id.shipping_content1_icon_view, 12);
        sViewsWithIds.put(R.id.shipping_content2_icon_view, 13);
        sViewsWithIds.put(R.id.return_image, 14);
        sViewsWithIds.put(R.id.price_guarantee_image, 15);
        sViewsWithIds.put(R.id.price_guarantee_view, 16);
        sViewsWithIds.put(R.id.price_guarantee_icon_view, 17);
        sViewsWithIds.put(R.id.property_notice_image, 18);
        sViewsWithIds.put(R.id.property_notice_view, 19);
        sViewsWithIds.put(R.id.property_notice_icon_view, 20);
        sViewsWithIds.put(R.id.credit_card_message_view, 21);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Tagged views without ids are kept as private fields rather than in the base class.
     * mboundView6 is the container whose visibility follows showPriceGuarantee.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * The callback field names do not match their source ids: 8 to 14 map to ids 1 to 7. For
     * example, mCallback13 carries id 6 and mCallback14 carries id 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public GoodsLayoutShippingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 22 slots so that indexes 0 to 21 cover both the tagged views and the id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutShippingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are passed in the base constructor's parameter order, not in index order.
        // For example, slot 21 (the credit card message view) comes first and slot 0 (the root
        // linearLayout) comes second.
        super(bindingComponent, root, 0
            , (com.yz.pay.CreditCardMessageView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clearing the tags on the root and the tagged views frees the tags that mapBindings used
        // to locate them.
        this.linearLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceGuaranteeContentView.setTag(null);
        this.returnPolicyMoreButton.setTag(null);
        this.shippingContent1View.setTag(null);
        this.shippingContent2View.setTag(null);
        this.titleReturnPolicyView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.yz.goods.generated.callback.OnClickListener(this, 6);
        // The listeners are created once and reused across rebinds. The second argument is the
        // sourceId that _internalCallbackOnClick switches on.
        mCallback11 = new com.yz.goods.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.yz.goods.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.yz.goods.generated.callback.OnClickListener(this, 7);
        mCallback12 = new com.yz.goods.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.yz.goods.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.yz.goods.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because the first executeBindings attaches them under
        // the 0x4 flag set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit. It is the only bit that causes the click listeners to
                // be attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            // An argument of the wrong type throws ClassCastException from this cast.
            setInfo((com.yz.goods.bean.GoodsDetailData) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.goods.detail.DetailViewHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.yz.goods.bean.GoodsDetailData Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setViewHelper(@Nullable com.yz.goods.detail.DetailViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            // The viewHelper bit 0x2 lies outside both executeBindings masks (0x5 and 0x4), so a
            // new helper changes no view. Clicks pick up the new helper because they read
            // mViewHelper when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and resets the flags atomically, so setters called during this pass mark work
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String returnPolicyContent = null;
        com.yz.goods.bean.GoodsInfo goodsInfo = null;
        int showPriceGuarantee = 0;
        com.yz.goods.bean.GoodsDetailData info = mInfo;
        boolean showPriceGuaranteeIsOne = false;
        int detailViewModelPriceGuaranteeViewVISIBILITY = 0;
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;

        // The mask 0x5 is an info change (0x1) or a full bind (0x4). A viewHelper-only change
        // (0x2) skips all of this.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null info leaves returnPolicyContent and goodsInfo null, which makes
                // showPriceGuarantee 0 and hides the container.
                if (info != null) {
                    // read info.returnPolicy
                    returnPolicyContent = info.getReturnPolicy();
                    // read info.goods
                    goodsInfo = info.getGoods();
                }


                // read info.goods.showPriceGuarantee
                showPriceGuarantee = (goodsInfo) != null ? goodsInfo.getShowPriceGuarantee() : 0;


                // read info.goods.showPriceGuarantee == 1
                showPriceGuaranteeIsOne = (showPriceGuarantee) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(showPriceGuaranteeIsOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read info.goods.showPriceGuarantee == 1 ? View.VISIBLE : View.GONE
                detailViewModelPriceGuaranteeViewVISIBILITY = showPriceGuaranteeIsOne ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Listeners are attached only on a full bind. Because they read the variables at click
        // time, they stay correct after later info or viewHelper changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback12);
            this.mboundView9.setOnClickListener(mCallback14);
            this.priceGuaranteeContentView.setOnClickListener(mCallback13);
            this.returnPolicyMoreButton.setOnClickListener(mCallback11);
            this.shippingContent1View.setOnClickListener(mCallback9);
            this.shippingContent2View.setOnClickListener(mCallback10);
        }
        // Applies the values computed above under the same 0x5 condition, so the visibility and
        // the text always reflect the same info.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView6.setVisibility(detailViewModelPriceGuaranteeViewVISIBILITY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleReturnPolicyView, returnPolicyContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewHelper
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
        // info.linkMap
        java.util.Map<java.lang.String, com.yz.router.bean.DynamicURL> infoLinkMap = null;
        // viewHelper != null
        boolean viewHelperJavaLangObjectNull = false;
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info
        com.yz.goods.bean.GoodsDetailData info = mInfo;
        // info.linkMap != null
        boolean infoLinkMapJavaLangObjectNull = false;
        // info.linkMap.shipping
        com.yz.router.bean.DynamicURL viewHelperOpenShippingActivityInfoLinkMapShipping = null;
        // info.linkMap.return_policy or info.linkMap.price_guarantee
        com.yz.router.bean.DynamicURL viewHelperOpenReturnPolicyInfoLinkMapReturnPolicy = null;



        // Source ids correspond to views as follows: 1 mboundView1, 2 shippingContent1View, 3
        // shippingContent2View, 4 returnPolicyMoreButton, 5 mboundView7, 6
        // priceGuaranteeContentView, 7 mboundView9. A click does nothing if the helper, info or
        // linkMap it needs is null.
        switch(sourceId) {
            // Cases 1, 2 and 3 are identical: all three open the shipping screen from the same
            // shipping link.
            case 1: {
                // viewHelper != null


                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                if (viewHelperJavaLangObjectNull) {


                    // info != null


                    infoJavaLangObjectNull = (info) != (null);
                    if (infoJavaLangObjectNull) {




                        // info.linkMap
                        infoLinkMap = info.getLinkMap();




                        // A null linkMap ends the click silently, even when the helper and info
                        // are present.
                        infoLinkMapJavaLangObjectNull = (infoLinkMap) != (null);
                        if (infoLinkMapJavaLangObjectNull) {


                            // viewHelper.openShippingActivity(info.linkMap.shipping)
                            viewHelperOpenShippingActivityInfoLinkMapShipping = infoLinkMap.get("shipping");
                            // If the map has no shipping key, get returns null, and that null is
                            // passed unchanged to openShippingActivity.
                            viewHelper.openShippingActivity(viewHelperOpenShippingActivityInfoLinkMapShipping);
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewHelper != null


                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                if (viewHelperJavaLangObjectNull) {


                    // info != null


                    infoJavaLangObjectNull = (info) != (null);
                    if (infoJavaLangObjectNull) {




                        // info.linkMap
                        infoLinkMap = info.getLinkMap();




                        infoLinkMapJavaLangObjectNull = (infoLinkMap) != (null);
                        if (infoLinkMapJavaLangObjectNull) {


                            // viewHelper.openShippingActivity(info.linkMap.shipping)
                            viewHelperOpenShippingActivityInfoLinkMapShipping = infoLinkMap.get("shipping");
                            viewHelper.openShippingActivity(viewHelperOpenShippingActivityInfoLinkMapShipping);
                        }
                    }
                }
                break;
            }
            case 3: {
                // viewHelper != null


                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                if (viewHelperJavaLangObjectNull) {


                    // info != null


                    infoJavaLangObjectNull = (info) != (null);
                    if (infoJavaLangObjectNull) {




                        // info.linkMap
                        infoLinkMap = info.getLinkMap();




                        infoLinkMapJavaLangObjectNull = (infoLinkMap) != (null);
                        if (infoLinkMapJavaLangObjectNull) {


                            // viewHelper.openShippingActivity(info.linkMap.shipping)
                            viewHelperOpenShippingActivityInfoLinkMapShipping = infoLinkMap.get("shipping");
                            viewHelper.openShippingActivity(viewHelperOpenShippingActivityInfoLinkMapShipping);
                        }
                    }
                }
                break;
            }
            // Looks up the return_policy key, so the More button and any other return-policy entry
            // share one link.
            case 4: {
                // viewHelper != null


                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                if (viewHelperJavaLangObjectNull) {


                    // info != null


                    infoJavaLangObjectNull = (info) != (null);
                    if (infoJavaLangObjectNull) {




                        // info.linkMap
                        infoLinkMap = info.getLinkMap();




                        infoLinkMapJavaLangObjectNull = (infoLinkMap) != (null);
                        if (infoLinkMapJavaLangObjectNull) {


                            // viewHelper.openReturnPolicyActivity(info.linkMap.return_policy)
                            viewHelperOpenReturnPolicyInfoLinkMapReturnPolicy = infoLinkMap.get("return_policy");
                            viewHelper.openReturnPolicyActivity(viewHelperOpenReturnPolicyInfoLinkMapReturnPolicy);
                        }
                    }
                }
                break;
            }
            // Cases 5 and 6 both pass the price_guarantee link with the fixed title Price
            // Guarantee, so mboundView7 and priceGuaranteeContentView behave the same.
            case 5: {
                // viewHelper != null


                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                if (viewHelperJavaLangObjectNull) {


                    // info != null


                    infoJavaLangObjectNull = (info) != (null);
                    if (infoJavaLangObjectNull) {




                        // info.linkMap
                        infoLinkMap = info.getLinkMap();




                        infoLinkMapJavaLangObjectNull = (infoLinkMap) != (null);
                        if (infoLinkMapJavaLangObjectNull) {


                            // viewHelper.open(info.linkMap.price_guarantee, "Price Guarantee")
                            viewHelperOpenReturnPolicyInfoLinkMapReturnPolicy = infoLinkMap.get("price_guarantee");
                            // The local variable reused here holds the price_guarantee link
                            // despite its name.
                            viewHelper.open(viewHelperOpenReturnPolicyInfoLinkMapReturnPolicy, "Price Guarantee");
                        }
                    }
                }
                break;
            }
            case 6: {
                // viewHelper != null


                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                if (viewHelperJavaLangObjectNull) {


                    // info != null


                    infoJavaLangObjectNull = (info) != (null);
                    if (infoJavaLangObjectNull) {




                        // info.linkMap
                        infoLinkMap = info.getLinkMap();




                        infoLinkMapJavaLangObjectNull = (infoLinkMap) != (null);
                        if (infoLinkMapJavaLangObjectNull) {


                            // viewHelper.open(info.linkMap.price_guarantee, "Price Guarantee")
                            viewHelperOpenReturnPolicyInfoLinkMapReturnPolicy = infoLinkMap.get("price_guarantee");
                            viewHelper.open(viewHelperOpenReturnPolicyInfoLinkMapReturnPolicy, "Price Guarantee");
                        }
                    }
                }
                break;
            }
            // Needs only the helper. Unlike the other cases, it does not check info or linkMap.
            case 7: {
                // viewHelper != null


                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                if (viewHelperJavaLangObjectNull) {


                    // viewHelper.openCopyrightActivity()
                    viewHelper.openCopyrightActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): viewHelper
        flag 2 (0x4L): null
        flag 3 (0x8L): info.goods.showPriceGuarantee == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): info.goods.showPriceGuarantee == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
