// Stand-in for the JPush SDK's CustomMessage (a pass-through message).
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;
    public String senderId;
}
