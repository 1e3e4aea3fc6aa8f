/*
 * Chooses the key-value store for rating data, prefixed by a persistence scope when one is given,
 * and takes the app's launch tracker from the application delegate.
 */
package app.rating;

import app.launch.LaunchTracker;
import app.prefs.KeyValueStore;
import app.prefs.PrefixedKeyValueStore;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppRatingSettings implements RatingSettings {
    public final LaunchTracker launchTracker;
    public final KeyValueStore preferences;

    static {
        new ParamsDefaults(null);
    }

    public AppRatingSettings() {
        this(null, 1, null);
    }

    public AppRatingSettings(String persistenceScope) {
        // A null scope uses the shared services store directly. Otherwise keys go through a
        // PrefixedKeyValueStore built on that same store.
        this.preferences = persistenceScope == null ? ApplicationDelegateBase.getServices() : new PrefixedKeyValueStore(ApplicationDelegateBase.getServices(), persistenceScope);
        this.launchTracker = ApplicationDelegateBase.getInstance().launchCounter;
    }

    public AppRatingSettings(String persistenceScope, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask means the scope was omitted, so it becomes null.
        this((mask & 1) != 0 ? null : persistenceScope);
    }
}
