/*
 * Declares the typed view references for the list_item_blindbox_double layout and the helpers that
 * inflate or bind it. The subclass resolves each view from the mapped array and passes the views
 * in order to the constructor, which stores them in public final fields for callers to fill. The
 * sixteen references are four ImageViews, ten TextViews, one ConstraintLayout and one
 * HtmlTextView. Nothing here binds data by itself.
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

public abstract class ListItemBlindboxDoubleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView blindBoxOperation;

    @NonNull
    public final android.widget.ImageView imgIcon;

    @NonNull
    public final android.widget.ImageView imgRightIcon;

    @NonNull
    public final android.widget.ImageView imgShowImageDouble;

    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.TextView tvFlyDouble;

    @NonNull
    public final android.widget.TextView tvHour;

    @NonNull
    public final android.widget.TextView tvMin;

    @NonNull
    public final android.widget.TextView tvPriceDouble;

    @NonNull
    public final android.widget.TextView tvPriceSymbolDouble;

    @NonNull
    public final android.widget.TextView tvSalesDouble;

    @NonNull
    public final android.widget.TextView tvSec;

    @NonNull
    public final android.widget.TextView tvStrikePriceDouble;

    @NonNull
    public final android.widget.TextView tvSymbolDouble;

    /**
     * Typed as a ConstraintLayout, not a TextView, so treat it as a container.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tvTimeLimit;

    /**
     * An HtmlTextView from the htmltextview library, so text set here can be given as HTML rather
     * than plain text.
     */
    @NonNull
    public final org.sufficientlysecure.htmltextview.HtmlTextView tvTitleDouble;

    public ListItemBlindboxDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView blindBoxOperation
        , android.widget.ImageView imgIcon
        , android.widget.ImageView imgRightIcon
        , android.widget.ImageView imgShowImageDouble
        , android.widget.TextView tvDay
        , android.widget.TextView tvFlyDouble
        , android.widget.TextView tvHour
        , android.widget.TextView tvMin
        , android.widget.TextView tvPriceDouble
        , android.widget.TextView tvPriceSymbolDouble
        , android.widget.TextView tvSalesDouble
        , android.widget.TextView tvSec
        , android.widget.TextView tvStrikePriceDouble
        , android.widget.TextView tvSymbolDouble
        , androidx.constraintlayout.widget.ConstraintLayout tvTimeLimit
        , org.sufficientlysecure.htmltextview.HtmlTextView tvTitleDouble
    ) {
        // The parameter order must match the order in which the subclass passes the bound views.
        // Swapping two views of the same type still compiles but wires the wrong widget.
        super(_bindingComponent, _root, _localFieldCount);
        this.blindBoxOperation = blindBoxOperation;
        this.imgIcon = imgIcon;
        this.imgRightIcon = imgRightIcon;
        this.imgShowImageDouble = imgShowImageDouble;
        this.tvDay = tvDay;
        this.tvFlyDouble = tvFlyDouble;
        this.tvHour = tvHour;
        this.tvMin = tvMin;
        this.tvPriceDouble = tvPriceDouble;
        this.tvPriceSymbolDouble = tvPriceSymbolDouble;
        this.tvSalesDouble = tvSalesDouble;
        this.tvSec = tvSec;
        this.tvStrikePriceDouble = tvStrikePriceDouble;
        this.tvSymbolDouble = tvSymbolDouble;
        this.tvTimeLimit = tvTimeLimit;
        this.tvTitleDouble = tvTitleDouble;
    }

    @NonNull
    public static ListItemBlindboxDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_blindbox_double, root, attachToRoot);
    }

    @NonNull
    public static ListItemBlindboxDoubleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ListItemBlindboxDoubleBinding bind(@NonNull View view) {
        // May return null, as annotated. Otherwise the result carries the same sixteen references.
        return DataBindingUtil.bind(view);
    }
}
