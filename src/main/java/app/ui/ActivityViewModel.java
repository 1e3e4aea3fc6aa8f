/*
 * Sets up screen state for an activity. The constructor checks and stores the remote-config
 * fetcher, the settings store, the version migrator and an EventHandler delegate. It builds a cold
 * flow from CollectThemeLambda that runs upstream on the default dispatcher. It then launches
 * RatingLambda in the view model scope. handle forwards straight to the delegate, so event
 * handling lives in the EventHandler that is passed in.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import app.contracts.VersionMigratorContract;
import remoteconfig.FetchFirebaseRemoteConfig;
import app.settings4.DataStoreSettings;
import app.viewmodel.CommandChannelViewModel;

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
        // Fields are assigned before the lambdas below receive this, so the lambdas can read them
        // safely.
        this.delegate = eventHandler;
        this.fetchRemoteConfig = fetchFirebaseRemoteConfig;
        this.dataStore = dataStoreSettings;
        this.installedVersionSetter = versionMigratorContract;
        CollectThemeLambda collectThemeLambda = new CollectThemeLambda(this, null);
        // Nothing runs until the flow is collected. flowOn moves the CollectThemeLambda work onto
        // the default dispatcher, which requires dispatchers to be a SessionStateHolder.
        this.flow = FlowKt.flowOn(FlowKt.flow(collectThemeLambda), ((SessionStateHolder) appDispatchers).getDefault());
        // Launching in viewModelScope ties the RatingLambda coroutine to this view model, so it is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RatingLambda(this, null));
    }

    @Override
    public final Object handle(RatingLambda ratingLambda) {
        return this.delegate.handle(ratingLambda);
    }
}
