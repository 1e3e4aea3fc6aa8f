package audiousecases;

/**
 * Loads an audio file as a Record (AudioRecordRepository).
 */
public interface GetAudio {
}
