package com.yz.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.order.databinding.ItemOrderGoodsViewPlaceholderBindingImpl;
import com.yz.order.databinding.OrderActivityOrderDetailBindingImpl;
import com.yz.order.databinding.OrderBinderDetailGoodsBindingImpl;
import com.yz.order.databinding.OrderBinderDetailOperationButtonBindingImpl;
import com.yz.order.databinding.OrderBinderDetailPaymentInfoBindingImpl;
import com.yz.order.databinding.OrderBinderDetailTopBaseInfoBindingImpl;
import com.yz.order.databinding.OrderDialogCancelReasonListBindingImpl;
import com.yz.order.databinding.OrderDialogChangeShippingMethodBindingImpl;
import com.yz.order.databinding.OrderDialogPartOutOfStockBindingImpl;
import com.yz.order.databinding.OrderItemOutOfStockGoodsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this package's layouts to their binding classes, both by layout resource id and by the
 * view tag string. Layouts owned by other packages are not resolved here. Instead,
 * collectDependencies hands back the mappers that can resolve them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbering 1 to 10, used only within this class. It must stay above 0, because 0 is what
   * the lookup returns for an unknown layout.
   */
  private static final int LAYOUT_ITEMORDERGOODSVIEWPLACEHOLDER = 1;

  private static final int LAYOUT_ORDERACTIVITYORDERDETAIL = 2;

  private static final int LAYOUT_ORDERBINDERDETAILGOODS = 3;

  private static final int LAYOUT_ORDERBINDERDETAILOPERATIONBUTTON = 4;

  private static final int LAYOUT_ORDERBINDERDETAILPAYMENTINFO = 5;

  private static final int LAYOUT_ORDERBINDERDETAILTOPBASEINFO = 6;

  private static final int LAYOUT_ORDERDIALOGCANCELREASONLIST = 7;

  private static final int LAYOUT_ORDERDIALOGCHANGESHIPPINGMETHOD = 8;

  private static final int LAYOUT_ORDERDIALOGPARTOUTOFSTOCK = 9;

  private static final int LAYOUT_ORDERITEMOUTOFSTOCKGOODS = 10;

  /**
   * Initial capacity 10 matches the ten entries below. SparseIntArray.get yields 0 for a missing
   * key, which is why no local id is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_goods_view_placeholder, LAYOUT_ITEMORDERGOODSVIEWPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_detail, LAYOUT_ORDERACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_binder_detail_goods, LAYOUT_ORDERBINDERDETAILGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_binder_detail_operation_button, LAYOUT_ORDERBINDERDETAILOPERATIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_binder_detail_payment_info, LAYOUT_ORDERBINDERDETAILPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_binder_detail_top_base_info, LAYOUT_ORDERBINDERDETAILTOPBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_cancel_reason_list, LAYOUT_ORDERDIALOGCANCELREASONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_change_shipping_method, LAYOUT_ORDERDIALOGCHANGESHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_part_out_of_stock, LAYOUT_ORDERDIALOGPARTOUTOFSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_out_of_stock_goods, LAYOUT_ORDERITEMOUTOFSTOCKGOODS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another package misses here, gives 0, and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the inflated layout variant. A null tag means the view was not
      // inflated from a binding layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMORDERGOODSVIEWPLACEHOLDER: {
          // Only the "_0" variant of each layout is accepted. Any other tag for a known layout
          // throws instead of binding against views that may not match.
          if("layout/item_order_goods_view_placeholder_0".equals(tag)) {
            return new ItemOrderGoodsViewPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_goods_view_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDERDETAIL: {
          if("layout/order_activity_order_detail_0".equals(tag)) {
            return new OrderActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBINDERDETAILGOODS: {
          if("layout/order_binder_detail_goods_0".equals(tag)) {
            return new OrderBinderDetailGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_binder_detail_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBINDERDETAILOPERATIONBUTTON: {
          if("layout/order_binder_detail_operation_button_0".equals(tag)) {
            return new OrderBinderDetailOperationButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_binder_detail_operation_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBINDERDETAILPAYMENTINFO: {
          if("layout/order_binder_detail_payment_info_0".equals(tag)) {
            return new OrderBinderDetailPaymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_binder_detail_payment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBINDERDETAILTOPBASEINFO: {
          if("layout/order_binder_detail_top_base_info_0".equals(tag)) {
            return new OrderBinderDetailTopBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_binder_detail_top_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGCANCELREASONLIST: {
          if("layout/order_dialog_cancel_reason_list_0".equals(tag)) {
            return new OrderDialogCancelReasonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_cancel_reason_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGCHANGESHIPPINGMETHOD: {
          if("layout/order_dialog_change_shipping_method_0".equals(tag)) {
            return new OrderDialogChangeShippingMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_change_shipping_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGPARTOUTOFSTOCK: {
          if("layout/order_dialog_part_out_of_stock_0".equals(tag)) {
            return new OrderDialogPartOutOfStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_part_out_of_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMOUTOFSTOCKGOODS: {
          if("layout/order_item_out_of_stock_goods_0".equals(tag)) {
            return new OrderItemOutOfStockGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_out_of_stock_goods is invalid. Received: " + tag);
        }
      }
    }
    // Null signals "not handled by this mapper", not an error.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below. A null or empty array returns null without throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so any array input that passes the tag check still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checked before unboxing, because returning a null Integer as int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.address.DataBinderMapperImpl());
    result.add(new com.yz.bag.DataBinderMapperImpl());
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
   * Nested holder class, so the table is built only on first access. Capacity 40 matches ids 0 to
   * 39. The names it returns must match the property names for the ids a caller passes in.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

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
      sKeys.put(10, "detailInfo");
      sKeys.put(11, "dynamicUrl");
      sKeys.put(12, "goods");
      sKeys.put(13, "goodsCount");
      sKeys.put(14, "hint");
      sKeys.put(15, "imageUrl");
      sKeys.put(16, "info");
      sKeys.put(17, "isEmpty");
      sKeys.put(18, "isSale");
      sKeys.put(19, "item");
      sKeys.put(20, "limitedOfferGoods");
      sKeys.put(21, "mixMatchMessage");
      sKeys.put(22, "modelInfo");
      sKeys.put(23, "order");
      sKeys.put(24, "orderTotal");
      sKeys.put(25, "page");
      sKeys.put(26, "payName");
      sKeys.put(27, "paymentResult");
      sKeys.put(28, "presaleInfo");
      sKeys.put(29, "priceInfo");
      sKeys.put(30, "result");
      sKeys.put(31, "shippingCouponInfo");
      sKeys.put(32, "shippingInsurance");
      sKeys.put(33, "shippingMethod");
      sKeys.put(34, "simple");
      sKeys.put(35, "storeCardLogoUrl");
      sKeys.put(36, "title");
      sKeys.put(37, "updateInfo");
      sKeys.put(38, "url");
      sKeys.put(39, "viewHelper");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against. A renamed layout must be
   * updated in both places, or tag lookup and binder creation will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/item_order_goods_view_placeholder_0", R.layout.item_order_goods_view_placeholder);
      sKeys.put("layout/order_activity_order_detail_0", R.layout.order_activity_order_detail);
      sKeys.put("layout/order_binder_detail_goods_0", R.layout.order_binder_detail_goods);
      sKeys.put("layout/order_binder_detail_operation_button_0", R.layout.order_binder_detail_operation_button);
      sKeys.put("layout/order_binder_detail_payment_info_0", R.layout.order_binder_detail_payment_info);
      sKeys.put("layout/order_binder_detail_top_base_info_0", R.layout.order_binder_detail_top_base_info);
      sKeys.put("layout/order_dialog_cancel_reason_list_0", R.layout.order_dialog_cancel_reason_list);
      sKeys.put("layout/order_dialog_change_shipping_method_0", R.layout.order_dialog_change_shipping_method);
      sKeys.put("layout/order_dialog_part_out_of_stock_0", R.layout.order_dialog_part_out_of_stock);
      sKeys.put("layout/order_item_out_of_stock_goods_0", R.layout.order_item_out_of_stock_goods);
    }
  }
}
