/*
 * Maps this module's nine data-bound layouts to their androidx binding classes. A layout resource
 * id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 9. A switch on that
 * constant checks the root view's tag and builds the matching binding. getLayoutId goes the other
 * way, from tag string to resource id through InnerLayoutIdLookup, while convertBrIdToString reads
 * names from InnerBrLookup and collectDependencies lists mappers of other modules. All tables are
 * filled in static initializers and only read afterwards.
 */
package com.yz.points;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.points.databinding.ActivityPointSmallBindingImpl;
import com.yz.points.databinding.PointsBinderMallCheckInBindingImpl;
import com.yz.points.databinding.PointsBinderMallCouponBindingImpl;
import com.yz.points.databinding.PointsBinderMallGoodsBindingImpl;
import com.yz.points.databinding.PointsBinderMallLuckDrawBindingImpl;
import com.yz.points.databinding.PointsDialogRedeemGoodsSuccessBindingImpl;
import com.yz.points.databinding.PointsDialogWinningResultBindingImpl;
import com.yz.points.databinding.PointsItemCheckInViewBindingImpl;
import com.yz.points.databinding.PointsLayoutTopFloatViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this module" and both getDataBinder methods test for a value above 0.
   */
  private static final int LAYOUT_ACTIVITYPOINTSMALL = 1;

  private static final int LAYOUT_POINTSBINDERMALLCHECKIN = 2;

  private static final int LAYOUT_POINTSBINDERMALLCOUPON = 3;

  private static final int LAYOUT_POINTSBINDERMALLGOODS = 4;

  private static final int LAYOUT_POINTSBINDERMALLLUCKDRAW = 5;

  private static final int LAYOUT_POINTSDIALOGREDEEMGOODSSUCCESS = 6;

  private static final int LAYOUT_POINTSDIALOGWINNINGRESULT = 7;

  private static final int LAYOUT_POINTSITEMCHECKINVIEW = 8;

  private static final int LAYOUT_POINTSLAYOUTTOPFLOATVIEW = 9;

  /**
   * Keys are R.layout ids and values the local constants; its capacity of 9 matches the nine put
   * calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_small, LAYOUT_ACTIVITYPOINTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_binder_mall_check_in, LAYOUT_POINTSBINDERMALLCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_binder_mall_coupon, LAYOUT_POINTSBINDERMALLCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_binder_mall_goods, LAYOUT_POINTSBINDERMALLGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_binder_mall_luck_draw, LAYOUT_POINTSBINDERMALLLUCKDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_dialog_redeem_goods_success, LAYOUT_POINTSDIALOGREDEEMGOODSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_dialog_winning_result, LAYOUT_POINTSDIALOGWINNINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_item_check_in_view, LAYOUT_POINTSITEMCHECKINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_layout_top_float_view, LAYOUT_POINTSLAYOUTTOPFLOATVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.points_binder_mall_goods gives 4 and reaches its case, while a layout id
    // not in the table gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; a tag such as "layout/points_binder_mall_goods_0" names
      // both the layout and the variant suffix, and it must match exactly.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails at once, rather than returning null as an
        // unknown layout does.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its "_0" tag; any other tag, such as one ending in "_1", throws
      // IllegalArgumentException naming the tag received. Because all nine local values have a
      // case that returns or throws, control reaches the final return only for unknown layout ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPOINTSMALL: {
          if("layout/activity_point_small_0".equals(tag)) {
            return new ActivityPointSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_small is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSBINDERMALLCHECKIN: {
          if("layout/points_binder_mall_check_in_0".equals(tag)) {
            return new PointsBinderMallCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_binder_mall_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSBINDERMALLCOUPON: {
          if("layout/points_binder_mall_coupon_0".equals(tag)) {
            return new PointsBinderMallCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_binder_mall_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSBINDERMALLGOODS: {
          if("layout/points_binder_mall_goods_0".equals(tag)) {
            return new PointsBinderMallGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_binder_mall_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSBINDERMALLLUCKDRAW: {
          if("layout/points_binder_mall_luck_draw_0".equals(tag)) {
            return new PointsBinderMallLuckDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_binder_mall_luck_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSDIALOGREDEEMGOODSSUCCESS: {
          if("layout/points_dialog_redeem_goods_success_0".equals(tag)) {
            return new PointsDialogRedeemGoodsSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_dialog_redeem_goods_success is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSDIALOGWINNINGRESULT: {
          if("layout/points_dialog_winning_result_0".equals(tag)) {
            return new PointsDialogWinningResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_dialog_winning_result is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSITEMCHECKINVIEW: {
          if("layout/points_item_check_in_view_0".equals(tag)) {
            return new PointsItemCheckInViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_item_check_in_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSLAYOUTTOPFLOATVIEW: {
          if("layout/points_layout_top_float_view_0".equals(tag)) {
            return new PointsLayoutTopFloatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_layout_top_float_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any table lookup or tag read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so even a known layout id with a tagged first view falls through
      // to null; the only non-null outcome is the exception for a missing tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary keeps a missing key from unboxing null; "layout/points_dialog_winning_result_0"
    // gives R.layout.points_dialog_winning_result, and any tag not in the table gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so only ids 0 to 29 yield a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below, and each call builds fresh instances in a
    // fixed order, with the androidx base adapters mapper first and then the com.yz modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.common.DataBinderMapperImpl());
    result.add(new com.yz.goods.DataBinderMapperImpl());
    result.add(new com.yz.push.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    result.add(new com.yz.update.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested holder, this class is initialised by the JVM on first use, so its table is
   * built only when convertBrIdToString first runs. Keys run from 0 to 29 without gaps, matching
   * the capacity of 30, and hold names in alphabetical order with their own numbering.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "avatarUrl");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "comment");
      sKeys.put(5, "content");
      sKeys.put(6, "coupon");
      sKeys.put(7, "data");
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
      sKeys.put(18, "mixMatchMessage");
      sKeys.put(19, "modelInfo");
      sKeys.put(20, "page");
      sKeys.put(21, "presaleInfo");
      sKeys.put(22, "priceInfo");
      sKeys.put(23, "result");
      sKeys.put(24, "simple");
      sKeys.put(25, "storeCardLogoUrl");
      sKeys.put(26, "title");
      sKeys.put(27, "updateInfo");
      sKeys.put(28, "url");
      sKeys.put(29, "viewHelper");
    }
  }

  /**
   * Built lazily on first getLayoutId call, like InnerBrLookup. It holds the same nine tag strings
   * that getDataBinder accepts, each mapped to the R.layout id which INTERNAL_LAYOUT_ID_LOOKUP
   * turns into the matching local constant, so a tag and its layout id resolve in both directions.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_point_small_0", R.layout.activity_point_small);
      sKeys.put("layout/points_binder_mall_check_in_0", R.layout.points_binder_mall_check_in);
      sKeys.put("layout/points_binder_mall_coupon_0", R.layout.points_binder_mall_coupon);
      sKeys.put("layout/points_binder_mall_goods_0", R.layout.points_binder_mall_goods);
      sKeys.put("layout/points_binder_mall_luck_draw_0", R.layout.points_binder_mall_luck_draw);
      sKeys.put("layout/points_dialog_redeem_goods_success_0", R.layout.points_dialog_redeem_goods_success);
      sKeys.put("layout/points_dialog_winning_result_0", R.layout.points_dialog_winning_result);
      sKeys.put("layout/points_item_check_in_view_0", R.layout.points_item_check_in_view);
      sKeys.put("layout/points_layout_top_float_view_0", R.layout.points_layout_top_float_view);
    }
  }
}
