/*
 * Holds the close image, the btnSkip text and three LinearLayout goods containers of the
 * dialog_detail_synthesis layout. Callers obtain it through inflate or bind via DataBindingUtil,
 * and the Impl subclass fills the fields through the constructor.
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

public abstract class DialogDetailSynthesisBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnClose;

    @NonNull
    public final android.widget.TextView btnSkip;

    @NonNull
    public final android.widget.LinearLayout layoutGoods1;

    @NonNull
    public final android.widget.LinearLayout layoutGoods2;

    @NonNull
    public final android.widget.LinearLayout layoutGoods3;

    /**
     * Views arrive as btnClose, btnSkip, then layoutGoods1 to layoutGoods3, and each is fixed in a
     * final field.
     */
    public DialogDetailSynthesisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , android.widget.TextView btnSkip
        , android.widget.LinearLayout layoutGoods1
        , android.widget.LinearLayout layoutGoods2
        , android.widget.LinearLayout layoutGoods3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSkip = btnSkip;
        this.layoutGoods1 = layoutGoods1;
        this.layoutGoods2 = layoutGoods2;
        this.layoutGoods3 = layoutGoods3;
    }

    @NonNull
    public static DialogDetailSynthesisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id picks the binding class. When attachToRoot is false, root only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_detail_synthesis, root, attachToRoot);
    }

    @NonNull
    public static DialogDetailSynthesisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, detached.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogDetailSynthesisBinding bind(@NonNull View view) {
        // May return null, so callers must check.
        return DataBindingUtil.bind(view);
    }
}
