/*
 * Stand-in for NewbieGuide's OnGuideChangedListener (huburt-Hu/NewbieGuide, not served by Maven
 * Central): told when the guide appears and when its last page is gone.
 */
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {

    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
