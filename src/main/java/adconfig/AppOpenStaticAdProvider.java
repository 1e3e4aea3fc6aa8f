package adconfig;

/**
 * Part of the ads services for the app-open ad; it holds no state of its own.
 */
public final class AppOpenStaticAdProvider {
}
