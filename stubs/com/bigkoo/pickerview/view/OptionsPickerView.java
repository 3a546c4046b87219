/*
 * Stand-in for Android-PickerView's OptionsPickerView (Bigkoo/Android-PickerView, not served by
 * Maven Central): show() lays a panel over the bottom of the activity with a title bar (cancel,
 * title, confirm) and up to three linked wheels (android.widget.NumberPicker) showing the items'
 * toString(); the second column follows the first and the third the first two. Confirm reports
 * the picked indexes to the builder's listener; cancel or a tap outside closes it.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> {

    private final PickerOptions options;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private View rootView;
    /**
     * The wheels are android.widget.NumberPicker widgets rather than the library's own drawn wheel
     * view, so their look and scrolling follow the platform widget.
     */
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (rootView != null) {
            fillAll();
        }
    }

    public void show() {
        if (rootView != null && rootView.getParent() != null) {
            return;
        }
        // A context that is not an Activity makes show() return without showing anything, where
        // the library casts the context to Activity to reach its decor view.
        if (!(options.context instanceof Activity)) {
            return;
        }
        Context context = options.context;
        ViewGroup decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();

        FrameLayout overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = label(context, options.textContentCancel, options.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = label(context, options.textContentTitle, options.textColorTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = label(context, options.textContentConfirm, options.textColorConfirm);
        submit.setOnClickListener(v -> {
            if (options.optionsSelectListener != null) {
                options.optionsSelectListener.onOptionsSelect(
                        wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
            }
            dismiss();
        });
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submit);
        panel.addView(titleBar);

        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);
        panel.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setBackgroundColor(options.bgColorWheel);
        wheel1 = wheel(context);
        wheel2 = wheel(context);
        wheel3 = wheel(context);
        for (NumberPicker wheel : new NumberPicker[]{wheel1, wheel2, wheel3}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheel1.setOnValueChangedListener((picker, oldValue, newValue) -> {
            fill(wheel2, item(options2Items, newValue));
            fill(wheel3, item(item(options3Items, newValue), 0));
        });
        wheel2.setOnValueChangedListener((picker, oldValue, newValue) ->
                fill(wheel3, item(item(options3Items, wheel1.getValue()), newValue)));
        panel.addView(wheels);
        fillAll();

        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        decorView.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView = overlay;
    }

    private void dismiss() {
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private void fillAll() {
        fill(wheel1, options1Items);
        fill(wheel2, item(options2Items, 0));
        fill(wheel3, item(item(options3Items, 0), 0));
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
    }

    private TextView label(Context context, String text, int color) {
        TextView view = new TextView(context);
        int padding = (int) dp(context, 12);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    private NumberPicker wheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // NumberPicker has setTextColor and setTextSize only from API 29 (Q). On older devices
        // textColorCenter and textSizeContent are ignored and the theme's defaults show, unlike
        // the library, which applies them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    options.textSizeContent, context.getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        String[] labels;
        if (items == null || items.isEmpty()) {
            labels = new String[]{""};
        } else {
            labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                // Each label is String.valueOf of the item, so the library's IPickerViewData label
                // (getPickerViewText) is not used.
                labels[i] = String.valueOf(items.get(i));
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
    }

    private static <E> E item(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
