package app.ui;

import androidx.lifecycle.m0_2;

import app.flow3.A0_2;

import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import migration.VersionMigratorContract;
import remoteconfig.FetchFirebaseRemoteConfig;
import app.settings4.DataStoreSettings;
import app.viewmodel.CommandChannelViewModel;

/**
 * Builds the theme flow and starts RatingLambda in its constructor; handle is forwarded to
 * delegate.
 */
public final class ActivityViewModel extends CommandChannelViewModel implements EventHandler {

    public final EventHandler delegate;
    public final FetchFirebaseRemoteConfig fetchRemoteConfig;
    public final DataStoreSettings dataStore;
    public final VersionMigratorContract installedVersionSetter;
    public final Flow flow;

    public ActivityViewModel(FetchFirebaseRemoteConfig fetchFirebaseRemoteConfig, DataStoreSettings dataStoreSettings, AppDispatchers appDispatchers, VersionMigratorContract versionMigratorContract, EventHandler eventHandler) {
        Intrinsics.checkNotNullParameter(fetchFirebaseRemoteConfig, "fetchFirebaseRemoteConfig");
        Intrinsics.checkNotNullParameter(dataStoreSettings, "dataStore");
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(versionMigratorContract, "setInstalledVersionCode");
        Intrinsics.checkNotNullParameter(eventHandler, "logger");
        this.delegate = eventHandler;
        this.fetchRemoteConfig = fetchFirebaseRemoteConfig;
        this.dataStore = dataStoreSettings;
        this.installedVersionSetter = versionMigratorContract;
        CollectThemeLambda collectThemeLambda = new CollectThemeLambda(this, null);
        // The flow runs on flowDispatcher; the cast requires appDispatchers to be a
        // SessionStateHolder.
        this.flow = Z9.E_2.G(new A0_2(collectThemeLambda), ((SessionStateHolder) appDispatchers).flowDispatcher);
        // Starts RatingLambda while still in the constructor, so every field it reads must be
        // assigned above this line.
        o1.a_2.A(m0_2.g(this), null, null, new RatingLambda(this, null), 3);
    }

    @Override
    public final Object handle(RatingLambda ratingLambda) {
        return this.delegate.handle(ratingLambda);
    }
}
