/*
 * Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served). Bindings
 * are found through the app-level mapper androidx.databinding.DataBinderMapperImpl, loaded by name
 * on first use.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static final String APP_MAPPER = "androidx.databinding.DataBinderMapperImpl";

    private static volatile DataBinderMapper mapper;

    private DataBindingUtil() {
    }

    static DataBinderMapper mapper() {
        DataBinderMapper current = mapper;
        if (current != null) {
            return current;
        }
        synchronized (DataBindingUtil.class) {
            if (mapper == null) {
                mapper = loadMapper();
            }
            return mapper;
        }
    }

    /**
     * Here the mapper class is looked up by name on first use, and a missing or unbuildable
     * DataBinderMapperImpl gives an IllegalStateException. The library instead constructs
     * DataBinderMapperImpl directly in a static field initializer.
     */
    private static DataBinderMapper loadMapper() {
        Class<?> type;
        try {
            type = Class.forName(APP_MAPPER);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(APP_MAPPER + " is missing: the app must define it (a"
                    + " MergedDataBinderMapper that adds the app's mapper) before a binding is looked up", e);
        }
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (DataBinderMapper) constructor.newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
        }
    }

    /**
     * Inflates a binding layout. With attachToParent the new views become children of parent, and
     * the binding is made for them rather than for parent.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        boolean attach = parent != null && attachToParent;
        int before = attach ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attach) {
            return bindAddedChildren(parent, before, layoutId);
        }
        return bind(null, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAddedChildren(content, 0, layoutId);
    }

    /**
     * Returns the binding already made for root, or makes one from the layout named by root's
     * "layout/NAME_0" tag.
     */
    public static <T extends ViewDataBinding> T bind(View root) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout: its root has no layout tag");
        }
        int layoutId = mapper().getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(null, root, layoutId);
    }

    /** The binding whose root is view, or null. */
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return ViewDataBinding.boundTo(view);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindAddedChildren(ViewGroup parent, int start, int layoutId) {
        int end = parent.getChildCount();
        if (end - start == 1) {
            return bind(null, parent.getChildAt(end - 1), layoutId);
        }
        View[] roots = new View[end - start];
        for (int i = start; i < end; i++) {
            roots[i - start] = parent.getChildAt(i);
        }
        return (T) mapper().getDataBinder(null, roots, layoutId);
    }
}
