package adid;

import app.audio.AppDispatchers;
import app.settings4.AdIdSettings;

import remoteconfig.FetchFirebaseRemoteConfig;

/**
 * The start-up remote config fetch of the activity view model: the ad unit ids it brings are kept
 * in the ad id settings, on the given dispatchers.
 */
public final class AdIdRepository implements FetchFirebaseRemoteConfig {
    public final AdIdSettings adIdSettings;
    public final AppDispatchers dispatchers;

    public AdIdRepository(AdIdSettings adIdSettings, AppDispatchers dispatchers) {
        this.adIdSettings = adIdSettings;
        this.dispatchers = dispatchers;
    }
}
