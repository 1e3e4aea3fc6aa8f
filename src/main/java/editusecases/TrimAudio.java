package editusecases;

/**
 * Trims a record into a new file, checking free space first (EditAudioWithLimitUseCase).
 */
public interface TrimAudio {
}
