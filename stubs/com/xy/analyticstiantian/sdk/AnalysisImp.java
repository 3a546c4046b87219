// Stand-in for AnalysisImp of the Sensors-based analytics SDK: the analytics module that
// GlobalManager loads by name. Events go to SensorsDataAPI with the public properties set so far
// (and the user id once known) added to each one.
package com.xy.analyticstiantian.sdk;

import android.app.Application;
import android.provider.Settings;

import com.xy.analyticstiantian.sdk.extension.NedBaseInfoConfig;
import com.xy.common.init.IAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AnalysisImp implements IAnalytics {
    private final Map<String, Object> publicProperties = new HashMap<>();
    private Application application;

    @Override
    public void preInit(Application application) {
        this.application = application;
    }

    @Override
    public void init(Application application) {
        this.application = application;
    }

    @Override
    public String getAndroidId() {
        return application == null ? null
                : Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            synchronized (publicProperties) {
                for (Map.Entry<String, Object> entry : publicProperties.entrySet()) {
                    event.put(entry.getKey(), entry.getValue());
                }
            }
            if (properties != null) {
                for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    event.put(key, properties.get(key));
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        SensorsDataAPI.sharedInstance().track(eventName, event);
    }

    @Override
    public void updateUserId(String userId) {
        synchronized (publicProperties) {
            publicProperties.put("$user_id", userId);
        }
    }

    @Override
    public void forceSessionId() {
        NedBaseInfoConfig.getInstance().forceSessionId();
    }

    @Override
    public void updateParamForAnalytics(String key, String value) {
        synchronized (publicProperties) {
            publicProperties.put(key, value);
        }
    }

    @Override
    public void updateParamForAnalytics(HashMap<String, Object> map) {
        synchronized (publicProperties) {
            publicProperties.putAll(map);
        }
    }
}
