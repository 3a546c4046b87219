// Stand-in for the JPush SDK's NotificationMessage. The app round-trips it through fastjson.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
