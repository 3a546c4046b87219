/*
 * Abstract binding for R.layout.item_goods_probability that holds one image view, two text views
 * and the BlindBoxTypeBean to show. It offers inflate and bind helpers that go through
 * DataBindingUtil.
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
import com.zalrotia.mysterytiantianbox.bean.BlindBoxTypeBean;

public abstract class ItemGoodsProbabilityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView typeImage;

    @NonNull
    public final android.widget.TextView typeName;

    @NonNull
    public final android.widget.TextView rateText;

    /**
     * Protected, so only subclasses write it; ItemGoodsProbabilityBindingImpl stores into it in
     * setType. getType returns the last stored value, which is null before any assignment.
     */
    @Bindable
    protected BlindBoxTypeBean mType;

    public ItemGoodsProbabilityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView typeImage
        , android.widget.TextView typeName
        , android.widget.TextView rateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeImage = typeImage;
        this.typeName = typeName;
        this.rateText = rateText;
    }

    public abstract void setType(@Nullable BlindBoxTypeBean type);

    @Nullable
    public BlindBoxTypeBean getType() {
        return mType;
    }

    @NonNull
    public static ItemGoodsProbabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_goods_probability, root, attachToRoot);
    }

    @NonNull
    public static ItemGoodsProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so the caller must add the returned
        // root view to a container.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemGoodsProbabilityBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
