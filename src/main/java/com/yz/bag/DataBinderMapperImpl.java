/*
 * Turns this module's layout resource ids and root-view tags into binding objects, and reports
 * data-binding field names and the mappers of the modules it depends on. In getDataBinder a layout
 * id goes through INTERNAL_LAYOUT_ID_LOOKUP to a small internal id, the switch picks the binding
 * class for it, and the root view's tag must equal that layout's expected string. getLayoutId
 * works the other way, from tag to layout resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All three tables are static, filled once in static
 * initializers and shared by every instance; nothing in this class changes them afterwards.
 */
package com.yz.bag;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.databinding.BagActivityPayResultBindingImpl;
import com.yz.bag.databinding.BagDialogDeleteConfirmBindingImpl;
import com.yz.bag.databinding.BagDialogGiftBindingImpl;
import com.yz.bag.databinding.BagFragmentBagBindingImpl;
import com.yz.bag.databinding.BagItemCouponViewBindingImpl;
import com.yz.bag.databinding.BagItemGiftViewBindingImpl;
import com.yz.bag.databinding.BagItemGoodsViewBindingImpl;
import com.yz.bag.databinding.BagItemRestockingGoodsViewBindingImpl;
import com.yz.bag.databinding.BagLayoutBaseInfoBindingImpl;
import com.yz.bag.databinding.BagLayoutDiscountViewBindingImpl;
import com.yz.bag.databinding.BagLayoutEmptyCartBindingImpl;
import com.yz.bag.databinding.BagLayoutFreeGiftViewBindingImpl;
import com.yz.bag.databinding.BagLayoutInformationBindingImpl;
import com.yz.bag.databinding.BagLayoutMultipleRecyclerViewBindingImpl;
import com.yz.bag.databinding.BagLayoutPaymentBindingImpl;
import com.yz.bag.databinding.BagLayoutShippingBindingImpl;
import com.yz.bag.databinding.BagLayoutShippingCouponBindingImpl;
import com.yz.bag.databinding.BagLayoutTopFreeFeeViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves only the eighteen layouts listed in its tables; a layout id from any other module
 * yields null here, and collectDependencies supplies the mappers for the modules it lists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids lie between 1 and 39, with gaps where the layouts whose bindings this project
   * does not hold were removed, and must stay unique and positive. The value 0 is reserved as the
   * "not found" result of INTERNAL_LAYOUT_ID_LOOKUP, so no layout may use it. A new layout needs a
   * new constant, a put in the static block, a switch case and an InnerLayoutIdLookup entry, all
   * kept in step.
   */
  private static final int LAYOUT_BAGACTIVITYPAYRESULT = 4;

  private static final int LAYOUT_BAGDIALOGDELETECONFIRM = 5;

  private static final int LAYOUT_BAGDIALOGGIFT = 8;

  private static final int LAYOUT_BAGFRAGMENTBAG = 12;

  private static final int LAYOUT_BAGITEMCOUPONVIEW = 14;

  private static final int LAYOUT_BAGITEMGIFTVIEW = 15;

  private static final int LAYOUT_BAGITEMGOODSVIEW = 16;

  private static final int LAYOUT_BAGITEMRESTOCKINGGOODSVIEW = 22;

  private static final int LAYOUT_BAGLAYOUTBASEINFO = 26;

  private static final int LAYOUT_BAGLAYOUTDISCOUNTVIEW = 28;

  private static final int LAYOUT_BAGLAYOUTEMPTYCART = 29;

  private static final int LAYOUT_BAGLAYOUTFREEGIFTVIEW = 30;

  private static final int LAYOUT_BAGLAYOUTINFORMATION = 31;

  private static final int LAYOUT_BAGLAYOUTMULTIPLERECYCLERVIEW = 32;

  private static final int LAYOUT_BAGLAYOUTPAYMENT = 34;

  private static final int LAYOUT_BAGLAYOUTSHIPPING = 37;

  private static final int LAYOUT_BAGLAYOUTSHIPPINGCOUPON = 38;

  /**
   * 39 is the largest internal id in use. Each constant is a switch case label, so two constants
   * with the same value would fail to compile rather than silently shadow each other.
   */
  private static final int LAYOUT_BAGLAYOUTTOPFREEFEEVIEW = 39;

  /**
   * 18 is only the starting capacity, one slot per layout below. Adding a layout without raising
   * it still works because the array grows, but raising it avoids a resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Keys are R.layout resource ids and values are internal ids. Putting the same layout twice
    // would keep only the last value. A layout left out here makes get return 0, so getDataBinder
    // returns null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_activity_pay_result, LAYOUT_BAGACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_dialog_delete_confirm, LAYOUT_BAGDIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_dialog_gift, LAYOUT_BAGDIALOGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_fragment_bag, LAYOUT_BAGFRAGMENTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_coupon_view, LAYOUT_BAGITEMCOUPONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_gift_view, LAYOUT_BAGITEMGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_goods_view, LAYOUT_BAGITEMGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_restocking_goods_view, LAYOUT_BAGITEMRESTOCKINGGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_base_info, LAYOUT_BAGLAYOUTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_discount_view, LAYOUT_BAGLAYOUTDISCOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_empty_cart, LAYOUT_BAGLAYOUTEMPTYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_free_gift_view, LAYOUT_BAGLAYOUTFREEGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_information, LAYOUT_BAGLAYOUTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_multiple_recycler_view, LAYOUT_BAGLAYOUTMULTIPLERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_payment, LAYOUT_BAGLAYOUTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_shipping, LAYOUT_BAGLAYOUTSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_shipping_coupon, LAYOUT_BAGLAYOUTSHIPPINGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_layout_top_free_fee_view, LAYOUT_BAGLAYOUTTOPFREEFEEVIEW);
  }

  /**
   * Example: for R.layout.bag_dialog_gift the lookup yields 8, case LAYOUT_BAGDIALOGGIFT runs, and
   * a root tagged "layout/bag_dialog_gift_0" gets a new BagDialogGiftBindingImpl, while any other
   * tag throws IllegalArgumentException. A layout id not in the table gives 0, skips the tag check
   * and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no internal id is 0, so the test below
    // cleanly separates known from unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views of unknown layouts may have no tag
      // without causing an error.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout a missing tag is an error, not a null result, so the caller cannot
        // mistake it for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through, and every value
      // put in INTERNAL_LAYOUT_ID_LOOKUP has a matching case.
      switch(localizedLayoutId) {
        case  LAYOUT_BAGACTIVITYPAYRESULT: {
          // The literal is on the left, so a tag that is not a String compares false and reaches
          // the throw. Only the "_0" suffix is accepted; a tag with any other suffix for this
          // layout is rejected.
          if ("layout/bag_activity_pay_result_0".equals(tag)) {
            return new BagActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGDIALOGDELETECONFIRM: {
          if ("layout/bag_dialog_delete_confirm_0".equals(tag)) {
            return new BagDialogDeleteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_dialog_delete_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGDIALOGGIFT: {
          if ("layout/bag_dialog_gift_0".equals(tag)) {
            return new BagDialogGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_dialog_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGFRAGMENTBAG: {
          if ("layout/bag_fragment_bag_0".equals(tag)) {
            return new BagFragmentBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_fragment_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMCOUPONVIEW: {
          if ("layout/bag_item_coupon_view_0".equals(tag)) {
            return new BagItemCouponViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_coupon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMGIFTVIEW: {
          if ("layout/bag_item_gift_view_0".equals(tag)) {
            return new BagItemGiftViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_gift_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMGOODSVIEW: {
          if ("layout/bag_item_goods_view_0".equals(tag)) {
            return new BagItemGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGITEMRESTOCKINGGOODSVIEW: {
          if ("layout/bag_item_restocking_goods_view_0".equals(tag)) {
            return new BagItemRestockingGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_item_restocking_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTBASEINFO: {
          if ("layout/bag_layout_base_info_0".equals(tag)) {
            return new BagLayoutBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTDISCOUNTVIEW: {
          if ("layout/bag_layout_discount_view_0".equals(tag)) {
            return new BagLayoutDiscountViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_discount_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTEMPTYCART: {
          if ("layout/bag_layout_empty_cart_0".equals(tag)) {
            return new BagLayoutEmptyCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_empty_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTFREEGIFTVIEW: {
          if ("layout/bag_layout_free_gift_view_0".equals(tag)) {
            return new BagLayoutFreeGiftViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_free_gift_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTINFORMATION: {
          if ("layout/bag_layout_information_0".equals(tag)) {
            return new BagLayoutInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_information is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTMULTIPLERECYCLERVIEW: {
          if ("layout/bag_layout_multiple_recycler_view_0".equals(tag)) {
            return new BagLayoutMultipleRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_multiple_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTPAYMENT: {
          if ("layout/bag_layout_payment_0".equals(tag)) {
            return new BagLayoutPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTSHIPPING: {
          if ("layout/bag_layout_shipping_0".equals(tag)) {
            return new BagLayoutShippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_shipping is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTSHIPPINGCOUPON: {
          if ("layout/bag_layout_shipping_coupon_0".equals(tag)) {
            return new BagLayoutShippingCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_shipping_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGLAYOUTTOPFREEFEEVIEW: {
          if ("layout/bag_layout_top_free_fee_view_0".equals(tag)) {
            return new BagLayoutTopFreeFeeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bag_layout_top_free_fee_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // matched case returns or throws.
    return null;
  }

  /**
   * Returns null for a null or empty array and for any layout id not in the table. For a known
   * layout it throws when the first view has no tag, and otherwise also returns null, so this
   * method never yields a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This maps a root-view tag back to its layout resource id, not to the internal 1–39 id. It
   * returns 0 for a null tag and for any tag not listed in InnerLayoutIdLookup, so callers must
   * treat 0 as "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // Example: "layout/bag_dialog_gift_0" returns R.layout.bag_dialog_gift, while
    // "layout/bag_dialog_gift_1" or an empty string returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary is needed because unboxing a null Integer from a missed lookup would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for a missing key, so ids outside 0 to 35, such as 36 or -1, give
   * null, and 0 gives "_all". This is the only method that touches InnerBrLookup, so the first
   * call here builds that table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with ten new mapper instances on every call, one per listed module package
   * plus the library's base adapters mapper. The capacity of 10 equals the number of adds, so
   * adding an eleventh mapper only grows the list. The result is this module's set of dependency
   * mappers, not a cached or shared one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.address.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.common.DataBinderMapperImpl());
    result.add(new com.yz.goods.DataBinderMapperImpl());
    result.add(new com.yz.pay.DataBinderMapperImpl());
    result.add(new com.yz.push.DataBinderMapperImpl());
    result.add(new com.yz.review.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    result.add(new com.yz.update.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the field-name table in its own nested class, so its static block runs only when sKeys
   * is first read, on the first convertBrIdToString call, not when the outer class loads. Ids run
   * from 0 to 35 without gaps, one name each, and the capacity of 36 matches that count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 is "_all", and the remaining names follow in alphabetical order from 1 upward, so an
      // inserted name shifts every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "avatarUrl");
      sKeys.put(3, "baseInfo");
      sKeys.put(4, "checkoutInfo");
      sKeys.put(5, "clickHandler");
      sKeys.put(6, "comment");
      sKeys.put(7, "content");
      sKeys.put(8, "detailInfo");
      sKeys.put(9, "dynamicUrl");
      sKeys.put(10, "goods");
      sKeys.put(11, "goodsCount");
      sKeys.put(12, "hint");
      sKeys.put(13, "imageUrl");
      sKeys.put(14, "info");
      sKeys.put(15, "isEmpty");
      sKeys.put(16, "isSale");
      sKeys.put(17, "item");
      sKeys.put(18, "limitedOfferGoods");
      sKeys.put(19, "mixMatchMessage");
      sKeys.put(20, "modelInfo");
      sKeys.put(21, "orderTotal");
      sKeys.put(22, "page");
      sKeys.put(23, "paymentResult");
      sKeys.put(24, "presaleInfo");
      sKeys.put(25, "priceInfo");
      sKeys.put(26, "result");
      sKeys.put(27, "shippingCouponInfo");
      sKeys.put(28, "shippingInsurance");
      sKeys.put(29, "shippingMethod");
      sKeys.put(30, "simple");
      sKeys.put(31, "storeCardLogoUrl");
      sKeys.put(32, "title");
      sKeys.put(33, "updateInfo");
      sKeys.put(34, "url");
      sKeys.put(35, "viewHelper");
    }
  }

  /**
   * Like InnerBrLookup, this table is built only on the first getLayoutId call that passes a
   * non-null tag. Its keys must match, character for character, the tag strings tested in
   * getDataBinder, and its values must cover the same layouts as INTERNAL_LAYOUT_ID_LOOKUP, or the
   * two directions of the mapping disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 18 is the starting capacity for the eighteen tags below. The map resizes if the count grows
     * past its load-factor threshold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // com.yz.bag.R here is the same class as the unqualified R in the outer static block, since
      // this class lives in package com.yz.bag, so both tables use identical layout ids.
      sKeys.put("layout/bag_activity_pay_result_0", com.yz.bag.R.layout.bag_activity_pay_result);
      sKeys.put("layout/bag_dialog_delete_confirm_0", com.yz.bag.R.layout.bag_dialog_delete_confirm);
      sKeys.put("layout/bag_dialog_gift_0", com.yz.bag.R.layout.bag_dialog_gift);
      sKeys.put("layout/bag_fragment_bag_0", com.yz.bag.R.layout.bag_fragment_bag);
      sKeys.put("layout/bag_item_coupon_view_0", com.yz.bag.R.layout.bag_item_coupon_view);
      sKeys.put("layout/bag_item_gift_view_0", com.yz.bag.R.layout.bag_item_gift_view);
      sKeys.put("layout/bag_item_goods_view_0", com.yz.bag.R.layout.bag_item_goods_view);
      sKeys.put("layout/bag_item_restocking_goods_view_0", com.yz.bag.R.layout.bag_item_restocking_goods_view);
      sKeys.put("layout/bag_layout_base_info_0", com.yz.bag.R.layout.bag_layout_base_info);
      sKeys.put("layout/bag_layout_discount_view_0", com.yz.bag.R.layout.bag_layout_discount_view);
      sKeys.put("layout/bag_layout_empty_cart_0", com.yz.bag.R.layout.bag_layout_empty_cart);
      sKeys.put("layout/bag_layout_free_gift_view_0", com.yz.bag.R.layout.bag_layout_free_gift_view);
      sKeys.put("layout/bag_layout_information_0", com.yz.bag.R.layout.bag_layout_information);
      sKeys.put("layout/bag_layout_multiple_recycler_view_0", com.yz.bag.R.layout.bag_layout_multiple_recycler_view);
      sKeys.put("layout/bag_layout_payment_0", com.yz.bag.R.layout.bag_layout_payment);
      sKeys.put("layout/bag_layout_shipping_0", com.yz.bag.R.layout.bag_layout_shipping);
      sKeys.put("layout/bag_layout_shipping_coupon_0", com.yz.bag.R.layout.bag_layout_shipping_coupon);
      sKeys.put("layout/bag_layout_top_free_fee_view_0", com.yz.bag.R.layout.bag_layout_top_free_fee_view);
    }
  }
}
