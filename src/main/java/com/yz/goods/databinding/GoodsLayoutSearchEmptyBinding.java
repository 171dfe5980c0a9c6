/*
 * Wraps an inflated view tree whose root is a LinearLayoutCompat and which contains one required
 * AppCompatTextView. The inflate overloads build the tree and then call bind. bind finds the text
 * view by id and either returns the wrapper or throws, naming the missing resource id.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yz.goods.R;

public final class GoodsLayoutSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView searchResultMessageView;

  private GoodsLayoutSearchEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView searchResultMessageView) {
    this.rootView = rootView;
    this.searchResultMessageView = searchResultMessageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so bind always receives the
    // layout's own root rather than the parent. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.goods_layout_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutSearchEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block returns a binding on success. break missingId falls through to the error
    // path below, with id still holding the id that was looked up.
    missingId: {
      id = R.id.search_result_message_view;
      AppCompatTextView searchResultMessageView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultMessageView == null) {
        break missingId;
      }

      // Casts the given root. If bind is passed a view whose type is not LinearLayoutCompat, it
      // throws ClassCastException.
      return new GoodsLayoutSearchEmptyBinding((LinearLayoutCompat) rootView,
          searchResultMessageView);
    }
    // Resolves the numeric id to its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
