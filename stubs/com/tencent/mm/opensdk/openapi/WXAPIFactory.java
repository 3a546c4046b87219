// Stand-in for the WeChat open SDK's WXAPIFactory. WeChat is not installed unless a test sets
// installedForTests; only then are requests accepted, and they are kept in sentRequests.
// No response ever comes back.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    public static volatile boolean installedForTests = false;
    public static final List<BaseReq> sentRequests = new CopyOnWriteArrayList<>();

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return installedForTests;
            }

            @Override
            public boolean isWXAppInstalled() {
                return installedForTests;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!installedForTests) {
                    return false;
                }
                sentRequests.add(req);
                return true;
            }
        };
    }
}
