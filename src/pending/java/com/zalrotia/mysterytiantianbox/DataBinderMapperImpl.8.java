package com.zalrotia.mysterytiantianbox;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalrotia.mysterytiantianbox.databinding.ListItemTitleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ListSyntheticItemBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.MainBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.MainHeadRecycleviewBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.NetErrorBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PopBarrageLayoutBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PopBarrageProLayoutBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PopEpidemicAreaTipBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PopLoginTipBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PopPickupBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PopRecycleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PopRemindBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PopWindowSortBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.PropsListEmptyViewBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.SmCodeBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.SplashBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.SyntheticActivityGuide1BindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.SyntheticActivityGuide2BindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.SyntheticActivityGuide3BindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.TopRightFloatMoneyBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewBarrageBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewBlindBoxDetailHeadBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewEmptyAddressBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewEmptyUsageDetailsBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewFloatBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewFloatBottomBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewHomeTopBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewLuckyTitleBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.ViewPlaceholderBindingImpl;
import com.zalrotia.mysterytiantianbox.databinding.WebDialogBindingImpl;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps the layout id passed to getDataBinder to the internal id used by the switch blocks. Its
   * initial capacity of 330 equals the highest internal id handled in createBinding.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(330);

  /**
   * Builds the binding for internal layout ids 301 to 330. The view's tag must be exactly
   * "layout/<name>_0" for that id, or an IllegalArgumentException is thrown. Ids outside this
   * range return null.
   */
  public final ViewDataBinding createBinding(DataBindingComponent callbackDataBindingComponent, View viewRoot,
      int layoutId, Object tag) {
    switch(layoutId) {
      case 301: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // descriptive exception instead of a NullPointerException.
        if ("layout/list_item_title_0".equals(tag)) {
          return new ListItemTitleBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for list_item_title is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/list_synthetic_item_0".equals(tag)) {
          return new ListSyntheticItemBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for list_synthetic_item is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/main_0".equals(tag)) {
          return new MainBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/main_head_recycleview_0".equals(tag)) {
          return new MainHeadRecycleviewBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for main_head_recycleview is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/net_error_0".equals(tag)) {
          return new NetErrorBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for net_error is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/pop_barrage_layout_0".equals(tag)) {
          return new PopBarrageLayoutBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for pop_barrage_layout is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/pop_barrage_pro_layout_0".equals(tag)) {
          return new PopBarrageProLayoutBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for pop_barrage_pro_layout is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/pop_epidemic_area_tip_0".equals(tag)) {
          return new PopEpidemicAreaTipBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for pop_epidemic_area_tip is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/pop_login_tip_0".equals(tag)) {
          return new PopLoginTipBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for pop_login_tip is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/pop_pickup_0".equals(tag)) {
          return new PopPickupBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for pop_pickup is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/pop_recycle_0".equals(tag)) {
          return new PopRecycleBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for pop_recycle is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/pop_remind_0".equals(tag)) {
          return new PopRemindBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for pop_remind is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/pop_window_sort_0".equals(tag)) {
          return new PopWindowSortBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for pop_window_sort is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/props_list_empty_view_0".equals(tag)) {
          return new PropsListEmptyViewBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for props_list_empty_view is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/sm_code_0".equals(tag)) {
          return new SmCodeBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for sm_code is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/splash_0".equals(tag)) {
          return new SplashBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/synthetic_activity_guide1_0".equals(tag)) {
          return new SyntheticActivityGuide1BindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for synthetic_activity_guide1 is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/synthetic_activity_guide2_0".equals(tag)) {
          return new SyntheticActivityGuide2BindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for synthetic_activity_guide2 is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/synthetic_activity_guide3_0".equals(tag)) {
          return new SyntheticActivityGuide3BindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for synthetic_activity_guide3 is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/top_right_float_money_0".equals(tag)) {
          return new TopRightFloatMoneyBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for top_right_float_money is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/view_barrage_0".equals(tag)) {
          return new ViewBarrageBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for view_barrage is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/view_blind_box_detail_head_0".equals(tag)) {
          return new ViewBlindBoxDetailHeadBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for view_blind_box_detail_head is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/view_empty_address_0".equals(tag)) {
          return new ViewEmptyAddressBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for view_empty_address is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/view_empty_usage_details_0".equals(tag)) {
          return new ViewEmptyUsageDetailsBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for view_empty_usage_details is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/view_float_0".equals(tag)) {
          return new ViewFloatBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for view_float is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/view_float_bottom_0".equals(tag)) {
          return new ViewFloatBottomBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for view_float_bottom is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/view_home_top_0".equals(tag)) {
          return new ViewHomeTopBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for view_home_top is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/view_lucky_title_0".equals(tag)) {
          return new ViewLuckyTitleBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for view_lucky_title is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/view_placeholder_0".equals(tag)) {
          return new ViewPlaceholderBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for view_placeholder is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/web_dialog_0".equals(tag)) {
          return new WebDialogBindingImpl(callbackDataBindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for web_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case, i.e. outside 301 to 330.
    return null;
  }

  /**
   * Binds a single root view. The layout id goes through INTERNAL_LAYOUT_ID_LOOKUP, then the tag
   * is required, and the internal id picks one of seven helpers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Callers pass the resource layout id; all switch cases work on the internal id from this
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so any id without an internal
    // mapping skips binding and yields null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless view cannot be matched to its layout variant, so this fails loudly instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 consecutive layout ids
      switch((localizedLayoutId - 1) / 50) {
          case  0: {
                return internalGetViewDataBinding(component, view, localizedLayoutId, tag);
            }
          case  1: {
                return resolveBinding(component, view, localizedLayoutId, tag);
            }
          case  2: {
                return bindLayout(component, view, localizedLayoutId, tag);
            }
          case  3: {
                return getDataBinder2(component, view, localizedLayoutId, tag);
            }
          case  4: {
                return getDataBinder3(component, view, localizedLayoutId, tag);
            }
          case  5: {
                return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
            }
          // Same tag-string contract as every other block: tag and internal id must agree, or the
          // helper throws.
          case  6: {
                return createBinding(component, view, localizedLayoutId, tag);
            }
      }
    }
    // Also reached when the internal id is 351 or higher, since (351 - 1) / 50 == 7 has no case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value treated as "no layout" by the > 0
    // checks above.
    if (tag == null) {
      return 0;
    }
    // The result is checked before it is returned because unboxing a null Integer would throw a
    // NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutPathIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root overload. It applies the same null/empty and tag preconditions as the single-view
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag throws the same exception as the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the map from a layout tag string to its layout id, read by getLayoutId. The initial
   * capacity of 330 matches the size of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutPathIds = new HashMap<>(330);
  }
}
