/*
 * Holds seven views of the dialog_determine_synthesis layout: an image, name and price texts, the
 * checkBox image, a rules text and two text actions. Instances are made through inflate or bind
 * via DataBindingUtil. The Impl subclass reorders its mapped views to match the constructor's
 * parameter list.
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
 * The synthesis confirmation: target goods, the service-terms tick box and the two buttons.
 */
public abstract class DialogDetermineSynthesisBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancelButton;

    @NonNull
    public final android.widget.ImageView checkBox;

    @NonNull
    public final android.widget.TextView confirmButton;

    @NonNull
    public final android.widget.ImageView imageView19;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView rulesButton;

    /**
     * The parameters come alphabetically by field name, not in layout order. The Impl must pass
     * slots to match this list exactly.
     */
    public DialogDetermineSynthesisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelButton
        , android.widget.ImageView checkBox
        , android.widget.TextView confirmButton
        , android.widget.ImageView imageView19
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView rulesButton
    ) {
        // Each view is stored once in a final field for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.checkBox = checkBox;
        this.confirmButton = confirmButton;
        this.imageView19 = imageView19;
        this.nameText = nameText;
        this.priceText = priceText;
        this.rulesButton = rulesButton;
    }

    @NonNull
    public static DialogDetermineSynthesisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil selects the binding from the layout id. With attachToRoot false, root
        // only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_determine_synthesis, root, attachToRoot);
    }

    @NonNull
    public static DialogDetermineSynthesisBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the view is detached.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogDetermineSynthesisBinding bind(@NonNull View view) {
        // The result is @Nullable, so callers check before use.
        return DataBindingUtil.bind(view);
    }
}
