/*
 * Supplies a page name and the FragmentLifecycleObserver that reports the fragment's page views.
 */
package com.xy.track.ui;

import com.xy.track.observer.FragmentLifecycleObserver;

public interface IPoint {
    String getPageName();

    FragmentLifecycleObserver getFragmentLifecycleObserver();
}
