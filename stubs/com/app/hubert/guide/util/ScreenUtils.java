/*
 * Stand-in for NewbieGuide's ScreenUtils (huburt-Hu/NewbieGuide, not served by Maven Central):
 * the status bar height from the framework's status_bar_height dimension.
 */
package com.app.hubert.guide.util;

import android.content.Context;
import android.content.res.Resources;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
