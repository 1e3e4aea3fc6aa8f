/*
 * Builds File objects for temporary files in the directory that the locator resolves for each
 * TempFileType. createTempFile derives a unique-looking name and delegates to createFileInTempDir.
 */
package app.storage.files;

import app.audio.TempFileLocator;
import app.audio.TempFilePathResolver;

import audio.recorder.TempFileType;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;

import java.io.File;

public final class TempFileCreator implements FileFactory {
    public final TempFileLocator tempFilePathProvider;

    public TempFileCreator(TempFileLocator tempFileLocator) {
        Intrinsics.checkNotNullParameter(tempFileLocator, "tempFilePathProvider");
        this.tempFilePathProvider = tempFileLocator;
    }

    @Override
    public File createTempFile(TempFileType tempFileType, int index, String extension) {
        Intrinsics.checkNotNullParameter(tempFileType, "tempFileType");
        Intrinsics.checkNotNullParameter(extension, "extension");
        // The name joins uptime millis, index and extension, so 1234, 2 and "mp3" give
        // "1234_2_.mp3". elapsedRealtime is monotonic, and the index keeps files made in the same
        // millisecond apart.
        return createFileInTempDir(tempFileType, SystemClock.elapsedRealtime() + "_" + index + "_." + extension);
    }

    @Override
    public File createFileInTempDir(TempFileType tempFileType, String fileName) {
        Intrinsics.checkNotNullParameter(tempFileType, "tempFileType");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // This only builds a path object; nothing is created on disk.
        return new File(((TempFilePathResolver) this.tempFilePathProvider).pathFor(tempFileType), fileName);
    }
}
