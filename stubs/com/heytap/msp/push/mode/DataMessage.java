// Stand-in for OPPO (HeyTap) push's DataMessage (a pass-through message).
package com.heytap.msp.push.mode;

public class DataMessage {
    public String messageID;
    public String title;
    public String description;
    public String content;
}
