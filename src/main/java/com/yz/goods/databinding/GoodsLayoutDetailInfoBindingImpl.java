/*
 * Binds a detail-info layout that nests a model-wear layout and a product-detail layout and holds
 * two clickable setting rows. The setters store modelInfo, info or viewHelper, set one bit in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits, pushes only
 * the changed values into the two included bindings and runs their pending work. The constructor
 * calls invalidateAll, so the first pass also attaches the click listeners. Those listeners are
 * built with ids 1 and 2, which match the sourceId cases in _internalCallbackOnClick; each case
 * opens one entry of info's link map through viewHelper.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.generated.callback.OnClickListener;

public class GoodsLayoutDetailInfoBindingImpl extends GoodsLayoutDetailInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has six slots, matching the 6 passed to mapBindings. The root view (slot 0)
        // hosts the product-detail include, which is stored in slot 5. The inner
        // LinearLayoutCompat (slot 1) hosts the model-wear include, which is stored in slot 4.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"goods_layout_product_detail_view"},
            new int[] {5},
            new int[] {com.yz.goods.R.layout.goods_layout_product_detail_view});
        sIncludes.setIncludes(1, 
            new String[] {"goods_layout_model_wear_view"},
            new int[] {4},
            new int[] {com.yz.goods.R.layout.goods_layout_model_wear_view});
        // No view needs an id-to-slot entry here, so every slot is filled through the include
        // table or through view tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;

    public GoodsLayoutDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a six-element array; the private constructor
        // casts entries from that array by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which are the two includes handled as cases
        // 0 and 1 in onFieldChange. Slots are passed in the order 4, 5, 0, 3, 2: model-wear
        // include, product-detail include, root layout, question row, size-fit row.
        super(bindingComponent, root, 2
            , (com.yz.goods.databinding.GoodsLayoutModelWearViewBinding) bindings[4]
            , (com.yz.goods.databinding.GoodsLayoutProductDetailViewBinding) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.yz.common.view.ItemSettingView) bindings[3]
            , (com.yz.common.view.ItemSettingView) bindings[2]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.includeModelWearLayout);
        setContainedBinding(this.includeProductDetailLayout);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry them after binding.
        this.mboundView1.setTag(null);
        this.modelWearLinearLayout.setTag(null);
        this.questionSettingView.setTag(null);
        this.sizeFitSettingView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 2);
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces every other bit. This is still enough, because the masks
                // 0x24 and 0x30 in executeBindings both contain 0x20, so the next pass pushes
                // every variable and attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        // The includes are reset as well, because this binding runs their bindings through
        // executeBindingsOn.
        includeModelWearLayout.invalidateAll();
        includeProductDetailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the include bits 0x1 and 0x2 that
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeModelWearLayout.hasPendingBindings()) {
            return true;
        }
        if (includeProductDetailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.modelInfo == variableId) {
            setModelInfo((com.yz.goods.bean.ModelInfo) variable);
        }
        else if (BR.info == variableId) {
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

    public void setModelInfo(@Nullable com.yz.goods.bean.ModelInfo ModelInfo) {
        this.mModelInfo = ModelInfo;
        synchronized(this) {
            // Sets 0x4, the modelInfo bit. requestRebind only schedules executeBindings, so
            // several setter calls in a row collapse into one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.modelInfo);
        super.requestRebind();
    }
    public void setInfo(@Nullable com.yz.goods.bean.GoodsDetailData Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setViewHelper(@Nullable com.yz.goods.detail.DetailViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeModelWearLayout.setLifecycleOwner(lifecycleOwner);
        includeProductDetailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the model-wear include and case 1 the product-detail include; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeModelWearLayout((com.yz.goods.databinding.GoodsLayoutModelWearViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProductDetailLayout((com.yz.goods.databinding.GoodsLayoutProductDetailViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeModelWearLayout(com.yz.goods.databinding.GoodsLayoutModelWearViewBinding IncludeModelWearLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty. Returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProductDetailLayout(com.yz.goods.databinding.GoodsLayoutProductDetailViewBinding IncludeProductDetailLayout, int fieldId) {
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
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.goods.bean.ModelInfo modelInfo = mModelInfo;
        com.yz.goods.bean.GoodsDetailData info = mInfo;
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
        // The mask 0x24 is modelInfo (0x4) plus the reset bit (0x20). After invalidateAll sets
        // 0x20, modelInfo is pushed even if it was never set, in which case null is passed on.
        if ((dirtyFlags & 0x24L) != 0) {

            includeModelWearLayout.setModelInfo(modelInfo);
        }
        // The mask 0x30 is viewHelper (0x10) plus 0x20. Both includes receive the same helper.
        if ((dirtyFlags & 0x30L) != 0) {

            includeModelWearLayout.setViewHelper(viewHelper);
            includeProductDetailLayout.setViewHelper(viewHelper);
        }
        // Listeners are attached only on a pass that follows invalidateAll, because the callback
        // objects are final and never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.questionSettingView.setOnClickListener(mCallback16);
            this.sizeFitSettingView.setOnClickListener(mCallback15);
        }
        // The includes run after their variables are set, so they bind the new values in this same
        // pass.
        executeBindingsOn(includeModelWearLayout);
        executeBindingsOn(includeProductDetailLayout);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHelper != null
        boolean viewHelperJavaLangObjectNull = false;
        // info != null
        boolean infoJavaLangObjectNull = false;
        // viewHelper
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
        // info
        com.yz.goods.bean.GoodsDetailData info = mInfo;
        // info.getLinkMap()
        java.util.Map<java.lang.String,com.yz.router.bean.DynamicURL> infoLinkMap = null;
        // info.getLinkMap().get("size")
        com.yz.router.bean.DynamicURL infoLinkMapGetSize = null;
        // info.getLinkMap().get("question")
        com.yz.router.bean.DynamicURL infoLinkMapGetQuestion = null;
        // info.getLinkMap() != null
        boolean infoLinkMapJavaLangObjectNull = false;
        // viewHelper.open(info.getLinkMap().get("size"), "Size Fit")
        java.lang.String viewHelperOpenInfoLinkMapGetSizeSizeFit = "Size Fit";
        // viewHelper.open(info.getLinkMap().get("question"), "Questions")
        java.lang.String viewHelperOpenInfoLinkMapGetQuestionQuestions = "Questions";



        // Case 2 is the question row and case 1 the size-fit row. Each case acts only when
        // viewHelper, info and info's link map are all non-null; otherwise the click does nothing.
        // An unknown sourceId also does nothing.
        switch(sourceId) {
            case 2: {
                // viewHelper != null
                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                // info != null
                infoJavaLangObjectNull = (info) != (null);
                if (viewHelperJavaLangObjectNull) {
                    if (infoJavaLangObjectNull) {


                        // info.getLinkMap()
                        infoLinkMap = info.getLinkMap();
                        // info.getLinkMap() != null
                        infoLinkMapJavaLangObjectNull = (infoLinkMap) != (null);
                        if (infoLinkMapJavaLangObjectNull) {



                            // info.getLinkMap().get("question")
                            infoLinkMapGetQuestion = infoLinkMap.get("question");


                            // The map lookup can return null for a missing "question" key, and
                            // that null is still passed to open.
                            viewHelper.open(infoLinkMapGetQuestion, viewHelperOpenInfoLinkMapGetQuestionQuestions);
                        }
                    }
                }
                break;
            }
            case 1: {
                // viewHelper != null
                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                // info != null
                infoJavaLangObjectNull = (info) != (null);
                if (viewHelperJavaLangObjectNull) {
                    if (infoJavaLangObjectNull) {


                        // info.getLinkMap()
                        infoLinkMap = info.getLinkMap();
                        // info.getLinkMap() != null
                        infoLinkMapJavaLangObjectNull = (infoLinkMap) != (null);
                        if (infoLinkMapJavaLangObjectNull) {



                            // info.getLinkMap().get("size")
                            infoLinkMapGetSize = infoLinkMap.get("size");


                            // As in case 2, a missing "size" key passes null to open, here with
                            // the label "Size Fit".
                            viewHelper.open(infoLinkMapGetSize, viewHelperOpenInfoLinkMapGetSizeSizeFit);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeModelWearLayout
        flag 1 (0x2L): includeProductDetailLayout
        flag 2 (0x4L): modelInfo
        flag 3 (0x8L): info
        flag 4 (0x10L): viewHelper
        flag 5 (0x20L): null
    flag mapping end*/
}
