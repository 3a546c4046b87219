/*
 * Implemented by a class that supplies its page name as text.
 */
package com.xy.track.ui;

public interface IBasePoint {
    String getPageName();
}
