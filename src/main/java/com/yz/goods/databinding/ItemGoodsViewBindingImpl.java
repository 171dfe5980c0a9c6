/*
 * Maps the views of the item_goods_view layout into the binding fields and applies a single fixed
 * binding: bold text on goodsTagView. There are no bindable variables, so the only dirty bit is
 * the full-rebind bit set by invalidateAll. executeBindings copies and clears that bit under the
 * instance lock before acting. After the first bind, later passes do nothing unless invalidateAll
 * is called again.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

public class ItemGoodsViewBindingImpl extends ItemGoodsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty-three views are found by resource id and placed in slots 2 to 24; goodsTagView in
        // slot 1 and the root in slot 0 come from their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_image_view, 2);
        sViewsWithIds.put(R.id.goods_discount_view, 3);
        sViewsWithIds.put(R.id.goods_collect_check_box, 4);
        sViewsWithIds.put(R.id.goods_name_view, 5);
        sViewsWithIds.put(R.id.goods_app_only_price_label_view, 6);
        sViewsWithIds.put(R.id.goods_final_price_view, 7);
        sViewsWithIds.put(R.id.goods_web_price_label_view, 8);
        sViewsWithIds.put(R.id.goods_market_price_view, 9);
        sViewsWithIds.put(R.id.goods_vip_tag_view, 10);
        sViewsWithIds.put(R.id.goods_flash_sale_progress_bar, 11);
        sViewsWithIds.put(R.id.goods_flash_sale_label_view, 12);
        sViewsWithIds.put(R.id.goods_pre_order_progress_bar, 13);
        sViewsWithIds.put(R.id.goods_pre_order_goal_view, 14);
        sViewsWithIds.put(R.id.goods_pre_order_countdown_view, 15);
        sViewsWithIds.put(R.id.goods_color_style_scroll_view, 16);
        sViewsWithIds.put(R.id.goods_flexible_size_label_view, 17);
        sViewsWithIds.put(R.id.goods_mix_match_icon_view, 18);
        sViewsWithIds.put(R.id.goods_mix_match_tag_view, 19);
        sViewsWithIds.put(R.id.goods_plus_size_label_view, 20);
        sViewsWithIds.put(R.id.goods_multiple_info_label_view, 21);
        sViewsWithIds.put(R.id.goods_activity_image_view, 22);
        sViewsWithIds.put(R.id.goods_activity_label_view, 23);
        sViewsWithIds.put(R.id.goods_add_shopping_cart_button, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGoodsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 25 matches indices 0 to 24 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemGoodsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must pair with the base constructor parameter it fills, for example slot
        // 22 is goodsActivityImageView and slot 1 is goodsTagView. The local field count is 0
        // because no fields are observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.yz.base.view.AutoSizePriceTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.yz.common.view.RoundImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the binding tags on the two tagged views after mapping.
        this.goodsTagView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be found from its view.
        setRootTag(root);
        // Schedules the first bind, which applies the bold style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the full-rebind bit, the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A full rebind that has been requested but not yet run counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the id and value are ignored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll called during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind applies the bold style. For example, the first pass after
        // construction sees 0x1, while a second pass with no invalidateAll in between sees 0 and
        // does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            com.yz.base.view.BindingAdapters.setTextBold(this.goodsTagView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
