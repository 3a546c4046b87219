/*
 * Exposes the five TextViews of a dialog record row as typed fields: tvDivide, tvProphet,
 * tvRegister, tvTime and vs. inflate loads item_dialog_record through DataBindingUtil, which
 * returns the concrete binding for that layout. bind attaches to a view already inflated from it.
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

public abstract class ItemDialogRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDivide;

    @NonNull
    public final android.widget.TextView tvProphet;

    @NonNull
    public final android.widget.TextView tvRegister;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView vs;

    /**
     * The five arguments are all TextViews, so their order is checked only by the subclass's slot
     * casts, 1 to 5. A mismatch would compile and show text in the wrong view.
     */
    public ItemDialogRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDivide
        , android.widget.TextView tvProphet
        , android.widget.TextView tvRegister
        , android.widget.TextView tvTime
        , android.widget.TextView vs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDivide = tvDivide;
        this.tvProphet = tvProphet;
        this.tvRegister = tvRegister;
        this.tvTime = tvTime;
        this.vs = vs;
    }

    @NonNull
    public static ItemDialogRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false applies the parent's layout params without adding the row to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_dialog_record, root, attachToRoot);
    }

    @NonNull
    public static ItemDialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's XML layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemDialogRecordBinding bind(@NonNull View view) {
        // Returns the binding already recorded on the view, or creates one for it.
        return DataBindingUtil.bind(view);
    }
}
