// Stand-in for Umeng visual tracking's Event. No page is tracked, so the page name is empty.
package com.umeng.vt.diff;

public class Event {
    public static String getPageName() {
        return "";
    }
}
