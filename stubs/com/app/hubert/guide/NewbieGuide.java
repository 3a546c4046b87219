/*
 * Stand-in for NewbieGuide's entry point (huburt-Hu/NewbieGuide, not served by Maven Central).
 */
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public final class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
