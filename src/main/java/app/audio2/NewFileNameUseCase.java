/*
 * Groups the dispatchers, the filename validation use case and the audio name generator behind
 * NewFileNameContract; the constructor rejects null for each.
 */
package app.audio2;

import app.audio.AppDispatchers;
import app.contracts.AudioNameFormatter;
import app.contracts.GetFilenameStatus;
import app.contracts.NewFileNameContract;

import kotlin.jvm.internal.Intrinsics;

public final class NewFileNameUseCase implements NewFileNameContract {
    public final AppDispatchers dispatchers;
    public final GetFilenameStatus getFilenameStatus;
    public final AudioNameFormatter makeNewAudioName;

    /**
     * The two use cases have distinct interface types, so passing them in the wrong order fails to
     * compile rather than mixing them up.
     */
    public NewFileNameUseCase(AppDispatchers appDispatchers, GetFilenameStatus getFilenameStatus, AudioNameFormatter audioNameFormatter) {
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(getFilenameStatus, "getFilenameStatus");
        Intrinsics.checkNotNullParameter(audioNameFormatter, "makeNewAudioName");
        this.dispatchers = appDispatchers;
        this.getFilenameStatus = getFilenameStatus;
        this.makeNewAudioName = audioNameFormatter;
    }
}
