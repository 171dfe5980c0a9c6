/*
 * Binds the feedback dialog layout to a FeedbackDialog handler through two click callbacks: source
 * id 1 for the close image button and id 2 for the submit button. The constructor captures all
 * nine view slots, creates both callbacks and requests a full rebind. executeBindings then
 * attaches the callbacks, and each click reads the current handler and calls close or submit on
 * it. Access to the dirty bits is synchronized on this.
 */
package com.yz.review.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.review.BR;
import com.yz.review.R;
import com.yz.review.generated.callback.OnClickListener;

public class ReviewDialogFeedbackBindingImpl extends ReviewDialogFeedbackBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with ids take slots 3 to 8, after the root (0), the close button (1) and the
        // submit button (2), which gives the slot count of 9 used by mapBindings.
        sViewsWithIds.put(R.id.email_text_view, 3);
        sViewsWithIds.put(R.id.error_email_text_view, 4);
        sViewsWithIds.put(R.id.feedback_content_view, 5);
        sViewsWithIds.put(R.id.feedback_text_view, 6);
        sViewsWithIds.put(R.id.error_feedback_content_view, 7);
        sViewsWithIds.put(R.id.feedback_image_view, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Bit 0x1 records a new click handler and 0x2 a full rebind. The initial -1 is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public ReviewDialogFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReviewDialogFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are cast in the order of the superclass constructor's view parameters, which
        // differs from slot order: for example, feedbackContentView is slot 5 but the fourth view
        // argument.
        super(bindingComponent, root, 0
                , (com.yz.common.view.text.SuperEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.review.feedback.FeedbackDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.yz.review.feedback.FeedbackDialog ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Only 0x1 is set, and executeBindings ignores that bit. The new handler is still used
            // because clicks read mClickHandler at click time.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.review.feedback.FeedbackDialog clickHandler = mClickHandler;
        // Listeners are attached only on a full rebind: the first pass after construction, or a
        // pass after a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback6);
            this.submitButton.setOnClickListener(mCallback7);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.yz.review.feedback.FeedbackDialog clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        // Any source id other than 1 or 2 matches no case, and the click is ignored.
        switch(sourceId) {
            case 2: {
                // With no handler set, a click on either button does nothing.
                clickHandlerJavaLangObjectNull = (clickHandler != null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.submit();
                }
                break;
            }
            case 1: {
                clickHandlerJavaLangObjectNull = (clickHandler != null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.close();
                }
                break;
            }
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
