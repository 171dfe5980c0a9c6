/*
 * Declares the typed view holder for the wishlist goods item. It has four public view fields set
 * once in the constructor, plus static inflate and bind factories that all resolve to the same
 * layout resource, either through the default component or an explicit one.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;
import com.yz.common.view.RoundImageView;

public abstract class AccountItemWishlistGoodsViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton goodsAddShoppingCartButton;
    @NonNull
    public final AppCompatCheckBox goodsCollectCheckBox;
    @NonNull
    public final AppCompatTextView goodsFinalPriceView;
    @NonNull
    public final RoundImageView goodsImageView;

    /**
     * The base class gets the component, root and observed-field count. The four views are passed
     * in by the implementation after it locates them.
     */
    protected AccountItemWishlistGoodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton goodsAddShoppingCartButton, AppCompatCheckBox goodsCollectCheckBox
        , AppCompatTextView goodsFinalPriceView, RoundImageView goodsImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
        this.goodsCollectCheckBox = goodsCollectCheckBox;
        this.goodsFinalPriceView = goodsFinalPriceView;
        this.goodsImageView = goodsImageView;
    }

    @NonNull
    public static AccountItemWishlistGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default data-binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountItemWishlistGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the root is returned detached
        // and no parent layout parameters are applied.
        return ViewDataBinding.<AccountItemWishlistGoodsViewBinding>inflateInternal(inflater, R.layout.account_item_wishlist_goods_view, null, false, component);
    }

    @NonNull
    public static AccountItemWishlistGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent, the root gets layout parameters from it; attachToParent decides whether
        // the root is added to it now.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountItemWishlistGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<AccountItemWishlistGoodsViewBinding>inflateInternal(inflater, R.layout.account_item_wishlist_goods_view, parent, attachToParent, component);
    }

    public static AccountItemWishlistGoodsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountItemWishlistGoodsViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id is passed so the binding for this layout is looked up, and the cast relies
        // on the view having been inflated from it.
        return (AccountItemWishlistGoodsViewBinding)bind(component, view, R.layout.account_item_wishlist_goods_view);
    }
}
