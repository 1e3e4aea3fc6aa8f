package scheduling;

import platform.SharedPreferencesStorage;

/**
 * Reads the values the interstitial ads keep across launches (show timestamps) from the app's
 * shared preferences.
 */
public final class PreferencesProvider {
    public final long getLong(String key, long defaultValue) {
        return SharedPreferencesStorage.getPreferences().getLong(key, defaultValue);
    }
}
