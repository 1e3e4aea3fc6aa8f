/*
 * Records an installed app version once, when the stored one is not positive. It reads the
 * installedVersion preference from AppPreferences and changes nothing if the value is above 0.
 * Otherwise it takes the previous-version string kept by the app's launch counter and converts it
 * with FileUtils.toVersionCode. If that string is missing or blank, it uses the running package's
 * versionCode instead. The chosen value is written back, and invoke runs the body on a fresh
 * instance and returns Unit.
 */
package app.audio2;

import kotlin.ResultKt;
import app.clicks.PackageInfoHelper;
import app.io.FileUtils;
import app.settings2.AppPreferences;
import preferences.IntPreference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class VersionMigrationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VersionMigrator migrator;

    public VersionMigrationCoroutine(VersionMigrator migratorHelper, Continuation $completion) {
        super(2, $completion);
        this.migrator = migratorHelper;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new VersionMigrationCoroutine(this.migrator, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        VersionMigrationCoroutine coroutine = (VersionMigrationCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        VersionMigrator migrator = this.migrator;
        AppPreferences preferences = (AppPreferences) migrator.commonPreferences;
        IntPreference installedVersionPreference = preferences.installedVersion;
        KProperty[] properties = AppPreferences.properties;
        // properties[3] is the descriptor used to read and write the delegated installedVersion
        // preference; both writes below use the same index.
        final int installedVersion = ((Number) installedVersionPreference.getValue(preferences, properties[3])).intValue();
        // Zero and negative values both count as not recorded, so once a positive version has been
        // written, later runs return here.
        if (installedVersion > 0) return Unit.INSTANCE;

        // Without a stored installed version, take the previously recorded one or the current package version
        String prevInstalledVersion = com.zenrolio.foundation.android.ApplicationDelegateBase.getInstance().launchCounter.preferences.getStringOrDefault("application.prev_version", null);
        if (prevInstalledVersion == null || StringsKt.isBlank(prevInstalledVersion)) {
            // With no earlier version string, the versionCode of the running package is stored.
            int version = PackageInfoHelper.getPackageInfo(migrator.packageDetailsProvider.context).versionCode;
            AppPreferences bio = (AppPreferences) migrator.commonPreferences;
            bio.installedVersion.setValue(bio, properties[3], version);
        } else {
            int version = FileUtils.toVersionCode(prevInstalledVersion);
            AppPreferences bio = (AppPreferences) migrator.commonPreferences;
            bio.installedVersion.setValue(bio, properties[3], version);
        }

        return Unit.INSTANCE;
    }

}
