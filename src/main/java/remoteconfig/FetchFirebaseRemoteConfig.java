package remoteconfig;

/**
 * The use case that fetches and activates the Firebase Remote Config values at start-up; the
 * activity view model holds one.
 */
public interface FetchFirebaseRemoteConfig {
}
