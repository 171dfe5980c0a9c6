/*
 * Binds one PointsCheckInData to the top float layout. When isLogin is true it shows the title,
 * the point count and its value; otherwise it shows only the login text. setData or invalidateAll
 * sets a dirty bit and requests a rebind. executeBindings reads points, pointsValue and isLogin
 * once and writes the texts and visibilities in one block. The login flag splits the views into
 * two groups whose visibility is always opposite.
 */
package com.yz.points.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.points.BR;

public class PointsLayoutTopFloatViewBindingImpl extends PointsLayoutTopFloatViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all five slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public PointsLayoutTopFloatViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 title, 2 points number, 3 points value, 4 login text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PointsLayoutTopFloatViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yz.base.view.AutoLinkTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.loginTextView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.pointsNumberView.setTag(null);
        this.pointsValueView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and setData uses 0x1. executeBindings reacts to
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
        // Any other variable id is ignored and reported with false.
        if (BR.data == variableId) {
            setData((com.yz.points.bean.PointsCheckInData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.yz.points.bean.PointsCheckInData Data) {
        // Assigned before the bit is set, so the scheduled pass sees this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners registered for the data property. The views are refreshed only by the
        // rebind that follows.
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
        // Taking and zeroing the flags under the lock lets a request made mid-pass set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPointsValue = null;
        int loginTextViewVisibility = 0;
        int dataIsLoginVisibility = 0;
        java.lang.String stringValueOfPoints = null;

        com.yz.points.bean.PointsCheckInData data = mData;
        boolean dataIsLogin = false;
        java.lang.String stringValueOfDataPointsValue = null;
        int points = 0;

        // Example: points 120 and pointsValue "1.20" give the texts "120" and " = $1.20".
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every getter is skipped: points stays 0 and isLogin false. The
                // login text then shows, while the other three views are hidden even though their
                // texts are still set.
                if (data != null) {
                    // read data.pointsValue
                    dataPointsValue = data.getPointsValue();
                    // read data.points
                    points = data.getPoints();
                    // read data.isLogin
                    dataIsLogin = data.isLogin();
                }

                // read "" + data.points
                stringValueOfPoints = "" + points;
                // read " = $" + data.pointsValue
                stringValueOfDataPointsValue = " = $" + dataPointsValue;
            // Logged in gives GONE for the login text and VISIBLE for the title, number and value.
            // Not logged in reverses both.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsLogin) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read data.isLogin ? View.GONE : View.VISIBLE
                loginTextViewVisibility = dataIsLogin ? android.view.View.GONE : android.view.View.VISIBLE;
                // read data.isLogin ? View.VISIBLE : View.GONE
                dataIsLoginVisibility = dataIsLogin ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The title, points number and points value share one visibility value, so they always
        // appear or disappear together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loginTextView.setVisibility(loginTextViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsNumberView, stringValueOfPoints);
            this.pointsNumberView.setVisibility(dataIsLoginVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsValueView, stringValueOfDataPointsValue);
            this.pointsValueView.setVisibility(dataIsLoginVisibility);
            this.titleView.setVisibility(dataIsLoginVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
