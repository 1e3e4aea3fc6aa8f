/*
 * An immutable holder that groups the dependencies an edit needs so they travel as one value; its
 * public final fields are set once by the constructor, and create forwards to that constructor.
 */
package editor;

import app.mp3.stream.Logger2;
import app.storage.files.TempFileCreator;
import app.storage2.FileRepositoryHolder;
import editors.AudioEditors;
import storage.DocumentStorage;

/**
 * Bundles what an edit of a record needs: the storage, its free-space check, temporary files and
 * the per-format editors.
 */
public final class EditorFactory {
    public final Logger2 logger;
    public final DocumentStorage storage;
    public final FileRepositoryHolder availableSpace;
    public final TempFileCreator tempFileCreator;
    public final AudioEditors editors;

    public EditorFactory(Logger2 logger, DocumentStorage storage, FileRepositoryHolder availableSpace,
            TempFileCreator tempFileCreator, AudioEditors editors) {
        this.logger = logger;
        this.storage = storage;
        this.availableSpace = availableSpace;
        this.tempFileCreator = tempFileCreator;
        this.editors = editors;
    }

    /**
     * A static factory with the constructor's argument order; it adds no checks, so null arguments
     * are stored as given.
     */
    public static EditorFactory create(Logger2 logger, DocumentStorage storage, FileRepositoryHolder availableSpace,
            TempFileCreator tempFileCreator, AudioEditors editors) {
        return new EditorFactory(logger, storage, availableSpace, tempFileCreator, editors);
    }
}
