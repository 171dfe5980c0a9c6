/*
 * Finding a binding takes two lookups: a layout resource id becomes a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag must equal that layout's "layout/<name>_0"
 * string before the matching binding class is built. getLayoutId runs the other way, from tag to
 * resource id, and convertBrIdToString names property ids. Ids this package does not know give
 * null or 0, so the caller can try the mappers returned by collectDependencies.
 */
package com.yz.category;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.category.databinding.CategoryFragmentPageBindingImpl;
import com.yz.category.databinding.FragmentCategoryBindingImpl;
import com.yz.category.databinding.FragmentNewCategoryBindingImpl;
import com.yz.category.databinding.ItemChildMenuViewBindingImpl;
import com.yz.category.databinding.ItemRootMenuViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout resource ids and root tags of this package to their binding classes. Layouts it
 * does not know give null or 0 and are left to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means a
   * layout from elsewhere.
   */
  private static final int LAYOUT_CATEGORYFRAGMENTPAGE = 1;

  private static final int LAYOUT_FRAGMENTCATEGORY = 2;

  private static final int LAYOUT_FRAGMENTNEWCATEGORY = 3;

  private static final int LAYOUT_ITEMCHILDMENUVIEW = 4;

  private static final int LAYOUT_ITEMROOTMENUVIEW = 5;

  /**
   * Filled once in the static block; keys are resource ids and values are the local indexes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment_page, LAYOUT_CATEGORYFRAGMENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_category, LAYOUT_FRAGMENTNEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_menu_view, LAYOUT_ITEMCHILDMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_root_menu_view, LAYOUT_ITEMROOTMENUVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORYFRAGMENTPAGE: {
          // The tag must match exactly; a known layout with a different tag throws instead of
          // returning null.
          if("layout/category_fragment_page_0".equals(tag)) {
            return new CategoryFragmentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCATEGORY: {
          if("layout/fragment_new_category_0".equals(tag)) {
            return new FragmentNewCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDMENUVIEW: {
          if("layout/item_child_menu_view_0".equals(tag)) {
            return new ItemChildMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOTMENUVIEW: {
          if("layout/item_root_menu_view_0".equals(tag)) {
            return new ItemRootMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_root_menu_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here has a case for several root views, so after the tag check the result is null
    // even for known layouts.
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
    // A null or unknown tag maps to 0, the same value getDataBinder reads as not belonging to this
    // package.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not listed in InnerBrLookup give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers are listed in this order: the base adapters library, then com.yz.base, then
    // com.yz.router.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids are those of this package's BR.
   */
  private static class InnerBrLookup {
    /**
     * Only _all and item are listed, matching their BR values 0 and 22.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(22, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tags getDataBinder compares, so a tag found here also passes that
     * check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/category_fragment_page_0", R.layout.category_fragment_page);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_new_category_0", R.layout.fragment_new_category);
      sKeys.put("layout/item_child_menu_view_0", R.layout.item_child_menu_view);
      sKeys.put("layout/item_root_menu_view_0", R.layout.item_root_menu_view);
    }
  }
}
