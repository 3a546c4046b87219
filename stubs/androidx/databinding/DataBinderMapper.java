/*
 * Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served): turns a
 * layout id, or the tag on a layout's root, into that layout's binding.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** Returns null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** Layout id for a root tag such as "layout/about_us_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries whose layouts this one may include. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
