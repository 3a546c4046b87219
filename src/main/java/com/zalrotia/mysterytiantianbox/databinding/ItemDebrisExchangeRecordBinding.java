/*
 * Holds the four views of a debris exchange row, the goods image, its name, the count and the
 * time, as typed fields for an adapter. inflate loads item_debris_exchange_record through
 * DataBindingUtil, getting back the concrete binding registered for it. bind attaches to a view
 * already inflated from that layout.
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
 * One debris exchange: the goods, the debris spent and the date.
 */
public abstract class ItemDebrisExchangeRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivImage;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The subclass passes views in its slot order, 1 to 4. The three TextView arguments share a
     * type, so a swapped order would compile and misplace them.
     */
    public ItemDebrisExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        , android.widget.TextView tvName
        , android.widget.TextView tvCount
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvCount = tvCount;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemDebrisExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false gives the row its parent's layout params without adding it, leaving
        // that to the list.
        return DataBindingUtil.inflate(inflater, R.layout.item_debris_exchange_record, root, attachToRoot);
    }

    @NonNull
    public static ItemDebrisExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's XML layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemDebrisExchangeRecordBinding bind(@NonNull View view) {
        // Returns any binding already stored on the view, else creates one; the view must come
        // from item_debris_exchange_record.
        return DataBindingUtil.bind(view);
    }
}
