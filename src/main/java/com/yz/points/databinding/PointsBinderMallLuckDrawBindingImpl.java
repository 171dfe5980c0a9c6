/*
 * Shows LuckDrawData on the lucky draw screen: the wheel image, an "N Points/Per Spin" text, the
 * user's points, the draw count, and whether the spin button is enabled. setData sets dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. On
 * either bit it reads every field, falling back to the defaults when data is null, and writes all
 * five views.
 */
package com.yz.points.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.points.BR;
import com.yz.points.R;

public class PointsBinderMallLuckDrawBindingImpl extends PointsBinderMallLuckDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 6–14. The constructor passes them in superclass parameter order,
        // not slot order; for example, loginGroup comes from slot 11 before loginTextView from
        // slot 9.
        sViewsWithIds.put(R.id.background_view, 6);
        sViewsWithIds.put(R.id.float_rule_button, 7);
        sViewsWithIds.put(R.id.points_appcompattextview, 8);
        sViewsWithIds.put(R.id.login_text_view, 9);
        sViewsWithIds.put(R.id.not_login_group, 10);
        sViewsWithIds.put(R.id.login_group, 11);
        sViewsWithIds.put(R.id.points_layout, 12);
        sViewsWithIds.put(R.id.rule_button, 13);
        sViewsWithIds.put(R.id.winning_record_button, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public PointsBinderMallLuckDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: 0–5 are the views that are written to or the root, and 6–14 are the
        // ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PointsBinderMallLuckDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.yz.base.view.AutoLinkTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            );
        // Tags are cleared only on the views found through slots 0–5. The id-only views from slots
        // 6–14 keep theirs.
        this.luckWheelImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pointsAppcompattextview2.setTag(null);
        this.spinImageButton.setTag(null);
        setRootTag(root);
        // This call comes last, so the first rebind sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the initial all-ones value with the single invalidate
                // bit.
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
        // Only BR.data is accepted; any other id returns false and leaves mData unchanged.
        if (BR.data == variableId) {
            setData((com.yz.points.bean.LuckDrawData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.yz.points.bean.LuckDrawData Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll until executeBindings clears both
            // bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // The flags are copied and cleared in one lock, so a setData made during binding sets
            // a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canStart = false;
        java.lang.String dataCapitalPointsJavaLangStringPointsPerSpin = null;
        int dataCapitalPoints = 0;
        int dataLuckDrawCount = 0;
        java.lang.String javaLangStringLuckDrawCount = null;
        java.lang.String javaLangStringUserPoint = null;
        java.lang.String dataImgUrl = null;
        com.yz.points.bean.LuckDrawData data = mData;
        int dataUserPoint = 0;

        // The 0x3 mask means the values are read whether data changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, canStart stays false and the spin button ends up disabled.
                if (data != null) {
                    // read Data.canStart
                    canStart = data.getCanStart();
                }
                if (data != null) {
                    // read Data.capitalPoints
                    dataCapitalPoints = data.getCapitalPoints();
                    // read Data.luckDrawCount
                    dataLuckDrawCount = data.getLuckDrawCount();
                    // read Data.imgUrl
                    dataImgUrl = data.getImgUrl();
                    // read Data.userPoint
                    dataUserPoint = data.getUserPoint();
                }


                // For example, capitalPoints of 50 gives "50 Points/Per Spin", and null data gives
                // "0 Points/Per Spin".
                dataCapitalPointsJavaLangStringPointsPerSpin = dataCapitalPoints + " Points/Per Spin";


                // The ints are turned into text; a count of 3 shows "3".
                javaLangStringLuckDrawCount = "" + dataLuckDrawCount;


                javaLangStringUserPoint = "" + dataUserPoint;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                com.yz.base.view.BindingAdapters.loadImage(this.luckWheelImageView, dataImgUrl, false, false, 0.0f, false, null, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCapitalPointsJavaLangStringPointsPerSpin);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringUserPoint);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsAppcompattextview2, javaLangStringLuckDrawCount);
                // Spinning is enabled only when the data reports canStart.
                this.spinImageButton.setEnabled(canStart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
