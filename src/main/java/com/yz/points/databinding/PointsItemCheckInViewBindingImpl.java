/*
 * Turns one CheckInDate into view state: the name text and its color, a "+points" text, the coupon
 * name, and whether the crown, points number and coupon views show. setItem or invalidateAll sets
 * dirty bits and requests a rebind. executeBindings then reads each item getter once, derives the
 * display values, and writes them all to the views in one block. The crown, points number and
 * coupon each show only when their own condition holds and the item is not checked in, so a
 * checked-in item hides all three.
 */
package com.yz.points.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.points.BR;
import com.yz.points.R;

public class PointsItemCheckInViewBindingImpl extends PointsItemCheckInViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the points image and the divider are found by id, as slots 5 and 6. Slots 0 to 4
        // come from binding tags.
        sViewsWithIds.put(R.id.points_number_image_view, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the view that shows item.name in its color. The parent class does not expose it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public PointsItemCheckInViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 root, 1 crown, 2 points number, 3 coupon, 4 name text, 5 points
        // image, 6 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PointsItemCheckInViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.couponView.setTag(null);
        this.crownImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pointsNumberView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and setItem uses 0x1. executeBindings reacts to
                // either through mask 0x3.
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
        // Only the item variable is known. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.item == variableId) {
            setItem((com.yz.points.bean.CheckInDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yz.points.bean.CheckInDate Item) {
        // Assigned before the bit is set, so the pass scheduled below reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners registered for this property. The views themselves are refreshed only
        // by the rebind that follows.
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings. Several setItem calls made before the pass runs are handled
        // by that one pass.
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
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one item reference.
        com.yz.points.bean.CheckInDate item = mItem;
        int itemPoint = 0;
        int crownImageViewVisibility = 0;
        int itemHasCoupon = 0;
        java.lang.String stringValueOfItemPoint = null;
        boolean itemIsToday = false;
        int itemShowPoint = 0;
        int pointsNumberViewVisibility = 0;
        java.lang.String itemCouponName = null;
        java.lang.String itemName = null;
        int mboundView4AndroidColorTextColorPrimaryMboundView4AndroidColorTextColorTertiary = 0;
        boolean itemHasCouponPositive = false;
        boolean itemShowPointPositive = false;
        boolean itemCheckIn = false;
        boolean notItemCheckIn = false;
        int couponViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every getter is skipped and the defaults stand: the text "+0",
                // null name and coupon texts, the tertiary color, and all three conditional views
                // hidden.
                if (item != null) {
                    // read item.point
                    itemPoint = item.getPoint();
                    // read item.hasCoupon
                    itemHasCoupon = item.getHasCoupon();
                    // read item.isToday
                    itemIsToday = item.isToday();
                    // read item.name
                    itemName = item.getName();
                    // read item.couponName
                    itemCouponName = item.getCouponName();
                    // read item.showPoint
                    itemShowPoint = item.getShowPoint();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // A today item adds bit 0x800. With 0x2000 for a positive coupon count and 0x80
                // for a positive showPoint below, these bits form the 0x2880 mask that decides
                // whether checkIn is read.
                if(itemIsToday) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read "+" + item.point
                stringValueOfItemPoint = "+" + itemPoint;
                // read item.hasCoupon > 0
                itemHasCouponPositive = (itemHasCoupon) > (0);
                // read item.isToday ? textColorPrimary : textColorTertiary
                mboundView4AndroidColorTextColorPrimaryMboundView4AndroidColorTextColorTertiary = itemIsToday ? getColorFromResource(mboundView4, R.color.textColorPrimary) : getColorFromResource(mboundView4, R.color.textColorTertiary);
                // read item.showPoint > 0
                itemShowPointPositive = (itemShowPoint) > (0);
            // hasCoupon and showPoint count only when above zero, so zero and negative values both
            // hide their views.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasCouponPositive) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowPointPositive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // item.checkIn is only read when a coupon, today or shown point may make a view visible
        if ((dirtyFlags & 0x2880L) != 0) {

                // When this read is skipped, checkIn stays false. Every result that uses it is
                // then already false, because its own condition failed.
                if (item != null) {
                    // read item.checkIn
                    itemCheckIn = item.getCheckIn();
                }

                // read !item.checkIn
                notItemCheckIn = !itemCheckIn;
        }
        // Example: showPoint 1, isToday true, hasCoupon 0 and checkIn false make the points number
        // and crown visible and keep the coupon hidden. With checkIn true, all three are hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.showPoint > 0 ? !item.checkIn : false
                boolean showPointsNumber = itemShowPointPositive ? notItemCheckIn : false;
                // read item.isToday ? !item.checkIn : false
                boolean showCrown = itemIsToday ? notItemCheckIn : false;
                // read item.hasCoupon > 0 ? !item.checkIn : false
                boolean showCoupon = itemHasCouponPositive ? notItemCheckIn : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(showPointsNumber) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showCrown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showCoupon) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // GONE removes the points number from layout. The crown and coupon use INVISIBLE,
                // which keeps their space.
                pointsNumberViewVisibility = showPointsNumber ? android.view.View.VISIBLE : android.view.View.GONE;
                crownImageViewVisibility = showCrown ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                couponViewVisibility = showCoupon ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding the same item does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponView, itemCouponName);
            this.couponView.setVisibility(couponViewVisibility);
            this.crownImageView.setVisibility(crownImageViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemName);
            // The color was resolved through the view's context: textColorPrimary for today and
            // textColorTertiary otherwise.
            this.mboundView4.setTextColor(mboundView4AndroidColorTextColorPrimaryMboundView4AndroidColorTextColorTertiary);
            // For point 5 this shows "+5". A null item shows "+0", while the view itself is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsNumberView, stringValueOfItemPoint);
            this.pointsNumberView.setVisibility(pointsNumberViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
