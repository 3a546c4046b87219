/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener (Bigkoo/Android-PickerView, not served
 * by Maven Central): receives the picked index of each column when the user confirms.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
