/*
 * Stand-in for NewbieGuide's OnPageChangedListener (huburt-Hu/NewbieGuide, not served by Maven
 * Central): told the index of each guide page as it is shown.
 */
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {
    void onPageChanged(int page);
}
