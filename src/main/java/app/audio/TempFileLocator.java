package app.audio;

import audio.recorder.TempFileType;

/**
 * The directory path where temporary files of a type are kept.
 */
public interface TempFileLocator {
   String pathFor(TempFileType tempFileType);
}
