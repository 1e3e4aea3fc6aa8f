package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import preferences.BooleanPreference;
import preferences.NameReference;

/**
 * Builds the SharedPreferences-backed property delegates.
 */
public final class PreferenceDelegates {
    private PreferenceDelegates() {
    }

    /**
     * A boolean kept under the key keyProvider gives for the property, or under the property's
     * name when keyProvider is null.
     */
    public static BooleanPreference booleanPreference(SharedPreferences preferences, boolean defaultValue, Function1 keyProvider) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        return new BooleanPreference(keyProvider != null ? keyProvider : NameReference.instance, preferences, defaultValue);
    }
}
