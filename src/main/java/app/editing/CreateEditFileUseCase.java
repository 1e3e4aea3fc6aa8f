/*
 * Holds the editor, dispatchers, free-space check and file factory used to create edit files. It
 * also offers a helper that makes sure a target file's parent directory exists before anything is
 * written there. The instance form of that helper forwards to a static form that takes the use
 * case explicitly.
 */
package app.editing;

import editusecases.CreateEditFile;

import app.contracts.AvailableSpaceContract;

import kotlin.jvm.internal.Intrinsics;

import app.audio.AppDispatchers;

import app.ffmpeg.FfmpegEditor;

import app.storage.files.FileFactory;

import java.io.File;

public final class CreateEditFileUseCase implements CreateEditFile {
    public final FfmpegEditor ffmpegEditor;
    public final AppDispatchers dispatchers;
    public final AvailableSpaceContract checkAvailableSpace;
    public final FileFactory fileFactory;

    public CreateEditFileUseCase(FfmpegEditor ffmpegEditor, AppDispatchers dispatchers, AvailableSpaceContract checkAvailableSpace, FileFactory fileFactory) {
        Intrinsics.checkNotNullParameter(ffmpegEditor, "ffmpegEditor");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(checkAvailableSpace, "checkAvailableSpace");
        Intrinsics.checkNotNullParameter(fileFactory, "fileFactory");
        this.ffmpegEditor = ffmpegEditor;
        this.dispatchers = dispatchers;
        this.checkAvailableSpace = checkAvailableSpace;
        this.fileFactory = fileFactory;
    }

    // Returns whether the file's parent directory exists, creating it when missing.
    public static final boolean ensureParentDirectory(CreateEditFileUseCase createEditFileUseCase, File file) {
        // Calling getClass makes a null use case throw NullPointerException. The instance is not
        // used otherwise.
        createEditFileUseCase.getClass();
        File parentFile = file.getParentFile();
        // An existing parent returns true without calling mkdirs. A bare name such as "out.wav"
        // has no parent and returns false. If mkdirs cannot create the directories, the result is
        // also false.
        return (parentFile != null && parentFile.exists()) || (file.getParentFile() != null && file.getParentFile().mkdirs());
    }

    /** The free-space check the edits run before writing (checkAvailableSpace). */
    public final AvailableSpaceContract getAvailableSpaceProvider() {
        return this.checkAvailableSpace;
    }

    /**
     * Delegates to the static form, passing this.
     */
    public final boolean ensureParentDirectory(File file) {
        return ensureParentDirectory(this, file);
    }
}
