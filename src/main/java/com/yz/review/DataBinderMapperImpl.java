/*
 * Maps this module's three layout resources to their binding classes and provides lookup tables
 * for layout tags and variable names. getDataBinder turns a layout resource id into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string
 * and constructs the matching binding. collectDependencies lists the mappers of the library and of
 * the other modules, so layouts they own can be resolved too.
 */
package com.yz.review;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.review.databinding.ReviewDialogFeedbackBindingImpl;
import com.yz.review.databinding.ReviewDialogRateBindingImpl;
import com.yz.review.databinding.ReviewLayoutRatingBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so a 0 result
   * means the layout is not in this module.
   */
  private static final int LAYOUT_REVIEWDIALOGFEEDBACK = 1;

  private static final int LAYOUT_REVIEWDIALOGRATE = 2;

  private static final int LAYOUT_REVIEWLAYOUTRATINGBAR = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_dialog_feedback, LAYOUT_REVIEWDIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_dialog_rate, LAYOUT_REVIEWDIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_layout_rating_bar, LAYOUT_REVIEWLAYOUTRATINGBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module maps to 0, skips this block and falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be bound, so this case throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REVIEWDIALOGFEEDBACK: {
          // The tag must equal this exact string. Any other tag on a known layout throws
          // IllegalArgumentException naming the tag it received.
          if ("layout/review_dialog_feedback_0".equals(tag)) {
            return new ReviewDialogFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDIALOGRATE: {
          if ("layout/review_dialog_rate_0".equals(tag)) {
            return new ReviewDialogRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_dialog_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWLAYOUTRATINGBAR: {
          if ("layout/review_layout_rating_bar_0".equals(tag)) {
            return new ReviewLayoutRatingBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_layout_rating_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // Every path that does not throw returns null, so this mapper binds none of its layouts from
    // several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, layout/review_dialog_rate_0 gives
    // R.layout.review_dialog_rate.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 8.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yz.base.DataBinderMapperImpl());
    result.add(new com.yz.common.DataBinderMapperImpl());
    result.add(new com.yz.push.DataBinderMapperImpl());
    result.add(new com.yz.router.DataBinderMapperImpl());
    result.add(new com.yz.update.DataBinderMapperImpl());
    return result;
  }

  /**
   * These local ids serve only for name lookup and differ from the BR constants: for example,
   * clickHandler is 2 here but 7 in BR.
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
      sKeys.put("layout/review_dialog_feedback_0", R.layout.review_dialog_feedback);
      sKeys.put("layout/review_dialog_rate_0", R.layout.review_dialog_rate);
      sKeys.put("layout/review_layout_rating_bar_0", R.layout.review_layout_rating_bar);
    }
  }
}
