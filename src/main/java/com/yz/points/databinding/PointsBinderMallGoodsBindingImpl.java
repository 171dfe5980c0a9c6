/*
 * Shows one goods item from a GoodsInfo: its image, the swap price followed by "+", its points, a
 * price text, and a redeem button that is enabled only while the item is not bought. setGoods
 * stores the value, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and
 * clears the dirty flags under the lock, reads the goods and pushes the values into the views.
 * invalidateAll sets bit 0x2 instead, which runs the same value pass and also applies
 * setHorizontalLine to the price view.
 */
package com.yz.points.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.points.BR;
import com.yz.points.R;

public class PointsBinderMallGoodsBindingImpl extends PointsBinderMallGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only size_spec_view is looked up by id, in slot 6. Slots 0–5 hold the other views, and
        // slot 5 goes to the superclass as redeemButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.size_spec_view, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.yz.common.view.RoundImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public PointsBinderMallGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots, from 0 to 6, which matches the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PointsBinderMallGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared as soon as the view is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.yz.common.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.redeemButton.setTag(null);
        setRootTag(root);
        // This call comes last so that every view field is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, so it replaces the initial all-ones
                // value. Bit 0x2 passes both the 0x3 value mask and the 0x2 horizontal-line check
                // in executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.goods is accepted; any other id returns false and leaves the state unchanged.
        // For BR.goods, a value that is not a GoodsInfo fails the cast.
        if (BR.goods == variableId) {
            setGoods((com.yz.goods.bean.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoods(@Nullable com.yz.goods.bean.GoodsInfo Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // The OR keeps bits that are already pending. For example, 0x2 from invalidateAll
            // survives if no rebind has run since.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside one lock. A setGoods that arrives during
            // binding then sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean GoodsMarketPriceFormatedJavaLangObjectNull = false;
        boolean PointsSwapInfoIsBought = false;
        boolean canRedeem = false;
        java.lang.String GoodsGoodsImg = null;
        java.lang.String PointsSwapInfoShowSwapPrice = null;
        java.lang.String PointsSwapInfoRedeem = null;
        java.lang.String GoodsMarketPriceFormated = null;
        java.lang.String priceText = null;
        java.lang.String GoodsShopPriceFormated = null;
        com.yz.goods.bean.PointsSwapInfo PointsSwapInfo = null;
        java.lang.String PointsSwapInfoShowSwapPriceJavaLangString = null;
        java.lang.String javaLangStringPoints = null;
        int PointsSwapInfoPoints = 0;
        com.yz.goods.bean.GoodsInfo goods = mGoods;

        if ((dirtyFlags & 0x3L) != 0) {



                // When goods is null, the image, swap info and market price all stay null.
                if (goods != null) {
                    // read Goods.goodsImg
                    GoodsGoodsImg = goods.getGoodsImg();
                    // read Goods.pointsSwapInfo
                    PointsSwapInfo = goods.getPointsSwapInfo();
                    // read Goods.marketPriceFormated
                    GoodsMarketPriceFormated = goods.getMarketPriceFormated();
                }


                // read Goods.marketPriceFormated == null
                GoodsMarketPriceFormatedJavaLangObjectNull = (GoodsMarketPriceFormated) == (null);
            // Bits 0x4 and 0x8 record which branch of the price choice is taken. Only 0x8, where
            // the market price is null, causes shopPriceFormated to be read.
            if((dirtyFlags & 0x3L) != 0) {
                if(GoodsMarketPriceFormatedJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (PointsSwapInfo != null) {
                    // read PointsSwapInfo.isBought
                    PointsSwapInfoIsBought = PointsSwapInfo.isBought();
                    // read PointsSwapInfo.showSwapPrice
                    PointsSwapInfoShowSwapPrice = PointsSwapInfo.getShowSwapPrice();
                    // read PointsSwapInfo.redeem
                    PointsSwapInfoRedeem = PointsSwapInfo.getRedeem();
                    // read PointsSwapInfo.points
                    PointsSwapInfoPoints = PointsSwapInfo.getPoints();
                }
                // read !PointsSwapInfo.isBought
                canRedeem = (PointsSwapInfoIsBought) ? (false) : (true);

            // A showSwapPrice of "120" becomes "120+"; a null value concatenates as "null+".
            PointsSwapInfoShowSwapPriceJavaLangString = PointsSwapInfoShowSwapPrice + "+";


                // The int is turned into text; missing swap info shows "0".
                javaLangStringPoints = "" + PointsSwapInfoPoints;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (goods != null) {
                    // read Goods.shopPriceFormated
                    GoodsShopPriceFormated = goods.getShopPriceFormated();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read Goods.marketPriceFormated == null ? Goods.shopPriceFormated : Goods.marketPriceFormated
                priceText = (GoodsMarketPriceFormatedJavaLangObjectNull) ? (GoodsShopPriceFormated) : (GoodsMarketPriceFormated);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.yz.base.view.BindingAdapters.loadImage(this.mboundView1, GoodsGoodsImg, false, false, 0.0f, false, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, PointsSwapInfoShowSwapPriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceText);
            this.redeemButton.setEnabled(canRedeem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemButton, PointsSwapInfoRedeem);
        }
        // setGoods sets only 0x1, so this runs only after invalidateAll, including the first bind
        // from the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

                com.yz.base.view.BindingAdapters.setHorizontalLine(this.mboundView4, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
        flag 2 (0x4L): goods.marketPriceFormated == null ? goods.shopPriceFormated : goods.marketPriceFormated (false)
        flag 3 (0x8L): goods.marketPriceFormated == null ? goods.shopPriceFormated : goods.marketPriceFormated (true)
    flag mapping end*/
}
