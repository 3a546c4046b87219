// Stand-in for vivo push's UnvarnishedMessage (a pass-through message).
package com.vivo.push.model;

import java.util.Map;

public class UnvarnishedMessage {
    public long msgId;
    public String message;
    public String tragetContent;
    public Map<String, String> params;
}
