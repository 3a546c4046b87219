/*
 * Abstract data-binding class for the account deletion layout, keeping final references to a tips
 * text, a list and a delete button text. The generated implementation supplies these views through
 * the constructor. The inflate and bind helpers reach that implementation through DataBindingUtil.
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

/**
 * Account deletion page: what the account gives up, and the button that starts the deletion.
 */
public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvDelete;

    /**
     * tvTips and tvDelete are both TextViews, so swapping them in a caller compiles but puts the
     * button text in the tips slot.
     */
    public ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTips
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTips = tvTips;
        this.recyclerView = recyclerView;
        this.tvDelete = tvDelete;
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_delete_account, root, attachToRoot);
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds the returned root view itself.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ActivityDeleteAccountBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
