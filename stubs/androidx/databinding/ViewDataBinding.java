/*
 * Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served): the base
 * of every generated-style *Binding. It maps the inflated views into the bindings array by tag and
 * id, creates included bindings through the mapper, watches the Observables and LiveData a binding
 * reads, and reruns executeBindings on the main thread when they change.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {

    /** Keyed-tag slot on a root view that holds its binding; type 0xfe is never assigned by aapt. */
    private static final int BINDING_KEY = 0x7ffedb01;
    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View root;
    private final LocalField[] localFields;
    private final Runnable rebindTask = this::onRebindTask;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private StartObserver startObserver;
    private View.OnAttachStateChangeListener attachListener;
    private boolean rebindPosted;
    private boolean executing;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.localFields = new LocalField[localFieldCount];
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** Marks the binding dirty when it returns true; the caller then schedules a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @NonNull
    public View getRoot() {
        return root;
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_KEY, this);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T boundTo(View view) {
        Object binding = view.getTag(BINDING_KEY);
        return binding instanceof ViewDataBinding ? (T) binding : null;
    }

    /** From now on the included binding rebinds as part of this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /** Runs executeBindings now if anything is dirty; an included binding defers to its parent. */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            runPendingBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.runPendingBindings();
    }

    private void runPendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /**
     * Posts one rebind to the main looper. While a lifecycle owner is set and not yet started
     * nothing is posted: the owner's ON_START runs the pending bindings instead.
     */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        new Handler(Looper.getMainLooper()).post(rebindTask);
    }

    /** A detached root is bound when it is next attached, as no frame is drawn before that. */
    private void onRebindTask() {
        synchronized (this) {
            rebindPosted = false;
        }
        if (root.isAttachedToWindow()) {
            executePendingBindings();
            return;
        }
        if (attachListener == null) {
            attachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    view.removeOnAttachStateChangeListener(this);
                    executePendingBindings();
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            };
        }
        root.removeOnAttachStateChangeListener(attachListener);
        root.addOnAttachStateChangeListener(attachListener);
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Observed LiveData follows this owner, and rebinds wait for it to be started. A null owner
     * stops LiveData observation.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && startObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        for (LocalField field : localFields) {
            if (field != null) {
                field.ownerChanged(owner);
            }
        }
        if (owner != null) {
            if (startObserver == null) {
                startObserver = new StartObserver(this);
            }
            owner.getLifecycle().addObserver(startObserver);
        }
    }

    /**
     * Points slot localFieldId at observable, dropping what the slot watched before. Returns
     * whether the slot changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateLocalField(localFieldId, observable, false);
    }

    /** As updateRegistration, for LiveData observed with the lifecycle owner. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return updateLocalField(localFieldId, liveData, true);
    }

    private boolean updateLocalField(int localFieldId, Object target, boolean isLiveData) {
        LocalField current = localFields[localFieldId];
        if (current != null && current.target == target) {
            return false;
        }
        if (current != null) {
            localFields[localFieldId] = null;
            current.detach();
        }
        if (target == null) {
            return current != null;
        }
        LocalField field = isLiveData
                ? new LiveDataField(this, localFieldId, (LiveData<?>) target)
                : new ObservableLocalField(this, localFieldId, (Observable) target);
        localFields[localFieldId] = field;
        field.attach(lifecycleOwner);
        return true;
    }

    private void localFieldChanged(LocalField field, int fieldId) {
        if (localFields[field.id] != field) {
            return;
        }
        if (onFieldChange(field.id, field.target, fieldId)) {
            requestRebind();
        }
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Fills an array of numBindings slots: the root and views tagged "binding_N" go to slot N,
     * other views to the slot viewsWithIds gives their id, and each include listed in includes is
     * bound through the mapper and its binding stored at its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && boundTo(view) != null) {
            return;
        }
        int index = tagIndex(view.getTag(), isRoot);
        if (index < 0 || index >= bindings.length) {
            index = viewsWithIds == null || view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        boolean[] usedIncludes = includes == null ? null : includes.newUsedFlags(index);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = usedIncludes == null ? -1 : includes.match(index, child.getTag(), usedIncludes);
            if (include >= 0) {
                usedIncludes[include] = true;
                bindings[includes.indexes[index][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
            } else {
                mapView(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int tagIndex(Object tag, boolean isRoot) {
        if (!(tag instanceof String)) {
            return -1;
        }
        String text = (String) tag;
        if (text.startsWith(BINDING_TAG_PREFIX)) {
            return parseIndex(text, BINDING_TAG_PREFIX.length());
        }
        if (isRoot && text.startsWith(LAYOUT_TAG_PREFIX)) {
            return parseIndex(text, text.lastIndexOf('_') + 1);
        }
        return -1;
    }

    private static int parseIndex(String text, int from) {
        if (from <= 0 || from >= text.length() || text.length() - from > 6) {
            return -1;
        }
        int value = 0;
        for (int i = from; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** Which layouts are included directly under which bound view, and where their bindings go. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The view at slot index directly holds includes of layouts (names without "layout/"),
         * whose bindings go to the slots in indexes and are made for the ids in layoutIds.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        boolean[] newUsedFlags(int parentIndex) {
            if (parentIndex < 0 || parentIndex >= layouts.length || layouts[parentIndex] == null) {
                return null;
            }
            return new boolean[layouts[parentIndex].length];
        }

        /** The first unused include of parentIndex whose layout the child's "layout/NAME_N" tag names. */
        int match(int parentIndex, Object childTag, boolean[] used) {
            if (!(childTag instanceof String)) {
                return -1;
            }
            String tag = (String) childTag;
            int cut = tag.lastIndexOf('_');
            if (!tag.startsWith(LAYOUT_TAG_PREFIX) || cut <= LAYOUT_TAG_PREFIX.length()) {
                return -1;
            }
            String name = tag.substring(LAYOUT_TAG_PREFIX.length(), cut);
            String[] names = layouts[parentIndex];
            for (int k = 0; k < names.length; k++) {
                if (!used[k] && names[k].equals(name)) {
                    return k;
                }
            }
            return -1;
        }
    }

    /** One watched slot. It holds its binding weakly, so a long-lived source does not keep it. */
    private abstract static class LocalField {
        final WeakReference<ViewDataBinding> binding;
        final int id;
        final Object target;

        LocalField(ViewDataBinding binding, int id, Object target) {
            this.binding = new WeakReference<>(binding);
            this.id = id;
            this.target = target;
        }

        abstract void attach(LifecycleOwner owner);

        abstract void detach();

        void ownerChanged(LifecycleOwner owner) {
        }

        void deliver(int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                detach();
            } else {
                owner.localFieldChanged(this, fieldId);
            }
        }
    }

    private static final class ObservableLocalField extends LocalField {
        private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                deliver(propertyId);
            }
        };

        ObservableLocalField(ViewDataBinding binding, int id, Observable target) {
            super(binding, id, target);
        }

        @Override
        void attach(LifecycleOwner owner) {
            ((Observable) target).addOnPropertyChangedCallback(callback);
        }

        @Override
        void detach() {
            ((Observable) target).removeOnPropertyChangedCallback(callback);
        }
    }

    /**
     * LiveData is observed only while there is a lifecycle owner. The value LiveData hands over
     * at registration is the one executeBindings reads next, so it is not reported as a change.
     */
    private static final class LiveDataField extends LocalField {
        private boolean registering;
        private final Observer<Object> observer = value -> {
            if (!registering) {
                deliver(0);
            }
        };

        LiveDataField(ViewDataBinding binding, int id, LiveData<?> target) {
            super(binding, id, target);
        }

        @SuppressWarnings("unchecked")
        private LiveData<Object> liveData() {
            return (LiveData<Object>) target;
        }

        @Override
        void attach(LifecycleOwner owner) {
            if (owner == null) {
                return;
            }
            registering = true;
            try {
                liveData().observe(owner, observer);
            } finally {
                registering = false;
            }
        }

        @Override
        void ownerChanged(LifecycleOwner owner) {
            liveData().removeObserver(observer);
            if (owner != null) {
                liveData().observe(owner, observer);
            }
        }

        @Override
        void detach() {
            liveData().removeObserver(observer);
        }
    }

    private static final class StartObserver implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> binding;

        StartObserver(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                source.getLifecycle().removeObserver(this);
            } else {
                owner.executePendingBindings();
            }
        }
    }
}
