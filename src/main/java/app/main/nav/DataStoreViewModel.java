package app.main.nav;

import app.mp3.stream.Logger2;
import app.settings4.DataStoreSettings;
import app.viewmodel.CommandChannelViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Exposes the data store's hasNewAudioFlow as settingsFlow. The flow reference is taken once, at
 * construction.
 */
public final class DataStoreViewModel extends CommandChannelViewModel {
    public final Logger2 logger;
    public final Flow settingsFlow;

    public DataStoreViewModel(DataStoreSettings dataStoreSettings, Logger2 logger) {
        super();
        Intrinsics.checkNotNullParameter(dataStoreSettings, "dataStore");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
        this.settingsFlow = dataStoreSettings.hasNewAudioFlow;
    }
}
