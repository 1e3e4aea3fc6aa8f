package adhost;

/**
 * Marks an activity that may show an app-open ad when the app comes back to the foreground.
 */
public interface AppOpenAdHost {
}
