/*
 * Implements the review-section binding: it maps fifteen views, thirteen of them by id, and tracks
 * two variable bits plus a full-rebind bit. Only the full-rebind bit changes any view, by
 * attaching the see-all click listener. The dynamicUrl and viewHelper setters schedule passes that
 * update nothing, because those values are read only when the button is clicked. The click then
 * forwards the URL and the "Reviews" label to the helper, provided one is set.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.R;
import com.yz.goods.generated.callback.OnClickListener;

public class GoodsLayoutReviewBindingImpl extends GoodsLayoutReviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 14 come from ids; slot 0 is the root reviewLayout and slot 1 is seeAllButton,
        // both located by their binding tags.
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.title_review_view, 3);
        sViewsWithIds.put(R.id.score_view, 4);
        sViewsWithIds.put(R.id.points_layout, 5);
        sViewsWithIds.put(R.id.percent_layout, 6);
        sViewsWithIds.put(R.id.not_empty_layout, 7);
        sViewsWithIds.put(R.id.review_recycler_view, 8);
        sViewsWithIds.put(R.id.image_layout, 9);
        sViewsWithIds.put(R.id.image_recycler_view, 10);
        sViewsWithIds.put(R.id.video_layout, 11);
        sViewsWithIds.put(R.id.video_recycler_view, 12);
        sViewsWithIds.put(R.id.empty_review_layout, 13);
        sViewsWithIds.put(R.id.write_review_button, 14);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public GoodsLayoutReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the indexes 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot numbers appear
        // out of sequence: emptyReviewLayout is slot 13, reviewLayout slot 0 and seeAllButton slot
        // 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            );
        // Only the two tag-located views have their mapping tags cleared here.
        this.reviewLayout.setTag(null);
        this.seeAllButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests, so an invalidation reattaches
                // the click listener.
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
        // Variables are matched by BR id; an unknown id returns false and leaves every field
        // unchanged.
        if (BR.comment == variableId) {
            setComment((com.yz.goods.bean.Comment) variable);
        }
        else if (BR.dynamicUrl == variableId) {
            setDynamicUrl((com.yz.router.bean.DynamicURL) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.goods.detail.DetailViewHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and sends no property notification, unlike the other two setters, so
     * observers of BR.comment are not told of the change.
     */
    public void setComment(@Nullable com.yz.goods.bean.Comment Comment) {
        this.mComment = Comment;
    }
    /**
     * Sets bit 0x1, which no mask in executeBindings includes, so the pass it requests changes no
     * view; the new URL is used at the next click.
     */
    public void setDynamicUrl(@Nullable com.yz.router.bean.DynamicURL DynamicUrl) {
        this.mDynamicUrl = DynamicUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicUrl);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is likewise never tested; the helper matters only inside the click handler.
     */
    public void setViewHelper(@Nullable com.yz.goods.detail.DetailViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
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
            // Swapping the mask for zero under the lock lets a setter that runs during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 was set, and each time it attaches the same listener
            // instance.
            this.seeAllButton.setOnClickListener(mCallback19);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHelper
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
        // dynamicUrl
        com.yz.router.bean.DynamicURL dynamicUrl = mDynamicUrl;
        // viewHelper != null
        boolean viewHelperJavaLangObjectNull = false;

        // Without a helper the click does nothing; a null dynamicUrl is still forwarded.
        viewHelperJavaLangObjectNull = (viewHelper) != (null);
        if (viewHelperJavaLangObjectNull) {

            // The same call as the question section makes, with "Reviews" in place of "Questions".
            viewHelper.open(dynamicUrl, "Reviews");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicUrl
        flag 1 (0x2L): viewHelper
        flag 2 (0x4L): null
    flag mapping end*/
}
