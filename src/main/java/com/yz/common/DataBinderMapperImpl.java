/*
 * Connects this module's three data-binding layouts to their generated binding classes.
 * getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view carries the exact tag expected for that
 * layout and builds the matching binding. getLayoutId goes the other way, from tag to resource id.
 * Unknown layouts and tags give null or 0, and collectDependencies returns the mappers of five
 * other packages so those cases can be looked up there.
 */
package com.yz.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.common.databinding.CommonDialogImageSelectorBindingImpl;
import com.yz.common.databinding.CommonFooterViewBindingImpl;
import com.yz.common.databinding.CommonSearchBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids must stay above 0, because SparseIntArray.get returns 0 for a layout it doesn't
   * hold, and both getDataBinder methods read 0 as a layout that isn't theirs.
   */
  private static final int LAYOUT_COMMONDIALOGIMAGESELECTOR = 1;

  private static final int LAYOUT_COMMONFOOTERVIEW = 2;

  private static final int LAYOUT_COMMONSEARCHBAR = 7;

  /**
   * One entry per layout below, and each must match a case in the single-root getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_image_selector, LAYOUT_COMMONDIALOGIMAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_footer_view, LAYOUT_COMMONFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_search_bar, LAYOUT_COMMONSEARCHBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.common_footer_view gives 2 and selects the footer case below, while a
    // layout of another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag can't be checked against the expected layout, so this throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONDIALOGIMAGESELECTOR: {
          // The tag must equal this exact string; any other value for a known layout throws rather
          // than building a binding over mismatched views.
          if ("layout/common_dialog_image_selector_0".equals(tag)) {
            return new CommonDialogImageSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_image_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFOOTERVIEW: {
          if ("layout/common_footer_view_0".equals(tag)) {
            return new CommonFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSEARCHBAR: {
          if ("layout/common_search_bar_0".equals(tag)) {
            return new CommonSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_search_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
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
      // No layout of this module has several roots, so a known layout also returns null.
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Keys must match tags exactly, so "layout/common_search_bar_0" gives
    // R.layout.common_search_bar, and any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 8; for example, 2 gives "clickHandler".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 covers the five mappers added below, and they are returned in the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.push.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    result.add(new com.yz.update.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is built only when convertBrIdToString first reads it, and
   * InnerLayoutIdLookup likewise when getLayoutId first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avatarUrl");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "content");
      sKeys.put(4, "hint");
      sKeys.put(5, "isSale");
      sKeys.put(6, "item");
      sKeys.put(7, "title");
      sKeys.put(8, "updateInfo");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/common_dialog_image_selector_0", R.layout.common_dialog_image_selector);
      sKeys.put("layout/common_footer_view_0", R.layout.common_footer_view);
      sKeys.put("layout/common_search_bar_0", R.layout.common_search_bar);
    }
  }
}
