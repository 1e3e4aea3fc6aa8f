/*
 * Key-value storage contract with typed getters that take a fallback value, typed putters, a
 * presence check and removal. The int getter and putter take the value before the key, unlike the
 * others.
 */
package app.prefs;

import java.util.Set;

public interface KeyValueStore {
    boolean contains(String key);

    boolean getBoolean2(String key, boolean defaultValue);

    int getInt2(int defaultValue, String key);

    long getLong2(String key, long defaultValue);

    String getString2(String key);

    String getStringOrDefault(String key, String defaultValue);

    void putBoolean2(String key, boolean value);

    void putDouble(String key, Double value);

    void putFloat(String key, Float value);

    void putInt2(int value, String key);

    void putLong2(String key, long value);

    void putString2(String key, String value);

    void putStringSet2(Set values);

    void remove2(String key);
}
