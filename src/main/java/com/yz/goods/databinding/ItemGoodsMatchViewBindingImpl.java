/*
 * Turns the item and goods values of the match-view binding into view state. Each setter stores
 * its value, sets a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later copies and clears those bits in one locked step and updates only the views
 * that depend on the changed input. The item drives the color label and the mix-match notice, and
 * goods drives the name, price, image, rating and review count. A separate full-rebind bit
 * refreshes everything and also applies the underline on the review count.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.BR;
import com.yz.goods.R;

public class ItemGoodsMatchViewBindingImpl extends ItemGoodsMatchViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by a binding tag; the two selectors land in slots
        // 9 and 10, and no expression in executeBindings updates them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_selector_layout, 9);
        sViewsWithIds.put(R.id.size_selector_layout, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Group whose visibility follows goods.comment.count; it has no public field in the base
     * class, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;

    public ItemGoodsMatchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 11 covers indices 0 to 10: tagged views fill 0 to 8 and the id-mapped
        // selectors fill 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGoodsMatchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must pair with the base constructor parameter it fills, for example slot
        // 8 becomes colorLabelView and slot 1 becomes noticeSavePriceView. The local field count
        // is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.yz.goods.view.ColorSelectorLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.yz.goods.view.SizeSelectorLayout) bindings[10]
            );
        // The layout's binding tags are cleared from the tagged views once the views have been
        // mapped.
        this.colorLabelView.setTag(null);
        this.finalPriceView.setTag(null);
        this.goodsImageView.setTag(null);
        this.goodsNameView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.noticeSavePriceView.setTag(null);
        this.ratingbar.setTag(null);
        this.reviewCountView.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from its view.
        setRootTag(root);
        // Schedules the first bind with every input treated as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit. Because 0x4 lies inside both the 0x5
                // and 0x6 masks in executeBindings, every view is refreshed and the underline is
                // applied again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a full-rebind request that has not run yet.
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
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout; for a known id, a value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.yz.goods.bean.GoodsDetailData) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.yz.goods.bean.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yz.goods.bean.GoodsDetailData Item) {
        this.mItem = Item;
        // The bit is set under the same lock that executeBindings uses to read and clear
        // mDirtyFlags, so a change that races with a running bind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered on this binding are notified before the rebind is
        // requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setGoods(@Nullable com.yz.goods.bean.GoodsInfo Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Goods uses bit 0x2, so changing only goods leaves the item-driven views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means that setters called during the
        // bind record their bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSizeColorListColorLabel = null;
        java.lang.String colorWithColonItemSizeColorListColorLabel = null;
        com.yz.goods.bean.GoodsDetailData item = mItem;
        int itemMixMatchMsgEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemMixMatchMsg = null;
        float goodsCommentPoints = 0f;
        java.lang.String goodsFinalPrice = null;
        int goodsCommentCount = 0;
        java.lang.String goodsNameName = null;
        java.lang.String goodsCommentCountTransformation = null;
        java.lang.String goodsGoodsImg = null;
        com.yz.goods.bean.Comment goodsComment = null;
        boolean itemMixMatchMsgEmpty = false;
        com.yz.goods.bean.SizeColorList itemSizeColorList = null;
        com.yz.goods.bean.GoodsInfo goods = mGoods;
        com.yz.goods.bean.SizeColorFilterInfo itemSizeColorListColor = null;
        java.lang.String goodsCommentCountFormat = null;

        // Mask 0x5 selects the item bit or the full-rebind bit. For example, after only setGoods
        // the flags are 0x2, so this block and the item view writes below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves sizeColorList and mixMatchMsg null, and the null message then
                // hides the notice.
                if (item != null) {
                    // read item.sizeColorList
                    itemSizeColorList = item.getSizeColorList();
                    // read item.mixMatchMsg
                    itemMixMatchMsg = item.getMixMatchMsg();
                }
                if (itemSizeColorList != null) {
                    // read item.sizeColorList.color
                    itemSizeColorListColor = itemSizeColorList.getColor();
                }
                // read item.mixMatchMsg == null
                itemMixMatchMsgEmpty = itemMixMatchMsg == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemMixMatchMsgEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (itemSizeColorListColor != null) {
                    // read item.sizeColorList.color.label
                    itemSizeColorListColorLabel = itemSizeColorListColor.getLabel();
                }
                // Only a null message hides the notice; an empty string still gives VISIBLE with
                // blank text.
                if((dirtyFlags & 0x5L) != 0) {
                    // read item.mixMatchMsg == null ? View.GONE : View.VISIBLE
                    itemMixMatchMsgEmptyViewGONEViewVISIBLE = ((itemMixMatchMsgEmpty) ? (View.GONE) : (View.VISIBLE));
                }

                colorWithColonItemSizeColorListColorLabel = ("Color: "+itemSizeColorListColorLabel);
        }
        // Mask 0x6 selects the goods bit or the full-rebind bit; each goods field falls back to
        // null when goods is null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read goods.comment
                goodsComment = goods != null ? goods.getComment() : null;
                // read goods.showFinalPrice
                goodsFinalPrice = goods != null ? goods.getShowFinalPrice() : null;
                // read goods.goodsImg
                goodsGoodsImg = goods != null ? goods.getGoodsImg() : null;
                // read goods.goodsName
                goodsNameName = goods != null ? goods.getGoodsName() : null;
            // Without a comment, points stay 0.0 and count stays 0. The text built below is then
            // "(0)", while a count of 12 gives "(12)".
            if (goodsComment != null) {
                // read goods.comment.points
                goodsCommentPoints = goodsComment.getPoints();
                // read goods.comment.count
                goodsCommentCount = goodsComment.getCount();
            }


                // read ("(") + (goods.comment.count)
                goodsCommentCountFormat = ("("+goodsCommentCount);
            if((dirtyFlags & 0x6L) != 0) {
                if(goodsCommentCount > 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ("(") + (goods.comment.count) + (")")
                goodsCommentCountTransformation = (goodsCommentCountFormat+")");
        }
        // The item-driven views are written only after all values are computed, under the same
        // mask used for the reads.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorLabelView, colorWithColonItemSizeColorListColorLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeSavePriceView, itemMixMatchMsg);
            this.noticeSavePriceView.setVisibility(itemMixMatchMsgEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceView, goodsFinalPrice);
            // Image loading is passed to the shared BindingAdapters.loadImage helper with fixed
            // option arguments and a goodsImg value that may be null.
            com.yz.base.view.BindingAdapters.loadImage(this.goodsImageView, goodsGoodsImg, false, false, 0.0f, false, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, goodsNameName);
            // The rating group shows only for a positive count, so a zero or missing comment hides
            // it even though the rating and count text are still set.
            this.mboundView4.setVisibility(((goodsCommentCount > 0) ? View.VISIBLE : View.GONE));
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbar, goodsCommentPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountView, goodsCommentCountTransformation);
        }
        // The underline does not depend on any input, so it is applied only on a full rebind (at
        // construction or after invalidateAll) and not on each item or goods change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.yz.base.view.BindingAdapters.setUnderline(this.reviewCountView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): goods
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): item.mixMatchMsg == null ? View.GONE : View.VISIBLE, false branch
        flag 4 (0x10L): item.mixMatchMsg == null ? View.GONE : View.VISIBLE, true branch
        flag 5 (0x20L): goods.comment.count > 0, false branch
        flag 6 (0x40L): goods.comment.count > 0, true branch
    flag mapping end*/
}
