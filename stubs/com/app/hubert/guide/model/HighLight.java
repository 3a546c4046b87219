/*
 * Stand-in for NewbieGuide's HighLight (huburt-Hu/NewbieGuide, not served by Maven Central): one
 * highlighted area of a guide page, given in window coordinates.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;

public final class HighLight {

    public enum Shape {
        ROUND_RECTANGLE
    }

    private final RectF rectF;
    private final int round;
    private final HighlightOptions options;

    HighLight(RectF rectF, int round, HighlightOptions options) {
        this.rectF = rectF;
        this.round = round;
        this.options = options;
    }

    public RectF getRectF() {
        return rectF;
    }

    public int getRound() {
        return round;
    }

    public HighlightOptions getOptions() {
        return options;
    }
}
