// Stand-in for Umeng one-key login's UMTokenResultListener; both calls carry the result as JSON text.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
