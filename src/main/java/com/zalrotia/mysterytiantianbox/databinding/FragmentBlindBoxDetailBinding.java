/*
 * Exposes two RecyclerViews from fragment_blind_box_detail as the final fields a and b, set once
 * by the subclass constructor. The static inflate and bind methods go through DataBindingUtil,
 * which picks the concrete binding class from the layout id.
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

public abstract class FragmentBlindBoxDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView a;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView b;

    public FragmentBlindBoxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView a
        , androidx.recyclerview.widget.RecyclerView b
    ) {
        // The implementation passes 0 local fields, since nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }

    @NonNull
    public static FragmentBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated tree, and when attachToRoot is true it
        // also becomes the parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_blind_box_detail, root, attachToRoot);
    }

    @NonNull
    public static FragmentBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static FragmentBlindBoxDetailBinding bind(@NonNull View view) {
        // Returns the binding already attached to view if there is one, and otherwise creates one
        // from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
