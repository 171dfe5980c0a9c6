/*
 * Binds the update dialog layout to an UpdateInfo and an UpdateDialog handler, using bit flags to
 * track what needs refreshing. Setters store a variable, mark its bit and request a rebind.
 * executeBindings later takes and clears the flags under the lock, derives visibility and text
 * from updateInfo.isForceUpdate(), and installs click listeners only on a full rebind. Four click
 * listeners share one callback method that switches on a source id and forwards to the handler as
 * it is when clicked.
 */
package com.yz.update.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.update.BR;
import com.yz.update.R;
import com.yz.update.generated.callback.OnClickListener;

public class UpdateDialogBindingImpl extends UpdateDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background_view, 7);
        sViewsWithIds.put(R.id.top_icon_view, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.title_new_version_view, 10);
    }
    // views
    @NonNull
    @SuppressWarnings("unused")
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * Slots 1, 4 and 6 are buttons with no public field: slot 1 closes, slot 4 updates immediately
     * and slot 6 calls tryNow, through the listeners set in executeBindings.
     */
    @NonNull
    @SuppressWarnings("unused")
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    @SuppressWarnings("unused")
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback carries its source id from 1 to 4, which _internalCallbackOnClick uses to pick
     * the handler method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public UpdateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover views 0 to 10, matching the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base constructor by slot: 7 background, 0 root layout, 9 guideline, 5
        // remind-later button, 10 new-version title, 2 update title, 8 top icon, 3 content text.
        // Zero local fields matches onFieldChange, which observes none.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.remindLaterButton.setTag(null);
        this.titleUpdateView.setTag(null);
        this.updateContentView.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // A full invalidate here ensures the listeners are attached and visibility is set on the
        // first executeBindings, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value of mDirtyFlags
                // with 0x4, the full-rebind bit that both the listener block and the updateInfo
                // block test.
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
        // Returns false for unknown ids, so callers can tell that the variable does not belong to
        // this layout.
        if (BR.updateInfo == variableId) {
            setUpdateInfo((com.yz.update.UpdateInfo) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.update.dialog.UpdateDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpdateInfo(@Nullable com.yz.update.UpdateInfo UpdateInfo) {
        this.mUpdateInfo = UpdateInfo;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next executeBindings recomputes visibility
            // and text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.updateInfo);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.yz.update.dialog.UpdateDialog ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 causes no view work in executeBindings, since every listener reads
            // mClickHandler when clicked rather than holding it from bind time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside UpdateInfo after binding is not
        // shown until setUpdateInfo or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter running meanwhile marks a
        // fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.update.UpdateInfo updateInfo = mUpdateInfo;
        com.yz.update.dialog.UpdateDialog clickHandler = mClickHandler;
        boolean updateInfoForceUpdate = false;
        java.lang.String updateInfoForceUpdateContentText = null;
        int updateInfoForceUpdateVisibleElseGone = 0;
        int updateInfoForceUpdateGoneElseVisible = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                    // A null updateInfo leaves forceUpdate false, so the dialog shows the normal
                    // update layout.
                    if (updateInfo != null) {
                        // read updateInfo.forceUpdate
                        updateInfoForceUpdate = updateInfo.isForceUpdate();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(updateInfoForceUpdate) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read updateInfo.forceUpdate ? @string/update_text_force_update_content : @string/update_text_update_content
                    updateInfoForceUpdateContentText = ((updateInfoForceUpdate) ? (updateContentView.getResources().getString(R.string.update_text_force_update_content)) : (updateContentView.getResources().getString(R.string.update_text_update_content)));
                    // read updateInfo.forceUpdate ? View.VISIBLE : View.GONE
                    updateInfoForceUpdateVisibleElseGone = ((updateInfoForceUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read updateInfo.forceUpdate ? View.GONE : View.VISIBLE
                    updateInfoForceUpdateGoneElseVisible = ((updateInfoForceUpdate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on bit 0x4, which the constructor sets through
        // invalidateAll, so they are set once rather than on each updateInfo change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback4);
            this.remindLaterButton.setOnClickListener(mCallback3);
        }
        // Example: with forceUpdate true, slot 4 and the update title are VISIBLE, slot 1, slot 6
        // and remind later are GONE, and the forced content string is used. With false, or a null
        // updateInfo, every visibility is reversed and the normal content string is used.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(updateInfoForceUpdateGoneElseVisible);
            this.mboundView4.setVisibility(updateInfoForceUpdateVisibleElseGone);
            this.mboundView6.setVisibility(updateInfoForceUpdateGoneElseVisible);
            this.remindLaterButton.setVisibility(updateInfoForceUpdateGoneElseVisible);
            this.titleUpdateView.setVisibility(updateInfoForceUpdateVisibleElseGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateContentView, updateInfoForceUpdateContentText);
        }
    }

    /**
     * sourceId is the number given to each OnClickListener in the constructor: 1 close, 2
     * updateImmediately, 3 remindLater, 4 tryNow. Each case reads mClickHandler once into a local
     * and does nothing when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.yz.update.dialog.UpdateDialog clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.remindLater();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.yz.update.dialog.UpdateDialog clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.tryNow();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.yz.update.dialog.UpdateDialog clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.yz.update.dialog.UpdateDialog clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.updateImmediately();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
