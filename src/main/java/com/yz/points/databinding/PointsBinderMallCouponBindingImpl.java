/*
 * Concrete binding that turns a RedeemCoupon into the texts of a coupon row. setCoupon, or
 * setVariable with BR.coupon, stores the coupon, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. If either bit
 * is set, it reads seven coupon properties once, builds the derived strings and writes seven text
 * views. The four id-only views are found once in the constructor and never written here.
 */
package com.yz.points.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.points.BR;
import com.yz.points.R;

public class PointsBinderMallCouponBindingImpl extends PointsBinderMallCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 7 belong to the root and the seven text-bearing views, so the id-only views
        // start at 8.
        sViewsWithIds.put(R.id.background_view, 8);
        sViewsWithIds.put(R.id.space_view, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.circle_progress_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public PointsBinderMallCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: root, seven bound texts and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PointsBinderMallCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the name is slot 1, the description slot 2, the
        // expiry slot 3, the code slot 5 and the button slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.yz.base.view.CircleProgressView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Each setTag(null) clears the marker tag that mapBindings used to place that view in the
        // array.
        this.codeTextView.setTag(null);
        this.descTextView.setTag(null);
        this.expiredTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 4 and 7 hold the rate and point texts, which have no public field and are kept
        // privately for the writes in executeBindings.
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameTextView.setTag(null);
        this.redeemButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests 0x3, so setting 0x2 repaints all seven texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.coupon is recognized. Other ids change nothing and return false.
        if (BR.coupon == variableId) {
            setCoupon((com.yz.points.bean.RedeemCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(@Nullable com.yz.points.bean.RedeemCoupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Setting 0x1 marks the coupon as changed for the next pass, and notifyPropertyChanged
            // informs the property callbacks before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step lets a setCoupon made during the pass
        // set a new bit, so that change still reaches the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.points.bean.RedeemCoupon coupon = mCoupon;
        int couponPoint = 0;
        java.lang.String couponName = null;
        int couponUserRate = 0;
        java.lang.String couponHbCode = null;
        java.lang.String couponEndDate = null;
        java.lang.String couponDesc = null;
        java.lang.String couponGetRedeem = null;
        java.lang.String stringValueOfCouponPoint = null;
        java.lang.String couponUserRateLeft = null;
        java.lang.String codeCouponHbCode = null;
        java.lang.String expiredCouponEndDate = null;

        // Example: point 120, userRate 35, hbCode "AB12" give "120", "35%\nLeft" shown on two
        // lines, and "Code: AB12"; the expiry becomes "Expired: " followed by endDate.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null coupon the numbers stay 0 and the strings stay null, so the rows read
            // "0", "0%\nLeft", "Code: null" and "Expired: null".
            if(coupon != null) {
                // read coupon.name
                couponName = coupon.getName();
                // read coupon.point
                couponPoint = coupon.getPoint();
                // read coupon.userRate
                couponUserRate = coupon.getUserRate();
                // read coupon.hbCode
                couponHbCode = coupon.getHbCode();
                // read coupon.endDate
                couponEndDate = coupon.getEndDate();
                // read coupon.getRedeem()
                couponGetRedeem = coupon.getRedeem();
                // read coupon.desc
                couponDesc = coupon.getDesc();
            }
                // read String.valueOf(coupon.point)
                stringValueOfCouponPoint = java.lang.String.valueOf(couponPoint);
                // read (coupon.userRate) + ("%\nLeft")
                couponUserRateLeft = (couponUserRate) + ("%\nLeft");
                // read ("Code: ") + (coupon.hbCode)
                codeCouponHbCode = ("Code: ") + (couponHbCode);
                // read ("Expired: ") + (coupon.endDate)
                expiredCouponEndDate = ("Expired: ") + (couponEndDate);
        }
        // The name, description and button label are passed through unchanged, including null,
        // while the other four texts are the derived strings.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeTextView, codeCouponHbCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTextView, couponDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiredTextView, expiredCouponEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, couponUserRateLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfCouponPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, couponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemButton, couponGetRedeem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
