package com.yz.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.account.databinding.AccountActivityAboutBindingImpl;
import com.yz.account.databinding.AccountActivityDeleteAccountBindingImpl;
import com.yz.account.databinding.AccountActivityFeedbackBindingImpl;
import com.yz.account.databinding.AccountActivityFeedbackSuccessBindingImpl;
import com.yz.account.databinding.AccountActivityLoginGuideBindingImpl;
import com.yz.account.databinding.AccountActivitySelectDeleteReasonBindingImpl;
import com.yz.account.databinding.AccountDialogAddPasswordBindingImpl;
import com.yz.account.databinding.AccountDialogLoginGuideBindingImpl;
import com.yz.account.databinding.AccountDialogResetPasswordBindingImpl;
import com.yz.account.databinding.AccountDialogSelectChildFeedbackBindingImpl;
import com.yz.account.databinding.AccountDialogSendEmailBindingImpl;
import com.yz.account.databinding.AccountFragmentAccountBindingImpl;
import com.yz.account.databinding.AccountItemWishlistGoodsViewBindingImpl;
import com.yz.account.databinding.AccountLayoutAddPasswordBindingImpl;
import com.yz.account.databinding.AccountLayoutCodeSignInBindingImpl;
import com.yz.account.databinding.AccountLayoutCreateAccountBindingImpl;
import com.yz.account.databinding.AccountLayoutEmptyViewBindingImpl;
import com.yz.account.databinding.AccountLayoutLoginGuideBindingImpl;
import com.yz.account.databinding.AccountLayoutSignInBindingImpl;
import com.yz.account.databinding.AccountLayoutSignWithBindingImpl;
import com.yz.account.databinding.AccountLayoutTopItemBindingImpl;
import com.yz.account.databinding.AccountLayoutUniteSignInBindingImpl;
import com.yz.account.databinding.ActivityAddPasswordBindingImpl;
import com.yz.account.databinding.ActivityChangePasswordBindingImpl;
import com.yz.account.databinding.ActivityContactUsBindingImpl;
import com.yz.account.databinding.ActivityCurrencyBindingImpl;
import com.yz.account.databinding.ActivityProfileBindingImpl;
import com.yz.account.databinding.ActivitySettingBindingImpl;
import com.yz.account.databinding.FragmentLoginBindingImpl;
import com.yz.account.databinding.FragmentRegisterBindingImpl;
import com.yz.account.databinding.ItemCurrencyViewBindingImpl;
import com.yz.account.databinding.LayoutInputEmailDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root-view tags to their binding classes. Each layout
 * appears in four places that must stay in step: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP
 * entry, a switch case in getDataBinder, and a tag entry in InnerLayoutIdLookup. Layouts with
 * several roots also need a case in the View[] overload.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 through 32 with no gaps or repeats. Two constants with the same value could
   * not both be switch cases, and 0 is reserved for "not found".
   */
  private static final int LAYOUT_ACCOUNTACTIVITYABOUT = 1;

  private static final int LAYOUT_ACCOUNTACTIVITYDELETEACCOUNT = 2;

  private static final int LAYOUT_ACCOUNTACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACCOUNTACTIVITYFEEDBACKSUCCESS = 4;

  private static final int LAYOUT_ACCOUNTACTIVITYLOGINGUIDE = 5;

  private static final int LAYOUT_ACCOUNTACTIVITYSELECTDELETEREASON = 6;

  private static final int LAYOUT_ACCOUNTDIALOGADDPASSWORD = 7;

  private static final int LAYOUT_ACCOUNTDIALOGLOGINGUIDE = 8;

  private static final int LAYOUT_ACCOUNTDIALOGRESETPASSWORD = 9;

  private static final int LAYOUT_ACCOUNTDIALOGSELECTCHILDFEEDBACK = 10;

  private static final int LAYOUT_ACCOUNTDIALOGSENDEMAIL = 11;

  private static final int LAYOUT_ACCOUNTFRAGMENTACCOUNT = 12;

  private static final int LAYOUT_ACCOUNTITEMWISHLISTGOODSVIEW = 13;

  private static final int LAYOUT_ACCOUNTLAYOUTADDPASSWORD = 14;

  private static final int LAYOUT_ACCOUNTLAYOUTCODESIGNIN = 15;

  private static final int LAYOUT_ACCOUNTLAYOUTCREATEACCOUNT = 16;

  private static final int LAYOUT_ACCOUNTLAYOUTEMPTYVIEW = 17;

  private static final int LAYOUT_ACCOUNTLAYOUTLOGINGUIDE = 18;

  private static final int LAYOUT_ACCOUNTLAYOUTSIGNIN = 19;

  private static final int LAYOUT_ACCOUNTLAYOUTSIGNWITH = 20;

  private static final int LAYOUT_ACCOUNTLAYOUTTOPITEM = 21;

  private static final int LAYOUT_ACCOUNTLAYOUTUNITESIGNIN = 22;

  private static final int LAYOUT_ACTIVITYADDPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 25;

  private static final int LAYOUT_ACTIVITYCURRENCY = 26;

  private static final int LAYOUT_ACTIVITYPROFILE = 27;

  private static final int LAYOUT_ACTIVITYSETTING = 28;

  private static final int LAYOUT_FRAGMENTLOGIN = 29;

  private static final int LAYOUT_FRAGMENTREGISTER = 30;

  private static final int LAYOUT_ITEMCURRENCYVIEW = 31;

  private static final int LAYOUT_LAYOUTINPUTEMAILDIALOG = 32;

  /**
   * The capacity of 32 matches the 32 layouts put into it below. Adding a layout beyond that only
   * causes the array to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Keys are R.layout resource ids and values are the local constants above, so the switch can
    // branch on small dense ints instead of resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_about, LAYOUT_ACCOUNTACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_delete_account, LAYOUT_ACCOUNTACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_feedback, LAYOUT_ACCOUNTACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_feedback_success, LAYOUT_ACCOUNTACTIVITYFEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_login_guide, LAYOUT_ACCOUNTACTIVITYLOGINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_select_delete_reason, LAYOUT_ACCOUNTACTIVITYSELECTDELETEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_dialog_add_password, LAYOUT_ACCOUNTDIALOGADDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_dialog_login_guide, LAYOUT_ACCOUNTDIALOGLOGINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_dialog_reset_password, LAYOUT_ACCOUNTDIALOGRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_dialog_select_child_feedback, LAYOUT_ACCOUNTDIALOGSELECTCHILDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_dialog_send_email, LAYOUT_ACCOUNTDIALOGSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_account, LAYOUT_ACCOUNTFRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_wishlist_goods_view, LAYOUT_ACCOUNTITEMWISHLISTGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_add_password, LAYOUT_ACCOUNTLAYOUTADDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_code_sign_in, LAYOUT_ACCOUNTLAYOUTCODESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_create_account, LAYOUT_ACCOUNTLAYOUTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_empty_view, LAYOUT_ACCOUNTLAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_login_guide, LAYOUT_ACCOUNTLAYOUTLOGINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_sign_in, LAYOUT_ACCOUNTLAYOUTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_sign_with, LAYOUT_ACCOUNTLAYOUTSIGNWITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_top_item, LAYOUT_ACCOUNTLAYOUTTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_unite_sign_in, LAYOUT_ACCOUNTLAYOUTUNITESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_password, LAYOUT_ACTIVITYADDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency_view, LAYOUT_ITEMCURRENCYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_email_dialog, LAYOUT_LAYOUTINPUTEMAILDIALOG);
  }

  /**
   * Builds the binding for a single root view. The result is null only when the layout id is not
   * registered here. A registered layout with a null or mismatched tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout id is not
    // registered here. That is why every local constant starts at 1. Giving any constant the value
    // 0 would make its layout look unknown and silently return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unregistered layout id skips the tag check entirely and falls through to return null
    // rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every layout handled here requires a tag on the root view. A missing tag fails before
        // any binding is built, even when the layout id itself is known.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTACTIVITYABOUT: {
          // The root tag must equal "layout/" plus the layout name plus "_0". The reverse table in
          // InnerLayoutIdLookup uses the same strings. If a string here is renamed, the same entry
          // there must change too, or getLayoutId and this check will disagree.
          if ("layout/account_activity_about_0".equals(tag)) {
            return new AccountActivityAboutBindingImpl(component, view);
          }
          // Reaching this point means the layout id was recognized but the view carries another
          // layout's tag or a stale one. That is treated as an error rather than a miss.
          throw new IllegalArgumentException("The tag for account_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYDELETEACCOUNT: {
          if ("layout/account_activity_delete_account_0".equals(tag)) {
            return new AccountActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_delete_account is invalid. Received: " + tag);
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
        case  LAYOUT_ACCOUNTACTIVITYLOGINGUIDE: {
          if ("layout/account_activity_login_guide_0".equals(tag)) {
            return new AccountActivityLoginGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_login_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYSELECTDELETEREASON: {
          if ("layout/account_activity_select_delete_reason_0".equals(tag)) {
            return new AccountActivitySelectDeleteReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_select_delete_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGADDPASSWORD: {
          if ("layout/account_dialog_add_password_0".equals(tag)) {
            return new AccountDialogAddPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_add_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGLOGINGUIDE: {
          if ("layout/account_dialog_login_guide_0".equals(tag)) {
            return new AccountDialogLoginGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_login_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGRESETPASSWORD: {
          if ("layout/account_dialog_reset_password_0".equals(tag)) {
            return new AccountDialogResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGSELECTCHILDFEEDBACK: {
          if ("layout/account_dialog_select_child_feedback_0".equals(tag)) {
            return new AccountDialogSelectChildFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_select_child_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGSENDEMAIL: {
          if ("layout/account_dialog_send_email_0".equals(tag)) {
            return new AccountDialogSendEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_send_email is invalid. Received: " + tag);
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
        case  LAYOUT_ACCOUNTLAYOUTADDPASSWORD: {
          if ("layout/account_layout_add_password_0".equals(tag)) {
            return new AccountLayoutAddPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_add_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTCODESIGNIN: {
          if ("layout/account_layout_code_sign_in_0".equals(tag)) {
            return new AccountLayoutCodeSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_code_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTCREATEACCOUNT: {
          if ("layout/account_layout_create_account_0".equals(tag)) {
            return new AccountLayoutCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTEMPTYVIEW: {
          if ("layout/account_layout_empty_view_0".equals(tag)) {
            return new AccountLayoutEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTLOGINGUIDE: {
          if ("layout/account_layout_login_guide_0".equals(tag)) {
            return new AccountLayoutLoginGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_login_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTSIGNIN: {
          if ("layout/account_layout_sign_in_0".equals(tag)) {
            return new AccountLayoutSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTSIGNWITH: {
          if ("layout/account_layout_sign_with_0".equals(tag)) {
            // This binding's constructor takes an array of root views rather than a single view,
            // so the single root is wrapped in a one-element array. It is the only layout that the
            // View[] overload below also handles.
            return new AccountLayoutSignWithBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for account_layout_sign_with is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTTOPITEM: {
          if ("layout/account_layout_top_item_0".equals(tag)) {
            return new AccountLayoutTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_top_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTUNITESIGNIN: {
          if ("layout/account_layout_unite_sign_in_0".equals(tag)) {
            return new AccountLayoutUniteSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_unite_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPASSWORD: {
          if ("layout/activity_add_password_0".equals(tag)) {
            return new ActivityAddPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRENCY: {
          if ("layout/activity_currency_0".equals(tag)) {
            return new ActivityCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCYVIEW: {
          if ("layout/item_currency_view_0".equals(tag)) {
            return new ItemCurrencyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currency_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTEMAILDIALOG: {
          if ("layout/layout_input_email_dialog_0".equals(tag)) {
            return new LayoutInputEmailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_email_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Builds the binding for a layout inflated into several root views. It returns null on an empty
   * or null array and for any registered layout that has no multi-root case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Any other roots in the array are passed to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only account_layout_sign_with is handled for multiple roots. Every other registered layout
      // passes the tag check, matches no case, and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTLAYOUTSIGNWITH: {
          if ("layout/account_layout_sign_with_0".equals(tag)) {
            return new AccountLayoutSignWithBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for account_layout_sign_with is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. It returns 0 when the tag is null or
   * not one of this module's tags.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both a null tag and an unknown tag give 0, the same "not registered" value used by the
    // layout lookup above. The null check on tmpVal keeps an unknown tag from unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding property id into its property name using the table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0..31.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules and the base-adapters library that this one depends on.
   * Their layouts are looked up through those mappers, not through this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below. The list is rebuilt on every call,
    // so each call returns new mapper instances.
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
   * Kept in a nested holder so the table is only filled when convertBrIdToString first touches it.
   * Java initializes a nested class on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 32 matches the 32 entries, ids 0 through 31.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Id 0 is reserved for "_all" rather than a named property. The named properties take 1..31
      // in alphabetical order.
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
   * Kept in a nested holder so the map is only built when getLayoutId first runs. Each key must
   * match the tag string checked in the corresponding getDataBinder case exactly.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 32 entries, one per layout registered in INTERNAL_LAYOUT_ID_LOOKUP. With the default
     * load factor, a map of initial capacity 32 resizes once while these entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      sKeys.put("layout/account_activity_about_0", R.layout.account_activity_about);
      sKeys.put("layout/account_activity_delete_account_0", R.layout.account_activity_delete_account);
      sKeys.put("layout/account_activity_feedback_0", R.layout.account_activity_feedback);
      sKeys.put("layout/account_activity_feedback_success_0", R.layout.account_activity_feedback_success);
      sKeys.put("layout/account_activity_login_guide_0", R.layout.account_activity_login_guide);
      sKeys.put("layout/account_activity_select_delete_reason_0", R.layout.account_activity_select_delete_reason);
      sKeys.put("layout/account_dialog_add_password_0", R.layout.account_dialog_add_password);
      sKeys.put("layout/account_dialog_login_guide_0", R.layout.account_dialog_login_guide);
      sKeys.put("layout/account_dialog_reset_password_0", R.layout.account_dialog_reset_password);
      sKeys.put("layout/account_dialog_select_child_feedback_0", R.layout.account_dialog_select_child_feedback);
      sKeys.put("layout/account_dialog_send_email_0", R.layout.account_dialog_send_email);
      sKeys.put("layout/account_fragment_account_0", R.layout.account_fragment_account);
      sKeys.put("layout/account_item_wishlist_goods_view_0", R.layout.account_item_wishlist_goods_view);
      sKeys.put("layout/account_layout_add_password_0", R.layout.account_layout_add_password);
      sKeys.put("layout/account_layout_code_sign_in_0", R.layout.account_layout_code_sign_in);
      sKeys.put("layout/account_layout_create_account_0", R.layout.account_layout_create_account);
      sKeys.put("layout/account_layout_empty_view_0", R.layout.account_layout_empty_view);
      sKeys.put("layout/account_layout_login_guide_0", R.layout.account_layout_login_guide);
      sKeys.put("layout/account_layout_sign_in_0", R.layout.account_layout_sign_in);
      // This is the only tag also accepted by the View[] overload of getDataBinder.
      sKeys.put("layout/account_layout_sign_with_0", R.layout.account_layout_sign_with);
      sKeys.put("layout/account_layout_top_item_0", R.layout.account_layout_top_item);
      sKeys.put("layout/account_layout_unite_sign_in_0", R.layout.account_layout_unite_sign_in);
      sKeys.put("layout/activity_add_password_0", R.layout.activity_add_password);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_currency_0", R.layout.activity_currency);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/item_currency_view_0", R.layout.item_currency_view);
      sKeys.put("layout/layout_input_email_dialog_0", R.layout.layout_input_email_dialog);
    }
  }
}
