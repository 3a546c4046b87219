// Stand-in for Umeng's OnGetOaidListener.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
