/*
 * Holds typed references to the vertical LinearLayoutCompat root of an add-to-cart failure layout,
 * its message text and its OK button. inflate inflates the layout without attaching it, adds it to
 * the parent when asked, and then calls bind. bind resolves both ids and returns a holder only if
 * both views exist; otherwise it throws, naming the missing id.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.yz.goods.R;

/**
 * A ViewBinding for layout file `goods_layout_add_to_cart_failed.xml`,
 * and provides direct access to all views that have an id in the layout file
 */
public final class GoodsLayoutAddToCartFailedBinding implements androidx.viewbinding.ViewBinding {
    @NonNull private final LinearLayoutCompat rootView;

    @NonNull public final AppCompatTextView messageTextView;

    @NonNull public final AppCompatButton okButton;

    /**
     * The constructor is private, so only bind creates instances, and every field is therefore
     * non-null.
     */
    private GoodsLayoutAddToCartFailedBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView messageTextView, @NonNull AppCompatButton okButton) {
        this.rootView = rootView;
        this.messageTextView = messageTextView;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsLayoutAddToCartFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsLayoutAddToCartFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind requires;
        // the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.goods_layout_add_to_cart_failed, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsLayoutAddToCartFailedBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id set to the failing resource, so the message names the
        // first missing view (the message text before the button).
        missingId: {
            id = R.id.message_text_view;
            AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.ok_button;
            AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            // The root cast assumes the layout's top-level view is a LinearLayoutCompat.
            return new GoodsLayoutAddToCartFailedBinding((LinearLayoutCompat) rootView, messageTextView, okButton);
        }
        // The numeric id is converted to its resource name so the exception is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
