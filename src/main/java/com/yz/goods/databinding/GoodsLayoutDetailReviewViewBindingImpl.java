/*
 * Binds the review section layout. Its root hosts a review include and a question include, and the
 * two ItemSettingView rows are found by id. Setting info or viewHelper marks a dirty bit.
 * executeBindings then pulls the goods comment and the "question" and "reviews" link-map entries
 * out of info, with a null check at each level, pushes them and the helper into the includes, and
 * runs the includes' own bindings. invalidateAll is called from the constructor, so the first pass
 * pushes everything.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsLayoutDetailReviewViewBindingImpl extends GoodsLayoutDetailReviewViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has five slots: root 0, review include 1, question include 2, and the rows
        // found by id at slots 3 and 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"goods_layout_review", "goods_layout_question"},
            new int[] {1, 2},
            new int[] {com.yz.goods.R.layout.goods_layout_review,
                com.yz.goods.R.layout.goods_layout_question});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_review_view, 3);
        sViewsWithIds.put(R.id.item_question_view, 4);
    }

    public GoodsLayoutDetailReviewViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutDetailReviewViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The question include (slot 2) is passed before the review include (slot 1), following
        // the parameter order of the abstract constructor.
        super(bindingComponent, root, 2
            , (com.yz.goods.databinding.GoodsLayoutQuestionBinding) bindings[2]
            , (com.yz.goods.databinding.GoodsLayoutReviewBinding) bindings[1]
            , (com.yz.common.view.ItemSettingView) bindings[4]
            , (com.yz.common.view.ItemSettingView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        setContainedBinding(this.includeQuestionLayout);
        setContainedBinding(this.includeReviewLayout);
        // Only the root's tag is cleared, because the two rows were located by id.
        this.reviewFoldLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The masks 0x14 and 0x18 in executeBindings both contain 0x10, so a reset pushes
                // info and viewHelper.
                mDirtyFlags = 0x10L;
        }
        includeReviewLayout.invalidateAll();
        includeQuestionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked too, since their pending work runs inside this binding's
        // executeBindings.
        if (includeReviewLayout.hasPendingBindings()) {
            return true;
        }
        if (includeQuestionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare.
        if (BR.info == variableId) {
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

    public void setInfo(@Nullable com.yz.goods.bean.GoodsDetailData Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Sets 0x4, the info bit, which is tested through the mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setViewHelper(@Nullable com.yz.goods.detail.DetailViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            // Sets 0x8, the viewHelper bit, which is tested through the mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeReviewLayout.setLifecycleOwner(lifecycleOwner);
        includeQuestionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the review include and case 1 the question include.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReviewLayout((com.yz.goods.databinding.GoodsLayoutReviewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeQuestionLayout((com.yz.goods.databinding.GoodsLayoutQuestionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReviewLayout(com.yz.goods.databinding.GoodsLayoutReviewBinding IncludeReviewLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1. The bit only keeps hasPendingBindings
                    // true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeQuestionLayout(com.yz.goods.databinding.GoodsLayoutQuestionBinding IncludeQuestionLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter called during the pass
            // marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.goods.bean.GoodsDetailData info = mInfo;
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
        com.yz.goods.bean.Comment infoGetGoodsComment = null;
        com.yz.goods.bean.GoodsInfo infoGetGoods = null;
        com.yz.router.bean.DynamicURL infoGetLinkMapGetReviews = null;
        java.util.Map<java.lang.String,com.yz.router.bean.DynamicURL> infoGetLinkMap = null;
        com.yz.router.bean.DynamicURL infoGetLinkMapGetQuestion = null;

        // The mask 0x14 is info (0x4) plus the reset bit (0x10). Every derived value starts as
        // null and stays null if a link in the chain is missing. For example, an info with goods
        // but no link map yields a comment and two null URLs.
        if ((dirtyFlags & 0x14L) != 0) {
                if (info != null) {
                    // read info.getLinkMap()
                    infoGetLinkMap = info.getLinkMap();
                    // read info.getGoods()
                    infoGetGoods = info.getGoods();
                }


                if (infoGetLinkMap != null) {
                    // read info.getLinkMap().get("question")
                    infoGetLinkMapGetQuestion = infoGetLinkMap.get("question");
                    // read info.getLinkMap().get("reviews")
                    infoGetLinkMapGetReviews = infoGetLinkMap.get("reviews");
                }
                if (infoGetGoods != null) {
                    // read info.getGoods().getComment()
                    infoGetGoodsComment = infoGetGoods.getComment();
                }
        }
        // The values are derived first and applied here under the same mask. Null values are
        // pushed as well, so an include never keeps a value from an earlier info.
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeQuestionLayout.setDynamicUrl(infoGetLinkMapGetQuestion);
            this.includeReviewLayout.setComment(infoGetGoodsComment);
            this.includeReviewLayout.setDynamicUrl(infoGetLinkMapGetReviews);
        }
        // The mask 0x18 is viewHelper (0x8) plus 0x10. Both includes receive the same helper.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeQuestionLayout.setViewHelper(viewHelper);
            this.includeReviewLayout.setViewHelper(viewHelper);
        }
        // The includes run after their variables are set, so they bind the new values in this same
        // pass.
        executeBindingsOn(includeReviewLayout);
        executeBindingsOn(includeQuestionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeReviewLayout
        flag 1 (0x2L): includeQuestionLayout
        flag 2 (0x4L): info
        flag 3 (0x8L): viewHelper
        flag 4 (0x10L): null
    flag mapping end*/
}
