/*
 * Stand-in for NewbieGuide's HighlightOptions (huburt-Hu/NewbieGuide, not served by Maven
 * Central): the relative guide layout and the click listener of one highlight.
 */
package com.app.hubert.guide.model;

import android.view.View;

public final class HighlightOptions {

    private RelativeGuide relativeGuide;
    private View.OnClickListener onClickListener;

    private HighlightOptions() {
    }

    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public static class Builder {

        private final HighlightOptions options = new HighlightOptions();

        public Builder setRelativeGuide(RelativeGuide relativeGuide) {
            options.relativeGuide = relativeGuide;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            options.onClickListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
