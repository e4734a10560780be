// Stand-in for the analytics SDK's tracker: it adds its tracking id and the screen name set last
// to every hit, and writes each hit as one line to the log in place of the analytics server.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {
    public static final String LOG_TAG = "Analytics";

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** No device ids are collected here. */
    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> fields) {
        Map<String, String> hit = new TreeMap<String, String>(fields);
        hit.put("trackingId", trackingId);
        if (screenName != null) {
            hit.put("screenName", screenName);
        }
        Log.i(LOG_TAG, hit.toString());
    }
}
