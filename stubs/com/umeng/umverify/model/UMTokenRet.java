// Stand-in for Umeng one-key login's UMTokenRet, the parsed result JSON.
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UMTokenRet {
    private final String code;
    private final String token;

    private UMTokenRet(String code, String token) {
        this.code = code;
        this.token = token;
    }

    /**
     * Only code and token are kept; the real class also exposes msg and vendorName.
     */
    public static UMTokenRet fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new UMTokenRet(object.optString("code", null), object.optString("token", null));
        } catch (JSONException e) {
            return null;
        }
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
