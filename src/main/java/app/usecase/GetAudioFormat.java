package app.usecase;

/**
 * Tells an audio file's format; RecordAudioInfoProvider takes one (AudioUseCaseFactory is the
 * one the DI passes) and calls none of its members.
 */
public interface GetAudioFormat {
}
