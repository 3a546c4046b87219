// Stand-in for the resource ids of the number-auth library inside Umeng one-key login
// (views of its authorization page). The stand-in shows no such page, so these ids match no view.
package com.mobile.auth;

public final class R {
    public static final class id {
        public static final int authsdk_login_view = 0x7e0b0001;
        public static final int authsdk_checkbox_view = 0x7e0b0002;
    }
}
