/*
 * Builds data-binding objects for this module's layouts and translates layout and variable ids to
 * and from their string names. getDataBinder turns a layout resource id into a small local id
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string
 * expected for that layout and constructs the matching binding class. getLayoutId maps a tag
 * string back to a resource id, and convertBrIdToString maps a numeric variable id to its name.
 * All tables are filled once in static initializers and only read afterwards.
 */
package com.yz.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.account.databinding.AccountActivityAboutBindingImpl;
import com.yz.account.databinding.AccountActivityFeedbackBindingImpl;
import com.yz.account.databinding.AccountActivityFeedbackSuccessBindingImpl;
import com.yz.account.databinding.AccountDialogSelectChildFeedbackBindingImpl;
import com.yz.account.databinding.AccountFragmentAccountBindingImpl;
import com.yz.account.databinding.AccountItemWishlistGoodsViewBindingImpl;
import com.yz.account.databinding.AccountLayoutCreateAccountBindingImpl;
import com.yz.account.databinding.AccountLayoutTopItemBindingImpl;
import com.yz.account.databinding.ActivitySettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only the static tables declared in this class or
 * calls other mappers' constructors.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are distinct and start at 1. Two constants with the same value could not both be
   * switch cases, and 0 is reserved for "not found".
   */
  private static final int LAYOUT_ACCOUNTACTIVITYABOUT = 1;

  /**
   * The gaps between local ids (1, 3, 4, 10 …) do not matter. getDataBinder relies only on each id
   * being distinct and above 0.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACCOUNTACTIVITYFEEDBACKSUCCESS = 4;

  private static final int LAYOUT_ACCOUNTDIALOGSELECTCHILDFEEDBACK = 10;

  private static final int LAYOUT_ACCOUNTFRAGMENTACCOUNT = 12;

  private static final int LAYOUT_ACCOUNTITEMWISHLISTGOODSVIEW = 13;

  private static final int LAYOUT_ACCOUNTLAYOUTCREATEACCOUNT = 16;

  private static final int LAYOUT_ACCOUNTLAYOUTTOPITEM = 21;

  private static final int LAYOUT_ACTIVITYSETTING = 28;

  /**
   * The capacity of 9 matches the 9 layouts put into it below. Adding a layout beyond that only
   * causes the array to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Keys are R.layout resource ids. A layout left out of this table makes getDataBinder return
    // null for it, even if the switch has a case for its local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_about, LAYOUT_ACCOUNTACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_feedback, LAYOUT_ACCOUNTACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_feedback_success, LAYOUT_ACCOUNTACTIVITYFEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_dialog_select_child_feedback, LAYOUT_ACCOUNTDIALOGSELECTCHILDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_account, LAYOUT_ACCOUNTFRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_wishlist_goods_view, LAYOUT_ACCOUNTITEMWISHLISTGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_create_account, LAYOUT_ACCOUNTLAYOUTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_top_item, LAYOUT_ACCOUNTLAYOUTTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so 0 here means the layout does not belong
    // to this mapper.
    if(localizedLayoutId > 0) {
      // The tag is checked once before the switch, so a missing tag fails the same way for every
      // registered layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTACTIVITYABOUT: {
          // Only this exact string is accepted. Any other tag, even one registered for a different
          // layout here, throws instead of falling through to null.
          if ("layout/account_activity_about_0".equals(tag)) {
            return new AccountActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYFEEDBACK: {
          if ("layout/account_activity_feedback_0".equals(tag)) {
            return new AccountActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYFEEDBACKSUCCESS: {
          if ("layout/account_activity_feedback_success_0".equals(tag)) {
            return new AccountActivityFeedbackSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_feedback_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGSELECTCHILDFEEDBACK: {
          if ("layout/account_dialog_select_child_feedback_0".equals(tag)) {
            return new AccountDialogSelectChildFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_select_child_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTACCOUNT: {
          if ("layout/account_fragment_account_0".equals(tag)) {
            return new AccountFragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTITEMWISHLISTGOODSVIEW: {
          if ("layout/account_item_wishlist_goods_view_0".equals(tag)) {
            return new AccountItemWishlistGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_item_wishlist_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTCREATEACCOUNT: {
          if ("layout/account_layout_create_account_0".equals(tag)) {
            return new AccountLayoutCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTTOPITEM: {
          if ("layout/account_layout_top_item_0".equals(tag)) {
            return new AccountLayoutTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_top_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered layout ids. Each registered local id has a case that either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before the lookup, so the views[0] read below cannot hit an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; later entries in views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has several roots. Every registered layout passes the tag check, matches
      // no case, and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is kept boxed and checked for null first, because unboxing a missing entry
    // directly would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.common.DataBinderMapperImpl());
    result.add(new com.yz.goods.DataBinderMapperImpl());
    result.add(new com.yz.push.DataBinderMapperImpl());
    result.add(new com.yz.review.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    result.add(new com.yz.update.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the Java class-initialization rules build this table only when
   * convertBrIdToString first touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Id 0 is bound to "_all", an entry separate from the named variables that follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "avatarUrl");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "comment");
      sKeys.put(5, "content");
      sKeys.put(6, "detailInfo");
      sKeys.put(7, "dynamicUrl");
      sKeys.put(8, "fragment");
      sKeys.put(9, "goods");
      sKeys.put(10, "goodsCount");
      sKeys.put(11, "hint");
      sKeys.put(12, "imageUrl");
      sKeys.put(13, "info");
      sKeys.put(14, "isEmpty");
      sKeys.put(15, "isSale");
      sKeys.put(16, "item");
      sKeys.put(17, "loginType");
      sKeys.put(18, "mixMatchMessage");
      sKeys.put(19, "modelInfo");
      sKeys.put(20, "page");
      sKeys.put(21, "presaleInfo");
      sKeys.put(22, "priceInfo");
      sKeys.put(23, "result");
      sKeys.put(24, "showCodeSignIn");
      sKeys.put(25, "simple");
      sKeys.put(26, "storeCardLogoUrl");
      sKeys.put(27, "title");
      sKeys.put(28, "updateInfo");
      sKeys.put(29, "url");
      sKeys.put(30, "userInfo");
      sKeys.put(31, "viewHelper");
    }
  }

  /**
   * Built lazily on the first getLayoutId call, like InnerBrLookup. Its keys must stay identical
   * to the tag strings compared in getDataBinder, or a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 9 entries, one per layout registered in INTERNAL_LAYOUT_ID_LOOKUP. With the default
     * load factor, a map of initial capacity 9 does not resize while these entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag
      // resolved here can be passed back into getDataBinder.
      sKeys.put("layout/account_activity_about_0", R.layout.account_activity_about);
      sKeys.put("layout/account_activity_feedback_0", R.layout.account_activity_feedback);
      sKeys.put("layout/account_activity_feedback_success_0", R.layout.account_activity_feedback_success);
      sKeys.put("layout/account_dialog_select_child_feedback_0", R.layout.account_dialog_select_child_feedback);
      sKeys.put("layout/account_fragment_account_0", R.layout.account_fragment_account);
      sKeys.put("layout/account_item_wishlist_goods_view_0", R.layout.account_item_wishlist_goods_view);
      sKeys.put("layout/account_layout_create_account_0", R.layout.account_layout_create_account);
      sKeys.put("layout/account_layout_top_item_0", R.layout.account_layout_top_item);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
    }
  }
}
