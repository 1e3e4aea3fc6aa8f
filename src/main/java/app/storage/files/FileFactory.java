package app.storage.files;

import audio.recorder.TempFileType;

import java.io.File;

/**
 * Names the temporary files of each TempFileType in the directory kept for that type.
 */
public interface FileFactory {
    File createTempFile(TempFileType tempFileType, int index, String extension);

    File createFileInTempDir(TempFileType tempFileType, String fileName);
}
