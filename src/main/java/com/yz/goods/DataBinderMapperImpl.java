/*
 * Maps this package's layout resource ids to their data binding classes and back. getDataBinder
 * turns an R.layout id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the one string that layout expects, and builds the matching BindingImpl.
 * getLayoutId works in the opposite direction, from a tag string to an R.layout id, through the
 * InnerLayoutIdLookup map. convertBrIdToString names binding variable ids from a second table, and
 * collectDependencies returns mappers for the other packages. All lookup state is static and
 * filled once, so every instance reads the same tables.
 */
package com.yz.goods;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.databinding.ActivityGoodsListBindingImpl;
import com.yz.goods.databinding.ActivityWishlistBindingImpl;
import com.yz.goods.databinding.FragmentGoodsListBindingImpl;
import com.yz.goods.databinding.GoodsActivityDetailBindingImpl;
import com.yz.goods.databinding.GoodsDialogProductPropertyBindingImpl;
import com.yz.goods.databinding.GoodsItemChildRecyclerViewBindingImpl;
import com.yz.goods.databinding.GoodsItemCommentViewBindingImpl;
import com.yz.goods.databinding.GoodsItemPropertyViewBindingImpl;
import com.yz.goods.databinding.GoodsItemWishlistViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutBaseGoodsInfoBindingImpl;
import com.yz.goods.databinding.GoodsLayoutBottomGoodsChooseDialogBindingImpl;
import com.yz.goods.databinding.GoodsLayoutDetailInfoBindingImpl;
import com.yz.goods.databinding.GoodsLayoutDetailReviewViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutDetailSameStyleViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutDetailSameStyleViewSmallBindingImpl;
import com.yz.goods.databinding.GoodsLayoutFilterBottomViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutFilterViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutListFilterViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutListFooterViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutModelWearViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutPointsSwapBindingImpl;
import com.yz.goods.databinding.GoodsLayoutPreOrderBindingImpl;
import com.yz.goods.databinding.GoodsLayoutProductDetailViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutQuestionBindingImpl;
import com.yz.goods.databinding.GoodsLayoutReviewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutSameStyleViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutShippingInfoBindingImpl;
import com.yz.goods.databinding.GoodsLayoutSizeSelectorViewBindingImpl;
import com.yz.goods.databinding.GoodsLayoutSizeSpecChooseBindingImpl;
import com.yz.goods.databinding.ItemFinalSaleGoodsHorizontalViewBindingImpl;
import com.yz.goods.databinding.ItemFinalSaleGoodsViewBindingImpl;
import com.yz.goods.databinding.ItemGoodsMatchViewBindingImpl;
import com.yz.goods.databinding.ItemGoodsViewBindingImpl;
import com.yz.goods.databinding.ItemOnlyPriceGoodsViewBindingImpl;
import com.yz.goods.databinding.ItemRecommendGoodsHorizontalViewBindingImpl;
import com.yz.goods.databinding.ItemRecommendGoodsViewBindingImpl;
import com.yz.goods.databinding.ItemSimpleGoodsHorizontalViewBindingImpl;
import com.yz.goods.databinding.ItemSimpleGoodsVerticalViewBindingImpl;
import com.yz.goods.databinding.ItemSimpleGoodsViewBindingImpl;
import com.yz.goods.databinding.ItemSingleGoodsViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so any number of instances behave identically. Each layout
 * must appear consistently in four places: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view switch, and a tag entry in
 * InnerLayoutIdLookup. Dropping any one of these changes what the public methods return for that
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal ids run from 1 to 75; the gaps are the ids of layouts removed from this table
   * because no code of the app uses them. Each one is used as a switch label, so each must stay a
   * distinct compile-time constant. Two layouts sharing a value would not compile as switch
   * cases. The value 0 is excluded because it is the miss value of SparseIntArray.get.
   */
  private static final int LAYOUT_ACTIVITYGOODSLIST = 1;

  /**
   * Within this class each constant is read in only two places: its put into
   * INTERNAL_LAYOUT_ID_LOOKUP and its case label. Renumbering one therefore touches only those two
   * spots, as long as the new value stays positive and unused.
   */
  private static final int LAYOUT_ACTIVITYWISHLIST = 2;

  private static final int LAYOUT_FRAGMENTGOODSLIST = 3;

  private static final int LAYOUT_GOODSACTIVITYDETAIL = 5;

  private static final int LAYOUT_GOODSDIALOGPRODUCTPROPERTY = 11;

  private static final int LAYOUT_GOODSITEMCHILDRECYCLERVIEW = 16;

  private static final int LAYOUT_GOODSITEMCOMMENTVIEW = 19;

  private static final int LAYOUT_GOODSITEMPROPERTYVIEW = 23;

  private static final int LAYOUT_GOODSITEMWISHLISTVIEW = 29;

  private static final int LAYOUT_GOODSLAYOUTBASEGOODSINFO = 30;

  private static final int LAYOUT_GOODSLAYOUTBOTTOMGOODSCHOOSEDIALOG = 31;

  private static final int LAYOUT_GOODSLAYOUTDETAILINFO = 34;

  private static final int LAYOUT_GOODSLAYOUTDETAILREVIEWVIEW = 35;

  private static final int LAYOUT_GOODSLAYOUTDETAILSAMESTYLEVIEW = 36;

  private static final int LAYOUT_GOODSLAYOUTDETAILSAMESTYLEVIEWSMALL = 37;

  private static final int LAYOUT_GOODSLAYOUTFILTERBOTTOMVIEW = 39;

  private static final int LAYOUT_GOODSLAYOUTFILTERVIEW = 40;

  private static final int LAYOUT_GOODSLAYOUTLISTFILTERVIEW = 42;

  private static final int LAYOUT_GOODSLAYOUTLISTFOOTERVIEW = 43;

  private static final int LAYOUT_GOODSLAYOUTMODELWEARVIEW = 46;

  private static final int LAYOUT_GOODSLAYOUTPOINTSSWAP = 47;

  private static final int LAYOUT_GOODSLAYOUTPREORDER = 48;

  private static final int LAYOUT_GOODSLAYOUTPRODUCTDETAILVIEW = 50;

  private static final int LAYOUT_GOODSLAYOUTQUESTION = 52;

  private static final int LAYOUT_GOODSLAYOUTREVIEW = 53;

  private static final int LAYOUT_GOODSLAYOUTSAMESTYLEVIEW = 54;

  private static final int LAYOUT_GOODSLAYOUTSHIPPINGINFO = 56;

  /**
   * This is the only internal id with a case in both getDataBinder overloads. Its layout has a
   * binding class that is constructed from a View array.
   */
  private static final int LAYOUT_GOODSLAYOUTSIZESELECTORVIEW = 57;

  private static final int LAYOUT_GOODSLAYOUTSIZESPECCHOOSE = 58;

  private static final int LAYOUT_ITEMFINALSALEGOODSHORIZONTALVIEW = 61;

  private static final int LAYOUT_ITEMFINALSALEGOODSVIEW = 62;

  private static final int LAYOUT_ITEMGOODSMATCHVIEW = 64;

  private static final int LAYOUT_ITEMGOODSVIEW = 66;

  private static final int LAYOUT_ITEMONLYPRICEGOODSVIEW = 68;

  private static final int LAYOUT_ITEMRECOMMENDGOODSHORIZONTALVIEW = 70;

  private static final int LAYOUT_ITEMRECOMMENDGOODSVIEW = 71;

  private static final int LAYOUT_ITEMSIMPLEGOODSHORIZONTALVIEW = 72;

  private static final int LAYOUT_ITEMSIMPLEGOODSVERTICALVIEW = 73;

  private static final int LAYOUT_ITEMSIMPLEGOODSVIEW = 74;

  /**
   * The highest internal id is 75, while 40 layouts are listed. That count, 40, is the initial
   * capacity of INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ITEMSINGLEGOODSVIEW = 75;

  /**
   * The capacity of 40 matches the 40 puts in the static block, so the backing arrays never grow
   * while the table is being filled. Keys are R.layout resource ids of this module and values are
   * the internal LAYOUT_ constants. A layout that is missing here is treated as foreign by both
   * getDataBinder overloads, even if it has a case and a tag entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. A second put with the same R.layout key would replace the
    // earlier value rather than add an entry. For example, the key R.layout.activity_goods_list
    // stores 1, which is LAYOUT_ACTIVITYGOODSLIST.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_list, LAYOUT_ACTIVITYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wishlist, LAYOUT_ACTIVITYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_list, LAYOUT_FRAGMENTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_detail, LAYOUT_GOODSACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_product_property, LAYOUT_GOODSDIALOGPRODUCTPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_child_recycler_view, LAYOUT_GOODSITEMCHILDRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_comment_view, LAYOUT_GOODSITEMCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_property_view, LAYOUT_GOODSITEMPROPERTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_wishlist_view, LAYOUT_GOODSITEMWISHLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_base_goods_info, LAYOUT_GOODSLAYOUTBASEGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_bottom_goods_choose_dialog, LAYOUT_GOODSLAYOUTBOTTOMGOODSCHOOSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_detail_info, LAYOUT_GOODSLAYOUTDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_detail_review_view, LAYOUT_GOODSLAYOUTDETAILREVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_detail_same_style_view, LAYOUT_GOODSLAYOUTDETAILSAMESTYLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_detail_same_style_view_small, LAYOUT_GOODSLAYOUTDETAILSAMESTYLEVIEWSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_filter_bottom_view, LAYOUT_GOODSLAYOUTFILTERBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_filter_view, LAYOUT_GOODSLAYOUTFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_list_filter_view, LAYOUT_GOODSLAYOUTLISTFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_list_footer_view, LAYOUT_GOODSLAYOUTLISTFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_model_wear_view, LAYOUT_GOODSLAYOUTMODELWEARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_points_swap, LAYOUT_GOODSLAYOUTPOINTSSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_pre_order, LAYOUT_GOODSLAYOUTPREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_product_detail_view, LAYOUT_GOODSLAYOUTPRODUCTDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_question, LAYOUT_GOODSLAYOUTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_review, LAYOUT_GOODSLAYOUTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_same_style_view, LAYOUT_GOODSLAYOUTSAMESTYLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_shipping_info, LAYOUT_GOODSLAYOUTSHIPPINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_size_selector_view, LAYOUT_GOODSLAYOUTSIZESELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_size_spec_choose, LAYOUT_GOODSLAYOUTSIZESPECCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_final_sale_goods_horizontal_view, LAYOUT_ITEMFINALSALEGOODSHORIZONTALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_final_sale_goods_view, LAYOUT_ITEMFINALSALEGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_match_view, LAYOUT_ITEMGOODSMATCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_view, LAYOUT_ITEMGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_only_price_goods_view, LAYOUT_ITEMONLYPRICEGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_goods_horizontal_view, LAYOUT_ITEMRECOMMENDGOODSHORIZONTALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_goods_view, LAYOUT_ITEMRECOMMENDGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_goods_horizontal_view, LAYOUT_ITEMSIMPLEGOODSHORIZONTALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_goods_vertical_view, LAYOUT_ITEMSIMPLEGOODSVERTICALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_goods_view, LAYOUT_ITEMSIMPLEGOODSVIEW);
    // This is the fortieth and last put. With it, the table reaches the capacity it was created
    // with and still has not grown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_goods_view, LAYOUT_ITEMSINGLEGOODSVIEW);
  }

  /**
   * Builds the binding for a single root view. The layout id goes through
   * INTERNAL_LAYOUT_ID_LOOKUP, the view's tag must be non-null, and the switch then requires one
   * exact tag string per layout before it constructs that layout's BindingImpl. The component
   * argument is passed through unchanged to each constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. Since every internal id is at least 1,
    // a result of 0 marks a layout this mapper does not own. For example, R.layout.item_goods_view
    // yields 66, while a layout id from another package yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is dereferenced only inside this branch. So for an id that is not in the table, the
    // method returns null without ever calling getTag.
    if(localizedLayoutId > 0) {
      // getTag returns an Object, so the case branches below compare with the literal on the left.
      // A tag that is not a String can never be equal and leads to the IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException. A tag that is present but wrong raises
        // IllegalArgumentException in the matching case. Callers can tell the two failures apart
        // by their type.
        throw new RuntimeException("view must have a tag");
      }
      // Every listed internal id has a case, and each case either returns a binding or
      // throws. So the return null after the switch is reached only through the > 0 check failing.
      // If a constant and its lookup entry are added without a case, that layout passes the
      // lookup, passes the tag-null check, and then quietly returns null.
      switch(localizedLayoutId) {
        // Trace: with layoutId R.layout.activity_goods_list, the lookup gives 1, control lands
        // here, and a tag of "layout/activity_goods_list_0" yields a new
        // ActivityGoodsListBindingImpl.
        case  LAYOUT_ACTIVITYGOODSLIST: {
          if("layout/activity_goods_list_0".equals(tag)) {
            return new ActivityGoodsListBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation. A view inflated
          // from another layout, for example one tagged "layout/activity_wishlist_0", therefore
          // shows which layout it really came from.
          throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISHLIST: {
          if("layout/activity_wishlist_0".equals(tag)) {
            return new ActivityWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSLIST: {
          if("layout/fragment_goods_list_0".equals(tag)) {
            return new FragmentGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
        }
        // Internal id 5 reaches this case directly. The numeric gaps between the labels do not
        // affect how the switch dispatches.
        case  LAYOUT_GOODSACTIVITYDETAIL: {
          if("layout/goods_activity_detail_0".equals(tag)) {
            return new GoodsActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGPRODUCTPROPERTY: {
          if("layout/goods_dialog_product_property_0".equals(tag)) {
            return new GoodsDialogProductPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_product_property is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMCHILDRECYCLERVIEW: {
          if("layout/goods_item_child_recycler_view_0".equals(tag)) {
            return new GoodsItemChildRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_child_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMCOMMENTVIEW: {
          if("layout/goods_item_comment_view_0".equals(tag)) {
            return new GoodsItemCommentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_comment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMPROPERTYVIEW: {
          if("layout/goods_item_property_view_0".equals(tag)) {
            return new GoodsItemPropertyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_property_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMWISHLISTVIEW: {
          if("layout/goods_item_wishlist_view_0".equals(tag)) {
            return new GoodsItemWishlistViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_wishlist_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTBASEGOODSINFO: {
          if("layout/goods_layout_base_goods_info_0".equals(tag)) {
            return new GoodsLayoutBaseGoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_base_goods_info is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTBOTTOMGOODSCHOOSEDIALOG: {
          if("layout/goods_layout_bottom_goods_choose_dialog_0".equals(tag)) {
            return new GoodsLayoutBottomGoodsChooseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_bottom_goods_choose_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTDETAILINFO: {
          if("layout/goods_layout_detail_info_0".equals(tag)) {
            return new GoodsLayoutDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTDETAILREVIEWVIEW: {
          if("layout/goods_layout_detail_review_view_0".equals(tag)) {
            return new GoodsLayoutDetailReviewViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_detail_review_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTDETAILSAMESTYLEVIEW: {
          if("layout/goods_layout_detail_same_style_view_0".equals(tag)) {
            return new GoodsLayoutDetailSameStyleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_detail_same_style_view is invalid. Received: " + tag);
        }
        // The tag "layout/goods_layout_detail_same_style_view_small_0" contains the tag of the
        // case above it as a prefix. equals compares whole strings, so neither case accepts the
        // other's tag.
        case  LAYOUT_GOODSLAYOUTDETAILSAMESTYLEVIEWSMALL: {
          if("layout/goods_layout_detail_same_style_view_small_0".equals(tag)) {
            return new GoodsLayoutDetailSameStyleViewSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_detail_same_style_view_small is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTFILTERBOTTOMVIEW: {
          if("layout/goods_layout_filter_bottom_view_0".equals(tag)) {
            return new GoodsLayoutFilterBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_filter_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTFILTERVIEW: {
          if("layout/goods_layout_filter_view_0".equals(tag)) {
            return new GoodsLayoutFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTLISTFILTERVIEW: {
          if("layout/goods_layout_list_filter_view_0".equals(tag)) {
            return new GoodsLayoutListFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_list_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTLISTFOOTERVIEW: {
          if("layout/goods_layout_list_footer_view_0".equals(tag)) {
            return new GoodsLayoutListFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_list_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTMODELWEARVIEW: {
          if("layout/goods_layout_model_wear_view_0".equals(tag)) {
            return new GoodsLayoutModelWearViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_model_wear_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTPOINTSSWAP: {
          if("layout/goods_layout_points_swap_0".equals(tag)) {
            return new GoodsLayoutPointsSwapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_points_swap is invalid. Received: " + tag);
        }
        // Trace: R.layout.goods_layout_pre_order gives 48 from the lookup. The tag must then be
        // exactly "layout/goods_layout_pre_order_0". Any other string, even one differing only in
        // its last character, throws instead of building GoodsLayoutPreOrderBindingImpl.
        case  LAYOUT_GOODSLAYOUTPREORDER: {
          if("layout/goods_layout_pre_order_0".equals(tag)) {
            return new GoodsLayoutPreOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_pre_order is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTPRODUCTDETAILVIEW: {
          if("layout/goods_layout_product_detail_view_0".equals(tag)) {
            return new GoodsLayoutProductDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_product_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTQUESTION: {
          if("layout/goods_layout_question_0".equals(tag)) {
            return new GoodsLayoutQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_question is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTREVIEW: {
          if("layout/goods_layout_review_0".equals(tag)) {
            return new GoodsLayoutReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_review is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTSAMESTYLEVIEW: {
          if("layout/goods_layout_same_style_view_0".equals(tag)) {
            return new GoodsLayoutSameStyleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_same_style_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTSHIPPINGINFO: {
          if("layout/goods_layout_shipping_info_0".equals(tag)) {
            return new GoodsLayoutShippingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_shipping_info is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTSIZESELECTORVIEW: {
          if("layout/goods_layout_size_selector_view_0".equals(tag)) {
            // This binding class is built from a View array, so the single view is wrapped in a
            // one-element array. Its case in the View[] overload checks the same tag string.
            return new GoodsLayoutSizeSelectorViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for goods_layout_size_selector_view is invalid. Received: " + tag);
        }
        // The id just before this one, 57, is the size selector layout, which wraps its view in an
        // array. This case passes the single view directly, like every case except that one.
        case  LAYOUT_GOODSLAYOUTSIZESPECCHOOSE: {
          if("layout/goods_layout_size_spec_choose_0".equals(tag)) {
            return new GoodsLayoutSizeSpecChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_size_spec_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINALSALEGOODSHORIZONTALVIEW: {
          if("layout/item_final_sale_goods_horizontal_view_0".equals(tag)) {
            return new ItemFinalSaleGoodsHorizontalViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_final_sale_goods_horizontal_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINALSALEGOODSVIEW: {
          if("layout/item_final_sale_goods_view_0".equals(tag)) {
            return new ItemFinalSaleGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_final_sale_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSMATCHVIEW: {
          if("layout/item_goods_match_view_0".equals(tag)) {
            return new ItemGoodsMatchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_match_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSVIEW: {
          if("layout/item_goods_view_0".equals(tag)) {
            return new ItemGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLYPRICEGOODSVIEW: {
          if("layout/item_only_price_goods_view_0".equals(tag)) {
            return new ItemOnlyPriceGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_only_price_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDGOODSHORIZONTALVIEW: {
          if("layout/item_recommend_goods_horizontal_view_0".equals(tag)) {
            return new ItemRecommendGoodsHorizontalViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_goods_horizontal_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDGOODSVIEW: {
          if("layout/item_recommend_goods_view_0".equals(tag)) {
            return new ItemRecommendGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLEGOODSHORIZONTALVIEW: {
          if("layout/item_simple_goods_horizontal_view_0".equals(tag)) {
            return new ItemSimpleGoodsHorizontalViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_goods_horizontal_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLEGOODSVERTICALVIEW: {
          if("layout/item_simple_goods_vertical_view_0".equals(tag)) {
            return new ItemSimpleGoodsVerticalViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_goods_vertical_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLEGOODSVIEW: {
          if("layout/item_simple_goods_view_0".equals(tag)) {
            return new ItemSimpleGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_goods_view is invalid. Received: " + tag);
        }
        // The highest internal id, 75, is the last case. A new layout needs its own case added
        // here, plus the constant, the lookup put and the tag entry.
        case  LAYOUT_ITEMSINGLEGOODSVIEW: {
          if("layout/item_single_goods_view_0".equals(tag)) {
            return new ItemSingleGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_goods_view is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller that this mapper does not own layoutId. That is the case for
    // any id absent from INTERNAL_LAYOUT_ID_LOOKUP, such as a layout from another package.
    return null;
  }

  /**
   * This is the overload for bindings built from several root views. Only the one array-built
   * layout returns a binding here, and every other id yields null or a tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing, even for a listed layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload uses the same table as the single-view overload. An id is therefore known to
    // both overloads or to neither, and only the switch below decides which of them can build it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked. The other elements of the array are passed
      // on to the binding constructor without being inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only one layout has a case here. Every other layout in INTERNAL_LAYOUT_ID_LOOKUP
      // passes the > 0 check, falls out of this switch and returns null. The tag check above still
      // runs first, though. So a known single-view layout whose views[0] has no tag throws a
      // RuntimeException instead of returning null.
      switch(localizedLayoutId) {
        // Trace: R.layout.goods_layout_size_selector_view gives 57. If views[0] carries
        // "layout/goods_layout_size_selector_view_0", the whole array reaches the constructor, so
        // a two-view array builds a binding over both views.
        case  LAYOUT_GOODSLAYOUTSIZESELECTORVIEW: {
          if("layout/goods_layout_size_selector_view_0".equals(tag)) {
            return new GoodsLayoutSizeSelectorViewBindingImpl(component, views);
          }
          // A listed layout whose first view has the wrong tag throws here. An unlisted layout
          // never reaches this point and returns null.
          throw new IllegalArgumentException("The tag for goods_layout_size_selector_view is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for unknown layouts and for listed layouts other than the array-built one,
    // as long as views[0] carries a tag.
    return null;
  }

  /**
   * Resolves a root view's tag string to its R.layout id. This is the inverse of the tag check in
   * getDataBinder, and it returns 0 whenever the tag is not one of the 40 known strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns early, so a null tag never reaches the HashMap and never triggers
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // This is an exact, case-sensitive key match. "layout/item_goods_view_0" returns
    // R.layout.item_goods_view, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to 66, while
    // "layout/Item_goods_view_0" misses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because returning tmpVal directly would auto-unbox a null
    // Integer and throw NullPointerException for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id using InnerBrLookup. Ids 0 through 27 have names, and any other
   * id, including a negative one, gives null because the method supplies no default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get with a single argument returns null on a miss. For example, localId 8 gives
    // "goods" and localId 28 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new mapper instances, one for each of eight other
   * packages. Nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 equals the number of adds below, so the list's backing array is
    // never resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // This entry comes from androidx.databinding.library.baseAdapters, and the remaining seven
    // come from other com.yz packages. The list holds one mapper per package and no package
    // appears twice.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.common.DataBinderMapperImpl());
    result.add(new com.yz.ijkplayer.DataBinderMapperImpl());
    result.add(new com.yz.pay.DataBinderMapperImpl());
    result.add(new com.yz.push.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    result.add(new com.yz.update.DataBinderMapperImpl());
    // The list is returned as List<DataBinderMapper>, but its runtime type is ArrayList, so a
    // caller may still add to it or remove from it.
    return result;
  }

  /**
   * A nested holder for binding variable names. Its table is built the first time
   * convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 28 equals the 28 puts below, and the keys run without gaps from 0 to 27.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is mapped to "_all", which is a real name rather than a miss. This is unlike the
      // internal layout table, where 0 means absent.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "avatarUrl");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "comment");
      sKeys.put(5, "content");
      sKeys.put(6, "detailInfo");
      sKeys.put(7, "dynamicUrl");
      sKeys.put(8, "goods");
      sKeys.put(9, "goodsCount");
      sKeys.put(10, "hint");
      sKeys.put(11, "imageUrl");
      sKeys.put(12, "info");
      sKeys.put(13, "isEmpty");
      sKeys.put(14, "isSale");
      sKeys.put(15, "item");
      sKeys.put(16, "mixMatchMessage");
      sKeys.put(17, "modelInfo");
      sKeys.put(18, "page");
      sKeys.put(19, "presaleInfo");
      sKeys.put(20, "priceInfo");
      sKeys.put(21, "result");
      sKeys.put(22, "simple");
      sKeys.put(23, "storeCardLogoUrl");
      sKeys.put(24, "title");
      sKeys.put(25, "updateInfo");
      sKeys.put(26, "url");
      // The last id, 27, maps to "viewHelper". Any higher id falls outside the table and converts
      // to null.
      sKeys.put(27, "viewHelper");
    }
  }

  /**
   * This is a nested holder class like InnerBrLookup. Its 40 entries are built on the first call
   * to getLayoutId, and building the outer class or calling getDataBinder does not touch it. The
   * JVM runs class initialization once, even if several threads call getLayoutId at the same time.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 40 equals the number of entries below. HashMap rounds 40 up to a
     * table of 64 slots. At the default load factor of 0.75 the resize threshold is 64 × 0.75 =
     * 48. Since 40 < 48, filling the map never triggers a rehash. Adding more than 8 layouts
     * without raising this number would only cost one resize, not correctness.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Every key here must equal, character for character, the literal tested in the matching
      // getDataBinder case, and every value must be a key of INTERNAL_LAYOUT_ID_LOOKUP. If the two
      // spellings differed, getLayoutId would return 0 for the only tag that getDataBinder
      // accepts.
      sKeys.put("layout/activity_goods_list_0", R.layout.activity_goods_list);
      sKeys.put("layout/activity_wishlist_0", R.layout.activity_wishlist);
      sKeys.put("layout/fragment_goods_list_0", R.layout.fragment_goods_list);
      sKeys.put("layout/goods_activity_detail_0", R.layout.goods_activity_detail);
      sKeys.put("layout/goods_dialog_product_property_0", R.layout.goods_dialog_product_property);
      sKeys.put("layout/goods_item_child_recycler_view_0", R.layout.goods_item_child_recycler_view);
      sKeys.put("layout/goods_item_comment_view_0", R.layout.goods_item_comment_view);
      sKeys.put("layout/goods_item_property_view_0", R.layout.goods_item_property_view);
      sKeys.put("layout/goods_item_wishlist_view_0", R.layout.goods_item_wishlist_view);
      sKeys.put("layout/goods_layout_base_goods_info_0", R.layout.goods_layout_base_goods_info);
      sKeys.put("layout/goods_layout_bottom_goods_choose_dialog_0", R.layout.goods_layout_bottom_goods_choose_dialog);
      sKeys.put("layout/goods_layout_detail_info_0", R.layout.goods_layout_detail_info);
      sKeys.put("layout/goods_layout_detail_review_view_0", R.layout.goods_layout_detail_review_view);
      sKeys.put("layout/goods_layout_detail_same_style_view_0", R.layout.goods_layout_detail_same_style_view);
      sKeys.put("layout/goods_layout_detail_same_style_view_small_0", R.layout.goods_layout_detail_same_style_view_small);
      sKeys.put("layout/goods_layout_filter_bottom_view_0", R.layout.goods_layout_filter_bottom_view);
      sKeys.put("layout/goods_layout_filter_view_0", R.layout.goods_layout_filter_view);
      sKeys.put("layout/goods_layout_list_filter_view_0", R.layout.goods_layout_list_filter_view);
      sKeys.put("layout/goods_layout_list_footer_view_0", R.layout.goods_layout_list_footer_view);
      sKeys.put("layout/goods_layout_model_wear_view_0", R.layout.goods_layout_model_wear_view);
      sKeys.put("layout/goods_layout_points_swap_0", R.layout.goods_layout_points_swap);
      sKeys.put("layout/goods_layout_pre_order_0", R.layout.goods_layout_pre_order);
      sKeys.put("layout/goods_layout_product_detail_view_0", R.layout.goods_layout_product_detail_view);
      sKeys.put("layout/goods_layout_question_0", R.layout.goods_layout_question);
      sKeys.put("layout/goods_layout_review_0", R.layout.goods_layout_review);
      sKeys.put("layout/goods_layout_same_style_view_0", R.layout.goods_layout_same_style_view);
      sKeys.put("layout/goods_layout_shipping_info_0", R.layout.goods_layout_shipping_info);
      // The size selector is the one layout whose binding can be built from a View array. Its tag
      // still resolves through this single entry, whichever overload later builds the binding.
      sKeys.put("layout/goods_layout_size_selector_view_0", R.layout.goods_layout_size_selector_view);
      sKeys.put("layout/goods_layout_size_spec_choose_0", R.layout.goods_layout_size_spec_choose);
      sKeys.put("layout/item_final_sale_goods_horizontal_view_0", R.layout.item_final_sale_goods_horizontal_view);
      sKeys.put("layout/item_final_sale_goods_view_0", R.layout.item_final_sale_goods_view);
      sKeys.put("layout/item_goods_match_view_0", R.layout.item_goods_match_view);
      sKeys.put("layout/item_goods_view_0", R.layout.item_goods_view);
      sKeys.put("layout/item_only_price_goods_view_0", R.layout.item_only_price_goods_view);
      sKeys.put("layout/item_recommend_goods_horizontal_view_0", R.layout.item_recommend_goods_horizontal_view);
      sKeys.put("layout/item_recommend_goods_view_0", R.layout.item_recommend_goods_view);
      sKeys.put("layout/item_simple_goods_horizontal_view_0", R.layout.item_simple_goods_horizontal_view);
      sKeys.put("layout/item_simple_goods_vertical_view_0", R.layout.item_simple_goods_vertical_view);
      sKeys.put("layout/item_simple_goods_view_0", R.layout.item_simple_goods_view);
      // This is the fortieth entry, matching the forty R.layout keys of INTERNAL_LAYOUT_ID_LOOKUP
      // one to one, so every listed layout can be reached from its tag.
      sKeys.put("layout/item_single_goods_view_0", R.layout.item_single_goods_view);
    }
  }
}
