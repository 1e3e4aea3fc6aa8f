package ads;

import platform.SharedPreferencesStorage;

public final class AppOpenDependencies {
    public final SharedPreferencesStorage debugPreferences;

    static {
        // Creating this object has no effect beyond running its empty constructor.
        new AppOpenStartupHook(null);
    }

    public AppOpenDependencies() {
        this.debugPreferences = new SharedPreferencesStorage();
    }
}
