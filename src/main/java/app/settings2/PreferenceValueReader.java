/*
 * Maps an id to one of AppPreferences' lazy key strings: 0 gives the theme key, 1 the
 * keep-screen-on key, and any other id the pause-recording key. The argument must be a non-null
 * KProperty; it is checked but otherwise ignored, so the key depends only on the id.
 */
package app.settings2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceValueReader implements Function1 {

    public final int id;
    public final AppPreferences preferences;

    public PreferenceValueReader(AppPreferences appPreferences, int id) {
        this.id = id;
        this.preferences = appPreferences;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        AppPreferences appPreferences = this.preferences;
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter((kotlin.reflect.KProperty) obj, "it");
                return (String) appPreferences.themeKey.getValue();
            case 1:
                Intrinsics.checkNotNullParameter((kotlin.reflect.KProperty) obj, "it");
                return (String) appPreferences.keepScreenOnKey.getValue();
            // AppPreferences passes id 2, which lands here, as would 3 or -1.
            default:
                Intrinsics.checkNotNullParameter((kotlin.reflect.KProperty) obj, "it");
                return (String) appPreferences.pauseRecordingKey.getValue();
        }
    }
}
