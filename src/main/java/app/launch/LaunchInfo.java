package app.launch;

/**
 * How often the app has been launched; LaunchTracker keeps the count in the app's key-value store.
 */
public interface LaunchInfo {
    int getLaunchCount();
}
