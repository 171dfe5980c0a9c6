/*
 * Holds typed references to the ConstraintLayout root of a question row and its six child views
 * that have ids. The inflate overloads inflate the layout without attaching it, optionally add it
 * to the parent, and then call bind. bind looks up each id in order and builds the holder only
 * when all six are found; otherwise it throws with the name of the first id it could not find.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.yz.common.view.web.ChromeWebView;
import com.yz.goods.R;

/**
 * A ViewBinding for layout file `goods_item_question_view.xml`,
 * and provides direct access to all views that have an id in the layout file
 */
public final class GoodsItemQuestionViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final AppCompatTextView dateView;

    @NonNull public final AppCompatTextView letterAView;

    @NonNull public final AppCompatTextView letterQView;

    @NonNull public final ChromeWebView questionReplyView;

    @NonNull public final AppCompatTextView questionTitleView;

    @NonNull public final AppCompatTextView usernameView;

    /**
     * The constructor is private, so instances come only from bind, which guarantees that every
     * field is non-null.
     */
    private GoodsItemQuestionViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView dateView,
            @NonNull AppCompatTextView letterAView, @NonNull AppCompatTextView letterQView,
            @NonNull ChromeWebView questionReplyView, @NonNull AppCompatTextView questionTitleView,
            @NonNull AppCompatTextView usernameView) {
        this.rootView = rootView;
        this.dateView = dateView;
        this.letterAView = letterAView;
        this.letterQView = letterQView;
        this.questionReplyView = questionReplyView;
        this.questionTitleView = questionTitleView;
        this.usernameView = usernameView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsItemQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsItemQuestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflate call returns the layout's own root rather than
        // the parent, which is what bind needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.goods_item_question_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsItemQuestionViewBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any failed lookup breaks out with id still holding the failing resource
        // id, which the code after the block reports.
        missingId: {
            id = R.id.date_view;
            AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.letter_a_view;
            AppCompatTextView letterAView = ViewBindings.findChildViewById(rootView, id);
            if (letterAView == null) {
                break missingId;
            }

            id = R.id.letter_q_view;
            AppCompatTextView letterQView = ViewBindings.findChildViewById(rootView, id);
            if (letterQView == null) {
                break missingId;
            }

            id = R.id.question_reply_view;
            ChromeWebView questionReplyView = ViewBindings.findChildViewById(rootView, id);
            if (questionReplyView == null) {
                break missingId;
            }

            id = R.id.question_title_view;
            AppCompatTextView questionTitleView = ViewBindings.findChildViewById(rootView, id);
            if (questionTitleView == null) {
                break missingId;
            }

            id = R.id.username_view;
            AppCompatTextView usernameView = ViewBindings.findChildViewById(rootView, id);
            if (usernameView == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top-level view is a ConstraintLayout; any
            // other root throws ClassCastException.
            return new GoodsItemQuestionViewBinding((ConstraintLayout) rootView, dateView, letterAView, letterQView,
                    questionReplyView, questionTitleView, usernameView);
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
