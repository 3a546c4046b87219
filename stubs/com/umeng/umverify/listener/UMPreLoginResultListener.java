// Stand-in for Umeng one-key login's UMPreLoginResultListener (the pre-login answer).
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
