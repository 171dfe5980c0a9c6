/*
 * Binds one comment item onto a comment row, writing its attribute text, add time, rank and
 * username into four views. A dirty-flag bitmask batches the updates: setItem sets bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings later takes the flags,
 * clears them, and pushes the item's values onto the views in one pass. Every method that reads or
 * changes mDirtyFlags does so inside synchronized(this), so setters and the binding pass can
 * interleave without losing a mark.
 */
package com.yz.goods.databinding;

import com.yz.goods.BR;
import com.yz.goods.R;

/**
 * An implementation of {@link GoodsItemCommentViewBinding}
 * that knows how to bind and things efficiently.
 */
public class GoodsItemCommentViewBindingImpl
    extends GoodsItemCommentViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes   =
            null;
    /**
     * Views that have an id but no binding expression; mapBindings places content_view at index 5
     * and recycler_view at index 6 of the bindings array, and the casts in the private constructor
     * depend on those slots.
     */
    private static final android.util.SparseIntArray       sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_view,   5  );
        sViewsWithIds.put(R.id.recycler_view,  6 );
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView       mboundView2;

    /**
     * Bit 0x1 marks a changed item and 0x2 a full rebind; starting at -1 sets every bit, so
     * hasPendingBindings reports true even before the constructor's invalidateAll narrows the
     * value to 0x2.
     */
    private long mDirtyFlags = -1;

    public GoodsItemCommentViewBindingImpl(
            @org.jetbrains.annotations.NotNull androidx.databinding.DataBindingComponent bindingComponent,
            @org.jetbrains.annotations.NotNull android.view.View view) {
        // mapBindings walks the view tree into a 7-slot array (indices 0 to 6), which covers the
        // root, the bound views and the two id-only views.
        this( bindingComponent, view,
                mapBindings( bindingComponent, view, 7,
                             sIncludes, sViewsWithIds ) );
    }

    private GoodsItemCommentViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View                         root,
            java.lang.Object[]                        bindings) {
        // A local field count of 0 means no observable fields are tracked, which is consistent
        // with onFieldChange always returning false; each cast index must match the slot
        // mapBindings filled.
        super( bindingComponent, root, 0, (com.yz.base.view.ExpandableTextView) bindings[5] ,
               (androidx.appcompat.widget.AppCompatTextView) bindings[4] ,
                (androidx.appcompat.widget.AppCompatRatingBar) bindings[3] ,
               (androidx.recyclerview.widget.RecyclerView) bindings[6] ,
				(androidx.appcompat.widget.AppCompatTextView)bindings[1]);
        // The layout tags used to locate these views are cleared once the views are held in
        // fields.
        this.goodsPropertyTextView.setTag( null );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag( null );
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag( null );
        this.ratingbar.setTag( null );
        this.usernameView.setTag( null );
        setRootTag( root );
        // Schedules the first binding pass so the views are filled even if setItem is never
        // called; with no item they receive null text and a rating of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR replaces the initial all-ones value with the single
            // full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @org.jetbrains.annotations.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false with nothing changed; a value
        // that is not a CommentItemInfo throws ClassCastException here.
        if ( BR.item == variableId ) {
            setItem( (com.yz.goods.bean.CommentItemInfo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@org.jetbrains.annotations.Nullable com.yz.goods.bean.CommentItemInfo Item) {
        // The field is written before the flag is raised, so the binding pass that follows reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int item_rank = 0;
        com.yz.goods.bean.CommentItemInfo item = mItem;
        java.lang.String item_goodsAttr = null;
        java.lang.String item_username = null;
        java.lang.String item_addTime = null;

        // Mask 0x3 covers both the item bit and the full-rebind bit; when item is null the locals
        // keep their defaults (null strings, rank 0).
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.rank
                    item_rank = item.getRank();
                    // read item.goodsAttr
                    item_goodsAttr = item.getGoodsAttr();
                    // read item.username
                    item_username = item.getUsername();
                    // read item.addTime
                    item_addTime = item.getAddTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPropertyTextView, item_goodsAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item_addTime);
            // The int rank widens to a float rating, so rank 4 shows as 4.0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbar, item_rank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, item_username);
        }
    }
}
