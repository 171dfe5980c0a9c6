/*
 * Serves as the data binding mapper for this module, answering layout and binding-id queries from
 * its own static tables. Through collectDependencies it also hands back the mappers of the base
 * adapters library and the other com.yz modules. The layout tables hold no entries, so the layout
 * lookups end in null or 0, while the id-to-name table is fully filled. Each table lives in a
 * nested holder class, so it is built only when first read.
 */
package com.yz.rotita;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive code for layouts bound here; it is created empty and nothing
   * here fills it, so get returns SparseIntArray's default 0 for every id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A tag is demanded only for a layout in the table; with the table empty the condition is
    // false for any id, and the call falls through to null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first root view's tag is checked; a null or empty array skips the check instead of
    // failing on views[0].
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // A tag with no entry, which is any tag while sKeys stays empty, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reverses BR: localId 11 gives "data" and 45 gives "viewHelper", while an id outside 0 to 45
    // gives null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 matches the seventeen mappers added below; each call builds a new list holding
    // new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.account.DataBinderMapperImpl());
    result.add(new com.yz.address.DataBinderMapperImpl());
    result.add(new com.yz.bag.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.category.DataBinderMapperImpl());
    result.add(new com.yz.common.DataBinderMapperImpl());
    result.add(new com.yz.goods.DataBinderMapperImpl());
    result.add(new com.yz.home.DataBinderMapperImpl());
    result.add(new com.yz.main.DataBinderMapperImpl());
    result.add(new com.yz.order.DataBinderMapperImpl());
    result.add(new com.yz.pay.DataBinderMapperImpl());
    result.add(new com.yz.points.DataBinderMapperImpl());
    result.add(new com.yz.push.DataBinderMapperImpl());
    result.add(new com.yz.review.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    result.add(new com.yz.update.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the map is created only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);
  }

  private static class InnerBrLookup {
    /**
     * Sized for 46 entries, ids 0 through 45, filled once by the static block below; every pair
     * must match the constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(46);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "allowChangePayment");
      sKeys.put(3, "avatarUrl");
      sKeys.put(4, "baseInfo");
      sKeys.put(5, "buttonMap");
      sKeys.put(6, "checkoutInfo");
      sKeys.put(7, "clickHandler");
      sKeys.put(8, "comment");
      sKeys.put(9, "content");
      sKeys.put(10, "coupon");
      sKeys.put(11, "data");
      sKeys.put(12, "detailInfo");
      sKeys.put(13, "dynamicUrl");
      sKeys.put(14, "fragment");
      sKeys.put(15, "goods");
      sKeys.put(16, "goodsCount");
      sKeys.put(17, "hint");
      sKeys.put(18, "imageUrl");
      sKeys.put(19, "info");
      sKeys.put(20, "isEmpty");
      sKeys.put(21, "isSale");
      sKeys.put(22, "item");
      sKeys.put(23, "limitedOfferGoods");
      sKeys.put(24, "loginType");
      sKeys.put(25, "mixMatchMessage");
      sKeys.put(26, "modelInfo");
      sKeys.put(27, "order");
      sKeys.put(28, "orderTotal");
      sKeys.put(29, "page");
      sKeys.put(30, "payName");
      sKeys.put(31, "paymentResult");
      sKeys.put(32, "presaleInfo");
      sKeys.put(33, "priceInfo");
      sKeys.put(34, "result");
      sKeys.put(35, "shippingCouponInfo");
      sKeys.put(36, "shippingInsurance");
      sKeys.put(37, "shippingMethod");
      sKeys.put(38, "showCodeSignIn");
      sKeys.put(39, "simple");
      sKeys.put(40, "storeCardLogoUrl");
      sKeys.put(41, "title");
      sKeys.put(42, "updateInfo");
      sKeys.put(43, "url");
      sKeys.put(44, "userInfo");
      sKeys.put(45, "viewHelper");
    }
  }
}
