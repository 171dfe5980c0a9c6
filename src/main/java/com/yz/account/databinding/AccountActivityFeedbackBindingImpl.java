/*
 * Binds the feedback screen's layout to its views. On construction it walks the inflated view tree
 * once, hands twelve id-mapped views to the parent class's fields, keeps the root and two text
 * views in private fields, then marks itself dirty and requests a rebind. When that rebind runs,
 * executeBindings fills the two private text views from string resources rendered as HTML. One
 * dirty bit, guarded by the instance lock, links invalidateAll, hasPendingBindings and
 * executeBindings; the layout declares no variables and observes no fields.
 */
package com.yz.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yz.account.R;

public class AccountActivityFeedbackBindingImpl extends AccountActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 3 to 14 come from here, while
        // slots 0 to 2 (the root and the two text views) are found by mapBindings through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_text_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.select_answer_linear_layout, 5);
        sViewsWithIds.put(R.id.select_answer_layout, 6);
        sViewsWithIds.put(R.id.select_answer_edit_text, 7);
        sViewsWithIds.put(R.id.desc_title_view, 8);
        sViewsWithIds.put(R.id.desc_edit_text, 9);
        sViewsWithIds.put(R.id.counter_view, 10);
        sViewsWithIds.put(R.id.error_text_view, 11);
        sViewsWithIds.put(R.id.image_flow_layout, 12);
        sViewsWithIds.put(R.id.upload_image_button, 13);
        sViewsWithIds.put(R.id.submit_button, 14);
    }
    @NonNull
    private final com.yz.base.view.FitSystemLinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public AccountActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, covering slots 0 through 14, so it must stay above the highest
        // index registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AccountActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never reacting
        // to anything.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.yz.base.view.flow.FlowLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            );
        this.mboundView0 = (com.yz.base.view.FitSystemLinearLayout) bindings[0];
        // The tag only served to locate this view while mapping, so it is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first pass, so the two
        // HTML texts are set on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * No variables exist in this layout, so the id and value are ignored and true is returned for
     * every call.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidateAll that lands mid-pass
        // sets the bit again and causes another pass instead of being wiped. Example: after
        // construction the flags are 0x1, 0x1 & 0x1 is nonzero, both texts are set, the flags end
        // at 0 and hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each string resource is parsed as HTML, so markup inside it shows as styled text
            // rather than as literal tags.
            TextViewBindingAdapter.setText(this.mboundView1, android.text.Html.fromHtml(mboundView1.getResources().getString(R.string.account_text_have_suggestions)));
            TextViewBindingAdapter.setText(this.mboundView2, android.text.Html.fromHtml(mboundView2.getResources().getString(R.string.account_text_following_problem)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
