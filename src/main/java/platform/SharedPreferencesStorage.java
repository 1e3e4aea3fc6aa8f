/*
 * Implements the app's key-value store on the default SharedPreferences of the application
 * context. The preferences object is fetched once, lazily and under a lock, and every getter and
 * setter goes through getPreferences. Most writes use apply, which returns at once, while floats
 * use commit. Doubles are stored as the raw bits of a long, and a null double removes its key.
 */
package platform;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.prefs.KeyValueStore;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import java.util.Set;

public final class SharedPreferencesStorage implements KeyValueStore {
    /**
     * The static initializer already calls getPreferences, so the application instance must be
     * available when this class is first loaded; volatile lets the double-checked setup below
     * publish the object to all threads.
     */
    public static volatile SharedPreferences preferences = getPreferences();

    /**
     * The unlocked check skips synchronizing once the field is set, and the second check inside
     * the lock stops two threads from both creating it.
     */
    public static SharedPreferences getPreferences() {
        if (preferences == null) {
            synchronized (SharedPreferencesStorage.class) {
                if (preferences == null) {
                    preferences = PreferenceManager.getDefaultSharedPreferences(
                            ApplicationDelegateBase.getInstance());
                }
            }
        }
        return preferences;
    }

    @Override
    public final String getString2(String str) {
        // Returns null when the key is absent.
        return getStringOrDefault(str, null);
    }

    @Override
    public final void putString2(String str, String str2) {
        getPreferences().edit().putString(str, str2).apply();
    }

    @Override
    public final void putStringSet2(Set set) {
        // Always writes under the fixed key IN_APP_PURCHASE_HISTORY_RECORDS, whatever set is
        // passed.
        getPreferences().edit().putStringSet("IN_APP_PURCHASE_HISTORY_RECORDS", set).apply();
    }

    @Override
    public final int getInt2(int i, String str) {
        // The default comes first in the arguments and the key second, the reverse of the
        // SharedPreferences call.
        return getPreferences().getInt(str, i);
    }

    @Override
    public final void putInt2(int i, String str) {
        getPreferences().edit().putInt(str, i).apply();
    }

    @Override
    public final boolean getBoolean2(String str, boolean z) {
        return getPreferences().getBoolean(str, z);
    }

    @Override
    public final void putBoolean2(String str, boolean z) {
        getPreferences().edit().putBoolean(str, z).apply();
    }

    @Override
    public final long getLong2(String str, long j) {
        return getPreferences().getLong(str, j);
    }

    @Override
    public final void putLong2(String str, long j) {
        getPreferences().edit().putLong(str, j).apply();
    }

    @Override
    public final void putFloat(String str, Float f) {
        // commit writes synchronously and blocks the calling thread until the write finishes; a
        // null Float throws NullPointerException on unboxing.
        getPreferences().edit().putFloat(str, f.floatValue()).commit();
    }

    @Override
    public final boolean contains(String str) {
        return getPreferences().contains(str);
    }

    @Override
    public final void remove2(String str) {
        getPreferences().edit().remove(str).apply();
    }

    @Override
    public final void putDouble(String str, Double d) {
        // A null value deletes the key instead of storing anything.
        if (d == null) {
            getPreferences().edit().remove(str).apply();
        } else {
            // Stored as raw IEEE-754 bits in a long, so reading it back needs getLong2 then
            // Double.longBitsToDouble; for example 1.0 is stored as 4607182418800017408.
            putLong2(str, Double.doubleToRawLongBits(d.doubleValue()));
        }
    }

    @Override
    public final String getStringOrDefault(String str, String str2) {
        return getPreferences().getString(str, str2);
    }
}
