// Stand-in for the WeChat open SDK's IWXAPI.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the intent it started the app's WXEntryActivity with; false when it holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
