package app.recording;

import naming.AudioNameFormatter;
import naming.GetFilenameStatus;

import helpers.DelayHelper;

import concurrency.FragmentExtensions;

import android.net.Uri;

import app.audio.AppDispatchers;
import app.audio.AudioDurationProvider;
import app.audio.SessionStateHolder;
import app.flow3.MutableState;
import app.flow3.MutableStateFactory;
import app.settings2.FileLocationPreferences;
import app.storage.files.AudioDurationSource;
import app.storage.files.AudioFactory;
import app.storage.files.DocumentFileFactory;

import com.zenrolio.recorder.domain.entity.Record;

import docfile.FileItem;

import scoping.BoundScope;

import support.ActivityFinder;

import storage.FileRepository;

/**
 * Builds Record values from file items.
 */
public final class RecordFactory {
    public final DocumentFileFactory documentFileFactory;
    public final AppDispatchers dispatchers;
    public final FileLocationPreferences fileLocationPreferences;
    public final FileRepository fileRepository;
    public final GetFilenameStatus getFilenameStatus;
    public final AudioNameFormatter makeNewAudioName;
    public final AudioFactory audioFactory;
    public final MutableState fileNameState;
    public final BoundScope scope;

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

        // This cast requires appDispatchers to also be a SessionStateHolder. Its dispatcher plus a
        // fresh job form this factory's own scope.
        SessionStateHolder session = (SessionStateHolder) appDispatchers;
        this.scope = FragmentExtensions.createScope(
                FragmentExtensions.plus(
                        session.dispatcher,
                        ActivityFinder.createJob()
                )
        );

        // The file name state starts as an empty string.
        this.fileNameState = MutableStateFactory.create("");

        FragmentExtensions.asReadOnly(this.fileNameState);
    }

    /**
     * Builds a Record with id 0 from the file's uri, name, length, type and lastModified. A
     * positive duration is kept as given, so 1500 stays 1500, while 0 or -1 makes the duration be
     * read from the file.
     */
    public final Record createRecord(FileItem fileItem, int duration) {
        // audioFactory must be an AudioDurationSource even when the duration is positive, because
        // the cast always runs.
        AudioDurationSource audioDurationSource = (AudioDurationSource) this.audioFactory;
        Integer requested = new Integer(duration);
        Integer positive = requested.intValue() > 0 ? requested : null;
        // Without a positive duration, read it from the file itself
        int resolvedDuration = positive != null ? positive.intValue() : ((AudioDurationProvider) audioDurationSource.audioDurationProvider).getDurationMillis(fileItem.getUri());
        Uri uri = fileItem.getUri();
        return new Record(0L, uri, DelayHelper.nameOf(fileItem), fileItem.length(), DelayHelper.typeOf(fileItem), fileItem.lastModified(), resolvedDuration);
    }
}
