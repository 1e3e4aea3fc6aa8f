/* Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served here): called members only; it keeps the keys and log lines in memory and sends nothing. */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores the user id and the collection flag as plain fields; recordException does nothing here,
 * unlike Firebase Crashlytics, which records the throwable as a non-fatal event.
 */
public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;
    final Map<String, String> customKeys = new LinkedHashMap<>();
    final List<String> logLines = new ArrayList<>();
    private String userId;
    private boolean collectionEnabled = true;

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public synchronized void log(String message) { logLines.add(message); }
    public void recordException(Throwable throwable) {}
    public synchronized void setCustomKey(String key, String value) { customKeys.put(key, value); }
    public void setCustomKey(String key, boolean value) { setCustomKey(key, String.valueOf(value)); }
    public void setCustomKey(String key, int value) { setCustomKey(key, String.valueOf(value)); }
    public void setCustomKey(String key, long value) { setCustomKey(key, String.valueOf(value)); }
    public void setCustomKey(String key, float value) { setCustomKey(key, String.valueOf(value)); }
    public void setCustomKey(String key, double value) { setCustomKey(key, String.valueOf(value)); }
    public synchronized void setUserId(String id) { userId = id; }
    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }
    public synchronized boolean isCrashlyticsCollectionEnabled() { return collectionEnabled; }
}
