// Stand-in for SensorsDataAPI of the Sensors-based analytics SDK. Events are kept in memory,
// in the order tracked, for tests to read; nothing is sent.
package com.xy.analyticstiantian.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SensorsDataAPI {
    public static final class TrackedEvent {
        public final String name;
        public final JSONObject properties;

        TrackedEvent(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public final List<TrackedEvent> trackedEvents = new CopyOnWriteArrayList<>();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    public void track(String eventName, JSONObject properties) {
        JSONObject copy;
        try {
            copy = properties == null ? new JSONObject() : new JSONObject(properties.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        trackedEvents.add(new TrackedEvent(eventName, copy));
    }
}
