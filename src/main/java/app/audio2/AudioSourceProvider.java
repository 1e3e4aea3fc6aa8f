/*
 * Pairs a RecordFactory with the app dispatchers behind the AudioSourceContract; the constructor
 * checks both for null and stores them in final fields.
 */
package app.audio2;

import app.audio.AppDispatchers;
import app.contracts.AudioSourceContract;
import app.storage.RecordFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AudioSourceProvider implements AudioSourceContract {
    public final RecordFactory audioProvider;
    public final AppDispatchers dispatchers;

    public AudioSourceProvider(AppDispatchers dispatchers, RecordFactory recordFactory) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        // The null check reports the record factory under the name audioProvider, which matches
        // the field it is stored in.
        Intrinsics.checkNotNullParameter(recordFactory, "audioProvider");
        this.dispatchers = dispatchers;
        this.audioProvider = recordFactory;
    }
}
