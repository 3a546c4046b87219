// Stand-in for Xiaomi push's MiPushMessage.
package com.xiaomi.mipush.sdk;

import java.util.Map;

/**
 * Public fields only, whereas Xiaomi's class exposes these through getters such as getContent.
 */
public class MiPushMessage {
    public String messageId;
    public String title;
    public String content;
    public Map<String, String> extra;
    public String userAccount;
}
