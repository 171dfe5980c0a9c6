package com.yz.base.viewmodel;

/**
 * A view model bound to the page it drives (V), held weakly between attachUi and detachUi.
 */
public interface IBaseViewModel<V> {
    void attachUi(V view);

    V getPageView();

    boolean isUiAttach();

    void detachUi();
}
