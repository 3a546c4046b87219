/*
 * Holds four views of the dialog_detail_debris layout under the fields a, d, e and f: one
 * ImageView, one RecyclerView and two TextViews. Instances come from inflate or bind via
 * DataBindingUtil, and the Impl subclass passes the views in.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public abstract class DialogDetailDebrisBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView a;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView d;

    @NonNull
    public final android.widget.TextView e;

    @NonNull
    public final android.widget.TextView f;

    /**
     * The fields are assigned in parameter order (a, d, e, f), and each is final.
     */
    public DialogDetailDebrisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView a
        , androidx.recyclerview.widget.RecyclerView d
        , android.widget.TextView e
        , android.widget.TextView f
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @NonNull
    public static DialogDetailDebrisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding class is chosen by the layout id. With attachToRoot false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_detail_debris, root, attachToRoot);
    }

    @NonNull
    public static DialogDetailDebrisBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the view stays detached.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogDetailDebrisBinding bind(@NonNull View view) {
        // The result is @Nullable, so callers check it.
        return DataBindingUtil.bind(view);
    }
}
