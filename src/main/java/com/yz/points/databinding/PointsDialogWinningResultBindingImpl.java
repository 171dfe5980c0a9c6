/*
 * Concrete binding for points_dialog_winning_result. It locates the layout's views once and hands
 * them to the abstract parent, then keeps only a dirty-flag word to decide when to run its single
 * binding step. The constructor calls invalidateAll, which sets the one flag bit and asks for a
 * rebind. executeBindings later clears the flags and, for that bit, passes true to setTextBold for
 * the coupon code and description views. With no variables and no observed fields, only another
 * invalidateAll makes that step do work again.
 */
package com.yz.points.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.points.R;

public class PointsDialogWinningResultBindingImpl extends PointsDialogWinningResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 are
        // missing here because those views are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.left_image_view, 5);
        sViewsWithIds.put(R.id.right_image_view, 6);
        sViewsWithIds.put(R.id.received_text_view, 7);
        sViewsWithIds.put(R.id.received_free_gift_layout, 8);
        sViewsWithIds.put(R.id.winning_content_layout, 9);
        sViewsWithIds.put(R.id.point_text_view, 10);
        sViewsWithIds.put(R.id.coupon_layout, 11);
        sViewsWithIds.put(R.id.coupon_image_view, 12);
        sViewsWithIds.put(R.id.coupon_name_view, 13);
        sViewsWithIds.put(R.id.free_gift_image_view, 14);
        sViewsWithIds.put(R.id.check_text_view, 15);
        sViewsWithIds.put(R.id.thanks_layout, 16);
        sViewsWithIds.put(R.id.close_icon_view, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public PointsDialogWinningResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: 0 is the root, 1 and 2 are the tagged coupon description and
        // code views, and 3 to 17 are the id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PointsDialogWinningResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, in the parent's parameter order. For
        // example, slot 3 becomes backgroundView and slot 17 becomes closeIconView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.yz.common.view.RoundImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover tag.
        this.couponCodeView.setTag(null);
        this.couponDescView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view can return it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit that
        // executeBindings reads, and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which rebind requests and executeBindings may touch from
        // different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so the flag word alone shows whether a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: nothing is stored, and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no observed change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a request that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.yz.base.view.BindingAdapters.setTextBold(this.couponCodeView, true);
            com.yz.base.view.BindingAdapters.setTextBold(this.couponDescView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
