/*
 * Wraps a KeyValueStore to read the consent repeat count, which the consent analytics events carry
 * as their type parameter.
 */
package app.consent;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import app.launch.LaunchInfo;
import app.prefs.KeyValueStore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import platform.SharedPreferencesStorage;

public final class ConsentSettings {
    public final KeyValueStore settings;

    static {
        new ConsentSettingsMarker(null);
    }

    public ConsentSettings() {
        this(null, null, 3, null);
    }

    public ConsentSettings(KeyValueStore keyValueStore, LaunchInfo launchInfo) {
        Intrinsics.checkNotNullParameter(keyValueStore, "settings");
        // The launch info must be non-null but is not kept.
        Intrinsics.checkNotNullParameter(launchInfo, "userExperienceSettings");
        this.settings = keyValueStore;
    }

    public ConsentSettings(KeyValueStore keyValueStore, LaunchInfo launchInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i replaces the store with a new SharedPreferencesStorage, and bit 2 replaces
        // the launch info with the application's launchCounter; i = 3 replaces both, and i = 1
        // replaces only the store.
        this((i & 1) != 0 ? new SharedPreferencesStorage() : keyValueStore, (i & 2) != 0 ? ApplicationDelegateBase.getInstance().launchCounter : launchInfo);
    }

    public final int repeatCount() {
        // Read from the store on every call, so each event carries the value stored at that
        // moment.
        return this.settings.getInt2(1, "consent_repeat_count");
    }
}
