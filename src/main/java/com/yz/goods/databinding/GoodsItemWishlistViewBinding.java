/*
 * Abstract data-binding base for a wishlist row. It exposes five views from the layout and three
 * bindable variables: the goods item, an image URL and a simple flag. Subclasses must implement
 * the setters, while the getters return the stored fields. Every static factory goes through
 * ViewDataBinding: inflate calls inflateInternal with the wishlist layout, and bind casts the
 * result of the library's bind for that layout. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.analytics.view.ExposureImageView;
import com.yz.goods.R;
import com.yz.goods.bean.GoodsInfo;

/**
 * Concrete behaviour, namely setters that raise dirty bits and the binding pass itself, lives in a
 * subclass that the library creates for this layout.
 */
public abstract class GoodsItemWishlistViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton addCartButton;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final AppCompatTextView finalPriceView;

    @NonNull
    public final ExposureImageView imageView;

    @NonNull
    public final AppCompatTextView marketPriceView;

    /**
     * A boxed Boolean, so it can be null; binding code must unbox it rather than read it directly.
     */
    @Bindable
    protected Boolean mSimple;

    @Bindable
    protected String mImageUrl;

    @Bindable
    protected GoodsInfo mItem;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the view
     * arguments arrive already resolved from the layout.
     */
    protected GoodsItemWishlistViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton addCartButton, AppCompatCheckBox checkbox, AppCompatTextView finalPriceView,
            ExposureImageView imageView, AppCompatTextView marketPriceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCartButton = addCartButton;
        this.checkbox = checkbox;
        this.finalPriceView = finalPriceView;
        this.imageView = imageView;
        this.marketPriceView = marketPriceView;
    }

    /**
     * The implementing setter stores the value, marks it dirty and requests a rebind, so the views
     * update on the next binding pass rather than immediately.
     */
    public abstract void setSimple(@Nullable Boolean simple);

    @Nullable
    public Boolean getSimple() {
        return mSimple;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setItem(@Nullable GoodsInfo item);

    @Nullable
    public GoodsInfo getItem() {
        return mItem;
    }

    @NonNull
    public static GoodsItemWishlistViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsItemWishlistViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding go through inflateInternal, which selects the binding class
        // registered for goods_item_wishlist_view.
        return ViewDataBinding.<GoodsItemWishlistViewBinding>inflateInternal(inflater, R.layout.goods_item_wishlist_view, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsItemWishlistViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsItemWishlistViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root itself.
        return ViewDataBinding.<GoodsItemWishlistViewBinding>inflateInternal(inflater, R.layout.goods_item_wishlist_view, null, false, component);
    }

    @NonNull
    public static GoodsItemWishlistViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsItemWishlistViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from goods_item_wishlist_view.
        return (GoodsItemWishlistViewBinding)bind(component, view, R.layout.goods_item_wishlist_view);
    }
}
