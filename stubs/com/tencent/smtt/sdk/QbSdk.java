// Stand-in for Tencent X5's QbSdk. No X5 core is loaded; the settings are kept for tests to read.
package com.tencent.smtt.sdk;

import java.util.Map;

public class QbSdk {
    public static volatile Map<String, Object> tbsSettings;

    public static void initTbsSettings(Map<String, Object> settings) {
        tbsSettings = settings;
    }
}
