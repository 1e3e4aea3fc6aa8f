/*
 * Keeps the file-location preferences, record factory and dispatchers that an AudioLocation
 * implementation works with, after rejecting null arguments. It adds no behaviour.
 */
package app.audio3;

import audiousecases.AudioLocation;

import kotlin.jvm.internal.Intrinsics;

import app.audio.AppDispatchers;

import app.settings2.FileLocationPreferences;

import app.storage.RecordFactory;

public final class AudioLocationRepository implements AudioLocation {
    public final FileLocationPreferences fileLocationPreferences;
    public final RecordFactory recordProvider;
    public final AppDispatchers dispatchers;

    /**
     * The audioProvider argument is stored under the field name recordProvider.
     */
    public AudioLocationRepository(FileLocationPreferences fileLocationPreferences, RecordFactory audioProvider, AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(fileLocationPreferences, "fileLocationPreferences");
        Intrinsics.checkNotNullParameter(audioProvider, "audioProvider");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.fileLocationPreferences = fileLocationPreferences;
        this.recordProvider = audioProvider;
        this.dispatchers = dispatchers;
    }
}
