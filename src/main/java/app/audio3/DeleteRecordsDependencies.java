/*
 * Bundles the file repository, document-file creator, logger and dispatchers that
 * DeleteRecordsAction reads when it deletes records. As a DeleteAudio implementation it only
 * rejects null arguments and stores them.
 */
package app.audio3;

import usecases.DeleteAudio;

import kotlin.jvm.internal.Intrinsics;

import app.audio.AppDispatchers;

import app.mp3.stream.Logger2;

import app.storage.files.DocumentFileCreator;

import storage.FileRepository;

public final class DeleteRecordsDependencies implements DeleteAudio {
    public final DocumentFileCreator documentFileFactory;
    public final FileRepository fileRepository;
    public final Logger2 logger;
    public final AppDispatchers dispatchers;

    /**
     * The parameter order differs from the field order: the repository comes first here and the
     * creator second.
     */
    public DeleteRecordsDependencies(FileRepository fileRepository, DocumentFileCreator documentFileFactory, Logger2 logger, AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(fileRepository, "fileRepository");
        Intrinsics.checkNotNullParameter(documentFileFactory, "documentFileFactory");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.fileRepository = fileRepository;
        this.documentFileFactory = documentFileFactory;
        this.logger = logger;
        this.dispatchers = dispatchers;
    }
}
