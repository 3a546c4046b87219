/*
 * Maps this module's two data-bound layouts to their generated binding classes. getDataBinder
 * turns a layout resource id into a local number through the lookup table, then checks the root
 * view's tag against that layout's expected tag before building the binding. getLayoutId goes the
 * other way, from tag to resource id. Ids and tags of other layouts give null or 0.
 */
package com.xy.xframetiantianwork;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mivifen.morebox.R;
import com.xy.xframetiantianwork.databinding.BaseWebViewLayoutBindingImpl;
import com.xy.xframetiantianwork.databinding.WebBaseFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_WEBBASEFRAGMENT = 1;

  private static final int LAYOUT_BASEWEBVIEWLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_web_view_layout, LAYOUT_BASEWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_base_fragment, LAYOUT_WEBBASEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the table, and the local numbers start
    // at 1, so 0 means a layout this mapper does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is an error here, unlike an unknown layout id, which yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WEBBASEFRAGMENT: {
          if ("layout/web_base_fragment_0".equals(tag)) {
            return new WebBaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEWEBVIEWLAYOUT: {
          if ("layout/base_web_view_layout_0".equals(tag)) {
            return new BaseWebViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_web_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root binding is not offered for either layout; this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/base_web_view_layout_0".equals(tag)) return R.layout.base_web_view_layout;
    return "layout/web_base_fragment_0".equals(tag) ? R.layout.web_base_fragment : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 (BR.a) has a name, "_all"; every other id gives null.
    return localId == BR.a ? "_all" : null;
  }
}
