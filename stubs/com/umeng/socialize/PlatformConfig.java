// Stand-in for Umeng share's PlatformConfig. The WeChat keys are kept so a test can read them.
package com.umeng.socialize;

public class PlatformConfig {
    public static volatile String weixinAppId;
    public static volatile String weixinAppSecret;
    public static volatile String wxFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
