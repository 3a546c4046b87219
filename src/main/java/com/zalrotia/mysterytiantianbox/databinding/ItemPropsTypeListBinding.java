/*
 * Exposes the eight views of an item_props_type_list row as public fields, so list code can set
 * the views that PropsListBean does not drive, and holds the bound bean in mProps. setProps is
 * implemented in ItemPropsTypeListBindingImpl. The static inflate and bind methods return the
 * binding for this layout through DataBindingUtil.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;
import com.zalrotia.mysterytiantianbox.bean.PropsListBean;

/**
 * One prop card row. mProps drives the name, the description and the tag text; the list sets the
 * icon, address, action button and used mark from the card's type and status.
 */
public abstract class ItemPropsTypeListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivTypeIcon;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTag;
    @NonNull
    public final android.widget.ImageView usedMark;

    /**
     * Written by the subclass's setProps and read on each binding pass; getProps returns it as
     * last set, or null before any call.
     */
    @Bindable
    protected PropsListBean mProps;

    /**
     * Parameters follow the field order here, not the slot order of the layout, so the subclass
     * must pass each cast view to its matching parameter.
     */
    public ItemPropsTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivTypeIcon
        , android.widget.TextView tvAction
        , android.widget.TextView tvAddress
        , android.widget.TextView tvDesc
        , android.widget.TextView tvName
        , android.widget.TextView tvTag
        , android.widget.ImageView usedMark
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivTypeIcon = ivTypeIcon;
        this.tvAction = tvAction;
        this.tvAddress = tvAddress;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.usedMark = usedMark;
    }

    public abstract void setProps(@Nullable PropsListBean props);

    @Nullable
    public PropsListBean getProps() {
        return mProps;
    }

    @NonNull
    public static ItemPropsTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_props_type_list, root, attachToRoot);
    }

    @NonNull
    public static ItemPropsTypeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an item_props_type_list row for DataBindingUtil to return this
     * type.
     */
    @Nullable
    public static ItemPropsTypeListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
