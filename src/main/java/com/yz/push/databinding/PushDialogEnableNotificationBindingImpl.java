/*
 * Binds the enable-notification dialog layout to an EnableNotificationDialog click handler. The
 * constructor locates the views, creates one click callback and marks everything dirty.
 * executeBindings then attaches that callback to the button. A click goes through
 * _internalCallbackOnClick, which reads the current handler at click time and calls
 * openNotificationSettings on it. Dirty-flag bits, guarded by synchronizing on this, decide what
 * executeBindings refreshes.
 */
package com.yz.push.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.push.BR;
import com.yz.push.R;
import com.yz.push.generated.callback.OnClickListener;

public class PushDialogEnableNotificationBindingImpl extends PushDialogEnableNotificationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found by id go to binding slots 2 to 4, after the tagged root (slot 0) and button
        // (slot 1), which is why the slot count passed to mapBindings is 5.
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.message_view, 3);
        sViewsWithIds.put(R.id.skip_text, 4);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x4 means a full rebind is pending and 0x2 means a new click handler was set. The
     * initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public PushDialogEnableNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PushDialogEnableNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isSale == variableId) {
            setIsSale((Boolean) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.push.EnableNotificationDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSale(@Nullable Boolean IsSale) {
        // Only stores the value: no dirty bit is set and executeBindings never reads mIsSale, so
        // changing it triggers no view update.
        this.mIsSale = IsSale;
    }

    @Override
    public void setClickHandler(@Nullable com.yz.push.EnableNotificationDialog ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Setting 0x2 alone does not reattach the listener, because executeBindings acts only
            // on 0x4. A new handler still takes effect because the click callback reads
            // mClickHandler when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running at the same time
            // marks a fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.push.EnableNotificationDialog clickHandler = mClickHandler;
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.yz.push.EnableNotificationDialog clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // A click before any handler is set, or after it is set to null, does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler != null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.openNotificationSettings();
        }
    }
}
