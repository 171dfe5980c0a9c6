package com.yz.base.view;

import androidx.lifecycle.LifecycleOwner;
import com.yz.network.ResponseData;

/**
 * A page a view model drives: the owner its observers follow, and the states a request can put the
 * page in. Every state does nothing unless the page overrides it.
 */
public interface IBaseView {
    /** The page itself when it has a lifecycle. */
    default LifecycleOwner getLifecycleOwner() {
        return this instanceof LifecycleOwner ? (LifecycleOwner) this : null;
    }

    default void showLoading() {
    }

    default void showLoadingDialog() {
    }

    default void dismissLoadingDialog() {
    }

    default void finishRefresh() {
    }

    /** Switches the page's state from a response: content, empty or failure. */
    default void showWithConvertor(ResponseData<?> responseData) {
    }

    default void showContent() {
    }

    default void showEmpty() {
    }

    default void showFailure(String message) {
    }
}
