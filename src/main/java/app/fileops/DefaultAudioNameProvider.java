package app.fileops;

/**
 * Source of the default name new audio files are numbered from (AppContext reads it from the
 * app's strings).
 */
public interface DefaultAudioNameProvider {
}
