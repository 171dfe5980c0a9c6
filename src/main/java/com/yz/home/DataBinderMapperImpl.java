/*
 * Turns a layout resource id and its inflated root view into the matching generated binding object
 * for this package's layouts. getDataBinder maps the resource id to a small positive local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, then requires the root view's tag to equal the
 * expected "layout/<name>_0" string before constructing the binding; layouts absent from the table
 * yield null. getLayoutId runs the other way, from tag string to resource id, and
 * convertBrIdToString maps an int id to a property name, each through its own nested table. All
 * tables are filled in static initializers and only read afterwards.
 */
package com.yz.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.home.databinding.FragmentHomeBindingImpl;
import com.yz.home.databinding.HomeActivitySearchBindingImpl;
import com.yz.home.databinding.HomeActivitySearchResultBindingImpl;
import com.yz.home.databinding.HomeBinderMallCheckInBindingImpl;
import com.yz.home.databinding.HomeFragmentGoodsListBindingImpl;
import com.yz.home.databinding.HomeItemGoodsViewBindingImpl;
import com.yz.home.databinding.HomeItemLooperBannerViewBindingImpl;
import com.yz.home.databinding.HomeLayoutCheckInLoadingBindingImpl;
import com.yz.home.databinding.HomeLayoutFlashSaleBindingImpl;
import com.yz.home.databinding.HomeLayoutLoadMoreButtonBindingImpl;
import com.yz.home.databinding.HomeLayoutNewInBindingImpl;
import com.yz.home.databinding.HomeLayoutNewInLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as "not one of these layouts"; values need only be distinct and positive,
   * so the gaps between them have no effect.
   */
  private static final int LAYOUT_FRAGMENTHOME = 1;

  private static final int LAYOUT_HOMEACTIVITYSEARCH = 2;

  private static final int LAYOUT_HOMEACTIVITYSEARCHRESULT = 3;

  private static final int LAYOUT_HOMEBINDERMALLCHECKIN = 4;

  private static final int LAYOUT_HOMEFRAGMENTGOODSLIST = 5;

  private static final int LAYOUT_HOMEITEMGOODSVIEW = 8;

  private static final int LAYOUT_HOMEITEMLOOPERBANNERVIEW = 9;

  private static final int LAYOUT_HOMELAYOUTCHECKINLOADING = 12;

  private static final int LAYOUT_HOMELAYOUTFLASHSALE = 14;

  private static final int LAYOUT_HOMELAYOUTLOADMOREBUTTON = 17;

  private static final int LAYOUT_HOMELAYOUTNEWIN = 18;

  private static final int LAYOUT_HOMELAYOUTNEWINLOADING = 19;

  /**
   * Capacity 12 matches the twelve layouts put below, so filling it does not cause a resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Every resource id put here needs a case for the same local constant in getDataBinder;
    // without one the switch matches nothing and the call returns null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_search, LAYOUT_HOMEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_search_result, LAYOUT_HOMEACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_binder_mall_check_in, LAYOUT_HOMEBINDERMALLCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_goods_list, LAYOUT_HOMEFRAGMENTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_goods_view, LAYOUT_HOMEITEMGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_looper_banner_view, LAYOUT_HOMEITEMLOOPERBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_check_in_loading, LAYOUT_HOMELAYOUTCHECKINLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_flash_sale, LAYOUT_HOMELAYOUTFLASHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_load_more_button, LAYOUT_HOMELAYOUTLOADMOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_new_in, LAYOUT_HOMELAYOUTNEWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_new_in_loading, LAYOUT_HOMELAYOUTNEWINLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another package is absent, get returns 0, the block is skipped
    // and null is returned without the view's tag ever being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so any known layout whose root has no tag throws
      // RuntimeException, whichever layout it is.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOME: {
          // Calling equals on the literal keeps the test false for a tag of any other type or
          // text, which then ends in IllegalArgumentException carrying the received tag; each case
          // below repeats this pattern.
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSEARCH: {
          if("layout/home_activity_search_0".equals(tag)) {
            return new HomeActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSEARCHRESULT: {
          if("layout/home_activity_search_result_0".equals(tag)) {
            return new HomeActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBINDERMALLCHECKIN: {
          if("layout/home_binder_mall_check_in_0".equals(tag)) {
            return new HomeBinderMallCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_binder_mall_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTGOODSLIST: {
          if("layout/home_fragment_goods_list_0".equals(tag)) {
            return new HomeFragmentGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMGOODSVIEW: {
          if("layout/home_item_goods_view_0".equals(tag)) {
            return new HomeItemGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMLOOPERBANNERVIEW: {
          if("layout/home_item_looper_banner_view_0".equals(tag)) {
            return new HomeItemLooperBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_looper_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTCHECKINLOADING: {
          if("layout/home_layout_check_in_loading_0".equals(tag)) {
            return new HomeLayoutCheckInLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_check_in_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTFLASHSALE: {
          if("layout/home_layout_flash_sale_0".equals(tag)) {
            return new HomeLayoutFlashSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_flash_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTLOADMOREBUTTON: {
          if("layout/home_layout_load_more_button_0".equals(tag)) {
            return new HomeLayoutLoadMoreButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_load_more_button is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTNEWIN: {
          if("layout/home_layout_new_in_0".equals(tag)) {
            return new HomeLayoutNewInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_new_in is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTNEWINLOADING: {
          if("layout/home_layout_new_in_loading_0".equals(tag)) {
            return new HomeLayoutNewInLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_new_in_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table or maps to a constant with no case.
    return null;
  }

  /**
   * Returns null on every path; its only other outcome is the RuntimeException when a known
   * layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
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

  /**
   * Reverse lookup from a root tag string such as "layout/home_layout_new_in_0" to its resource
   * id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both produce 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry gives a null Integer, and unboxing it would throw NullPointerException, so
    // the ternary turns it into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so an id with no entry in InnerBrLookup,
    // such as 30 or -1, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 equals the ten mappers added; each call creates new mapper instances rather than
    // reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.common.DataBinderMapperImpl());
    result.add(new com.yz.goods.DataBinderMapperImpl());
    result.add(new com.yz.ijkplayer.DataBinderMapperImpl());
    result.add(new com.yz.pay.DataBinderMapperImpl());
    result.add(new com.yz.points.DataBinderMapperImpl());
    result.add(new com.yz.push.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    result.add(new com.yz.update.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its static table is built on the first access to sKeys, which
   * happens only in convertBrIdToString, not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Keys run consecutively from 0 to 29, exactly filling the initial capacity of 30.
     */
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
   * Also built lazily, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(12) rounds up to 16 buckets with a resize threshold of 12 at the default 0.75 load
     * factor; the twelve puts reach but do not pass it, so no rehash happens.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each key must match, character for character, the tag tested in getDataBinder:
      // getLayoutId("layout/home_layout_new_in_0") returns R.layout.home_layout_new_in, which
      // getDataBinder maps to 18 and turns into HomeLayoutNewInBindingImpl when the view carries
      // that same tag.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/home_activity_search_0", R.layout.home_activity_search);
      sKeys.put("layout/home_activity_search_result_0", R.layout.home_activity_search_result);
      sKeys.put("layout/home_binder_mall_check_in_0", R.layout.home_binder_mall_check_in);
      sKeys.put("layout/home_fragment_goods_list_0", R.layout.home_fragment_goods_list);
      sKeys.put("layout/home_item_goods_view_0", R.layout.home_item_goods_view);
      sKeys.put("layout/home_item_looper_banner_view_0", R.layout.home_item_looper_banner_view);
      sKeys.put("layout/home_layout_check_in_loading_0", R.layout.home_layout_check_in_loading);
      sKeys.put("layout/home_layout_flash_sale_0", R.layout.home_layout_flash_sale);
      sKeys.put("layout/home_layout_load_more_button_0", R.layout.home_layout_load_more_button);
      sKeys.put("layout/home_layout_new_in_0", R.layout.home_layout_new_in);
      sKeys.put("layout/home_layout_new_in_loading_0", R.layout.home_layout_new_in_loading);
    }
  }
}
