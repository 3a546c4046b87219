/*
 * Stand-in for NewbieGuide's Controller (huburt-Hu/NewbieGuide, not served by Maven Central): puts
 * the guide's pages one after another over the activity, each as a GuideLayout, and shows a label
 * once unless alwaysShow is set (the count is kept in SharedPreferences).
 */
package com.app.hubert.guide.core;

import android.content.SharedPreferences;
import android.view.ViewGroup;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        if (builder.label == null || builder.label.isEmpty()) {
            throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
        }
        if (builder.pages.isEmpty()) {
            return;
        }
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, 0);
        int shown = prefs.getInt(builder.label, 0);
        if (!builder.alwaysShow && shown > 0) {
            return;
        }
        prefs.edit().putInt(builder.label, shown + 1).apply();
        showPage(0);
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
    }

    void onGuideLayoutRemoved() {
        if (current + 1 < builder.pages.size()) {
            showPage(current + 1);
        } else if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }

    private void showPage(int index) {
        current = index;
        ViewGroup decorView = (ViewGroup) builder.activity.getWindow().getDecorView();
        GuideLayout layout = new GuideLayout(builder.activity, builder.pages.get(index), this);
        decorView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onPageChangedListener != null) {
            builder.onPageChangedListener.onPageChanged(index);
        }
    }
}
