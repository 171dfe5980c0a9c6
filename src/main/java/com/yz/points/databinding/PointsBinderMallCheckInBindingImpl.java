/*
 * Concrete binding that renders a PointsCheckInData into the check-in card. setData, or
 * setVariable with BR.data, stores the data, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the object
 * lock. If either bit is set, it reads points, pointsValue and isLogin once, then writes two texts
 * and the visibility of a ConstraintLayout Group. View lookups happen once in the constructor
 * through the id and tag map.
 */
package com.yz.points.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.points.BR;
import com.yz.points.R;

public class PointsBinderMallCheckInBindingImpl extends PointsBinderMallCheckInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 go to tagged views that receive expressions (root, group, points number,
        // points value), so the id-only views take slots 4 to 7.
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.check_in_button, 6);
        sViewsWithIds.put(R.id.rule_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;

    public PointsBinderMallCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: four expression-bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PointsBinderMallCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the button is slot 6
        // and the title is slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The Group is kept privately because only its visibility is bound.
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.pointsNumberView.setTag(null);
        this.pointsValueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole binding. executeBindings tests 0x3, so this
                // repaints every bound view.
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
        // Only BR.data is recognized. Any other id changes nothing and returns false.
        if (BR.data == variableId) {
            setData((com.yz.points.bean.PointsCheckInData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.yz.points.bean.PointsCheckInData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records that the data changed, and notifyPropertyChanged then informs the
            // binding's property callbacks.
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
        // Copying and zeroing the flags inside the lock means a setData that arrives while the
        // views are being written sets a fresh bit, so that change still reaches the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.points.bean.PointsCheckInData data = mData;
        java.lang.String dataPointsStringData = null;
        int dataPoints = 0;
        java.lang.String pointsValueText = null;
        java.lang.String dataPointsValue = null;
        int dataIsLoginViewVISIBLEViewGONE = 0;
        boolean dataIsLogin = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null data the defaults stay: points 0 shows "0", the value text becomes " =
            // $null", and isLogin false hides the group.
            if(data != null) {
                // read data.pointsValue
                dataPointsValue = data.getPointsValue();
                // read data.points
                dataPoints = data.getPoints();
                // read data.isLogin
                dataIsLogin = data.isLogin();
            }
        // The 0x4 and 0x8 bits are set only on the local copy; the view writes below test 0x3
        // alone.
        if((dirtyFlags & 0x3L) != 0) {
            if(dataIsLogin) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read (" = $") + (data.pointsValue)
                pointsValueText = (" = $") + dataPointsValue;
                // read String.valueOf(data.points)
                dataPointsStringData = java.lang.String.valueOf(dataPoints);
            // read data.isLogin ? View.VISIBLE : View.GONE
            dataIsLoginViewVISIBLEViewGONE = ((dataIsLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: points 120, pointsValue "1.20" and isLogin true give "120" in the number view,
        // " = $1.20" in the value view, and VISIBLE for the group and the views it references.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(dataIsLoginViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsNumberView, dataPointsStringData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsValueView, pointsValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isLogin ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.isLogin ? View.VISIBLE : View.GONE
    flag mapping end*/
}
