/*
 * Entry point for checking a name and creating a recording file. resolveFilename switches to the
 * SessionStateHolder dispatcher and runs CreateRecordingFile, which reads this object's storage
 * and location preferences. The three collaborators are fixed at construction and must not be
 * null.
 */
package app.audio2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;
import app.contracts.GetFilenameStatus;
import app.settings2.FileLocationPreferences;
import storage.FileRepository;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class FilenameStatusUseCase implements GetFilenameStatus {
    public final FileLocationPreferences fileLocationPreferences;
    public final FileRepository fileRepository;
    public final AppDispatchers dispatchers;

    public FilenameStatusUseCase(FileRepository fileRepository, FileLocationPreferences fileLocationPreferences, AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(fileRepository, "fileRepository");
        Intrinsics.checkNotNullParameter(fileLocationPreferences, "fileLocationPreferences");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.fileRepository = fileRepository;
        this.fileLocationPreferences = fileLocationPreferences;
        this.dispatchers = dispatchers;
    }

    /**
     * Suspends until validation and creation finish. A null or blank directory makes
     * CreateRecordingFile use the configured save folder. The dispatchers object must be a
     * SessionStateHolder.
     */
    public final Object resolveFilename(String fileName, String extension, String directory, Continuation continuationBase) {
        return BuildersKt.withContext(((SessionStateHolder) this.dispatchers).dispatcher, new CreateRecordingFile(fileName, this, extension, directory, null), continuationBase);
    }
}
