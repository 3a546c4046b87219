// Stand-in for NedBaseInfoConfig of the Sensors-based analytics SDK. Events carry no session
// id here, so forcing a new one does nothing.
package com.xy.analyticstiantian.sdk.extension;

public class NedBaseInfoConfig {
    private static final NedBaseInfoConfig INSTANCE = new NedBaseInfoConfig();

    public static NedBaseInfoConfig getInstance() {
        return INSTANCE;
    }

    public void forceSessionId() {
    }
}
