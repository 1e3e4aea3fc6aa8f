/*
 * Holds what VersionMigrationCoroutine needs: the preferences it reads and writes, the
 * dispatchers, and the holder whose context supplies package details. commonPreferences must be an
 * AppPreferences to satisfy that coroutine's casts.
 */
package app.audio2;

import app.audio.AppDispatchers;
import app.audio.ContextHolder;
import app.contracts.VersionMigratorContract;
import app.settings2.CommonPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class VersionMigrator implements VersionMigratorContract {
    public final CommonPreferences commonPreferences;
    public final AppDispatchers dispatchers;
    public final ContextHolder packageDetailsProvider;

    /**
     * Each argument is checked for null before any of them is stored.
     */
    public VersionMigrator(CommonPreferences commonPreferences, AppDispatchers dispatchers, ContextHolder packageDetailsProvider) {
        Intrinsics.checkNotNullParameter(commonPreferences, "commonPreferences");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(packageDetailsProvider, "packageDetailsProvider");
        this.commonPreferences = commonPreferences;
        this.dispatchers = dispatchers;
        this.packageDetailsProvider = packageDetailsProvider;
    }
}
