package ads;

import platform.SharedPreferencesStorage;

public final class AppOpenDependencies {
    public final SharedPreferencesStorage debugPreferences;
    // The same store, under the name the app-open ad unit reads it by.
    public final SharedPreferencesStorage storage;

    static {
        // Creating this object has no effect beyond running its empty constructor.
        new AppOpenStartupHook(null);
    }

    public AppOpenDependencies() {
        this.debugPreferences = new SharedPreferencesStorage();
        this.storage = this.debugPreferences;
    }
}
