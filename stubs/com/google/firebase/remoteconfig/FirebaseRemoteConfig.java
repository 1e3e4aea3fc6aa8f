/* Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): called members only; it keeps the defaults it is given, a fetch activates nothing, so every value is its default. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Serves each value from the defaults map after converting it with String.valueOf. getInstance
 * creates the singleton on its first call without needing an initialized FirebaseApp, unlike
 * Firebase, whose getInstance throws IllegalStateException when no default app has been
 * initialized.
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0d;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;

    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (this.defaults) {
            this.defaults.clear();
            if (defaults != null) {
                for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                    this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return Tasks.forResult(null);
    }

    /** Nothing is fetched, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() { return Tasks.forResult(false); }

    public Task<Void> fetch() { return Tasks.forResult(null); }

    public Task<Boolean> activate() { return Tasks.forResult(false); }

    /**
     * Returns the stored settings object, unlike Firebase, whose getInfo returns a
     * FirebaseRemoteConfigInfo that carries the last fetch status and time alongside the settings.
     */
    public FirebaseRemoteConfigSettings getInfo() { return settings; }

    public FirebaseRemoteConfigValue getValue(String key) {
        String value;
        synchronized (defaults) {
            value = defaults.get(key);
        }
        return new DefaultValue(value);
    }

    public String getString(String key) { return getValue(key).asString(); }
    public long getLong(String key) { return getValue(key).asLong(); }
    public double getDouble(String key) { return getValue(key).asDouble(); }
    public boolean getBoolean(String key) { return getValue(key).asBoolean(); }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new TreeMap<>();
        synchronized (defaults) {
            for (Map.Entry<String, String> entry : defaults.entrySet()) {
                all.put(entry.getKey(), new DefaultValue(entry.getValue()));
            }
        }
        return all;
    }

    private static final class DefaultValue implements FirebaseRemoteConfigValue {
        private final String value;

        DefaultValue(String value) { this.value = value; }

        @Override
        public long asLong() {
            try {
                return value == null ? DEFAULT_VALUE_FOR_LONG : Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
            }
        }

        @Override
        public double asDouble() {
            try {
                return value == null ? DEFAULT_VALUE_FOR_DOUBLE : Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
            }
        }

        @Override
        public String asString() { return value == null ? DEFAULT_VALUE_FOR_STRING : value; }

        @Override
        public byte[] asByteArray() { return asString().getBytes(java.nio.charset.StandardCharsets.UTF_8); }

        @Override
        public boolean asBoolean() {
            if (value == null) return DEFAULT_VALUE_FOR_BOOLEAN;
            String v = value.trim();
            if (v.matches("(?i)1|true|t|yes|y|on")) return true;
            if (v.matches("(?i)0|false|f|no|n|off|")) return false;
            throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
        }

        @Override
        public int getSource() { return value == null ? VALUE_SOURCE_STATIC : VALUE_SOURCE_DEFAULT; }

        @Override
        public String toString() { return asString(); }
    }
}
