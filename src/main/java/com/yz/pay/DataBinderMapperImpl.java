/*
 * Serves the data-binding framework's lookups for the pay package: layout ids to bindings, tags to
 * layout ids, and binding variable ids to names. Only the variable-name table has entries. The
 * layout tables are empty, so each layout query ends at null or 0.
 */
package com.yz.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The pay package's mapper. The package has no binding layouts, so it resolves none itself and
 * hands layout lookups on to the mappers that collectDependencies returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty: get() returns SparseIntArray's default of 0 for every layout id, so both getDataBinder
   * methods return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a layout registered in the lookup passes this check, and such a layout's root view must
    // then carry a tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, avoiding an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "no layout" answer, returned for a null tag just as for an unknown one.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so any tag gives null here and 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry, e.g. 46 or -1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the 46 names are put in only when sKeys is first used.
   */
  private static class InnerBrLookup {
    /**
     * The names and numbers of com.yz.pay.BR, ids 0 to 45.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // Id 0, _all, is data binding's id for every property of a bound object; the other names
      // follow in alphabetical order.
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

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 0: nothing is ever put in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
