/*
 * Builds Record entries from recording files and refreshes the default name for the next
 * recording. createRecord reads the file's uri, name, size, type and modification time. It takes
 * the duration from the caller, or from the file when the given value is not positive.
 * updateNextNameDraft launches a coroutine in the factory's own scope, and that coroutine writes
 * the new name into fileNameState. The scope runs on the session dispatcher with its own Job.
 */
package app.recording;

import app.contracts.AudioNameFormatter;
import app.contracts.GetFilenameStatus;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import android.net.Uri;

import app.audio.AppDispatchers;
import app.audio.AudioDurationProvider;
import app.audio.SessionStateHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.settings2.FileLocationPreferences;
import app.storage.files.AudioDurationSource;
import app.storage.files.AudioFactory;
import app.storage.files.DocumentFileFactory;

import com.zenrolio.recorder.domain.entity.Record;

import androidx.documentfile.provider.DocumentFile;



import storage.FileRepository;

public final class RecordFactory {
    public final DocumentFileFactory documentFileFactory;
    public final AppDispatchers dispatchers;
    public final FileLocationPreferences fileLocationPreferences;
    public final FileRepository fileRepository;
    public final GetFilenameStatus getFilenameStatus;
    public final AudioNameFormatter makeNewAudioName;
    public final AudioFactory audioFactory;
    public final MutableStateFlow fileNameState;
    public final CoroutineScope scope;

    public RecordFactory(FileLocationPreferences fileLocationPreferences,
                         AppDispatchers appDispatchers,
                         FileRepository fileRepository,
                         GetFilenameStatus getFilenameStatus,
                         DocumentFileFactory documentFileFactory,
                         AudioNameFormatter audioNameFormatter,
                         AudioFactory audioFactory) {
        this.fileLocationPreferences = fileLocationPreferences;
        this.dispatchers = appDispatchers;
        this.fileRepository = fileRepository;
        this.getFilenameStatus = getFilenameStatus;
        this.documentFileFactory = documentFileFactory;
        this.makeNewAudioName = audioNameFormatter;
        this.audioFactory = audioFactory;

        // The dispatchers object is cast to SessionStateHolder, so any other implementation fails
        // here with ClassCastException.
        SessionStateHolder session = (SessionStateHolder) appDispatchers;
        // A fresh Job keeps this scope apart from other scopes. A failing child cancels that Job,
        // and later launches in the scope then do not run.
        this.scope = CoroutineScopeKt.CoroutineScope(
                session.dispatcher.plus(
                        JobKt.Job(null)
                )
        );

        // Holds an empty name until the first name update completes.
        this.fileNameState = StateFlowKt.MutableStateFlow("");

        kotlinx.coroutines.flow.FlowKt.asStateFlow(this.fileNameState);
    }

    public final Record createRecord(DocumentFile fileItem, int duration) {
        // audioFactory is cast to AudioDurationSource to reach its duration provider.
        AudioDurationSource audioDurationSource = (AudioDurationSource) this.audioFactory;
        Integer requested = new Integer(duration);
        // For example, 4200 is kept as it is, while 0 or -1 become null and cause the duration to
        // be read from the file.
        Integer positive = requested.intValue() > 0 ? requested : null;
        // Without a positive duration, read it from the file itself
        int resolvedDuration = positive != null ? positive.intValue() : ((AudioDurationProvider) audioDurationSource.audioDurationProvider).getDurationMillis(fileItem.getUri());
        Uri uri = fileItem.getUri();
        return new Record(0L, uri, fileItem.getName(), fileItem.length(), fileItem.getType(), fileItem.lastModified(), resolvedDuration);
    }

    /** A record of a finished recording file; its duration is read from the file. */
    public final Record createRecord(File file) {
        // DocumentFile.fromFile wraps the plain file, so both overloads build the record the same
        // way.
        return createRecord(DocumentFile.fromFile(file), 0);
    }

    /** Makes the next recording's default name in this factory's scope; fileNameState gets it. */
    public final void updateNextNameDraft() {
        // The updater gets the state flow, the location preferences and the name formatter, and it
        // runs on the scope's dispatcher rather than the caller's thread.
        RecordNameUpdater updater = new RecordNameUpdater(fileNameState, fileLocationPreferences, makeNewAudioName);
        // The method returns without waiting, so fileNameState changes only after the coroutine
        // finishes.
        kotlinx.coroutines.BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> updater.invoke((Continuation) continuation));
    }
}
