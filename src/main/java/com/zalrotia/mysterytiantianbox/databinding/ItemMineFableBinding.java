/*
 * Declares thirteen view fields and the bound MyProphetBean.Record for item_mine_fable. The fields
 * are final and filled once by the constructor, which the subclass calls with casts from its
 * mapped view array. Each cast must sit at the parameter position of the field it feeds. setItem
 * is abstract so the concrete binding can flag the change and schedule a rebind, and getItem reads
 * back the stored record. The inflate and bind helpers resolve the concrete class through
 * DataBindingUtil using R.layout.item_mine_fable.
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

/**
 * One prophecy of the user. The bound item fills the box image, name and price; the adapter sets
 * the hold, challenge and result views itself.
 */
public abstract class ItemMineFableBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout actionButton;

    @NonNull
    public final android.widget.TextView actionText;

    @NonNull
    public final android.widget.ImageView boxImage;

    /**
     * successIcon, successText, timesIcon and timesText, like the hold, challenge and result
     * views, receive nothing from mItem and keep whatever their user sets.
     */
    @NonNull
    public final android.widget.TextView challengeTag;

    @NonNull
    public final android.widget.TextView holdBadge;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView resultText;

    @NonNull
    public final android.widget.ImageView successIcon;

    @NonNull
    public final android.widget.TextView successText;

    @NonNull
    public final android.widget.ImageView timesIcon;

    @NonNull
    public final android.widget.TextView timesText;

    @Bindable
    protected com.zalrotia.mysterytiantianbox.bean.MyProphetBean.Record mItem;


    public ItemMineFableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout actionButton
        , android.widget.TextView actionText
        , android.widget.ImageView boxImage
        , android.widget.TextView challengeTag
        , android.widget.TextView holdBadge
        , android.widget.ImageView iconImage
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView resultText
        , android.widget.ImageView successIcon
        , android.widget.TextView successText
        , android.widget.ImageView timesIcon
        , android.widget.TextView timesText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionText = actionText;
        this.boxImage = boxImage;
        this.challengeTag = challengeTag;
        this.holdBadge = holdBadge;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.resultText = resultText;
        this.successIcon = successIcon;
        this.successText = successText;
        this.timesIcon = timesIcon;
        this.timesText = timesText;
    }

    /**
     * Passing null clears the row: the concrete binding then writes null into the name and price
     * and passes a null URL to the image loader.
     */
    public abstract void setItem(@Nullable com.zalrotia.mysterytiantianbox.bean.MyProphetBean.Record item);

    @Nullable
    public com.zalrotia.mysterytiantianbox.bean.MyProphetBean.Record getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMineFableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_mine_fable, root, attachToRoot);
    }

    @NonNull
    public static ItemMineFableBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached row with no parent, so the layout's root params are dropped until the
        // view is added to one.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemMineFableBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
