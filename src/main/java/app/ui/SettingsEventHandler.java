/*
 * An EventHandler that runs RemoteConfigLambda on the dispatcher taken from the
 * SessionStateHolder. It holds the application, preferences, settings store, dispatchers and
 * logger for that lambda to use. The RatingLambda passed to handle serves as the continuation of
 * the withContext call. The result is either the suspension marker or Unit, whatever the lambda
 * itself returns.
 */
package app.ui;

import android.app.Application;

import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import app.mp3.stream.Logger2;
import app.settings2.CommonPreferences;
import app.settings4.DataStoreSettings;

public final class SettingsEventHandler implements EventHandler {

    public final Application application;
    public final CommonPreferences preferences;
    public final DataStoreSettings dataStore;
    public final AppDispatchers dispatchers;
    public final Logger2 logger;

    public SettingsEventHandler(Application application, CommonPreferences commonPreferences, DataStoreSettings dataStoreSettings, AppDispatchers appDispatchers, Logger2 logger2) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(commonPreferences, "preferences");
        Intrinsics.checkNotNullParameter(dataStoreSettings, "dataStore");
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(logger2, "logger");
        this.application = application;
        this.preferences = commonPreferences;
        this.dataStore = dataStoreSettings;
        this.dispatchers = appDispatchers;
        this.logger = logger2;
    }

    @Override
    public final Object handle(RatingLambda ratingLambda) {
        // The cast requires dispatchers to be a SessionStateHolder, or ClassCastException is
        // thrown. Passing this handler to RemoteConfigLambda gives the lambda access to the stored
        // fields.
        Object withContext = BuildersKt.withContext(((SessionStateHolder) this.dispatchers).dispatcher, new RemoteConfigLambda(this, null), ratingLambda);
        // A suspended call returns the marker so the caller suspends. Otherwise Unit is returned.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
