// Stand-in for Huawei HMS push's RemoteMessage (a data message with its notification part).
package com.huawei.hms.push;

public class RemoteMessage {
    public String messageId;
    public String data;
    public String from;
    public Notification notification;

    public static class Notification {
        public String title;
        public String body;
    }
}
