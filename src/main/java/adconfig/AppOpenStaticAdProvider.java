package adconfig;

/**
 * Part of the ads services for the app-open ad; DefaultSoundCallback is the one the DI passes. It
 * declares no methods.
 */
public interface AppOpenStaticAdProvider {
}
